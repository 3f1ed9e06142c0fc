package com.caldevik.media.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * JSON model with one optional location string. A missing key leaves it null.
 */
public final class FileLocation extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String location;

  /**
   * @return value or {@code null} for none
   */
  public String getLocation() {
    return location;
  }

  /**
   * @param location location or {@code null} for none
   */
  public FileLocation setLocation(String location) {
    this.location = location;
    return this;
  }

  @Override
  public FileLocation set(String fieldName, Object value) {
    return (FileLocation) super.set(fieldName, value);
  }

  /**
   * Narrowing override, so a copy keeps the FileLocation type.
   */
  @Override
  public FileLocation clone() {
    return (FileLocation) super.clone();
  }

}
