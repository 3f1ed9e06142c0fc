package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for EstimatedDate.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
public final class EstimatedDate extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String from;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String to;

  /**
   * @return value or {@code null} for none
   */
  public String getFrom() {
    // from and to are plain strings. This class neither parses them nor checks that from comes
    // before to.
    return from;
  }

  /**
   * @param from from or {@code null} for none
   */
  public EstimatedDate setFrom(String from) {
    this.from = from;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTo() {
    return to;
  }

  /**
   * @param to to or {@code null} for none
   */
  public EstimatedDate setTo(String to) {
    this.to = to;
    return this;
  }

  /**
   * Only "from" and "to" are declared here. A set call with any other name stores an extra map
   * entry instead of failing.
   */
  @Override
  public EstimatedDate set(String fieldName, Object value) {
    return (EstimatedDate) super.set(fieldName, value);
  }

  @Override
  public EstimatedDate clone() {
    return (EstimatedDate) super.clone();
  }

}
