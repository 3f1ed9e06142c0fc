/*
 * Builds the email login screen, which also offers a Facebook login button, a registration link
 * and a password recovery link, and reports the screen view and button clicks to the tracker.
 * Login, registration and the switch to the register fragment all go through mCallback, which is
 * set only when the host is a LoginActivity. onCreate turns on the model's skip flag, and
 * OnBoardingFlowFragment turns that flag off when it builds its menu.
 */
package com.caldevik.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.caldevik.R;
import com.caldevik.activities.LoginActivity;
import com.caldevik.activities.RecoverPasswordActivity;
import com.caldevik.analytics.Tracker;
import com.caldevik.client.FacebookDelegate;
import com.caldevik.facebook.widget.LoginButton;
import com.google.inject.Inject;

public class LoginFragment extends EmailFragment
        implements LoginButton.TrackerFragment {
    @Inject
    FacebookDelegate delegate;
    @Inject
    Tracker tracker;
    private View view;
    private LoginActivity mCallback;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        view = setupView(inflater, container, savedInstanceState);
        return view;
    }

    public View setupView(LayoutInflater inflater,
                          ViewGroup container,
                          Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.login, container, false);
        // Sets the activity title directly each time the view is built.
        getActivity().setTitle("Log in");
        final Button login = (Button) rootView.findViewById(R.id.submit);
        final EditText username = (EditText) rootView.findViewById(R.id.email);
        final EditText password = (EditText) rootView.findViewById(R.id.password);

        rootView.findViewById(R.id.registerPage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerPage();

            }
        });

        rootView.findViewById(R.id.passwordRecovery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recoverPassword();

            }
        });
        LoginButton authButton = (LoginButton) rootView.findViewById(R.id.fbLoginButton);

        this.delegate.setupLoginButton(authButton, false, null);
        // The default typeface is set before the password transformation, so the field uses the
        // default font while its characters are masked.
        password.setTypeface(Typeface.DEFAULT);
        password.setTransformationMethod(new PasswordTransformationMethod());

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is tracked before the fields are read, so it is counted even if the
                // login then fails.
                tracker.trackEvent("login-screen-login-button-click", false);
                String pass = password.getText().toString();
                // The password is read before the keyboard is dismissed and is then passed with
                // the username to emailLogin.
                dismissKeyboard();
                emailLogin(username.getText().toString(), pass);
            }
        });
        // Registers this fragment on the Facebook button through the TrackerFragment interface,
        // whose trackFacebookButtonClicks logs Facebook clicks.
        authButton.setTrackerFragment(this);
        tracker.trackScreenView("/login-screen");
        return rootView;
    }

    public void trackFacebookButtonClicks() {
        tracker.trackEvent("create-account-facebook-login-click", false);
    }

    /**
     * Replaces the content frame with a new RegisterFragment and adds the step to the back stack
     * under "Login", so Back returns to this screen; it needs mCallback to be set.
     */
    public void button() {
        RegisterFragment registerFragment = new RegisterFragment();
        FragmentManager fragmentManager = mCallback.getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.content_frame, registerFragment)
                .addToBackStack("Login").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
    }

    /**
     * Hands registration to the host LoginActivity instead of switching fragments here.
     */
    public void registerPage() {
        mCallback.emailSignIn();
    }

    private void recoverPassword() {
        // Password recovery runs as a separate activity.
        Intent recoverPasswordIntent = new Intent(getActivity(), RecoverPasswordActivity.class);
        startActivity(recoverPasswordIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model may be null at this point, so the flag is set only when the model exists.
        if (model != null) {
            model.setShouldShowSkip(true);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Under any other host, mCallback stays null, so the login, registration and fragment
        // switch calls work only under a LoginActivity.
        if (activity instanceof LoginActivity) {

            mCallback = (LoginActivity) activity;
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallback = null;
    }

    /**
     * Packs the credentials into a Bundle under "username" and "password" for
     * LoginActivity.emailLogin, passing the strings as typed, with no trimming or empty check.
     */
    public void emailLogin(String username, String password) {
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        bundle.putString("password", password);
        mCallback.emailLogin(bundle);
    }
}
