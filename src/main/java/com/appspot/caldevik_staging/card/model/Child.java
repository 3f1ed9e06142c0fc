package com.appspot.caldevik_staging.card.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for Child.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the card service.
 * </p>
 */
public final class Child extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer bulk;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<Child> children;

  /**
   * The value may be {@code null}.
   */
  @Key("event_date")
  private String eventDate;

  /**
   * The value may be {@code null}.
   */
  @Key("greeting_category_type_id")
  private Integer greetingCategoryTypeId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer id;

  /**
   * The value may be {@code null}.
   */
  @Key("parent_id")
  private Integer parentId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<Integer> productTypes;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String slug;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String title;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String type;

  /**
   * @return value or {@code null} for none
   */
  public Integer getBulk() {
    // Integer, not int: an absent value comes back as null, and unboxing it into an int throws
    // NullPointerException.
    return bulk;
  }

  /**
   * @param bulk bulk or {@code null} for none
   */
  public Child setBulk(Integer bulk) {
    this.bulk = bulk;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Child> getChildren() {
    // Each element is itself a Child, so this list forms a tree of any depth. Null means there is
    // no children key, which is not the same as an empty list.
    return children;
  }

  /**
   * @param children children or {@code null} for none
   */
  public Child setChildren(java.util.List<Child> children) {
    // The list is stored as passed, not copied, so later changes to the caller's list also change
    // this object.
    this.children = children;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEventDate() {
    return eventDate;
  }

  /**
   * @param eventDate eventDate or {@code null} for none
   */
  public Child setEventDate(String eventDate) {
    this.eventDate = eventDate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getGreetingCategoryTypeId() {
    return greetingCategoryTypeId;
  }

  /**
   * @param greetingCategoryTypeId greetingCategoryTypeId or {@code null} for none
   */
  public Child setGreetingCategoryTypeId(Integer greetingCategoryTypeId) {
    this.greetingCategoryTypeId = greetingCategoryTypeId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public Child setId(Integer id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getParentId() {
    return parentId;
  }

  /**
   * @param parentId parentId or {@code null} for none
   */
  public Child setParentId(Integer parentId) {
    this.parentId = parentId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Integer> getProductTypes() {
    return productTypes;
  }

  /**
   * @param productTypes productTypes or {@code null} for none
   */
  public Child setProductTypes(java.util.List<Integer> productTypes) {
    // Unlike parent_id and event_date, this field has no explicit key name, so renaming the field
    // changes the JSON key "productTypes".
    this.productTypes = productTypes;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSlug() {
    return slug;
  }

  /**
   * @param slug slug or {@code null} for none
   */
  public Child setSlug(String slug) {
    this.slug = slug;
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
  public Child setTitle(String title) {
    this.title = title;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getType() {
    return type;
  }

  /**
   * @param type type or {@code null} for none
   */
  public Child setType(String type) {
    this.type = type;
    return this;
  }

  /**
   * super.set returns this same object, so the cast always holds. The override only narrows the
   * return type for chaining.
   */
  @Override
  public Child set(String fieldName, Object value) {
    return (Child) super.set(fieldName, value);
  }

  @Override
  public Child clone() {
    // The cast holds because cloning keeps the runtime class Child.
    return (Child) super.clone();
  }

}
