/*
 * Builds its layout in code: a centred message above a row of one or two equal-width buttons.
 * Styling the message also shows the dialog. Each button's click handler first dismisses the
 * dialog, then passes that button's confirm flag and the dialog's type to the listener, which is
 * read at tap time, so it may be set before or after showing. Every listener setter writes the
 * same single field, so the last call wins.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A question with a left (cancel) and a right (confirm) button. Styling the message
 * (setTextStyle / setMessageStyle) or placing it (showAt / showAtPosition) shows the dialog; a tap
 * on a button closes it and reports (confirmed, type) to the listener.
 */
public class ConfirmDialog extends Dialog {
    public final TextView messageView;
    public final TextView leftButton;
    public final TextView rightButton;
    /**
     * Passed unchanged to the listener on every tap, so one listener can tell several dialogs
     * apart.
     */
    public final int type;
    public OnConfirmListener listener;

    public ConfirmDialog(Context context) {
        // Uses an empty message, type 0 and no colour overrides; both labels are non-empty, so
        // both buttons are added.
        this(context, "", 0, "取消", "确认", 0, 0);
    }

    public ConfirmDialog(Context context, String message, int type, String left, String right, int leftColorRes, int rightColorRes) {
        super(context);
        this.type = type;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(40, 40, 40, 20);
        messageView = new TextView(context);
        messageView.setText(message);
        messageView.setGravity(Gravity.CENTER);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        leftButton = button(context, left, leftColorRes, false);
        rightButton = button(context, right, rightColorRes, true);
        // A null or empty left label leaves only the right button in the row; leftButton is still
        // built and assigned, just never attached.
        if (left != null && !left.isEmpty()) {
            // Width 0, height -2 (wrap content) and weight 1 split the row equally: two buttons
            // get half each, and a lone right button gets all of it.
            buttons.addView(leftButton, new LinearLayout.LayoutParams(0, -2, 1));
        }
        buttons.addView(rightButton, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(buttons);
        setContentView(root);
    }

    private TextView button(Context context, String text, int colorRes, boolean confirm) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setGravity(Gravity.CENTER);
        b.setPadding(0, 30, 0, 10);
        // Colour 0 keeps the TextView's default text colour; any other value is read as a colour
        // resource id.
        if (colorRes != 0) {
            b.setTextColor(ContextCompat.getColor(context, colorRes));
        }
        b.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                // confirm is fixed when the button is built: false for the left button, true for
                // the right one.
                listener.onConfirm(confirm, type);
            }
        });
        return b;
    }

    /** Sets the message's size (sp) and weight, then shows the dialog. */
    public void setTextStyle(int gravity, int sizeSp, boolean bold) {
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        messageView.getPaint().setFakeBoldText(bold);
        show();
    }

    public void setMessageStyle(int gravity, int sizeSp, boolean bold) {
        setTextStyle(gravity, sizeSp, bold);
    }

    public void showAt(int gravity, int sizeSp, boolean bold) {
        setTextStyle(gravity, sizeSp, bold);
    }

    public void showAtPosition(int gravity, int sizeSp, boolean bold) {
        setTextStyle(gravity, sizeSp, bold);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void setConfirmCancelClickListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /** The player's two-button listener. */
    public interface OnButtonClickListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Replaces any OnConfirmListener with an adapter that drops type and sends true to onConfirm
     * and false to onCancel; a null argument only fails, with a NullPointerException, at the first
     * tap.
     */
    public void setOnButtonClickListener(OnButtonClickListener buttons) {
        this.listener = (confirmed, type) -> {
            if (confirmed) {
                buttons.onConfirm();
            } else {
                buttons.onCancel();
            }
        };
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setContentText(String text) {
        messageView.setText(text);
    }

    public void setConfirmText(String text) {
        rightButton.setText(text);
    }

    public void setCancelText(String text) {
        leftButton.setText(text);
    }

    public void setOutsideCancelable(boolean cancelable) {
        // A touch outside closes the dialog without going through either button handler, so the
        // listener is not told.
        setCanceledOnTouchOutside(cancelable);
    }

    public interface OnConfirmListener {
        void onConfirm(boolean confirmed, int type);
    }
}
