/*
 * Shows a refusal-input dialog: the user types text into a clearable field and either cancels or
 * confirms, and the choice is reported through a PhoneCallListener. initView wires the buttons at
 * construction. showAtPosition places the window with setPosition, blocks outside-touch dismissal
 * and then shows it. setListener can be called any time before a tap, since the click handlers
 * read the listener field when clicked.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.base.listener.PhoneCallListener;

import com.jalderia.bxj.home.R;
import com.jalderia.common.view.ClearableEditText;

public class BroadcastRefuseDialog extends Dialog {

    public Window window = null;
    public PhoneCallListener listener;

    public BroadcastRefuseDialog(Context context) {
        super(context);
        initView();
    }

    public void setListener(PhoneCallListener listener) {
        this.listener = listener;
    }

    public final void initView() {
        setContentView(R.layout.dialog_broadcast_refuse);
        ClearableEditText etInputTxt = findViewById(R.id.et_input_txt);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);

        // Dismisses first, then reports false with empty strings. With no listener set it only
        // closes.
        tvCancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onResult(false, "", "");
            }
        });
        // Reports true with the trimmed input, or "" when the field's text is null. Confirm never
        // calls dismiss, so the dialog stays showing unless the listener closes it.
        tvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onResult(true, "", etInputTxt.getText() == null ? "" : etInputTxt.getText().toString().trim());
            }
        });
    }

    public void showAtPosition(int x, int y, boolean cancelable) {
        setPosition(x, y);
        setCanceledOnTouchOutside(false);
        //设置是否响应点击返回键
        setCancelable(cancelable);
        show();
    }

    /**
     * Reuses the cached Window after the first call. Any exception is printed and swallowed, so
     * the dialog still shows with its default placement.
     */
    public void setPosition(int x, int y) {
        try {
            if (null == window) {
                window = getWindow();
            }
            window.setWindowAnimations(R.style.MyDialog);
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = x;
            params.y = y;
            window.setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
