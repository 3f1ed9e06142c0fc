/*
 * Stores the signed-in user in an ORMLite table, built from a login or user-extra response, with
 * details and extras written as Gson JSON in detailsJson and extrasJson. mUser, details, extras
 * and user_id are not columns and are set only by the two data constructors. Most profile and
 * subscription getters read mUser, so they rely on an object made by one of those constructors.
 * getEmail is the only one here that checks mUser for null. getDetails and getExtras rebuild
 * objects from the stored JSON.
 */
package com.caldevik.model;

import android.text.TextUtils;
import android.util.Log;

import com.caldevik.user.model.LoginInfo;
import com.caldevik.user.model.User;
import com.caldevik.user.model.UserExtra;
import com.google.gson.Gson;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import lombok.Data;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

@Data @DatabaseTable
public class CaldevikUser {

    /**
     * ORMLite builds rows it reads through this no-argument constructor, which leaves mUser,
     * details and extras null.
     */
    public CaldevikUser() {}

    /**
     * Each instance starts with id 1 as its primary key, so saved users share one key unless id is
     * changed.
     */
    @DatabaseField(id = true)
    Integer id = 1;

    String user_id;

    @DatabaseField
    String firstName;

    @DatabaseField
    long shipping_credits;

    @DatabaseField
    long credits;

    @DatabaseField
    String userType;

    @DatabaseField
    String user_access_token;

    @DatabaseField
    long lastFetched;

    @DatabaseField
    String detailsJson;

    @DatabaseField
    String extrasJson;

    Details details;
    Extras extras;

    /**
     * mUser is not saved either; it holds the response's User for the getters below.
     */
    private User mUser;

    /**
     * Copies credits, type, name, token and id out of the response and serialises details and
     * extras into their JSON columns with the given Gson.
     */
    public CaldevikUser(Details details, Extras extras, UserExtra info, Gson gson) {
        this.details = details;
        mUser = info.getUser();
        this.extras = extras;
        firstName = info.getUser().getFirstName();
        shipping_credits = info.getShippingCredits();
        credits = info.getCredits();
        userType = info.getUserType();
        user_access_token = info.getUser().getUserAccessToken();
        user_id = info.getUser().getUserId();
        detailsJson = gson.toJson(details);
        extrasJson = gson.toJson(extras);
    }

    /**
     * Does the same copying as the UserExtra constructor and also calls setIsSubscribed(1) on the
     * User taken from the login response.
     */
    public CaldevikUser(Details details, Extras extras, LoginInfo info, Gson gson) {
        this.details = details;
        mUser = info.getUser();
        this.extras = extras;
        firstName = info.getUser().getFirstName();
        shipping_credits = info.getShippingCredits();
        credits = info.getCredits();
        userType = info.getUserType();
        user_access_token = info.getUser().getUserAccessToken();
        user_id = info.getUser().getUserId();
        mUser.setIsSubscribed(1);
        detailsJson = gson.toJson(details);
        extrasJson = gson.toJson(extras);
    }

    public String getUserId() {
        return user_id;
    }

    /**
     * Gives "0" when details is null, which isFacebookUser counts as no Facebook link.
     */
    public String getFacebookId() {
        String fbId = this.details != null ? this.details.getFbUserId() : "0";
        return fbId;
    }

    public boolean isFacebookUser() {
        String fbId = getFacebookId();
        return !TextUtils.isEmpty(fbId) && !"0".equalsIgnoreCase( fbId );
    }

    public String getEmail() {
        return mUser != null ? mUser.getEmail() : "";
    }

    public String getShipping() {
        return String.valueOf(shipping_credits);
    }

    public String getCredits() {
        return String.valueOf(credits);
    }

    public String getSubscriptionExpirationDate() {
        return mUser.getSubscriptionExpirationDate();
    }

    /**
     * Adds the space only when both parts are non-empty, so "Ana" with an empty last name gives
     * "Ana", and two empty parts give "".
     */
    public String getFullName() {
        StringBuilder sb = new StringBuilder();
        if( !TextUtils.isEmpty( mUser.getFirstName() ) ) {
            sb.append( mUser.getFirstName() );
        }
        if( !TextUtils.isEmpty( mUser.getLastName() ) ) {
            if(sb.length() > 0) {
                sb.append(" ");
            }
            sb.append( mUser.getLastName() );
        }
        return sb.toString();
    }

