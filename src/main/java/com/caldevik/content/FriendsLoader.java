/*
 * Loads the friend list by one of two paths chosen at construction. With taggable friends it
 * always asks the API, using the user held by the model. Otherwise it serves the model's cached
 * list and fetches through FriendsFetcher, with the user given to the constructor, only when
 * nothing is cached or a refresh is forced.
 */
package com.caldevik.content;

import android.content.Context;

import com.appspot.caldevik_staging.friends.model.FriendsList;
import com.caldevik.client.FriendsFetcher;
import com.caldevik.model.CaldevikUser;
import com.caldevik.model.Model;
import com.google.inject.Inject;

public class FriendsLoader extends ClientLoaderBase<FriendsList> {

    public final static int LOADER_ID = 0x00300004;

    private final boolean force;
    private final CaldevikUser user;
    private final boolean useTaggableFriends;

    @Inject
    FriendsFetcher fetcher;

    @Inject
    Model model;

    public FriendsLoader(final Context context, final boolean force, final CaldevikUser user, final boolean useTaggableFriends) {
        super(context);
        this.force = force;
        this.user = user;
        this.useTaggableFriends = useTaggableFriends;
    }

    @Override
    public FriendsList requestData() {
        FriendsList friends = null;
        if (useTaggableFriends) {
            friends = getTaggableFriends(model.getUser());
        } else {
            friends = model.getFriends();
            // A null fetch result keeps the cached list, which may itself be null.
            if (friends == null || force) {
                FriendsList friendsList = fetcher.fetchFriends(user, force);
                if (friendsList != null) {
                    friends = friendsList;
                }
            }
        }
        return friends;
    }

    /**
     * Download the taggable friends list.
     * 
     * @param userInfo {@link CaldevikUser} object mapped with user's Facebook
     *            access token
     * @return {@link FriendsList}
     */
    private FriendsList getTaggableFriends(CaldevikUser userInfo) {
        FriendsList list = mApi.getTaggableFriends(userInfo);
        return list;
    }


    @Override
    public FriendsList getFailureResult() {
        // Falls back to the cached list as it is, success flag untouched, and builds an empty list
        // flagged unsuccessful only when nothing is cached.
        FriendsList friends = model.getFriends();
        if (friends == null) {
            friends = new FriendsList();
            setSuccess(friends, false);
        }
        return friends;
    }
}
