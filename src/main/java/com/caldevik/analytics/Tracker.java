/*
 * Sends app analytics to Google Analytics and passes user identity to Tapstream and Kahuna. Events
 * and screen views go through one lazily built Google Analytics tracker kept in a map, so every
 * hit shares the same tracker and the user id set on it. setUser ties a signed-in user to the
 * services in turn, and referral asks Tapstream for conversion data, creating the Tapstream
 * instance first if it does not yet exist. The class is a Guice singleton, so one instance and one
 * tracker map serve the whole app.
 */
package com.caldevik.analytics;

import android.app.Application;
import android.content.Context;

import com.caldevik.R;
import com.caldevik.model.CaldevikUser;
import com.caldevik.util.Logger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.kahuna.sdk.IKahunaUserCredentials;
import com.tapstream.sdk.Config;
import com.tapstream.sdk.ConversionListener;
import com.tapstream.sdk.Event;
import com.tapstream.sdk.Tapstream;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class Tracker {

  /**
   * Keeps the application context rather than the one passed in, so the singleton does not hold on
   * to an activity; it also sets the Google Analytics logger level and turns dry run off so hits
   * are dispatched.
   */
  @Inject
  public Tracker(Context context) {
    this.context = context.getApplicationContext();
    GoogleAnalytics.getInstance(context.getApplicationContext())
        .getLogger()
        .setLogLevel(0);
    GoogleAnalytics.getInstance(context.getApplicationContext()).setDryRun(false);
  }

  public static final String CATEGORY = "Android Application";

  public enum TrackerName {
    APP_TRACKER,
    GLOBAL_TRACKER,
    ECOMMERCE_TRACKER,
  }
  /**
   * One Google Analytics tracker per TrackerName, filled on first use by getTracker.
   */
  Map<TrackerName, com.google.android.gms.analytics.Tracker> mTrackers = new HashMap<>();

  private final Context context;

  /**
   * Creates a tracker for a name the first time it is asked for and returns the same one
   * afterwards; synchronized so two threads cannot both create one. Each name gets its own
   * tracker, each built from the same R.xml.analytics configuration.
   */
  public synchronized com.google.android.gms.analytics.Tracker getTracker(TrackerName trackerId) {
    if (!mTrackers.containsKey(trackerId)) {
      com.google.android.gms.analytics.Tracker tracker = GoogleAnalytics.getInstance(context).newTracker(R.xml.analytics);
      mTrackers.put(trackerId, tracker);
    }
    return mTrackers.get(trackerId);
  }

  /**
   * Shortcut that sends the event with an empty label and a value of 1.
   */
  public void trackEvent(String action, boolean isKahuna) {
    trackEvent(action, "", 1, isKahuna);
  }


  /**
   * Every event goes to the app tracker under the fixed CATEGORY; the Kahuna step runs after the
   * Google Analytics hit is handed off.
   */
  public void trackEvent(String action, String label, int value, boolean isKahuna) {
    com.google.android.gms.analytics.Tracker t = getTracker(TrackerName.APP_TRACKER);
    t.send(new HitBuilders.EventBuilder()
        .setCategory(CATEGORY)
        .setAction(action)
        .setLabel(label)
        .setValue(value)
        .build());
    if (isKahuna) {
      kahunaEvent(action, value);
    }
  }

  /**
   * Returns the action as it is; value is not read.
   */
  private String kahunaMap(String action, int value) {
    String kAction = action;
    return kAction;
  }

  /**
   * Maps the action to its Kahuna name; no Kahuna event is sent.
   *
   * @param action kahuna action
   */
  public void kahunaEvent(String action, int value) {
    action = kahunaMap(action, value);
  }

  /**
   * setScreenName stays on the shared tracker, so later hits from this tracker also carry this
   * screen name until another view sets a new one.
   */
  public void trackScreenView(String screenName) {
    // Set screen name.
    com.google.android.gms.analytics.Tracker t = getTracker(TrackerName.APP_TRACKER);
    t.setScreenName(screenName);
    // Send a screen view.
    t.send(new HitBuilders.AppViewBuilder().build());
  }

  /**
   * Same as the single-argument form, but each entry of data is added as a parameter of this
   * screen view hit.
   */
  public void trackScreenView(String screenName, Map<String, String> data) {
    // Set screen name.
    com.google.android.gms.analytics.Tracker t = getTracker(TrackerName.APP_TRACKER);
    t.setScreenName(screenName);
    // Send a screen view.
    t.send(new HitBuilders.AppViewBuilder().setAll(data).build());
  }

  /**
   * Tapstream is created first, then Kahuna credentials, the Google Analytics user id and the
   * empty Appsee step; the Kahuna and Google Analytics steps log and swallow their own failures,
   * while a failure in tapstreamInit propagates and stops the rest.
   */
  public void setUser(CaldevikUser user, boolean isRegister) {
    tapstreamInit(user.getUserId());

    setCredentials(user);

    setGAUserId(user);

    setAppseeUser(user);
  }

  private void setAppseeUser(CaldevikUser user) {
  }

  private void setGAUserId(CaldevikUser user) {
    try {
      // &uid is the Google Analytics user id field; set on the tracker, it rides on every later
      // hit. A null id is sent as the text null because of the string concatenation.
      getTracker(TrackerName.APP_TRACKER).set("&uid", "" + user.getUserId());
    } catch (Exception e) {
      Logger.error(e);
    }
  }


  public void tapstreamInit(String user_id) {

      // Global params are added to every Tapstream event, so user_id travels with all later events
      // too.
      Config config = new Config();
      config.globalEventParams.put("user_id", user_id);

    // Account name and secret are read from string resources; the cast needs the application
    // context to be an Application.
    Tapstream.create(((Application) context.getApplicationContext()), context.getString(R.string.tapstream_acc),
        context.getString(R.string.tapstream_secret), config);

      Tapstream tapstream = Tapstream.getInstance();
      // Fires a login event, with the user id also added as a pair on this event.
      final Event event = new Event("login", false);
      event.addPair("user_id", user_id);
      tapstream.fireEvent(event);
  }

  public void setCredentials(CaldevikUser user) {
    // Any exception from the Kahuna SDK or the user getters is logged, and the credentials not yet
    // added are skipped.
    try {
      IKahunaUserCredentials userCredentials = com.kahuna.sdk.Kahuna.getInstance().getUserCredentials();
      // Both username and fbid carry the Facebook id, while user_id carries getId, not the
      // getUserId used for Tapstream and Google Analytics.
      userCredentials.add("username", user.getFacebookId());
      Map<String, String> userAttributes = new HashMap<>();
      userAttributes.put("first_name", user.getFirstName());
      userAttributes.put("last_name", user.getLastName());
      userAttributes.put("gender", user.getGender());
      com.kahuna.sdk.Kahuna.getInstance().setUserAttributes(userAttributes);
      userCredentials.add("fbid", user.getFacebookId());
      userCredentials.add("user_id", String.valueOf(user.getId()));
    } catch (Exception e) {
      Logger.error(e);
    }
  }

  public void referral(CaldevikUser user) {
    Tapstream tapstream;
    try {
      // getInstance throws when Tapstream has not been created, which sends control to the
      // fallback below.
      tapstream = Tapstream.getInstance();
    } catch (Exception e) {
      // Tapstream not created yet: initialise it and retry once
      try {
        tapstreamInit(user.getUserId());
        tapstream = Tapstream.getInstance();
      } catch (Exception e1) {
        // If creation also fails, referral returns quietly without asking for conversion data.
        return;
      }
    }
    // The listener runs when Tapstream delivers the data; json may be null, in which case only the
    // log lines run.
    tapstream.getConversionData(new ConversionListener() {
      @Override
      public void conversionData(String json) {
        Logger.log("Conversion tracked");
        Logger.log("JSON is: " + json);
        if (json != null) {
          try {
            JSONObject j = new JSONObject(json);
          } catch (JSONException e) {
            Logger.error(e);
          }
        }
      }
    });
  }
}
