/*
 * Collects an email address and hands it to the host activity for password recovery. The host must
 * implement RecoverPasswordCallbacks, because onAttach casts it directly and the reset button
 * calls it. The back link triggers the activity's back press. The callback is cleared on detach.
 */
package com.caldevik.fragments;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.caldevik.R;

public class RecoverPasswordFragment extends Fragment
{
    public static final String TAG = "RecoverPasswordFragment";
    TextView backLink;
    Button resetPasswordButton;
    EditText emailAddressEditText;
    RecoverPasswordCallbacks mCallback;
    /**
     * Implemented by the host activity, which performs the actual recovery request.
     */
    public interface RecoverPasswordCallbacks
    {
        public void recoverPassword(String emailAddress);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_recover_password, container, false);
        backLink = (TextView) view.findViewById(R.id.backLink);
        backLink.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        backLink.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                getActivity().onBackPressed();
            }
        });

        resetPasswordButton = (Button) view.findViewById(R.id.resetPasswordButton);
        resetPasswordButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                resetPassword();
            }
        });

        emailAddressEditText = (EditText) view.findViewById(R.id.emailAddress);

        return view;
    }

    private void resetPassword()
    {
        // Empty input is ignored without feedback. Whitespace-only text is not empty, so it is
        // still passed on.
        String emailAddress = emailAddressEditText.getText().toString();

        if (!TextUtils.isEmpty(emailAddress))
            mCallback.recoverPassword(emailAddress);
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        // Throws ClassCastException if the activity does not implement the interface.
        mCallback = (RecoverPasswordCallbacks) activity;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // Destroys the loader with this id and drops the activity reference when the fragment
        // leaves.
        getLoaderManager().destroyLoader(R.id.login_callback_id);
        mCallback = null;
    }
}
