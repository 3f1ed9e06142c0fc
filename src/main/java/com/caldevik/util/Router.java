/*
 * Turns an incoming Uri into an Intent for the matching screen. A user who is not logged in is
 * always sent to LoginActivity with the Uri attached. A null Uri opens Main. An "/edit" path opens
 * EditCardActivity with the action "edit", but only when prepareEditPage's bundle passes deepLink;
 * otherwise it opens Main. A "/category" path opens Main with the Uri as data, and any other path
 * opens Main without it.
 */
package com.caldevik.util;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.caldevik.activities.EditCardActivity;
import com.caldevik.activities.LoginActivity;
import com.caldevik.activities.Main;
import com.caldevik.model.Model;
import com.google.api.client.util.Preconditions;
import com.google.inject.Inject;
import com.google.inject.Singleton;

@Singleton
public class Router {
    @Inject Model model;
    @Inject Application app;
    public static final String FRIEND_ID = "friend_id";
    public static final String USER_FRIEND_ID = "user_friend_id";
    public static final String CATEGORY_ID = "subcategory_id";
    public static final String PRODUCT_ID = "id";
    public static final String CARD_TYPE = "card_type";
    public static final String EDIT_PAGE = "/edit";
    public static final String CATEGORY = "/category";

    public Intent route(Uri uri) {
        Intent intent = new Intent();
        // The login check runs before the null check, so even a null Uri leads to login; the Uri
        // is kept as data so the login screen receives it.
        if (!model.isLoggedIn()) {
            intent.setClass(app, LoginActivity.class);
            intent.setData(uri);
            return intent;
        } else if (uri == null) {
            intent.setClass(app, Main.class);
            return intent;
        } else if (EDIT_PAGE.equals(uri.getPath())) {
            Bundle args = Router.prepareEditPage(uri);
            if (Router.deepLink(args)) {
                intent.setData(uri);
                intent.setAction("edit");
                intent.setClass(app, EditCardActivity.class);
            } else {
                intent.setClass(app, Main.class);
            }
        } else if (CATEGORY.equals(uri.getPath())) {
            intent.setClass(app, Main.class);
            intent.setData(uri);
        } else {
            intent.setClass(app, Main.class);
        }
        return intent;
    }

    /**
     * checkNotNull throws NullPointerException on a missing value, which is turned into false
     * here. Since prepareEditPage always fills in a card type, the result depends on the product
     * id and the category id being present; the empty bundle built for a null Uri gives false.
     */
    public static boolean deepLink(Bundle args) {
        try {
            Preconditions.checkNotNull(args.get(PRODUCT_ID));
            Preconditions.checkNotNull(args.get(CARD_TYPE));
            Preconditions.checkNotNull(args.get(CATEGORY_ID));
            return true;
        } catch (NullPointerException e) {
            return false;
        }
    }

    public static Bundle prepareEditPage(Uri uri) {
        Bundle parameters = new Bundle();
        if (uri != null) {
            parameters.putString(FRIEND_ID, uri.getQueryParameter(FRIEND_ID));
            parameters.putString(USER_FRIEND_ID, uri.getQueryParameter(USER_FRIEND_ID));
            parameters.putString(CATEGORY_ID, uri.getQueryParameter(CATEGORY_ID));
            parameters.putString(PRODUCT_ID, uri.getQueryParameter(PRODUCT_ID));
            String cardType = uri.getQueryParameter(CARD_TYPE);
            // A link without a card_type query parameter is treated as an "ecard".
            if (cardType == null) {
                cardType = "ecard";
            }
            parameters.putString(CARD_TYPE, cardType);
        }

        return parameters;
    }
}
