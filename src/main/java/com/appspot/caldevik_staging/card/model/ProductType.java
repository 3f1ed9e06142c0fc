package com.appspot.caldevik_staging.card.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Card Definition type.
 */
public final class ProductType extends GenericJson {

  /**
   * Base product type 
   * <p>
   * The value may be {@code null}.
   * </p>
   */
  @Key("base_product_type")
  private String baseProductType;

  /**
   * Description
   * <p>
   * The value may be {@code null}.
   * </p>
   */
  @Key
  private String description;


  /**
   * Display name
   * <p>
   * The value may be {@code null}.
   * </p>
   */
  @Key("display_name")
  private String displayName;
  
  /**
   * Id
   * <p>
   * The value may be {@code null}.
   * </p>
   */
  @Key()
  private String id;

  /**
   * Name
   * <p>
   * The value may be {@code null}.
   * </p>
   */
  @Key
  private String name;

  public String getBaseProductType() {
    return baseProductType;
  }

  public ProductType setBaseProductType(String baseProductType) {
    this.baseProductType = baseProductType;
    return this;
  }

  public String getDescription() {
    return description;
  }

  public ProductType setDescription(String description) {
    this.description = description;
    return this;
  }

  public String getDisplayName() {
    return displayName;
  }

  public ProductType setDisplayName(String displayName) {
    this.displayName = displayName;
    return this;
  }
  
  public String getId() {
    return id;
  }

  public ProductType setId(String id) {
    this.id = id;
    return this;
  }

  public String getName() {
    return name;
  }

  public ProductType setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * fieldName is the JSON key, such as "display_name", not the Java field name displayName.
   */
  @Override
  public ProductType set(String fieldName, Object value) {
    return (ProductType) super.set(fieldName, value);
  }

  @Override
  public ProductType clone() {
    return (ProductType) super.clone();
  }

}
