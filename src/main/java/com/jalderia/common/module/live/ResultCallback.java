/*
 * Receives a server call's result: onSuccess with the answer text, onFailed with the error.
 */
package com.jalderia.common.module.live;

/** The answer of an asynchronous server call: its text, or why it failed. */
public interface ResultCallback {
    void onSuccess(String result);

    void onFailed(Throwable throwable);
}
