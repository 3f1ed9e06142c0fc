/*
 * Screen where the user leaves feedback and cancels the unlimited subscription. onCreate reads the
 * expiration extra and the user's name, then wires the feedback field and button. The button
 * builds a Client, shows a progress dialog and sends a CancelSubscription, with the feedback,
 * through an injected ApiExecutor using the user's access token. Success shows a message
 * containing the expiration time and refreshes the user's info; failure shows an error message.
 * The OK button in either message returns to Main in a cleared task.
 */
package com.caldevik.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.appspot.caldevik_staging.client.Client;
import com.appspot.caldevik_staging.client.model.CancelSubscription;
import com.appspot.caldevik_staging.client.model.Result;
import com.caldevik.R;
import com.caldevik.client.Api;
import com.caldevik.client.ApiExecutor;
import com.caldevik.model.CleverCard;
import com.caldevik.model.Model;
import com.caldevik.user.model.User;
import com.caldevik.util.Logger;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.inject.Inject;
import com.google.inject.Provider;

import roboguice.activity.RoboFragmentActivity;

public class CancellingActivity extends RoboFragmentActivity implements View.OnClickListener{

	
	@Inject
	private Model mModel;
	
	private EditText mEditText;
	private String mUserName;
	private boolean textCleared = false;
	/**
	 * getInt yields 0 when the key is absent, and getExtras throws if the intent carries no extras
	 * at all.
	 */
	private Integer mExpirationTime;
	public static final String EXPIRATION_TIME_EXTRA = "expiration_time_extra";
	/**
	 * Kept in a field so the async callbacks can dismiss the dialog that buttonBehavior showed.
	 */
	ProgressDialog dialog;
	
	@Inject
	private Provider<ApiExecutor<Result>> provider;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cancelling);
		getExtras();
		setLayout();
	}
	
	public void getExtras() {
		// getting expiration time
		mExpirationTime = getIntent().getExtras().getInt(EXPIRATION_TIME_EXTRA);
		
		// getting user name
		mUserName = mModel.getUser().getFullName(); 
	}
	
	public void setLayout() {
		
		// edit text
		mEditText = (EditText) findViewById(R.id.id_feedback_edit_text);
		// Clearing the hint on tap keeps placeholder text out of the way once the user starts
		// typing.
		mEditText.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mEditText.setHint("");
				
			}
		});
		
		// button
		Button button = (Button) findViewById(R.id.id_cancelling_button);
		button.setOnClickListener(this);
	}
	
	/**
	 * OK dismisses the alert and returns home; any exception from showing, such as when the window
	 * is gone, is logged instead of thrown.
	 */
	public void showDialog(String msg) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setMessage(msg);
		dialog.setIcon(android.R.drawable.ic_dialog_alert);
		dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which){
				dialog.dismiss();
				returnHomeScreen();
			}
		});
		try{
			dialog.show();
		}catch (Exception e) {
			Logger.error(e);
		}
		
	} 
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.id_cancelling_button:
				buttonBehavior();
				break;
	
			default:
				break;
		}
		
	}
	
	
	public void buttonBehavior() {
		
		String userFeedback = mEditText.getText().toString();
		Client service = new Client.Builder(AndroidHttp.newCompatibleTransport(),
				new AndroidJsonFactory(),
				new Api.Timeout()).setRootUrl(CleverCard.getRootUrl(this)).build();
		

		// The subscription type is fixed, so this screen only cancels that one plan; the feedback
		// may be empty.
		CancelSubscription cancelSubscriptionRequest = new CancelSubscription().setFeedback(userFeedback).setType("clevercards_unlimited");
		
		try {
			dialog = new ProgressDialog(this);
			dialog.setMessage("Cancelling, please wait");
			dialog.show();
			// Back can dismiss the progress dialog, but an outside touch cannot.
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(true);

			final User user = mModel.getUser().getUser(); 
			final String userToken = user.getUserAccessToken();
			final ApiExecutor<Result> apiExecutor = provider.get();
			// The executor sends the request with the user's token and calls one of the callbacks
			// below when it finishes.
			apiExecutor.execute(
					service.subscription().cancel(cancelSubscriptionRequest),	
					userToken,
					new com.caldevik.client.Callback<Result>() {

						@Override
						public void success(Result result) {
							dialog.dismiss();
							// The expiration time is inserted into the success text through the
							// format arguments of getString.
							String message = String.format(getString(R.string.settings_my_vodafone_subscription_cancellation_success_popup,
									mExpirationTime));
							showDialog(message);
							// Reloads the user's info after cancelling so the stored subscription
							// state reflects the change.
							apiExecutor.getHelper().getInfo(user);
							
						}

						@Override
						public <E extends Exception> void failure(E e) {
							dialog.dismiss();
							Logger.error(e);	
							
							String message = getString(R.string.error_cancelling);
							showDialog(message);
						}
					});
		} catch (Exception e) {
			Logger.error(e);
		}
	}

	public void returnHomeScreen() {
		Intent intent = new Intent(this, Main.class);
		// CLEAR_TASK with NEW_TASK makes Main the only activity in a fresh task, so Back cannot
		// return to this screen.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}

}
