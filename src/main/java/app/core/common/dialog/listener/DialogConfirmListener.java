/*
 * Single callback carrying a confirm dialog's outcome.
 */
package app.core.common.dialog.listener;

import android.app.Dialog;

/** Answer of a confirm dialog: whether it was confirmed, a tag, and what was entered. */
public interface DialogConfirmListener {
    void onRefuseDialogConfirm(Dialog dialog, boolean confirmFlag, String tag, Object reason);
}
