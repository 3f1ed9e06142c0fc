/*
 * Logs a user in with email credentials through the API, turning any exception from the call into
 * a LoginInfo whose success flag is false, so failures reach the caller as data rather than as
 * exceptions.
 */
package com.caldevik.content;

import android.content.Context;

import com.caldevik.user.model.EmailLoginRequest;
import com.caldevik.user.model.LoginInfo;

public class EmailLoginLoader extends ClientLoaderBase<LoginInfo> {
	
	private final EmailLoginRequest emailLoginRequest;

	public EmailLoginLoader(Context context, EmailLoginRequest emailLoginRequest) {
		super(context);
		this.emailLoginRequest = emailLoginRequest;
	}

	@Override
	public LoginInfo requestData() {
		LoginInfo loginInfo;
		try {
			loginInfo = mApi.emailLogin(emailLoginRequest);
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
}
