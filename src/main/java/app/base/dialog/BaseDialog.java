/*
 * A Dialog that adds top-centre positioning by editing its window's layout attributes.
 */
package app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/** A dialog that can be placed at an offset from the top centre of the screen. */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Offsets the window by x, y pixels from the top centre. */
    public void setPosition(int x, int y) {
        Window window = getWindow();
        // Without a window there is nothing to place, so the call returns quietly.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        // With this gravity, x and y offset from the top centre. For example, setPosition(0, 100)
        // puts the dialog centred, 100 px below the top. setAttributes below applies the change.
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        lp.x = x;
        lp.y = y;
        window.setAttributes(lp);
    }
}
