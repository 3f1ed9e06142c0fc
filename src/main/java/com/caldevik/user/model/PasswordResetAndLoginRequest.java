package com.caldevik.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for PasswordResetAndLoginRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into JSON. </p>
 *
 */
@SuppressWarnings("javadoc")
public final class PasswordResetAndLoginRequest extends GenericJson {

  static {
    // reference the list element class so it is kept together with this model
    Data.nullOf(AdditionalServiceData.class);
  }

  @Key
  private List<AdditionalServiceData> additionalServices;

  @Key
  private String device;

  @Key
  private String email;

  /**
   * The explicit name "ip_address" fixes the JSON key, so the Java field can be renamed without
   * changing the key.
   */
  @Key("ip_address")
  private String ipAddress;

  @Key
  private String password;

  @Key
  private String platform;

  /**
   * Boxed, so an unset flag stays null and is not the same as false. Unboxing the getter result
   * without a null check throws.
   */
  @Key
  private Boolean rememberMe;

  @Key("reset_request")
  private String resetRequest;

  /**
   * @return value or {@code null} for none
   */
  public List<AdditionalServiceData> getAdditionalServices() {
    // Returns the stored list itself, not a copy, so edits made through it change this request.
    return additionalServices;
  }

  /**
   * @param additionalServices additionalServices or {@code null} for none
   */
  public PasswordResetAndLoginRequest setAdditionalServices(List<AdditionalServiceData> additionalServices) {
    this.additionalServices = additionalServices;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDevice() {
    return device;
  }

  /**
   * @param device device or {@code null} for none
   */
  public PasswordResetAndLoginRequest setDevice(String device) {
    this.device = device;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEmail() {
    return email;
  }

  /**
   * @param email email or {@code null} for none
   */
  public PasswordResetAndLoginRequest setEmail(String email) {
    this.email = email;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getIpAddress() {
    return ipAddress;
  }

  /**
   * @param ipAddress ipAddress or {@code null} for none
   */
  public PasswordResetAndLoginRequest setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPassword() {
    return password;
  }

  /**
   * @param password password or {@code null} for none
   */
  public PasswordResetAndLoginRequest setPassword(String password) {
    this.password = password;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPlatform() {
    return platform;
  }

  /**
   * @param platform platform or {@code null} for none
   */
  public PasswordResetAndLoginRequest setPlatform(String platform) {
    this.platform = platform;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getRememberMe() {
    return rememberMe;
  }

  /**
   * @param rememberMe rememberMe or {@code null} for none
   */
  public PasswordResetAndLoginRequest setRememberMe(Boolean rememberMe) {
    this.rememberMe = rememberMe;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getResetRequest() {
    return resetRequest;
  }

  /**
   * @param resetRequest resetRequest or {@code null} for none
   */
  public PasswordResetAndLoginRequest setResetRequest(String resetRequest) {
    this.resetRequest = resetRequest;
    return this;
  }

  /**
   * The narrowed return type keeps chained calls typed. fieldName is the JSON key, such as
   * "reset_request", not the Java field name.
   */
  @Override
  public PasswordResetAndLoginRequest set(String fieldName, Object value) {
    return (PasswordResetAndLoginRequest) super.set(fieldName, value);
  }

  /**
   * The cast holds because the superclass clone keeps the runtime class.
   */
  @Override
  public PasswordResetAndLoginRequest clone() {
    return (PasswordResetAndLoginRequest) super.clone();
  }

}
