package com.caldevik.user.model;

/**
 * Model definition for Result.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working
 * with the user API.</p>
 */
@SuppressWarnings("javadoc")
public final class Result extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.util.List<java.lang.String> messages;

  @com.google.api.client.util.Key
  private java.lang.Boolean success;

  public Result setMessages(java.util.List<java.lang.String> messages) {
    this.messages = messages;
    return this;
  }

  public java.lang.Boolean getSuccess() {
    return success;
  }

  public Result setSuccess(java.lang.Boolean success) {
    this.success = success;
    return this;
  }
}
