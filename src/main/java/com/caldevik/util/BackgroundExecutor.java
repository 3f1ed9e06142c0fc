/*
 * Runs submitted Runnables on one lazily created, process-wide cached thread pool, reached through
 * the static execute helper.
 */
package com.caldevik.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor {

    private ExecutorService mService;

    private static BackgroundExecutor sInstance;

    /**
     * Synchronized so that concurrent first calls create only one instance and one pool.
     */
    public static final synchronized BackgroundExecutor getInstance() {
        if (sInstance == null) {
            sInstance = new BackgroundExecutor();
        }
        return sInstance;
    }

    public static void execute(Runnable task) {
        getInstance().executeTask(task);
    }

    private BackgroundExecutor() {
        mService = Executors.newCachedThreadPool();
    }

    private void executeTask(Runnable task) {
        mService.submit(task);
    }
}
