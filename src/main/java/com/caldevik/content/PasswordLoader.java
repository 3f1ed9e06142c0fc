/*
 * Asks the API to recover the password for the account in the given request. Any exception from
 * the call becomes a Result flagged unsuccessful, so failures reach the caller as data rather than
 * as exceptions.
 */
package com.caldevik.content;

import android.content.Context;

import com.caldevik.user.model.EmailLoginRequest;
import com.caldevik.user.model.Result;

public class PasswordLoader extends ClientLoaderBase<Result> {
    
    public static final int LOADER_ID = 0x00308124;

    private final EmailLoginRequest emailLoginRequest;

    public PasswordLoader(Context context, EmailLoginRequest emailLoginRequest) {
        super(context);
        this.emailLoginRequest = emailLoginRequest;
    }

    @Override
    protected Result requestData() {
        Result resp;
        try {
            resp = mApi.recoverPassword(emailLoginRequest);
        } catch (Exception ex) {
            resp = getFailureResult();
        }
        return resp;
    }

    @Override
    public Result getFailureResult() {
        Result resp = new Result();
        resp.setSuccess(false);
        return resp;
    }
}
