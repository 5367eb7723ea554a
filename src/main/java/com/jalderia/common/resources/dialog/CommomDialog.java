/*
 * Dialog with a content line, an optional title and cancel / confirm buttons, built in code in
 * onCreate. The text fields and singleButton are read only in onCreate, so they must be set before
 * the dialog is first shown. A press goes to answer. With a listener, only the listener is told
 * and the dialog stays open until the listener closes it. Without one, the dialog just closes.
 */
package com.jalderia.common.resources.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A question with cancel / confirm buttons; the listener gets the dialog and which was pressed. */
public class CommomDialog extends Dialog {
    public interface OnConfirmListener {
        /** Listeners of the tree implement this or its other name, onClick. */
        default void onConfirm(Dialog dialog, boolean confirm) {
            onClick(dialog, confirm);
        }

        default void onClick(Dialog dialog, boolean confirm) {
        }
    }

    /** The tree's other listener name; its callbacks are onClick or onClose. */
    public interface OnCloseListener extends OnConfirmListener {
        @Override
        default void onClick(Dialog dialog, boolean confirm) {
            onClose(dialog, confirm);
        }

        default void onClose(Dialog dialog, boolean confirm) {
        }
    }

    public String content;
    /**
     * May be null, and then both buttons only dismiss.
     */
    public final OnConfirmListener listener;
    public String title = "";
    public TextView titleText;
    public TextView contentText;
    public Button cancelButton;
    public Button confirmButton;

    public CommomDialog(Context context, int themeResId, String content, OnConfirmListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    /** cancelable: whether back / an outside tap may close it (a timeout notice may not). */
    public CommomDialog(Context context, int themeResId, String content, boolean cancelable, OnConfirmListener listener) {
        this(context, themeResId, content, listener);
        setCancelable(cancelable);
    }

    /** cancelable: back may close it; outside: an outside tap may close it. */
    public CommomDialog(Context context, int themeResId, String content, boolean cancelable, boolean outside, OnConfirmListener listener) {
        this(context, themeResId, content, cancelable, listener);
        // An outside tap can close the dialog only when back also can, so cancelable false with
        // outside true stays open.
        setCanceledOnTouchOutside(cancelable && outside);
    }

    /** singleButton: only the confirm button is shown. */
    public CommomDialog(Context context, int themeResId, String content, boolean cancelable, boolean outside, boolean singleButton, OnConfirmListener listener) {
        this(context, themeResId, content, cancelable, outside, listener);
        this.singleButton = singleButton;
    }

    /**
     * Read in onCreate to hide cancel. The confirm button then fills the row.
     */
    public boolean singleButton;
    public String negativeText = "取消";
    public String positiveText = "确定";

    /**
     * The setters return this so calls can be chained, but after onCreate they no longer change
     * what is on screen.
     */
    public CommomDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public CommomDialog setNegativeButton(String text) {
        this.negativeText = text;
        return this;
    }

    public CommomDialog setPositiveButton(String text) {
        this.positiveText = text;
        return this;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Overridden so the title goes into this dialog's own title view and not the window title.
        // A null title becomes empty, which hides the view.
        this.title = title == null ? "" : title.toString();
    }

    public CommomDialog setTitleText(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context c = getContext();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(40, 40, 40, 20);
        titleText = new TextView(c);
        titleText.setText(title);
        titleText.setVisibility(TextUtils.isEmpty(title) ? android.view.View.GONE : android.view.View.VISIBLE);
        contentText = new TextView(c);
        contentText.setText(content);
        contentText.setGravity(Gravity.CENTER);
        LinearLayout buttons = new LinearLayout(c);
        cancelButton = new Button(c);
        cancelButton.setText(negativeText);
        cancelButton.setVisibility(singleButton ? android.view.View.GONE : android.view.View.VISIBLE);
        confirmButton = new Button(c);
        confirmButton.setText(positiveText);
        cancelButton.setOnClickListener(v -> answer(false));
        confirmButton.setOnClickListener(v -> answer(true));
        // Weight 1 with zero width splits the row evenly between the two buttons. -2 is
        // WRAP_CONTENT for the height.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(titleText);
        root.addView(contentText);
        root.addView(buttons);
        setContentView(root);
    }

    public void answer(boolean confirm) {
        if (listener != null) {
            listener.onConfirm(this, confirm);
        } else {
            // With no listener either button closes the dialog, and a confirm press is then no
            // different from cancel.
            dismiss();
        }
    }
}
