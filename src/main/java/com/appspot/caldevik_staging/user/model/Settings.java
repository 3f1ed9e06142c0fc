package com.appspot.caldevik_staging.user.model;

import com.google.api.client.util.Key;

/**
 * Model definition for Settings.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the user.
 * </p>
 *
 */
public final class Settings extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key("bulk_quantity")
  private Integer bulkQuantity;

  /**
   * The value may be {@code null}.
   */
  @Key("checkout_ecard_use_api_v2")
  private Boolean checkoutEcardUseApiV2;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String currency;

  /**
   * The value may be {@code null}.
   */
  @Key("edit_page_use_facebook_gallery_v2")
  private Boolean editPageUseFacebookGalleryV2;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer errorCode;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String errorMessage;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String facebook;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer maxPrerenderCacheLifetime;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<String> messages;

  /**
   * The value may be {@code null}.
   */
  @Key("prerender_url")
  private String prerenderUrl;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<Prices> prices;

  /**
   * The value may be {@code null}.
   */
  @Key("referral_url")
  private String referralUrl;

  @Key
  private Relations relations;

  @Key("server_status_url")
  private String serverStatusUrl;

  @Key("subscription_overlay_display_count")
  private Integer subscriptionOverlayDisplayCount;

  /**
   * This is a Boolean rather than a boolean, so a response without "success" leaves it null.
   * Unboxing it directly in a condition then throws NullPointerException.
   */
  @Key
  private Boolean success;

  @Key("trigger_claim_free_cards")
  private String triggerClaimFreeCards;

  @Key("use_taggable_friends")
  private Boolean useTaggableFriends;

  /**
   * The value may be {@code null}.
   */
  public Integer getBulkQuantity() {
    return bulkQuantity;
  }

  /**
   * The value may be {@code null}.
   */
  public Settings setBulkQuantity(Integer bulkQuantity) {
    this.bulkQuantity = bulkQuantity;
    // Every setter returns this, so calls can be chained on one Settings instance.
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public Boolean getCheckoutEcardUseApiV2() {
    return checkoutEcardUseApiV2;
  }

  /**
   * The value may be {@code null}.
   */
  public Settings setCheckoutEcardUseApiV2(Boolean checkoutEcardUseApiV2) {
    this.checkoutEcardUseApiV2 = checkoutEcardUseApiV2;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public String getCurrency() {
    return currency;
  }

  /**
   * The value may be {@code null}.
   */
  public Settings setCurrency(String currency) {
    this.currency = currency;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public Boolean getEditPageUseFacebookGalleryV2() {
    return editPageUseFacebookGalleryV2;
  }

  /**
   * The value may be {@code null}.
   */
  public Settings setEditPageUseFacebookGalleryV2(Boolean editPageUseFacebookGalleryV2) {
    this.editPageUseFacebookGalleryV2 = editPageUseFacebookGalleryV2;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public Integer getErrorCode() {
    // The JSON key here is "errorCode" in camel case, taken from the field name, unlike the
    // snake_case keys used by most fields in this class.
    return errorCode;
  }

  /**
   * The value may be {@code null}.
   */
  public Settings setErrorCode(Integer errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public String getErrorMessage() {
    return errorMessage;
  }

  /**
   * The value may be {@code null}.
   */
  public Settings setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public String getFacebook() {
    return facebook;
  }

  /**
   * The value may be {@code null}.
   */
  public Settings setFacebook(String facebook) {
    this.facebook = facebook;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public Integer getMaxPrerenderCacheLifetime() {
    // An Integer keeps an absent value as null, distinct from an explicit 0.
    return maxPrerenderCacheLifetime;
  }

  /**
   * The value may be {@code null}.
   */
  public Settings setMaxPrerenderCacheLifetime(Integer maxPrerenderCacheLifetime) {
    this.maxPrerenderCacheLifetime = maxPrerenderCacheLifetime;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public java.util.List<String> getMessages() {
    // This returns the stored list itself, so changes made by the caller show up in this object
    // and in later serialization.
    return messages;
  }

  /**
   * The value may be {@code null}.
   */
  public Settings setMessages(java.util.List<String> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public String getPrerenderUrl() {
    return prerenderUrl;
  }

  /**
   * The value may be {@code null}.
   */
  public Settings setPrerenderUrl(String prerenderUrl) {
    this.prerenderUrl = prerenderUrl;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public java.util.List<Prices> getPrices() {
    return prices;
  }

  /**
   * The value may be {@code null}.
   */
  public Settings setPrices(java.util.List<Prices> prices) {
    // The given list is stored as is, without a copy.
    this.prices = prices;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public String getReferralUrl() {
    return referralUrl;
  }

  /**
   * The value may be {@code null}.
   */
  public Settings setReferralUrl(String referralUrl) {
    this.referralUrl = referralUrl;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public Relations getRelations() {
    return relations;
  }

  /**
   * The value may be {@code null}.
   */
  public Settings setRelations(Relations relations) {
    this.relations = relations;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public String getServerStatusUrl() {
    return serverStatusUrl;
  }

  /**
   * The value may be {@code null}.
   */
  public Settings setServerStatusUrl(String serverStatusUrl) {
    this.serverStatusUrl = serverStatusUrl;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public Integer getSubscriptionOverlayDisplayCount() {
    return subscriptionOverlayDisplayCount;
  }

  /**
   * The value may be {@code null}.
   */
  public Settings setSubscriptionOverlayDisplayCount(Integer subscriptionOverlayDisplayCount) {
    this.subscriptionOverlayDisplayCount = subscriptionOverlayDisplayCount;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public Boolean getSuccess() {
    return success;
  }

  /**
   * The value may be {@code null}.
   */
  public Settings setSuccess(Boolean success) {
    this.success = success;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public String getTriggerClaimFreeCards() {
    return triggerClaimFreeCards;
  }

  /**
   * The value may be {@code null}.
   */
  public Settings setTriggerClaimFreeCards(String triggerClaimFreeCards) {
    this.triggerClaimFreeCards = triggerClaimFreeCards;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public Boolean getUseTaggableFriends() {
    return useTaggableFriends;
  }

  /**
   * The value may be {@code null}.
   */
  public Settings setUseTaggableFriends(Boolean useTaggableFriends) {
    this.useTaggableFriends = useTaggableFriends;
    return this;
  }

  /**
   * Returns Settings so chained calls keep the subtype. The name is matched against JSON keys, not
   * Java field names. For example, set("bulk_quantity", 5) fills bulkQuantity, while
   * set("bulkQuantity", 5) is kept as an unknown key in the GenericJson map.
   */
  @Override
  public Settings set(String fieldName, Object value) {
    return (Settings) super.set(fieldName, value);
  }

  /**
   * The cast holds because the copy keeps the runtime class of this object.
   */
  @Override
  public Settings clone() {
    return (Settings) super.clone();
  }

}
