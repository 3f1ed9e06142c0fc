package com.appspot.caldevik_staging.card.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Card definition photo elements
 */
public final class PhotoData extends GenericJson {

  /**
   * Link
   * <p>
   * The value may be {@code null}.
   * </p>
   */
  @Key
  private String link;


  /**
   * Matrix
   * <p>
   * The value may be {@code null}.
   * </p>
   */
  @Key
  private String matrix;


  /**
   * Options
   * <p>
   * The value may be {@code null}.
   * </p>
   */
  @Key
  private Object options;

  public String getLink() {
    return link;
  }

  public PhotoData setLink(String link) {
    this.link = link;
    return this;
  }


  public String getMatrix() {
    return matrix;
  }

  /**
   * matrix is kept as a plain string and is not parsed or checked in this class.
   */
  public PhotoData setMatrix(String matrix) {
    this.matrix = matrix;
    return this;
  }


  /**
   * options is typed Object, so it holds whatever JSON value was parsed. Check its runtime type
   * before casting it.
   */
  public Object getOptions() {
    return options;
  }

  public PhotoData setOptions(Object options) {
    this.options = options;
    return this;
  }

  @Override
  public PhotoData set(String fieldName, Object value) {
    return (PhotoData) super.set(fieldName, value);
  }

  @Override
  public PhotoData clone() {
    return (PhotoData) super.clone();
  }

}
