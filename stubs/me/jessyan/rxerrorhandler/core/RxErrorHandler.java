// Stand-in for me.jessyan:rxerrorhandler RxErrorHandler: the app-wide error listener handed to subscribers.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class RxErrorHandler {
    private final Context mContext;
    private final ResponseErrorListener mListener;

    private RxErrorHandler(Builder builder) {
        this.mContext = builder.context;
        this.mListener = builder.listener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void handleError(Throwable t) {
        mListener.handleResponseError(mContext, t);
    }

    public static final class Builder {
        private Context context;
        private ResponseErrorListener listener = ResponseErrorListener.EMPTY;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Builds without the library's checks for context and listener, so a null listener fails
         * only later, in handleError.
         */
        public RxErrorHandler build() {
            return new RxErrorHandler(this);
        }
    }
}
