package com.caldevik.media.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * JSON model. The two JsonMap fields hold objects whose keys are not known in advance.
 */
public final class CalendarThemeBackground extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private java.lang.Long id;

  /**
   * The value may be {@code null}.
   */
  @Key
  private JsonMap imageToServingUrlBiMap;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<Image> images;

  /**
   * The value may be {@code null}.
   */
  @Key
  private JsonMap nameToImageMap;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public CalendarThemeBackground setId(java.lang.Long id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public JsonMap getImageToServingUrlBiMap() {
    return imageToServingUrlBiMap;
  }

  /**
   * @param imageToServingUrlBiMap imageToServingUrlBiMap or {@code null} for none
   */
  public CalendarThemeBackground setImageToServingUrlBiMap(JsonMap imageToServingUrlBiMap) {
    this.imageToServingUrlBiMap = imageToServingUrlBiMap;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Image> getImages() {
    return images;
  }

  /**
   * @param images images or {@code null} for none
   */
  public CalendarThemeBackground setImages(java.util.List<Image> images) {
    this.images = images;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public JsonMap getNameToImageMap() {
    return nameToImageMap;
  }

  /**
   * @param nameToImageMap nameToImageMap or {@code null} for none
   */
  public CalendarThemeBackground setNameToImageMap(JsonMap nameToImageMap) {
    this.nameToImageMap = nameToImageMap;
    return this;
  }

  @Override
  public CalendarThemeBackground set(String fieldName, Object value) {
    return (CalendarThemeBackground) super.set(fieldName, value);
  }

  /**
   * Narrowing override, so a copy keeps the CalendarThemeBackground type.
   */
  @Override
  public CalendarThemeBackground clone() {
    return (CalendarThemeBackground) super.clone();
  }

}
