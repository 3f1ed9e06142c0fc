/*
 * Fetches a user's friends list from the API and stores it in the model when the response reports
 * success.
 */
package com.caldevik.client;

import android.text.TextUtils;

import com.appspot.caldevik_staging.friends.model.FriendsEnhanced;
import com.appspot.caldevik_staging.friends.model.FriendsList;
import com.caldevik.content.ClientLoaderBase;
import com.caldevik.model.CaldevikUser;
import com.caldevik.model.Model;
import com.google.inject.Inject;

import java.util.ArrayList;

public class FriendsFetcher
{
	@Inject
	Api api;

	@Inject
	Model model;

	public FriendsList fetchFriends(CaldevikUser user, boolean force)
	{
		FriendsEnhanced action = new FriendsEnhanced();

		// Both parses throw NumberFormatException on a non-numeric id. The Facebook id and token
		// are sent only when the Facebook id is non-empty.
		action.setUserId(Long.parseLong(user.getUser_id()));
		action.setForce(force);

		String fbUserId = user.getDetails().getFbUserId();

		if (!TextUtils.isEmpty(fbUserId))
		{
			action.setUser(Long.parseLong(fbUserId));
			action.setToken(user.getDetails().getFbAccessToken());
		}

		FriendsList friendsList = api.getFriends(action);

		// Turns a missing birthdays list into an empty one, so callers can iterate it without a
		// null check.
		if (friendsList.getBirthdays() == null)
		{
			friendsList.setBirthdays(new ArrayList<>());
		}
		if (ClientLoaderBase.getSuccess(friendsList)) model.insertFriends(friendsList);
		return friendsList;
	}
}
