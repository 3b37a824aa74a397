package com.zallerio.ybwp.module.visit.photowall.imageload;

import android.os.AsyncTask;

/**
 * Runs the photo wall's background tasks on the shared AsyncTask pool, so they don't queue behind
 * other serial AsyncTasks.
 */
public class TaskManager {

    public static void execute(AsyncTask<Void, ?, ?> task) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
