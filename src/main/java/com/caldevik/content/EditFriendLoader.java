/*
 * Saves a friend's profile: name, second name, relationship, birthday parts and an optional
 * picture. Callers build the argument Bundle with getParams and pass it to the constructor, and
 * requestData reads it back by the same keys. A picture given as an http address is sent by
 * reference, while any other Uri is first uploaded as a multipart form and the returned storage
 * and image links go with the edit. The friend counts as saved only when the API returns one with
 * an id.
 */
package com.caldevik.content;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.appspot.caldevik_staging.friends.model.CustomFriend;
import com.caldevik.R;
import com.caldevik.client.PostMultipartRequest;
import com.caldevik.model.CleverCard;
import com.caldevik.model.CaldevikUser;
import com.google.api.client.json.GenericJson;

import java.io.IOException;

public class EditFriendLoader extends ClientLoaderBase<CustomFriend> {

    public final static int LOADER_ID = 0x00300105;

    Bundle mArgs;

    /**
     * Birthday parts stay strings and may be null. The image entry is left out when no Uri is
     * given, and requestData relies on the key's absence to skip all picture handling.
     */
    public static Bundle getParams(final String friendId,
                                   final boolean isFacebookId,
                                   final String name,
                                   final String secondName,
                                   final String relationship,
                                   final Uri image,
                                   final String day,
                                   final String month,
                                   final String year) {
        Bundle bundle = new Bundle();
        bundle.putString("friend_id", friendId);
        bundle.putBoolean("isFacebookId", isFacebookId);
        bundle.putString("name", name);
        bundle.putString("secondName", secondName);
        bundle.putString("day", day);
        bundle.putString("month", month);
        bundle.putString("year", year);
        bundle.putString("relationship", relationship);
        if (image != null) {
            bundle.putParcelable("image", image);
        }
        return bundle;
    }

    public EditFriendLoader(final Context context, final Bundle bundle) {

        super(context);
        mArgs = bundle;
    }

    @Override
    protected CustomFriend requestData() {
        // Both links stay empty strings when there is no image or the upload fails, and are sent
        // that way to editFriend.
        String gcsLink = "";
        String imageLink = "";
        final CaldevikUser user = mModel.getUser();
        if (mArgs.containsKey("image")) {
            Uri imageUri = mArgs.getParcelable("image");
            String imagePath = imageUri.toString();
            // Any Uri whose string starts with "http", including "https", is treated as already
            // hosted and is not uploaded.
            if (imagePath != null && imagePath.startsWith("http")) {
                imageLink = imageUri.toString();
            } else {
                // Builds the upload address from the API root: a root ending in "_ah/api/" turns
                // into one ending in "_api/uploadImage?user_id=" followed by the user id.
                String projectUrl = CleverCard.getRootUrl(getContext()).replace("_ah/api/", "_api/uploadImage?user_id=") + user.getUserId();
                PostMultipartRequest request = null;
                try {
                    request = new PostMultipartRequest(projectUrl, "UTF-8", null);
                    // The file is read through the content resolver and sent under the form field
                    // "avatar".
                    request.addFilePart("avatar", imageUri, getContext().getContentResolver());
                    GenericJson response = request.finish(GenericJson.class);
                    if (ClientLoaderBase.getSuccess(response)) {
                        gcsLink = (String) response.get("gcsPicture");
                        imageLink = (String) response.get("imageUrl");
                    }
                } catch (IOException e) {
                    // An upload failure is only logged; the edit still goes ahead without the
                    // picture.
                    e.printStackTrace();
                }
            }
        }
        String name = mArgs.getString("name");
        String secondName = mArgs.getString("secondName");
        CustomFriend friend = mApi.editFriend(user, mArgs.getString("friend_id"), mArgs.getBoolean("isFacebookId"), name, secondName,
                mArgs.getString("relationship"), mArgs.getString("day"), mArgs.getString("month"), mArgs.getString("year"), gcsLink, imageLink);
        // The success flag is set only here; a null friend is returned as null.
        if (friend != null && friend.getId() != null) {
            setSuccess(friend, true);
        }
        return friend;
    }

    @Override
    protected String parseMessage(String errorMessage) {
        // Null or empty server text is replaced by the app's message_friend_added_failed string.
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = getContext().getString(R.string.message_friend_added_failed);
        }
        return errorMessage;
    }

    @Override
    public CustomFriend getFailureResult() {
        CustomFriend friend = new CustomFriend();
        setSuccess(friend, false);
        return friend;
    }

}
