/*
 * Loads the photos of one album, or a set of popular photos when the album id equals
 * POPULAR_ALBUM_ID. The popular path uses the current friend id and wraps its photo list in the
 * same response type as an album, so callers handle both alike.
 */
package com.caldevik.content;

import android.content.Context;

import com.appspot.caldevik_staging.photos.model.FbPhotosResponse;
import com.appspot.caldevik_staging.photos.model.PopularPhotosResponse;
import com.caldevik.client.Api;
import com.caldevik.model.CaldevikUser;
import com.caldevik.model.Model;
import com.google.inject.Inject;

public class PhotosLoader extends ClientLoaderBase<FbPhotosResponse> {

    public final static int LOADER_ID = 0x00300009;
    /**
     * Sentinel album id compared as a string; PhotosV2Loader holds the same value as a long.
     */
    public final static String POPULAR_ALBUM_ID = "-1234";

    @Inject
    Model mModel;

    @Inject
    Api mApi;

    FbPhotosResponse mPhotos;
    String mAlbumId;
    String mCurrentFriendId;

    public PhotosLoader(final Context context, final String albumId, final String currentFriendId) {
        super(context);
        mAlbumId = albumId;
        mCurrentFriendId = currentFriendId;
    }

    @Override
    public FbPhotosResponse requestData() {
        final CaldevikUser user = mModel.getUser();
        FbPhotosResponse photosResult;
        if (POPULAR_ALBUM_ID.equals(mAlbumId)) {
            final PopularPhotosResponse popular = mApi.getPopularPhotos(user, mCurrentFriendId);
            photosResult = new FbPhotosResponse();
            // A null popular reply leaves the new response with no success flag and no data.
            if (popular != null) {
                photosResult.setSuccess(true);
                photosResult.setData(popular.getPhotos());
            }
        } else {
            photosResult = mApi.getPhotos(mAlbumId, user);
        }
        return photosResult;
    }

    @Override
    public FbPhotosResponse getFailureResult() {
        FbPhotosResponse result = new FbPhotosResponse();
        result.setSuccess(false);
        return result;
    }
}
