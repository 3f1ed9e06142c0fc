/*
 * Hosts the password recovery form and runs the reset request through a loader. The fragment calls
 * recoverPassword with the entered address, which shows the progress view and restarts a
 * PasswordLoader with that address in its argument bundle. onLoadFinished hides the progress view
 * and, on success, shows a confirmation dialog whose OK button finishes the activity. A result
 * without success only hides the progress view.
 */
package com.caldevik.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;

import com.caldevik.R;
import com.caldevik.content.PasswordLoader;
import com.caldevik.fragments.RecoverPasswordFragment;
import com.caldevik.user.model.EmailLoginRequest;
import com.caldevik.user.model.Result;

public class RecoverPasswordActivity extends CaldevikActivity 
		implements LoaderManager.LoaderCallbacks<Result>, RecoverPasswordFragment.RecoverPasswordCallbacks  {

	View progressBar;

	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_layout_no_drawer);
		progressBar = findViewById(R.id.layout_progress);
		// The fragment is added only on a fresh start; after recreation the fragment manager
		// restores it.
		if (savedInstanceState == null) {
			RecoverPasswordFragment recoverPasswordFragment = new RecoverPasswordFragment();
			replaceFragment(recoverPasswordFragment, 
					"RecoverPasswordFragment", false);
			progressBar.setVisibility(View.GONE);
		}
	}

	public void replaceFragment(Fragment fragment, String tag,
			boolean add2BackStack) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction()
				.replace(R.id.content_frame, fragment, tag)
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		if (add2BackStack) {
			transaction.addToBackStack(tag);
		}
		// Commits even after state has been saved, accepting that the transaction can be lost on
		// restore rather than throwing.
		transaction.commitAllowingStateLoss();
	}

	@Override
	public Loader<Result> onCreateLoader(int id, Bundle args) {
		// The key must match the one written in recoverPassword.
		String emailAdress = args.getString("emailAdress");
		EmailLoginRequest data = new EmailLoginRequest();
		data.setEmail(emailAdress);
		return new PasswordLoader(this, data);
	}

	@Override
	public void onLoadFinished(Loader<Result> loader, Result result) {
		if( progressBar != null ) {
			progressBar.setVisibility(View.GONE);
		}
		// The dialog appears only on success; otherwise the form stays on screen for another
		// attempt.
		if( result.getSuccess()) {
			openConfirmationDialog();
		}
	}

	private void openConfirmationDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.reset_password)
				.setMessage(R.string.recover_password_confirmation)
				.setPositiveButton(R.string.ok,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								RecoverPasswordActivity.this.finish();
							}
						});
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	@Override
	public void onLoaderReset(Loader<Result> loader) {

	}

	@Override
	public void recoverPassword(String emailAdress) {
		if( progressBar != null ) {
			progressBar.setVisibility(View.VISIBLE);
		}
		Bundle bundle = new Bundle();
		bundle.putString("emailAdress", emailAdress);
		// restartLoader discards any earlier loader with this id, so each call sends a new request
		// instead of reusing a previous result.
		getSupportLoaderManager().restartLoader(3178788, bundle, this);
	}
}
