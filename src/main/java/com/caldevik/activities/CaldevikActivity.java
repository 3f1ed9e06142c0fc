package com.caldevik.activities;

import roboguice.activity.RoboFragmentActivity;

/**
 * Base of the sign-in and routing screens: a RoboGuice-injected support FragmentActivity.
 */
public class CaldevikActivity extends RoboFragmentActivity {
}
