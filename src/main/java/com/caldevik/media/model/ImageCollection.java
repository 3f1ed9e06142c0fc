package com.caldevik.media.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

/**
 * The static block registers Image's null placeholder when this class loads, so a JSON null in
 * items can be held in the list.
 */
public final class ImageCollection extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<Image> items;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Image> getItems() {
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public ImageCollection setItems(java.util.List<Image> items) {
    this.items = items;
    return this;
  }

  @Override
  public ImageCollection set(String fieldName, Object value) {
    return (ImageCollection) super.set(fieldName, value);
  }

  /**
   * Narrowing override, so a copy keeps the ImageCollection type without a cast.
   */
  @Override
  public ImageCollection clone() {
    return (ImageCollection) super.clone();
  }

  static {
    // creates the null placeholder instance for Image
    Data.nullOf(Image.class);
  }

}