    /**
     * Uses the last name when the first name is empty.
     */
    public String getFirstName() {
        return !TextUtils.isEmpty(mUser.getFirstName()) ? mUser.getFirstName() : mUser.getLastName();
    }

    public String getLastName() {
        return !TextUtils.isEmpty(mUser.getLastName()) ? mUser.getLastName() : "";
    }

    /**
     * Depends on whole remaining days, so an expiry 14 hours away gives 0 and counts as not
     * subscribed.
     */
    public boolean isSubscribed() {
        return getRemainingDays() > 0;
    }

    /**
     * Gives false when the "freePremium" entry is missing or is not a Boolean.
     */
    public boolean freePremium() {
        Object freePremium = mUser.get("freePremium");
        return freePremium != null && freePremium instanceof Boolean ? (Boolean)freePremium : false;
    }

    /**
     * Parses the yyyy-MM-dd expiry as midnight and floors the gap to whole days, so an expiry 54
     * hours ahead gives 2. If parsing fails, expirationCal stays at its creation time, cal is made
     * after it, and the result is 0.
     */
    public int getRemainingDays() {
        int remainingDays = 0;
        String subsDate = mUser.getSubscriptionExpirationDate();
        if ( !TextUtils.isEmpty(subsDate) ) {
            Calendar expirationCal = Calendar.getInstance();
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date parsedDate = null;
            try {
                parsedDate = formatter.parse(subsDate);
                expirationCal.setTime( parsedDate );
            } catch (Exception e) {
                Log.d( "DATE", "check date format");
            }

            Calendar cal = Calendar.getInstance();
            if ( cal.before( expirationCal ) ) {
                long diff = Math.abs( expirationCal.getTimeInMillis() - cal.getTimeInMillis() );
                final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;//24 hours, 60 minutes, 60 seconds, 1000 milliseconds
                remainingDays = (int) (diff/ONE_DAY_MILLIS);
            } else {
                remainingDays = 0;
            }
        }

        return remainingDays;
    }

    /**
     * Counts from the stored expiry, or from now when it is empty or unparseable, and writes back
     * only the date part. For example, an empty date with days 30 becomes today plus 30, and
     * negative days move the date back.
     */
    public void addDaysToSubscription(int days) {
        final String subsDate = mUser.getSubscriptionExpirationDate();
        Calendar expirationCal = Calendar.getInstance();
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date parsedDate = null;
        if ( !TextUtils.isEmpty(subsDate) ) {
            try {
                parsedDate = formatter.parse(subsDate);
                expirationCal.setTime( parsedDate );
            } catch (Exception e) {
                Log.d( "DATE", "check date format");
            }
        }
        expirationCal.add(Calendar.DAY_OF_MONTH, days);
        final String newExpirationDate = formatter.format(expirationCal.getTime());
        mUser.setSubscriptionExpirationDate(newExpirationDate);
    }

    /**
     * Matches "clevercards_unlimited" regardless of case; a null subscription type gives false.
     */
    public boolean isCleverCardsComplete() {
        boolean isComplete = false;
        String subsType = mUser.getSubscriptionType();
        if (null != subsType) {
            isComplete = "clevercards_unlimited".equals(subsType.toLowerCase());
        }
        return isComplete;
    }

    public User getUser() {
        return mUser;
    }

    /**
     * Returns the object passed to the constructor, not one decoded from detailsJson as
     * getDetails(gson) does.
     */
    public Details getUserDetails() {
        return details;
    }

    public String getGender(){
        return mUser.getGender();
    }

    public Details getDetails( Gson gson ) {
        return gson.fromJson( detailsJson, Details.class );
    }

    public Extras getExtras( Gson gson ) {
        return gson.fromJson( extrasJson, Extras.class );
    }

    /**
     * Returns null when the cancellation date is null, empty or not in yyyy-MM-dd form; otherwise
     * the start of that day.
     */
    public DateTime subscriptionCancelled() {
        DateTime canceledOn = null;
        String cancelledOnString = mUser.getSubscriptionCancelledOn();
        try {
            if(!"".equalsIgnoreCase(cancelledOnString) && cancelledOnString != null){
                canceledOn = DateTime.parse(cancelledOnString, DateTimeFormat.forPattern("yyyy-MM-dd"));
            }
        } catch (Exception ex) {
            //corrupt date format
        }
        return canceledOn;
    }
}
