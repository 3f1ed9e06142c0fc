/*
 * Asks the user whether to retry a loader. Yes notifies the observer and then forces the loader to
 * load again, while no, or any other dismissal such as back, reports cancellation. The first
 * outcome clears the dialog, loader and observer references, so the observer hears exactly one
 * callback and each instance is single-use.
 */
package com.caldevik.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.content.Loader;

import com.caldevik.R;

public class LoaderRetryDialog implements  DialogInterface.OnDismissListener {



    public interface LoaderRetryDialogInterface{

        public void onLoaderWillRestart(Loader loader);
        public void onLoaderCanceled(Loader loader);
    }

    private LoaderRetryDialogInterface mObserver;
    private Loader mLoader;
    private AlertDialog mDialog;

    public LoaderRetryDialog(Activity activity,  Loader loader, int messageId, LoaderRetryDialogInterface observer){
        this(activity, loader, activity.getString(messageId), observer);
    }

    public LoaderRetryDialog(Activity activity,  Loader loader, String message, LoaderRetryDialogInterface observer){
        mObserver = observer;
        mLoader = loader;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // mDialogClickListener is a field initializer, which runs before this constructor body, so
        // it is already set here.
        mDialog = builder.setMessage(message).setPositiveButton(R.string.yes, mDialogClickListener).setNegativeButton(R.string.no, mDialogClickListener).create();
        mDialog.setOnDismissListener(this);
    }

    public void show(){
        this.mDialog.show();
    }

    public void dismiss(){
        if ( null != this.mDialog) this.mDialog.dismiss();
    }

    DialogInterface.OnClickListener mDialogClickListener = new DialogInterface.OnClickListener(){
        @Override
        public void onClick(DialogInterface anInterface, int i) {
            switch ( i){
                case DialogInterface.BUTTON_POSITIVE:
                    handlePositiveButton();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    handleNegativeButton();
                    break;
                default:
                    break;
            }
        }
    };
    private void handlePositiveButton(){
        if ( null != mDialog){
            mDialog.dismiss();
            // Nulling mDialog right after dismiss makes the onDismiss that this dismiss triggers
            // find it null and skip the cancel path.
            mDialog = null;

            // The observer is told before forceLoad starts the new load.
            mObserver.onLoaderWillRestart(mLoader);
            mLoader.forceLoad();
            mLoader = null;
            mObserver = null;
        }
    }
    private void handleNegativeButton(){
        if ( null != mDialog){
            mDialog.dismiss();
            mDialog = null;
            mObserver.onLoaderCanceled(mLoader);
            mLoader = null;
            mObserver = null;
        }
    }
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        handleNegativeButton();
    }
}
