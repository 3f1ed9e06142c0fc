package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for SMSList.
 */
@SuppressWarnings("javadoc")
public final class SMSList extends com.google.api.client.json.GenericJson {

  /**
   * The JSON key is "smsList", taken from the field name. Each element becomes one nested SMS
   * object.
   */
  @com.google.api.client.util.Key
  private java.util.List<SMS> smsList;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<SMS> getSmsList() {
    return smsList;
  }

  /**
   * @param smsList smsList or {@code null} for none
   */
  public SMSList setSmsList(java.util.List<SMS> smsList) {
    this.smsList = smsList;
    return this;
  }

  @Override
  public SMSList set(String fieldName, Object value) {
    return (SMSList) super.set(fieldName, value);
  }

  @Override
  public SMSList clone() {
    return (SMSList) super.clone();
  }

}
