// Stand-in for me.jessyan:rxerrorhandler ResponseErrorListener: told of every error an ErrorHandleSubscriber receives.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);

    ResponseErrorListener EMPTY = (context, t) -> {
    };
}
