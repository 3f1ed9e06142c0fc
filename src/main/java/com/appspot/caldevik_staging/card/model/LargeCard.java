package com.appspot.caldevik_staging.card.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for LargeCard.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the card service.
 * </p>
 */
public final class LargeCard extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean cardIsHighres;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean userPhotosAreHighres;

  /**
   * @return value or {@code null} for none
   */
  public Boolean getCardIsHighres() {
    // Boolean, not boolean, so it has three states. Writing if (getCardIsHighres()) throws
    // NullPointerException when the value is absent.
    return cardIsHighres;
  }

  /**
   * @param cardIsHighres cardIsHighres or {@code null} for none
   */
  public LargeCard setCardIsHighres(Boolean cardIsHighres) {
    this.cardIsHighres = cardIsHighres;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getUserPhotosAreHighres() {
    return userPhotosAreHighres;
  }

  /**
   * @param userPhotosAreHighres userPhotosAreHighres or {@code null} for none
   */
  public LargeCard setUserPhotosAreHighres(Boolean userPhotosAreHighres) {
    this.userPhotosAreHighres = userPhotosAreHighres;
    return this;
  }

  @Override
  public LargeCard set(String fieldName, Object value) {
    // Returns this LargeCard so calls chain. The cast holds because super.set returns the same
    // object.
    return (LargeCard) super.set(fieldName, value);
  }

  @Override
  public LargeCard clone() {
    return (LargeCard) super.clone();
  }

}
