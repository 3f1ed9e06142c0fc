/*
 * Returns the object passed at construction after a fixed two-second pause on the background
 * thread. It loads again each time it starts and delivers only while started.
 */
package com.caldevik.content;

import android.content.Context;

import roboguice.content.RoboAsyncTaskLoader;

 public class DummyLoader extends RoboAsyncTaskLoader<Object> {
    public static final int LOADER_ID = 0x300005;
    private Object mData;

    public DummyLoader(Context context, Object data) {
       super(context);
       mData = data;
    }

    @Override
    public Object loadInBackground() {
        try {
            // An interrupt cuts the pause short, but the data is still returned.
            Thread.sleep(2000L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
       return mData;
    }

    @Override
    public void deliverResult(Object data) {
        if (isReset()) {
        }
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }
}
