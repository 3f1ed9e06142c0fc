/*
 * Builds the email registration form for LoginActivity. The Register button tracks an event, hides
 * the keyboard and passes the entered fields in a Bundle to emailSignUp on the host. The login
 * link hands control to splashObserver. mCallback is set in onAttach when the host is a
 * LoginActivity, or through setMCallback, and is cleared on detach. Any path that calls it while
 * it is null fails.
 */
package com.caldevik.fragments;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.caldevik.R;
import com.caldevik.activities.LoginActivity;
import com.caldevik.analytics.Tracker;
import com.google.inject.Inject;

public class RegisterFragment extends EmailFragment
{
    /**
     * Host used for sign-up and back navigation; null outside attach and detach unless set
     * explicitly.
     */
    private LoginActivity mCallback;

    @Inject
    Tracker tracker;

    /**
     * Lets callers supply the host directly, for example when the host is not attached through
     * onAttach.
     */
    public void setMCallback(LoginActivity mCallback)
    {
        this.mCallback = mCallback;
    }

    /**
     * Replaces the injected tracker used for screen views and click events.
     */
    @Override
    public void setTracker(Tracker tracker)
    {
        this.tracker = tracker;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View newView = setupView(inflater, container, savedInstanceState);

        View goToLoginButton = newView.findViewById(R.id.goToLogin);
        goToLoginButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The event is recorded before navigation starts.
                tracker.trackEvent("create-account-login-with-email-click",false);
                goToLogin();
            }
        });

        return newView;
    }

    public void goToLogin()
    {
        splashObserver.emailLogin();
    }

    /**
     * Sends a back press to the host, leaving the registration screen.
     */
    public void button()
    {
        mCallback.onBackPressed();
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // A host that is not a LoginActivity leaves mCallback unchanged.
        if (activity instanceof LoginActivity)
        {
            final LoginActivity loginActivity = (LoginActivity) activity;
            mCallback = loginActivity;
        }
    }

    public View setupView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.register, container, false);
        getActivity().setTitle("Register");
        final Button register = (Button) rootView.findViewById(R.id.register);
        final EditText email = (EditText) rootView.findViewById(R.id.email);
        final EditText firstName = (EditText) rootView.findViewById(R.id.first_name);
        final EditText lastName = (EditText) rootView.findViewById(R.id.last_name);
        final EditText password = (EditText) rootView.findViewById(R.id.password);

        // The default typeface combined with a password transformation masks the typed characters
        // while drawing them in the normal font.
        password.setTypeface(Typeface.DEFAULT);
        password.setTransformationMethod(new PasswordTransformationMethod());

        register.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                tracker.trackEvent("create-account-create-button",false);
                // The password is read as a string here, while the name and email fields are read
                // later inside registerUser.
                String pass = password.getText().toString();
                dismissKeyboard();
                registerUser(firstName, lastName, email, pass);
            }
        });

        // A screen view is recorded each time the view is built.
        tracker.trackScreenView("/create-account");

        return rootView;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        mCallback = null;
    }

    /**
     * Packs the raw field text under fixed keys for emailSignUp. Values are not trimmed or
     * validated here, so empty fields go through as empty strings.
     */
    public void registerUser(EditText firstName, EditText lastName, EditText email, String password)
    {
        Bundle b = new Bundle();
        b.putString("password", password);
        b.putString("firstName", firstName.getText().toString());
        b.putString("lastName", lastName.getText().toString());
        b.putString("email", email.getText().toString());

        mCallback.emailSignUp(b);
    }
}
