/*
 * Fetches the available friends with one API call and returns the reply as is; the failure result
 * is an empty collection with no success flag set.
 */
package com.caldevik.content;

import android.content.Context;

import com.appspot.caldevik_staging.friends.model.FriendV2Collection;

public class FriendsV2Loader extends ClientLoaderBase<FriendV2Collection> {
    public static final int LOADER_ID = 0x00300212;

    public FriendsV2Loader(Context context) {
        super(context);
    }

    @Override
    protected FriendV2Collection requestData() {
        return mApi.getAvailableFriends();
    }

    @Override
    public FriendV2Collection getFailureResult() {
        return new FriendV2Collection();
    }
}
