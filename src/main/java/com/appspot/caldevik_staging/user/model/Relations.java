package com.appspot.caldevik_staging.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for Relations.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the caldevik API.
 * </p>
 *
 */
public final class Relations extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<String> female;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<String> male;

  /**
   * @return value or {@code null} for none
   */
  public List<String> getFemale() {
    // Returns the held list itself, so edits through it change this object.
    return female;
  }

  /**
   * @param female female or {@code null} for none
   */
  public Relations setFemale(List<String> female) {
    // Stores the caller's list by reference, not a copy.
    this.female = female;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<String> getMale() {
    return male;
  }

  /**
   * @param male male or {@code null} for none
   */
  public Relations setMale(List<String> male) {
    this.male = male;
    return this;
  }

  /**
   * Narrows the return type so chained calls stay typed as Relations.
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
