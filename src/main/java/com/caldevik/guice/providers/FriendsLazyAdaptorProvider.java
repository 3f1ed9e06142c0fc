/*
 * Guice provider for FriendsLazyAdapter whose get returns null on every call.
 */
package com.caldevik.guice.providers;

import com.caldevik.util.FriendsLazyAdapter;
import com.google.inject.Provider;

public class FriendsLazyAdaptorProvider implements Provider<FriendsLazyAdapter> {

	@Override
	public FriendsLazyAdapter get() {
		return null;
	}

}
