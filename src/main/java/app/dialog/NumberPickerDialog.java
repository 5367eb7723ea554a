/*
 * Shows a bare NumberPicker as the dialog's content and reports its value to the listener whenever
 * the dialog is dismissed, however that happens.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.NumberPicker;

/** Picks a number in a range; the choice is reported when the dialog closes. */
public class NumberPickerDialog extends Dialog {
    public final NumberPicker picker;
    public OnNumberSelectedListener listener;

    public NumberPickerDialog(Context context, int current) {
        super(context);
        picker = new NumberPicker(context);
        // NumberPicker's minimum defaults to 0, so current 5 gives the range 0 to 5 with 5
        // selected; setRange can replace both ends afterwards.
        picker.setMaxValue(Math.max(0, current));
        picker.setValue(current);
        setContentView(picker);
        setOnDismissListener(d -> {
            if (listener != null) {
                listener.onNumberSelected(picker.getValue());
            }
        });
    }

    public void setRange(int min, int max) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
    }

    public void setOnNumberSelectedListener(OnNumberSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnNumberSelectedListener {
        void onNumberSelected(int value);
    }
}
