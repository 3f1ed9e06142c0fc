package com.caldevik.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for Relations.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into JSON. </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Relations extends GenericJson {

  /**
   * Keys "female" and "male" come from the field names. Either list is null when its key is
   * absent, which differs from an empty list.
   */
  @Key
  private List<String> female;

  @Key
  private List<String> male;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getFemale() {
    // Returns the stored list; edits through it affect this object.
    return female;
  }

  /**
   * @param female female or {@code null} for none
   */
  public Relations setFemale(java.util.List<String> female) {
    this.female = female;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getMale() {
    return male;
  }

  /**
   * @param male male or {@code null} for none
   */
  public Relations setMale(java.util.List<String> male) {
    this.male = male;
    return this;
  }

  /**
   * The covariant return keeps chained calls typed as Relations.
   */
  @Override
  public Relations set(String fieldName, Object value) {
    return (Relations) super.set(fieldName, value);
  }

  @Override
  public Relations clone() {
    return (Relations) super.clone();
  }

}
