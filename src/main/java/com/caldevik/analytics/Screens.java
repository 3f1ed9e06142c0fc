/*
 * Lists screen paths as string constants for analytics screen views; Tracker.trackScreenView sets
 * whatever name it gets as the Google Analytics screen name before sending the hit. Every value
 * begins with a slash, and the class holds only these public static final fields.
 */
package com.caldevik.analytics;

public class Screens {

    public static final String HOME = "/home-screen";
    public static final String ADD_FRIEND = "/add-friend";
    /**
     * Several names differ from their paths: ECARD_SELECT is /choose-via, PRODUCTS_LIST is
     * /product-page and FRIENDS_LIST is /bdaylist, so match reports by value.
     */
    public static final String ECARD_SELECT = "/choose-via";
    public static final String PRODUCTS_LIST = "/product-page";
    public static final String CARD_SELECT = "/choose-card-type";
    public static final String ECARD_EMAIL = "/ecard_email";
    public static final String PHOTOEDIT = "/photoedit";
    public static final String FRIENDS_LIST = "/bdaylist";
    public static final String CATEGORIES_LIST = "/category-list";
    public static final String INSIDE_EDIT = "/insideedit";
    public static final String REGISTER = "/create-account";
    public static final String LOGIN = "/login-screen";
    public static final String BENEFITS = "/facebook-benefits";
    public static final String WELCOME = "/welcome";
    public static final String EDIT = "/edit";
    public static final String CHOOSE_A_FRIEND = "/select-a-friend";
    public static final String CHANGE_PHOTO = "/facebook-gallery-v2";
    public static final String FAQ = "/faq";
    public static final String DELIVERY = "/delivery";
    public static final String PREVIEW = "/preview";
    public static final String SEND = "/send";
    public static final String PLACE_ORDER = "/place-order";
    public static final String MY_ORDERS = "/my-orders";
    public static final String MY_ADDRESS = "/my-address";
    public static final String ENTER_ADDRESS = "/enter-address";
    public static final String CHOOSE_QUANTITY = "/choose-quantity";
    public static final String CHECKOUT_ADDRESS = "/checkout-address";
    public static final String CONFIRMATION = "/checkout-confirmation";
    /**
     * PRINTED_CARD_CONFIRMATION sends /sent while SENT_ECARD sends /sent-ecard, two distinct
     * screen names.
     */
    public static final String PRINTED_CARD_CONFIRMATION = "/sent";
    public static final String SENT_ECARD = "/sent-ecard";
    /**
     * The payment screens each carry their own path, the provider ones under the /payment- prefix.
     */
    public static final String PAYPAL = "/payment-paypal";
    public static final String FB_POST = "/ecard-post-date";
    public static final String PAYMENT = "/payment";
    public static final String ADYEN = "/payment-adyen";
    public static final String PAYMENT_CREDIT_CARD = "/payment-credit-card";

}
