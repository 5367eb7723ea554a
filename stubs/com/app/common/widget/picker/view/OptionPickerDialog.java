// Stand-in for Bigkoo Android-PickerView's OptionsPickerView (library not served): a plain list dialog.
package com.app.common.widget.picker.view;

import android.app.AlertDialog;

import com.app.common.widget.picker.builder.OptionPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionPickerDialog {
    public final OptionPickerBuilder options;
    public List<String> items = new ArrayList<>();
    public AlertDialog dialog;

    public OptionPickerDialog(OptionPickerBuilder options) {
        this.options = options;
    }

    public void setPicker(List<String> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    public void setItems(List<String> items) {
        setPicker(items);
    }

    public void setSelectOption(int index) {
        options.setSelection(index);
    }

    public void show() {
        dialog = new AlertDialog.Builder(options.context)
                .setTitle(options.title)
                .setSingleChoiceItems(items.toArray(new CharSequence[0]), options.selection, (d, which) -> {
                    d.dismiss();
                    // Only one column: options2 and options3 are always 0 and v is null, while the
                    // library reports each wheel's index.
                    options.listener.onOptionSelect(which, 0, 0, null);
                })
                .setNegativeButton(options.cancelText, null)
                .setCancelable(options.cancelable)
                .create();
        dialog.show();
    }
}
