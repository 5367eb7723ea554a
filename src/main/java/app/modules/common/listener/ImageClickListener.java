/*
 * Callback for a tap on one of a row's pictures. Implementers supply onPicDeleteConfirmed, and
 * onImageClick forwards to it with the same index and list, so both names run one handler.
 */
package app.modules.common.listener;

import com.jalderia.common.entity.UserViewInfo;

import java.util.ArrayList;

/** A picture of a work-order process row was tapped: index within the row's pictures. */
public interface ImageClickListener {
    void onPicDeleteConfirmed(int index, ArrayList<UserViewInfo> list);

    /** The process adapter's name for onPicDeleteConfirmed. */
    default void onImageClick(int index, ArrayList<UserViewInfo> list) {
        onPicDeleteConfirmed(index, list);
    }
}
