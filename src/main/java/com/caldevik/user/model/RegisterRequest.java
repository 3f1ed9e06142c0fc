package com.caldevik.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for RegisterRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into JSON. </p>
 *
 */
@SuppressWarnings("javadoc")
public final class RegisterRequest extends GenericJson {

  /**
   * Keys without an explicit name follow the field name. Renaming additionalServices, device,
   * email, password, platform or rememberMe changes the JSON.
   */
  @Key
  private List<AdditionalServiceData> additionalServices;

  @Key
  private String device;

  @Key
  private String email;

  @Key("first_name")
  private String firstName;

  @Key("ip_address")
  private String ipAddress;

  @Key("last_name")
  private String lastName;

  @Key
  private String password;

  @Key
  private String platform;

  /**
   * Boxed, so null means not given and differs from false. Unboxing without a check throws.
   */
  @Key
  private Boolean rememberMe;

  /**
   * @return value or {@code null} for none
   */
  public List<AdditionalServiceData> getAdditionalServices() {
    // Returns the stored list, not a copy. Changes through it alter this request.
    return additionalServices;
  }

  /**
   * @param additionalServices additionalServices or {@code null} for none
   */
  public RegisterRequest setAdditionalServices(List<AdditionalServiceData> additionalServices) {
    // Keeps the caller's list reference, so later changes by the caller show up here.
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
  public RegisterRequest setDevice(String device) {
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
  public RegisterRequest setEmail(String email) {
    this.email = email;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFirstName() {
    return firstName;
  }

  /**
   * @param firstName firstName or {@code null} for none
   */
  public RegisterRequest setFirstName(String firstName) {
    this.firstName = firstName;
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
  public RegisterRequest setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getLastName() {
    return lastName;
  }

  /**
   * @param lastName lastName or {@code null} for none
   */
  public RegisterRequest setLastName(String lastName) {
    this.lastName = lastName;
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
  public RegisterRequest setPassword(String password) {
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
  public RegisterRequest setPlatform(String platform) {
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
  public RegisterRequest setRememberMe(Boolean rememberMe) {
    this.rememberMe = rememberMe;
    return this;
  }

  /**
   * fieldName is the JSON key, e.g. "last_name". The covariant return keeps chaining typed.
   */
  @Override
  public RegisterRequest set(String fieldName, Object value) {
    return (RegisterRequest) super.set(fieldName, value);
  }

  /**
   * The cast holds because the superclass clone keeps the runtime class.
   */
  @Override
  public RegisterRequest clone() {
    return (RegisterRequest) super.clone();
  }

}
