/*
 * Fetches photos for an album and friend id with one API call and returns the reply unchanged; the
 * failure result is an empty collection with no success flag set.
 */
package com.caldevik.content;

import android.content.Context;

import com.caldevik.client.Api;
import com.caldevik.model.Model;
import com.caldevik.photos.model.PhotoV2Collection;
import com.google.inject.Inject;

public class PhotosV2Loader extends ClientLoaderBase<PhotoV2Collection> {
    /**
     * The same value as PhotosLoader.POPULAR_ALBUM_ID, held as a long.
     */
    public static final long UNKNOWN_ALBUM_ID = -1234;

    public static final int LOADER_ID = 0x00313009;

    @Inject
    Model mModel;

    @Inject
    Api mApi;

    String mAlbumId;
    String mCurrentFriendId;

    public PhotosV2Loader(final Context context, final String albumId, final String currentFriendId) {
        super(context);
        mAlbumId = albumId;
        mCurrentFriendId = currentFriendId;
    }

    @Override
    protected PhotoV2Collection requestData() {
        return mApi.getPhotosV2(mAlbumId, mCurrentFriendId);
    }

    @Override
    public PhotoV2Collection getFailureResult() {
        return new PhotoV2Collection();
    }
}
