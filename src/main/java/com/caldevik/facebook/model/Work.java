package com.caldevik.facebook.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for Work.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the facebook.
 * </p>
 *
 */
public final class Work extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String description;

  /**
   * The value may be {@code null}.
   */
  @Key
  private NamedFacebookType employer;

  /**
   * The value may be {@code null}.
   */
  @Key
  private com.google.api.client.util.DateTime endDate;

  /**
   * The value may be {@code null}.
   */
  @Key
  private NamedFacebookType location;

  /**
   * The value may be {@code null}.
   */
  @Key
  private NamedFacebookType position;

  /**
   * The value may be {@code null}.
   */
  @Key
  private com.google.api.client.util.DateTime startDate;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<NamedFacebookType> with;

  /**
   * @return value or {@code null} for none
   */
  public String getDescription() {
    return description;
  }

  /**
   * @param description description or {@code null} for none
   */
  public Work setDescription(String description) {
    this.description = description;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public NamedFacebookType getEmployer() {
    return employer;
  }

  /**
   * @param employer employer or {@code null} for none
   */
  public Work setEmployer(NamedFacebookType employer) {
    // Stores the NamedFacebookType by reference. Changes made through the caller's object appear
    // in this Work and in its serialized JSON.
    this.employer = employer;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getEndDate() {
    return endDate;
  }

  /**
   * @param endDate endDate or {@code null} for none
   */
  public Work setEndDate(com.google.api.client.util.DateTime endDate) {
    // DateTime is immutable, so sharing the caller's instance is harmless. It serializes as an RFC
    // 3339 string, and null omits "endDate".
    this.endDate = endDate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public NamedFacebookType getLocation() {
    return location;
  }

  /**
   * @param location location or {@code null} for none
   */
  public Work setLocation(NamedFacebookType location) {
    this.location = location;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public NamedFacebookType getPosition() {
    return position;
  }

  /**
   * @param position position or {@code null} for none
   */
  public Work setPosition(NamedFacebookType position) {
    this.position = position;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getStartDate() {
    return startDate;
  }

  /**
   * @param startDate startDate or {@code null} for none
   */
  public Work setStartDate(com.google.api.client.util.DateTime startDate) {
    // Nothing here checks startDate against endDate, so either can be set alone or in any order.
    this.startDate = startDate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<NamedFacebookType> getWith() {
    // Returns the live list, so edits to it change this Work. It is null when "with" was absent
    // from the parsed JSON.
    return with;
  }

  /**
   * @param with with or {@code null} for none
   */
  public Work setWith(List<NamedFacebookType> with) {
    // Keeps the caller's list, not a copy. A null list leaves "with" out of the JSON, while an
    // empty list writes an empty array.
    this.with = with;
    return this;
  }

  @Override
  public Work set(String fieldName, Object value) {
    // Returns this as a Work so dynamic sets chain. Names outside the declared @Key fields go into
    // the unknown-key map.
    return (Work) super.set(fieldName, value);
  }

  @Override
  public Work clone() {
    // Deep copy, so the employer, location, position and with entries of the copy are separate
    // from this object's.
    return (Work) super.clone();
  }

  static {
    // preloads Data's null instance for the list element type
    Data.nullOf(NamedFacebookType.class);
  }

}
