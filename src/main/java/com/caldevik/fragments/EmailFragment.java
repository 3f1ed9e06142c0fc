/*
 * Base fragment that receives an API client, Gson, model and tracker by injection, with setters so
 * they can be replaced. It holds the host activity as a splash observer only between onAttach and
 * onDetach. It also gives subclasses an MD5 hex helper and a keyboard-dismiss helper.
 */
package com.caldevik.fragments;

import android.app.Activity;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import com.caldevik.analytics.Tracker;
import com.caldevik.client.Api;
import com.caldevik.model.Model;
import com.caldevik.util.Logger;
import com.google.gson.Gson;
import com.google.inject.Inject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import roboguice.fragment.RoboFragment;

public class EmailFragment extends RoboFragment {
    @Inject Api api;
    @Inject Gson gson;
    @Inject Model model;
    @Inject Tracker tracker;

    protected SplashV2.SplashObserver splashObserver;

    public void setApi(Api api) {
        this.api = api;
    }

    public void setGson(Gson gson) {
        this.gson = gson;
    }

    public void setModel(Model model) {
        this.model = model;
    }

    public void setSplashObserver(SplashV2.SplashObserver splashObserver) {
        this.splashObserver = splashObserver;
    }

    public void setTracker(Tracker tracker) {
        this.tracker = tracker;
    }


    /**
     * Hex-encodes the MD5 digest of the string's bytes in the platform default charset, padding
     * each byte to two digits, e.g. byte 0x0a gives "0a", for 32 characters in total. Returns an
     * empty string if MD5 is unavailable.
     */
    public String md5(String s) {
        String result = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i=0; i<messageDigest.length; i++) {
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                if (h.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(h);
            }
            result = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Set only when the activity implements the observer; otherwise any value given through
        // setSplashObserver is kept until onDetach.
        if (activity instanceof SplashV2.SplashObserver) {
            splashObserver = (SplashV2.SplashObserver)activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        splashObserver = null;
    }

    public void dismissKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            // getCurrentFocus returns null when no view has focus; the resulting exception is
            // caught and logged instead of thrown.
            IBinder binder = getActivity().getCurrentFocus().getWindowToken();
            imm.hideSoftInputFromWindow(binder, 0);
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
