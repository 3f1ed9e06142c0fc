/*
 * Base fragment for the app's screens: it gives subclasses an injected session factory, tracker,
 * storage, API client and model, and it sets the activity title from the subclass's getTitle on
 * every resume. It holds one loader-retry dialog at a time. showLoaderErrorDialog replaces any
 * dialog still held. The dialog callbacks clear that reference once the loader is restarted or
 * canceled, and a cancel also destroys the loader. On one platform level it copies the theme's
 * content overlay onto the content frame.
 */
package com.caldevik.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import com.caldevik.R;
import com.caldevik.Storage;
import com.caldevik.analytics.Tracker;
import com.caldevik.client.Api;
import com.caldevik.model.Model;
import com.caldevik.storage.CardSessionFactory;
import com.caldevik.util.LoaderRetryDialog;
import com.google.inject.Inject;

import roboguice.fragment.RoboFragment;

public abstract class CaldevikBaseFragment extends RoboFragment implements
        LoaderRetryDialog.LoaderRetryDialogInterface {

    @Inject CardSessionFactory sessionFactory;
    @Inject Tracker tracker;
    @Inject Storage storage;
    @Inject Api api;
    @Inject Model model;

    /**
     * The retry dialog currently shown, kept so that a newer error can dismiss it first; it is
     * nulled when the dialog's loader restarts or is canceled.
     */
    private LoaderRetryDialog mLoaderErrorDialog;

    /**
     * Runs only on API level 18. It resolves the theme's windowContentOverlay and, when the result
     * has a non-zero resource id, sets that drawable as the foreground of content_frame, provided
     * that view is a FrameLayout.
     */
    private void setWindowContentOverlayCompat() {
        if (Build.VERSION.SDK_INT
                == Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Get the content view
            View contentView = getActivity().findViewById(R.id.content_frame);
            // Make sure it's a FrameLayout as we changing its childs foreground
            if (contentView instanceof FrameLayout) {
                TypedValue tv = new TypedValue();
                if (getActivity().getTheme()
                        .resolveAttribute(android.R.attr.windowContentOverlay, tv, true)) {
                    // Now get the value of the 'windowContentOverlay' attribute and apply
                    // it as the foreground drawable
                    if (tv.resourceId != 0) {
                        ((FrameLayout) contentView).setForeground(
                                getResources().getDrawable(tv.resourceId));
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowContentOverlayCompat();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so the title is applied again whenever this
        // fragment becomes active again.
        getActivity().setTitle(getTitle(getActivity()));
    }

    public abstract CharSequence getTitle(Context context);

    public abstract String getFragmentTag();

    /**
     * Any earlier dialog is dismissed first so that two retry dialogs never stack. A new one is
     * shown only while the fragment is added and not detached; otherwise the field stays null.
     */
    public void showLoaderErrorDialog(Loader loader, String type) {
        if (mLoaderErrorDialog != null) {
            mLoaderErrorDialog.dismiss();
            mLoaderErrorDialog = null;
        }
        if (isAdded() && !isDetached()) {
            mLoaderErrorDialog = new LoaderRetryDialog(getActivity(), loader, type, this);
            mLoaderErrorDialog.show();
        }
    }

    @Override
    public void onLoaderWillRestart(Loader loader) {
        mLoaderErrorDialog = null;
    }

    @Override
    public void onLoaderCanceled(Loader loader) {
        mLoaderErrorDialog = null;
        // Destroying the loader by its id stops it from delivering further results now that the
        // retry was declined.
        getLoaderManager().destroyLoader(loader.getId());
    }

    /**
     * The default returns false for every id; subclasses override it to act on custom menu items.
     */
    public boolean onCustomMenuItemSelected(int id) {
        return false;
    }
}
