/*
 * Holds app-wide constants: navigation keys, default product image URL templates and card types.
 * It also has static helpers that build URIs carrying an index query parameter and that resolve
 * the backend root URL. The backend URL comes from resources, and a value stored in shared
 * preferences overrides it.
 */
package com.caldevik.model;

import android.content.Context;
import android.net.Uri;

import com.caldevik.R;

public final class CleverCard {
    
    public static final String DEVELOP = "develop";    

    public static final String SCHEME = "cb";
    public static final String DEEP_LINK_SCHEME = "http";
    public static final String DEEP_LINK= "deeplink.cardmaker.example";

    public static final String VERSION = "";
    /**
     * Not final, unlike the other constants, so it can be reassigned at runtime.
     */
    public static String APPVERSION ="2.1.5";

    /** device platform name */
    public static final String DEVICE = "android";
    
    public static final String FRAGMENT = "fragment";
    public static final String ACTIVITY = "activity";
    public static final String COMMAND = "command";
    public static final String FRAGMENT_ORDERS = "orders_list";
    public static final String FRAGMENT_EDIT_ADDRESS = "edit_address";
    public static final String FRAGMENT_SHOW_BIRTHDAYS_LIST = "show_birthdays_list";
    public static final String FRAGMENT_FAQ = "faq";
    public static final String FRAGMENT_SELECT_CARD_TYPE = "select_card_type";
    
    public static final String ACTIVITY_GO_PREMIUM = "go_premium";
    
    public static final String COMMAND_LOGOUT = "logout";
    
    /**
     * The %s is filled by String.format; formatting with 42 gives a URL ending in /front/42.jpg.
     */
    public static final String PRODUCT_DEFAULT_FRONT ="http://image.cardshop.example/product/default/front/%s.jpg";
    public static final String PRODUCT_DEFAULT_BACK ="http://image.cardshop.example/product/default/back/%s.jpg";
    public static enum CardType{Unknown, Paper, eCard};
    
    /**
     * Build a uri in format scheme://authority/path?index=index
     * 
     * @param scheme
     *            the scheme for the new uri
     * @param authority
     *            the host name in the uri
     * @param path
     *            path in the uri, like Path/
     * @param index
     *            value of the index query parameter
     * @return new Uri
     */
    public static Uri getAppUri(String scheme, String authority, String path, int index) {

        final Uri.Builder b = new Uri.Builder();
        b.scheme(scheme).authority(authority).path(path).appendQueryParameter("index", String.valueOf(index));
        return b.build();
    }

    public static Uri getAppUri(String url, int index) {

        // Existing query parameters are kept, and index is appended, so a URL that already has
        // index ends up with two.
        final Uri.Builder b = Uri.parse(url).buildUpon();
        b.appendQueryParameter("index", String.valueOf(index));
        return b.build();
    }
    
    public static String getAppName(Context ctx){
        // Reads the apiName resource, which is separate from the gaeID resource used for the root
        // URL.
        return ctx.getResources().getString(R.string.apiName);
    }
    public static String getRootUrl(Context ctx){
        final String applicationName = getApplicationName(ctx);
        final String url="https://"+applicationName+".appspot.com/_ah/api/";
        // A "rootUrl" stored in the private "backend" preferences takes precedence over the
        // default built above.
        return ctx.getSharedPreferences("backend", 0).getString("rootUrl", url);
    }

    public static String getApplicationName(Context ctx) {
    	String str= ctx.getResources().getString(R.string.gaeID);
    	if ( str == null){
    		str="example-app";
    	}
		return str;
	}
}
