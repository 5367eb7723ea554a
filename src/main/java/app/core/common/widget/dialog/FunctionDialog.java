/*
 * Builds three centred text rows in code, without a layout file. A tap on any row dismisses the
 * dialog. Share and copy then report their function code and the dialog's position to the
 * listener. The listener field is read at tap time, so it may be set after construction.
 */
package app.core.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The more-menu of a grant: share it to WeChat (function 1) or copy its link (function 2). */
public class FunctionDialog extends Dialog {
    public final int position;
    public OnFunctionListener listener;
    public final TextView shareButton;
    public final TextView copyButton;

    public FunctionDialog(Context context, int position) {
        super(context);
        this.position = position;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Function codes: 1 shares and 2 copies. The cancel row below uses 0, which only
        // dismisses.
        shareButton = item(context, "分享到微信", 1);
        copyButton = item(context, "复制链接", 2);
        root.addView(shareButton);
        root.addView(copyButton);
        root.addView(item(context, "取消", 0));
        setContentView(root);
    }

    private TextView item(Context context, String text, int function) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        // The padding is in raw pixels, not dp.
        t.setPadding(0, 36, 0, 36);
        t.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so a listener that opens another
            // dialog does so after this one has closed.
            dismiss();
            if (function != 0 && listener != null) {
                listener.onFunctionSelected(function, position);
            }
        });
        return t;
    }

    public void setOnFunctionListener(OnFunctionListener listener) {
        this.listener = listener;
    }

    public interface OnFunctionListener {
        void onFunctionSelected(int functionType, int position);
    }
}
