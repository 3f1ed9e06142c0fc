/*
 * Holds the string names of analytics events as constants on an interface, so each is implicitly
 * public, static and final and can be read from any class or inherited by implementing it. Each
 * value is an exact string: Tracker.trackEvent passes whatever action it gets unchanged to Google
 * Analytics as the event action, so changing a value here changes the name that appears in
 * reports.
 */
package com.caldevik.analytics;

public interface Events {

    public static final String GALLERY = "gallery";
    public static final String CAMERA = "camera";
    public static final String CANCEL = "cancel";
    public static final String EDIT = "edit";

    /**
     * All six CHOOSE_VIA_ values begin with choose-via-, followed by the channel that was picked.
     */
    public static final String CHOOSE_VIA_WHATSAPP = "choose-via-whatsapp";

    public static final String CHOOSE_VIA_SMS = "choose-via-sms";

    public static final String CHOOSE_VIA_FACEBOOK = "choose-via-facebook";
    public static final String CHOOSE_VIA_FBMESSENGER = "choose-via-fbmessenger";
    public static final String CHOOSE_VIA_EMAIL = "choose-via-email";
    public static final String CHOOSE_VIA_MORE_OPTIONS = "choose-via-more-options";

    /**
     * From here the constant names do not follow their values, for example NEW_CARD is sent as
     * bdaylist-send-a-card-click, so match reports to code by value, not by name.
     */
    public static final String NEW_CARD = "bdaylist-send-a-card-click";
    public static final String CHOOSE_ECARD = "choose-card-type-ecard-btn-click";
    public static final String REQUEST_BIRTHDAY = "choose-birthday-request";
    public static final String SPLASH_SWIPE = "splash-swipe";
    public static final String WELCOME_SIGNIN_SCREEN = "welcome-signin-screen";
    /**
     * Unlike most values here, these three are not hyphenated, and CREDIT_CARD holds a space.
     */
    public static final String PAYMENT_METHOD = "paymentmethod";
    public static final String PAYPAL = "paypal";
    public static final String CREDIT_CARD = "credit card";
    public static final String CHOOSE_PRINTED = "choose-card-type-printed-btn-click";
    public static final String CREATE_ACCOUNT_SUCCESS_FACEBOOK = "create-account-success-facebook";
    public static final String CREATE_ACCOUNT_LOGIN_WITH_EMAIL_CLICK = "create-account-login-with-email-click";
    public static final String LOGIN_WITH_EMAIL = "login-with-email";
    public static final String CREATE_ACCOUNT_FACEBOOK_LOGIN_CLICK = "create-account-facebook-login-click";
    public static final String LOGIN_WITH_FACEBOOK = "login-with-facebook";
    public static final String FACEBOOK = "facebook";
    public static final String CREATE_ACCOUNT_CREATE_BUTTON = "create-account-create-button";
    public static final String AUDIO_RECORDER_BUTTON_CLICK = "audio-recorder-record-btn-click";
    public static final String SHIPPING_DATE_CHANGED = "delivery-shipping-date-changed";
    public static final String CREATE_ACCOUNT_SUCCESS = "create-account-success";
    public static final String PAYMENT_INITIATION = "payment-initiation";
    public static final String PAYMENT_COMPLETED = "payment-completed";
    public static final String PAYMENT_REJECTED = "payment-rejected";

    /**
     * This value starts with a capital letter, unlike the rest; since names are matched as exact
     * strings, it differs from create-account-error.
     */
    public static final String CREATE_ACCOUNT_ERROR = "Create-account-error";
    public static final String LOGIN_SCREEN_LOGIN_BUTTON_CLICK = "login-screen-login-button-click";
    public static final String LOGIN_SCREEN_LOGIN_ERROR = "login-screen-login-error";
    public static final String LOGIN_SCREEN_LOGIN_SUCCESS = "login-screen-login-success";
    public static final String FACEBOOK_LOGIN_CLICK = "facebook-login-click";
    public static final String EMAIL_LOGIN_CLICK = "email-login-click";
    public static final String EDIT_PAGE_REPLACE_PHOTO = "edit-page-replace-photo";
    public static final String EDIT_PAGE_REPLACE_PHOTO_MENU_ITEM_CLICK = "edit-page-replace-photo-menu-item-click";
    public static final String SEND_TO_FRIEND = "send-to-friend";
    public static final String SEND_TO_ME = "send-to-me";
    public static final String VODAFONE = "vodafone-user";
}
