/*
 * Shows a yes/no AlertDialog and reports the answer to an observer, together with a tag and a data
 * object supplied by the caller. Yes calls onContinue; No, or any other dismissal such as the back
 * button, calls onCancel. Both handlers dismiss the dialog and clear mDialog before notifying, so
 * any later handler call does nothing.
 */
package com.caldevik.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.caldevik.R;

public class ContinueOrCancelAlertDialog<T> implements DialogInterface.OnDismissListener {

    private AlertDialog mDialog;
    private T mData;
    private String mDialogTag;
    private ContinueOrCancelAlertDialogInterface<T> mObserver;

    /**
     * Receives the outcome; the tag lets a single observer tell several dialogs apart.
     */
    public static interface ContinueOrCancelAlertDialogInterface<D> {
        void onContinue(String tag, D data);

        void onCancel(String tag, D data);
    }

    public ContinueOrCancelAlertDialog(Activity activity, T data, String dialogTag, String dialogMessage, ContinueOrCancelAlertDialogInterface<T> observer) {
        mObserver = observer;
        mData = data;
        mDialogTag = dialogTag;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        mDialog = alertDialogBuilder
                .setMessage(dialogMessage)
                .setPositiveButton(R.string.yes, mDialogClickListener)
                .setNegativeButton(R.string.no, mDialogClickListener)
                .create();
        mDialog.setOnDismissListener(this);
    }

    public ContinueOrCancelAlertDialog(Activity activity, T data, String dialogTag, int dialogMessageId, ContinueOrCancelAlertDialogInterface<T> observer) {
        // Resolves the message resource through the activity, then delegates to the string
        // constructor.
        this(activity, data, dialogTag, activity.getString(dialogMessageId), observer);
    }

    public void show() {
        // Once either handler has run, mDialog is null, so show and dismiss then do nothing.
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    DialogInterface.OnClickListener mDialogClickListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case AlertDialog.BUTTON_NEGATIVE:
                    handleNegativeButton();
                    break;

                case AlertDialog.BUTTON_POSITIVE:
                    handlePositiveButton();
                    break;

                default:
                    break;
            }
        }
    };

    private void handlePositiveButton() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
            // The observer is notified after the dialog reference is cleared, and the data and
            // observer references are dropped afterwards.
            mObserver.onContinue(this.mDialogTag, this.mData);
            this.mData = null;
            this.mObserver = null;
        }
    }

    private void handleNegativeButton() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
            mObserver.onCancel(this.mDialogTag, this.mData);
            this.mObserver = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Covers dismissals that did not come from a button, reporting them as a cancel.
        handleNegativeButton(); // dialog has been dismissed - cancel it
    }

}
