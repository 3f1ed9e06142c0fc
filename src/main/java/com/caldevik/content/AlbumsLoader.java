/*
 * Loads the photo album collection of one friend, whose id is fixed at construction, with a single
 * background API call.
 */
package com.caldevik.content;

import android.content.Context;

import com.caldevik.photos.model.AlbumCollection;

public class AlbumsLoader extends ClientLoaderBase<AlbumCollection> {
	public static final int LOADER_ID = 0x300002;

	String mFriendId;

	public AlbumsLoader(Context context, String friendId) {
		super(context);
		mFriendId = friendId;
	}

	@Override
	public AlbumCollection requestData() {
		return mApi.getAlbumsV2(mFriendId);
	}

	@Override
	public AlbumCollection getFailureResult() {
		// Unlike its sibling loaders, this fallback leaves success unset.
		AlbumCollection response = new AlbumCollection();
		return response;
	}

}
