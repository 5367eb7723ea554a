/*
 * Builds three text rows in code: two choices and a close button. The listener fields are read at
 * tap time, so they may be set after construction, and a tap with no listener does nothing. None
 * of the buttons dismisses the dialog itself; closing is left to the listeners.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * "What to add": a building/unit or a room, plus a close button. A tap on a choice reports it to
 * the listener (isCancel true = room, false = building/unit); the close button reports exit.
 */
public class AddTypeDialog extends Dialog {
    public final TextView buildingButton;
    public final TextView roomButton;
    public final TextView closeButton;
    public OnConfirmCancelClickListener listener;
    public OnExitClickListener exitListener;

    public AddTypeDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(40, 40, 40, 20);
        buildingButton = button(context, "新增楼栋/单元");
        buildingButton.setOnClickListener(v -> {
            if (listener != null) {
                // Building reports (false, "type", "building"); the room button below reports
                // (true, "type", "room").
                listener.onClick(false, "type", "building");
            }
        });
        roomButton = button(context, "新增房屋");
        roomButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(true, "type", "room");
            }
        });
        closeButton = button(context, "关闭");
        closeButton.setOnClickListener(v -> {
            if (exitListener != null) {
                exitListener.onExit();
            }
        });
        root.addView(buildingButton);
        root.addView(roomButton);
        root.addView(closeButton);
        setContentView(root);
    }

    private static TextView button(Context context, String text) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setGravity(Gravity.CENTER);
        // The padding is in raw pixels, not dp.
        b.setPadding(0, 30, 0, 30);
        return b;
    }

    public void setConfirmCancelClickListener(OnConfirmCancelClickListener listener) {
        this.listener = listener;
    }

    public void setOnExitClickListener(OnExitClickListener exitListener) {
        this.exitListener = exitListener;
    }

    /** Sets the choices' text size (sp) and weight, then shows the dialog. */
    public void showDialog(int gravity, int sizeSp, boolean bold) {
        // Only the two choices are restyled; the close button keeps its default size.
        // setFakeBoldText draws bold strokes without needing a bold font.
        for (TextView b : new TextView[]{buildingButton, roomButton}) {
            b.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            b.getPaint().setFakeBoldText(bold);
        }
        show();
    }

    public interface OnConfirmCancelClickListener {
        /**
         * isCancel is the room flag: true for the room choice and false for building/unit.
         */
        void onClick(boolean isCancel, String key, String value);
    }

    public interface OnExitClickListener {
        void onExit();
    }
}
