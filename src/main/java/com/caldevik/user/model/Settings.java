package com.caldevik.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for Settings.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into JSON. </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Settings extends GenericJson {

  static {
    // reference the list element class so it is kept together with this model
    Data.nullOf(Prices.class);
  }

  /**
   * The explicit name "bulk_quantity" fixes the JSON key, so renaming the field leaves the key
   * unchanged.
   */
  @Key("bulk_quantity")
  private Integer bulkQuantity;

  /**
   * The key spelling, including "_v2", must stay exactly as written for the flag to be read.
   */
  @Key("checkout_ecard_use_api_v2")
  private Boolean checkoutEcardUseApiV2;

  @Key
  private String currency;

  @Key("edit_page_use_facebook_gallery_v2")
  private Boolean editPageUseFacebookGalleryV2;

  /**
   * errorCode and errorMessage use camel-case keys taken from the field names, unlike the
   * snake-case keys around them. Renaming either field changes its key.
   */
  @Key
  private Integer errorCode;

  @Key
  private String errorMessage;

  @Key
  private String facebook;

  /**
   * Integer, so it cannot hold values above 2147483647. The key is the camel-case field name.
   */
  @Key
  private Integer maxPrerenderCacheLifetime;

  /**
   * Null when absent, which is distinct from an empty list. Element order follows the JSON array.
   */
  @Key
  private List<String> messages;

  @Key("prerender_url")
  private String prerenderUrl;

  /**
   * Each element is built as a Prices instance because the element type is taken from the declared
   * generic type.
   */
  @Key
  private List<Prices> prices;

  @Key("referral_url")
  private String referralUrl;

  /**
   * A nested object parsed into Relations. It is null when the key is absent, so check it before
   * reading female or male.
   */
  @Key
  private Relations relations;

  @Key("server_status_url")
  private String serverStatusUrl;

  @Key("subscription_overlay_display_count")
  private Integer subscriptionOverlayDisplayCount;

  /**
   * Boxed, so null means the key was missing, not false. Check before unboxing.
   */
  @Key
  private Boolean success;

  /**
   * Held as a String, not a Boolean, so compare it as text.
   */
  @Key("trigger_claim_free_cards")
  private String triggerClaimFreeCards;

  /**
   * Boxed flag. Null when absent; unboxing without a check throws.
   */
  @Key("use_taggable_friends")
  private Boolean useTaggableFriends;

  /**
   * @return value or {@code null} for none
   */
  public Integer getBulkQuantity() {
    return bulkQuantity;
  }

  /**
   * @param bulkQuantity bulkQuantity or {@code null} for none
   */
  public Settings setBulkQuantity(Integer bulkQuantity) {
    this.bulkQuantity = bulkQuantity;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getCheckoutEcardUseApiV2() {
    return checkoutEcardUseApiV2;
  }

  /**
   * @param checkoutEcardUseApiV2 checkoutEcardUseApiV2 or {@code null} for none
   */
  public Settings setCheckoutEcardUseApiV2(Boolean checkoutEcardUseApiV2) {
    this.checkoutEcardUseApiV2 = checkoutEcardUseApiV2;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCurrency() {
    return currency;
  }

  /**
   * @param currency currency or {@code null} for none
   */
  public Settings setCurrency(String currency) {
    this.currency = currency;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getEditPageUseFacebookGalleryV2() {
    return editPageUseFacebookGalleryV2;
  }

  /**
   * @param editPageUseFacebookGalleryV2 editPageUseFacebookGalleryV2 or {@code null} for none
   */
  public Settings setEditPageUseFacebookGalleryV2(Boolean editPageUseFacebookGalleryV2) {
    this.editPageUseFacebookGalleryV2 = editPageUseFacebookGalleryV2;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getErrorCode() {
    return errorCode;
  }

  /**
   * @param errorCode errorCode or {@code null} for none
   */
  public Settings setErrorCode(Integer errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getErrorMessage() {
    return errorMessage;
  }

  /**
   * @param errorMessage errorMessage or {@code null} for none
   */
  public Settings setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFacebook() {
    return facebook;
  }

  /**
   * @param facebook facebook or {@code null} for none
   */
  public Settings setFacebook(String facebook) {
    this.facebook = facebook;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getMaxPrerenderCacheLifetime() {
    return maxPrerenderCacheLifetime;
  }

  /**
   * @param maxPrerenderCacheLifetime maxPrerenderCacheLifetime or {@code null} for none
   */
  public Settings setMaxPrerenderCacheLifetime(Integer maxPrerenderCacheLifetime) {
    this.maxPrerenderCacheLifetime = maxPrerenderCacheLifetime;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getMessages() {
    return messages;
  }

  /**
   * @param messages messages or {@code null} for none
   */
  public Settings setMessages(java.util.List<String> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPrerenderUrl() {
    return prerenderUrl;
  }

  /**
   * @param prerenderUrl prerenderUrl or {@code null} for none
   */
  public Settings setPrerenderUrl(String prerenderUrl) {
    this.prerenderUrl = prerenderUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Prices> getPrices() {
    // Returns the stored list, not a copy. Changes through it alter these settings.
    return prices;
  }

  /**
   * @param prices prices or {@code null} for none
   */
  public Settings setPrices(java.util.List<Prices> prices) {
    // Keeps the caller's list reference rather than copying it.
    this.prices = prices;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getReferralUrl() {
    return referralUrl;
  }

  /**
   * @param referralUrl referralUrl or {@code null} for none
   */
  public Settings setReferralUrl(String referralUrl) {
    this.referralUrl = referralUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Relations getRelations() {
    return relations;
  }

  /**
   * @param relations relations or {@code null} for none
   */
  public Settings setRelations(Relations relations) {
    this.relations = relations;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getServerStatusUrl() {
    return serverStatusUrl;
  }

  /**
   * @param serverStatusUrl serverStatusUrl or {@code null} for none
   */
  public Settings setServerStatusUrl(String serverStatusUrl) {
    this.serverStatusUrl = serverStatusUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getSubscriptionOverlayDisplayCount() {
    return subscriptionOverlayDisplayCount;
  }

  /**
   * @param subscriptionOverlayDisplayCount subscriptionOverlayDisplayCount or {@code null} for none
   */
  public Settings setSubscriptionOverlayDisplayCount(Integer subscriptionOverlayDisplayCount) {
    this.subscriptionOverlayDisplayCount = subscriptionOverlayDisplayCount;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getSuccess() {
    return success;
  }

  /**
   * @param success success or {@code null} for none
   */
  public Settings setSuccess(Boolean success) {
    this.success = success;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTriggerClaimFreeCards() {
    return triggerClaimFreeCards;
  }

  /**
   * @param triggerClaimFreeCards triggerClaimFreeCards or {@code null} for none
   */
  public Settings setTriggerClaimFreeCards(String triggerClaimFreeCards) {
    this.triggerClaimFreeCards = triggerClaimFreeCards;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getUseTaggableFriends() {
    return useTaggableFriends;
  }

  /**
   * @param useTaggableFriends useTaggableFriends or {@code null} for none
   */
  public Settings setUseTaggableFriends(Boolean useTaggableFriends) {
    this.useTaggableFriends = useTaggableFriends;
    return this;
  }

  /**
   * fieldName is the JSON key, such as "prerender_url", not the Java field name. The narrowed
   * return keeps chaining typed.
   */
  @Override
  public Settings set(String fieldName, Object value) {
    return (Settings) super.set(fieldName, value);
  }

  /**
   * The cast holds because the superclass clone keeps the runtime class.
   */
  @Override
  public Settings clone() {
    return (Settings) super.clone();
  }

}
