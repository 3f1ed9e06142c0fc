package com.appspot.caldevik_staging.client.model;

/**
 * CallList
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the API.
 * </p>
 *
 */
public final class CallList extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Call> calls;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Call> getCalls() {
    // Returns the list itself, so edits change this object. It is null when "calls" was absent,
    // not empty.
    return calls;
  }

  /**
   * @param calls calls or {@code null} for none
   */
  public CallList setCalls(java.util.List<Call> calls) {
    this.calls = calls;
    return this;
  }

  @Override
  public CallList set(String fieldName, Object value) {
    // Narrows the return type. Unknown names are kept as extra keys.
    return (CallList) super.set(fieldName, value);
  }

  @Override
  public CallList clone() {
    return (CallList) super.clone();
  }

}
