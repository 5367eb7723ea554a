// Stand-in for Bigkoo Android-PickerView's OptionsPickerBuilder (library not served).
package com.app.common.widget.picker.builder;

import android.content.Context;

import com.app.common.widget.picker.listener.OnOptionSelectListener;
import com.app.common.widget.picker.view.OptionPickerDialog;

/**
 * The library's OptionsPickerBuilder keeps its listener inside PickerOptions, not in a public
 * field.
 */
public class OptionPickerBuilder extends BasePickerBuilder<OptionPickerBuilder> {
    public final OnOptionSelectListener listener;

    public OptionPickerBuilder(Context context, OnOptionSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public OptionPickerDialog build() {
        return new OptionPickerDialog(this);
    }
}
