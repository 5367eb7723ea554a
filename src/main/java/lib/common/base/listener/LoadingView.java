/*
 * Callbacks of a picture grid: a tap on the add tile, and a delete at a position. Both default
 * methods forward to onDeletePicClick, so an implementer handles every delete in one place,
 * whichever name the caller uses.
 */
package lib.common.base.listener;

import android.view.View;

/** The comment-picture grid of a work order: add a picture, or delete the one at a position. */
public interface LoadingView {
    void onTakePhotoClick(View view);

    void onDeletePicClick(int position);

    /** The grid adapter's name for onDeletePicClick. */
    default void onDelPhotoClick(int position) {
        onDeletePicClick(position);
    }

    /** The batch-handle grid's name for onDeletePicClick. */
    default void onDeleteClick(int position) {
        onDeletePicClick(position);
    }
}
