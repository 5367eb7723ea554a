/*
 * Adapts LoadingView's picture-delete click to a single method that implementers write.
 */
package app.core.common.callback;

import lib.common.base.listener.LoadingView;

/** Picture grid of the send-work-order screen: add a picture, or delete the one at a position. */
public interface PicListListener extends LoadingView {
    void onPicDelete(int position);

    @Override
    default void onDeletePicClick(int position) {
        onPicDelete(position);
    }
}
