/*
 * Registers a new account through the API from the given request; any exception from the call
 * yields a LoginInfo flagged unsuccessful instead of propagating.
 */
package com.caldevik.content;

import android.content.Context;

import com.caldevik.user.model.LoginInfo;
import com.caldevik.user.model.RegisterRequest;

	public class RegisterLoader extends ClientLoaderBase<LoginInfo> {

		private final RegisterRequest register;

		public RegisterLoader(Context context, RegisterRequest register) {
			super(context);
			this.register = register;
		}

		@Override
		public LoginInfo requestData() {
			LoginInfo loginInfo;
			try {
				loginInfo = mApi.register(register);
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
