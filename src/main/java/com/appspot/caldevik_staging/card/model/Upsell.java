package com.appspot.caldevik_staging.card.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for Upsell.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
public final class Upsell extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private LargeCard largeCard;

  /**
   * @return value or {@code null} for none
   */
  public LargeCard getLargeCard() {
    // Null when the JSON has no "largeCard" key, so check before dereferencing.
    return largeCard;
  }

  /**
   * @param largeCard largeCard or {@code null} for none
   */
  public Upsell setLargeCard(LargeCard largeCard) {
    this.largeCard = largeCard;
    return this;
  }

  /**
   * @see GenericJson#set(String, Object)
   * @param fieldName field name to set
   * @param value value or {@code null} for none
   */
  @Override
  public Upsell set(String fieldName, Object value) {
    // Unknown names are stored as extra keys, not rejected. The cast holds since this object is
    // returned.
    return (Upsell)super.set(fieldName, value);
  }

  /**
   * @see GenericJson#clone()
   */
  @Override
  public Upsell clone() {
    return (Upsell)super.clone();
  }

}
