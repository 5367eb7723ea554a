/*
 * Dialog whose content is built in code: a message with an optional icon above a row of two
 * equal-width buttons. showAt and setDimensions build with a chosen text size and then show. A
 * plain show() builds in onCreate with the default size if nothing was built yet. The left button,
 * or the right one when no confirm listener is set, goes through answer, which dismisses the
 * dialog and reports to the PhoneCallListener.
 */
package app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.base.listener.PhoneCallListener;

/**
 * A tip with one or two buttons (an empty left text hides the left button). showAt / setDimensions
 * size the text and show it; the listener hears (right button pressed, tip text, position).
 */
public class TipDialog extends Dialog {
    /**
     * Mutable through setTipMessage; this current value is what answer reports.
     */
    public String message;
    /**
     * Passed back unchanged to the listener, which lets one listener tell several dialogs apart.
     */
    public final int position;
    public final String leftText;
    public final String rightText;
    public final int leftColor;
    public final int rightColor;
    public PhoneCallListener listener;
    /**
     * Null until build runs, so the setters update the view only once it exists.
     */
    public TextView messageText;
    public Button leftButton;
    public Button rightButton;

    public TipDialog(Context context, String message, int position, String leftText, String rightText, int leftColor, int rightColor) {
        super(context);
        this.message = message;
        this.position = position;
        this.leftText = leftText;
        this.rightText = rightText;
        this.leftColor = leftColor;
        this.rightColor = rightColor;
    }

    /** A one-button notice ("确定"); fill it with setTipMessage / setTipIcon before show(). */
    public TipDialog(Context context) {
        // An empty left text hides the left button. The colours are resource ids, resolved in
        // build.
        this(context, "", 0, "", "确定", android.R.color.darker_gray, android.R.color.holo_blue_dark);
    }

    /**
     * 0 means no icon.
     */
    public int tipIcon;
    public View.OnClickListener onConfirmClickListener;

    public void setListener(PhoneCallListener listener) {
        this.listener = listener;
    }

    public void setCallback(PhoneCallListener listener) {
        setListener(listener);
    }

    public void setTipMessage(String message) {
        this.message = message;
        // Before build, only the field is set, and build later shows it.
        if (messageText != null) {
            messageText.setText(message);
        }
    }

    /** A drawable shown left of the message. */
    public void setTipIcon(int drawableRes) {
        this.tipIcon = drawableRes;
        if (messageText != null) {
            messageText.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        }
    }

    /** Replaces the confirm button's answer. */
    public void setOnConfirmClickListener(View.OnClickListener listener) {
        this.onConfirmClickListener = listener;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showAt builds before show, and onCreate runs on the first show. This check keeps that
        // build and its text size instead of rebuilding with the default.
        if (messageText == null) {
            build(0);
        }
    }

    public void showAt(int paddingDp, int textSizeSp, boolean cancelable) {
        // Each call makes fresh views, so calling again rebuilds with the new size.
        build(textSizeSp);
        setCancelable(cancelable);
        show();
    }

    private void build(int textSizeSp) {
        Context c = getContext();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        // Raw pixels, not dp.
        root.setPadding(40, 40, 40, 20);
        messageText = new TextView(c);
        messageText.setText(message);
        if (tipIcon != 0) {
            messageText.setCompoundDrawablesWithIntrinsicBounds(tipIcon, 0, 0, 0);
        }
        // A size of 0 or less falls back to 16sp.
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp > 0 ? textSizeSp : 16);
        LinearLayout buttons = new LinearLayout(c);
        leftButton = new Button(c);
        leftButton.setText(leftText);
        leftButton.setTextColor(ContextCompat.getColor(c, leftColor));
        // GONE takes no space, so the right button gets all the weight and fills the row.
        leftButton.setVisibility(TextUtils.isEmpty(leftText) ? View.GONE : View.VISIBLE);
        rightButton = new Button(c);
        rightButton.setText(rightText);
        rightButton.setTextColor(ContextCompat.getColor(c, rightColor));
        leftButton.setOnClickListener(v -> answer(false));
        rightButton.setOnClickListener(v -> {
            if (onConfirmClickListener != null) {
                // The confirm listener replaces answer entirely, so the dialog stays open and the
                // PhoneCallListener is not told unless that listener does it.
                onConfirmClickListener.onClick(v);
            } else {
                answer(true);
            }
        });
        // Width 0 with weight 1 on each button splits the row evenly; -2 is WRAP_CONTENT height.
        buttons.addView(leftButton, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(rightButton, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(messageText);
        root.addView(buttons);
        setContentView(root);
    }

    public void setDimensions(int paddingDp, int textSizeSp, boolean cancelable) {
        showAt(paddingDp, textSizeSp, cancelable);
    }

    public void answer(boolean confirm) {
        // The dialog closes before the listener runs.
        dismiss();
        if (listener != null) {
            listener.onResult(confirm, message, position);
        }
    }
}
