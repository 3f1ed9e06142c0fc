package com.appspot.caldevik_staging.card.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for RenderedProduct.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
public final class RenderedProduct extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key("back_image")
  private String backImage;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer categories;

  /**
   * The value may be {@code null}.
   */
  @Key("front_image")
  private String frontImage;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer id;

  /**
   * The value may be {@code null}.
   */
  @Key("product_type")
  private Integer productType;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String title;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String view;

  /**
   * @return value or {@code null} for none
   */
  public String getBackImage() {
    // Reads the field bound to the JSON key "back_image". A response without that key leaves it
    // null, not an empty string.
    return backImage;
  }

  /**
   * @param backImage backImage or {@code null} for none
   */
  public RenderedProduct setBackImage(String backImage) {
    // Returns this so calls can be chained. Passing null clears the field, and a null field is
    // left out when the object is written back to JSON.
    this.backImage = backImage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getCategories() {
    // categories, id and productType are boxed Integers, so an absent key stays null and can be
    // told apart from zero.
    return categories;
  }

  /**
   * @param categories categories or {@code null} for none
   */
  public RenderedProduct setCategories(java.lang.Integer categories) {
    this.categories = categories;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFrontImage() {
    return frontImage;
  }

  /**
   * @param frontImage frontImage or {@code null} for none
   */
  public RenderedProduct setFrontImage(String frontImage) {
    // The Java name differs from the JSON key "front_image"; only the key appears in the JSON.
    this.frontImage = frontImage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public RenderedProduct setId(java.lang.Integer id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getProductType() {
    return productType;
  }

  /**
   * @param productType productType or {@code null} for none
   */
  public RenderedProduct setProductType(java.lang.Integer productType) {
    this.productType = productType;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTitle() {
    return title;
  }

  /**
   * @param title title or {@code null} for none
   */
  public RenderedProduct setTitle(String title) {
    this.title = title;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getView() {
    return view;
  }

  /**
   * @param view view or {@code null} for none
   */
  public RenderedProduct setView(String view) {
    this.view = view;
    return this;
  }

  /**
   * @see GenericJson#set(String, Object)
   * @param fieldName field name to set
   * @param value value or {@code null} for none
   */
  @Override
  public RenderedProduct set(String fieldName, Object value) {
    // Names are matched against JSON keys. set("back_image", v) fills backImage, while
    // set("backImage", v) is kept as an extra unknown key. The cast holds because the superclass
    // returns this object.
    return (RenderedProduct)super.set(fieldName, value);
  }

  /**
   * @see GenericJson#clone()
   */
  @Override
  public RenderedProduct clone() {
    // Narrows the return type so callers get a RenderedProduct without a cast.
    return (RenderedProduct)super.clone();
  }

}
