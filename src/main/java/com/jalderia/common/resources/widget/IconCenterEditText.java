/*
 * Sets up a single-line field with the search IME action. It routes both focus changes and search
 * or enter presses to the one OnSearchClickListener. That listener can be set through the public
 * field or the setter.
 */
package com.jalderia.common.resources.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's search field: an EditText whose search action (the keyboard's search or enter key)
 * is reported to an OnSearchClickListener, as are its focus changes.
 */
public class IconCenterEditText extends AppCompatEditText {
    public OnSearchClickListener listener;

    public interface OnSearchClickListener {
        void onSearchClick(View v);

        /**
         * Has an empty default, so implementers need only handle the search itself.
         */
        default void onFocusChange(View v, boolean hasFocus) {
        }
    }

    public IconCenterEditText(Context context) {
        this(context, null);
    }

    public IconCenterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setOnFocusChangeListener((v, hasFocus) -> {
            if (listener != null) listener.onFocusChange(v, hasFocus);
        });
        setOnEditorActionListener((v, actionId, event) -> {
            // Only the key-up of enter counts, so one physical press is reported once rather than
            // once for down and once for up.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP;
            if (listener != null && (actionId == EditorInfo.IME_ACTION_SEARCH || enter)) {
                listener.onSearchClick(v);
                // Returning true consumes the action; with no listener, false lets the default
                // editor handling run.
                return true;
            }
            return false;
        });
    }

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        this.listener = listener;
    }
}
