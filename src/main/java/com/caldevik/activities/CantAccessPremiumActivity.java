package com.caldevik.activities;

import android.app.Activity;
import android.os.Bundle;

import com.caldevik.R;

/**
 * Help screen opened by the "can't access premium" links: explains how to get premium access.
 */
public class CantAccessPremiumActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.cant_access_premium_title);
		setContentView(R.layout.activity_cant_access_premium);
	}
}
