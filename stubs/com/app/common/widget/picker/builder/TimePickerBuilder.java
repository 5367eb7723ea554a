// Stand-in for Bigkoo Android-PickerView's TimePickerBuilder (library not served).
package com.app.common.widget.picker.builder;

import android.content.Context;

import com.app.common.widget.picker.listener.OnTimeSelectListener;
import com.app.common.widget.picker.view.TimePickerView;

/**
 * The library's TimePickerBuilder keeps its listener inside PickerOptions, not in a public field.
 */
public class TimePickerBuilder extends BasePickerBuilder<TimePickerBuilder> {
    public final OnTimeSelectListener listener;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public TimePickerView build() {
        return new TimePickerView(this, listener::onTimeSelect);
    }
}
