package com.caldevik.media.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class Backgrounds extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<Image> images;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Image> getImages() {
    return images;
  }

  /**
   * @param images images or {@code null} for none
   */
  public Backgrounds setImages(java.util.List<Image> images) {
    this.images = images;
    return this;
  }

  @Override
  public Backgrounds set(String fieldName, Object value) {
    return (Backgrounds) super.set(fieldName, value);
  }

  /**
   * Narrowing override, so a copy can be used as Backgrounds without a cast.
   */
  @Override
  public Backgrounds clone() {
    return (Backgrounds) super.clone();
  }

}
