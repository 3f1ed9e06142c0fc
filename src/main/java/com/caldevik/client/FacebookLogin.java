package com.caldevik.client;

import android.os.Bundle;

/**
 * Callbacks a login host implements to receive Facebook and email login outcomes.
 */
public interface FacebookLogin {
	boolean isRequestingMorePermissions();

	boolean resumed();

	void facebookLogin(Bundle bundle);

	void facebookCancelled();

	void emailSignUp(final Bundle bundle);

	void emailLogin(Bundle bundle);
}
