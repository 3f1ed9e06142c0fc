/*
 * Creates a custom friend from the fields packed by getParams. When an image Uri is present it is
 * first uploaded as a multipart request, and the picture name and URL that come back are passed
 * on. The friend is then created through the API, and success is judged by whether the reply has
 * an id. A failure that carries no message shows a localized fallback text.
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

public class CreateNewFriendLoader extends ClientLoaderBase<CustomFriend> {
	public static final int LOADER_ID = 0x300015;
	Bundle mArgs;

	/**
	 * The keys written here must match those read in requestData. The image entry is left out when
	 * no Uri is given, which skips the upload.
	 */
	public static Bundle getParams(String firstName , String secondName ,String relation , Uri imageUri , String dayDOB, String monthDOB ,String yearDOB) {
		Bundle arg = new Bundle();
		arg.putString("name",firstName);
		arg.putString("secondName",secondName);
		arg.putString("day",dayDOB);
		arg.putString("month",monthDOB);
		arg.putString("year",yearDOB);
		arg.putString("relationship",relation);
		if (imageUri != null) {
			arg.putParcelable("image",imageUri);
		}
		return arg;
	}

	public CreateNewFriendLoader(Context context,Bundle args) {
		super(context);
		mArgs = args;
	}

	@Override
	public CustomFriend requestData() {
		String imageName = "";
		String imageUrl = "";
		
		final CaldevikUser user = mModel.getUser();
		if(mArgs.containsKey("image")) {
			Uri uri = mArgs.getParcelable("image");
			// Builds the upload endpoint from the API root by replacing the _ah/api/ segment with
			// the upload path and appending the user id.
			final String url = CleverCard.getRootUrl(getContext()).replace("_ah/api/", "_api/uploadImage?user_id=")+user.getUserId();
			PostMultipartRequest uploadImageRequest;
			try {
				uploadImageRequest = new PostMultipartRequest(url,"UTF-8",null);
				uploadImageRequest.addFilePart("avatar", uri, getContext().getContentResolver());
				GenericJson uploadResult =  uploadImageRequest.finish(GenericJson.class);
				boolean success = ClientLoaderBase.getSuccess(uploadResult);
				// If the upload fails or throws, both image strings stay empty and the friend is
				// still created without a picture.
				if (success == true) {
					imageName = (String) uploadResult.get("gcsPicture");
					imageUrl = (String) uploadResult.get("imageUrl");
				} 
			
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		final String firstName = mArgs.getString("name");
		final String secondName = mArgs.getString("secondName");
		final CustomFriend jr = mApi.createNewFriend(user, firstName, secondName, mArgs.getString("relationship"),
				mArgs.getString("day"),mArgs.getString("month"),mArgs.getString("year"),imageName,imageUrl);
		// A reply without an id is marked failed. A null reply stays null, and the base then
		// substitutes getFailureResult.
		if(jr == null || jr.getId() == null) {
			if (jr != null) {
				ClientLoaderBase.setSuccess(jr, false);
			}
		} else {
			ClientLoaderBase.setSuccess(jr, true);
		}

		return jr;
	}

	@Override
	protected String parseMessage(String msg) {
		return TextUtils.isEmpty(msg) ? getContext().getString(R.string.message_friend_added_failed) : msg;
	}

	@Override
	public CustomFriend getFailureResult() {
		final CustomFriend result = new CustomFriend();
		ClientLoaderBase.setSuccess(result, false);

		return result;
	}

}
