/*
 * Logs a user in with a Facebook login request. Before calling the API it checks the active
 * Facebook session with a request for the current user, which blocks the calling thread, and logs
 * out locally when that request reports an error. The API login is attempted either way, and any
 * exception turns into a LoginInfo flagged unsuccessful.
 */
package com.caldevik.content;

import android.content.Context;

import com.caldevik.user.model.FbLoginRequest;
import com.caldevik.user.model.LoginInfo;
import com.caldevik.util.LoginHelper;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.model.GraphUser;
import com.google.inject.Inject;

public class FacebookLoginLoader extends ClientLoaderBase<LoginInfo> {
	
	private final FbLoginRequest fbLoginRequest;
	
	@Inject
	private LoginHelper helper;
    

	public FacebookLoginLoader(Context context, FbLoginRequest fbLoginRequest) {
		super(context);
		this.fbLoginRequest = fbLoginRequest;
	}

	@Override
	public LoginInfo requestData() {
		LoginInfo loginInfo;
		try {
			checkFbToken();
			loginInfo = mApi.fbLogin(fbLoginRequest);
		} catch (Exception ex) {
			loginInfo = getFailureResult();
		}
		return loginInfo;
	}

	@Override
	public LoginInfo getFailureResult() {
		LoginInfo loginInfo = new LoginInfo();
		loginInfo.setSuccess(false);
		
		return loginInfo;
	}

	private void checkFbToken() {
		// The callback is left empty because the response is read from executeAndWait below.
		Request request = Request.newMeRequest(Session.getActiveSession(), new Request.GraphUserCallback() {
			@Override
			public void onCompleted(GraphUser user, Response response) {

			}
		});

		Response response = request.executeAndWait();

		if (response.getError() != null) {
			helper.logout();
		}
	}
}
