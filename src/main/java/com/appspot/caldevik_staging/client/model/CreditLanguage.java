package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for CreditLanguage.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class CreditLanguage extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String button;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String description;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("max_saving")
  private String maxSaving;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String remaining;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String title;

  /**
   * @return value or {@code null} for none
   */
  public String getButton() {
    // The key is the field name, "button", and the value is null when absent.
    return button;
  }

  /**
   * @param button button or {@code null} for none
   */
  public CreditLanguage setButton(String button) {
    this.button = button;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDescription() {
    return description;
  }

  /**
   * @param description description or {@code null} for none
   */
  public CreditLanguage setDescription(String description) {
    this.description = description;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMaxSaving() {
    // Read from "max_saving" as text. Nothing parses it as a number, so it holds whatever string
    // was sent.
    return maxSaving;
  }

  /**
   * @param maxSaving maxSaving or {@code null} for none
   */
  public CreditLanguage setMaxSaving(String maxSaving) {
    this.maxSaving = maxSaving;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getRemaining() {
    // Here remaining is a String, while in Credits it is an Integer, so the same key name carries
    // different JSON types.
    return remaining;
  }

  /**
   * @param remaining remaining or {@code null} for none
   */
  public CreditLanguage setRemaining(String remaining) {
    this.remaining = remaining;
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
  public CreditLanguage setTitle(String title) {
    this.title = title;
    return this;
  }

  @Override
  public CreditLanguage set(String fieldName, Object value) {
    // The cast holds because the superclass returns this object.
    return (CreditLanguage) super.set(fieldName, value);
  }

  @Override
  public CreditLanguage clone() {
    return (CreditLanguage) super.clone();
  }

}
