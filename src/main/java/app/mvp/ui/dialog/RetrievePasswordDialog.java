/*
 * Shows a fixed password-retrieval notice whose close icon and confirm button both just dismiss
 * it; showAt places it at an offset, stops outside touches from cancelling it and shows it.
 */
package app.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.bxj.base.R;

/**
 * 找回密码
 */

public class RetrievePasswordDialog extends Dialog {
    /**
     * Cached from getWindow() on the first setPosition call.
     */
    public Window window = null;
    public RetrievePasswordDialog(Context context) {
        super(context);
        initViews();
    }


    public final void initViews() {
        // Views are built in the constructor, so both buttons are wired before the first show.
        setContentView(R.layout.dialog_retrieve_password);
        ImageView iv_close = findViewById(R.id.iv_close);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 设置Dialog位置
     *
     */
    public void setPosition(int x, int y) {
        // Failures such as a null window are printed and swallowed, leaving the default position.
        try {
            if (window == null) {
                window = getWindow();
            }

            window.setWindowAnimations(R.style.MyDialog);
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = x;
            wl.y = y;
            window.setAttributes(wl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在指定位置显示Dialog
     */
    public void showAt(int x, int y) {
        // Setting the position before show() means the window opens already at x, y.
        setPosition(x, y);
        setCanceledOnTouchOutside(false);
        show();
    }

}
