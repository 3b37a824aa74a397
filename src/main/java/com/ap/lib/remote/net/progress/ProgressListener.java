/*
 * Receives transfer progress as an amount against a total, and failures.
 */
package com.ap.lib.remote.net.progress;

/**
 * 描述: 处理进度条
 */
public interface ProgressListener {

    void onProgress(long progress, long total);

    void onError(Throwable throwable);
}
