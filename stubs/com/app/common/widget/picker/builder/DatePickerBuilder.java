// Stand-in for Bigkoo Android-PickerView's TimePickerBuilder, as the date pickers name it (library not served).
package com.app.common.widget.picker.builder;

import android.content.Context;

import com.app.common.widget.picker.listener.OnDateSelectListener;
import com.app.common.widget.picker.listener.OnTimeSelectListener;
import com.app.common.widget.picker.view.TimePickerView;

public class DatePickerBuilder extends BasePickerBuilder<DatePickerBuilder> {
    public final OnTimeSelectListener listener;

    public DatePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * This adapts a date listener to the time-listener shape, while the library's
     * TimePickerBuilder accepts only OnTimeSelectListener.
     */
    public DatePickerBuilder(Context context, OnDateSelectListener listener) {
        this(context, (OnTimeSelectListener) listener::onDateSelect);
    }

    public TimePickerView build() {
        return new TimePickerView(this, listener::onTimeSelect);
    }
}
