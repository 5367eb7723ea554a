// Stand-in for Bigkoo Android-PickerView's TimePickerView (library not served): the platform date and
// time dialogs, date first when the type shows year/month/day, then the time when it shows hours.
package com.app.common.widget.picker.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.view.View;

import com.app.common.widget.picker.builder.BasePickerBuilder;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    public interface Callback {
        void onPicked(Date date, View v);
    }

    public final BasePickerBuilder<?> options;
    public final Callback callback;
    public Dialog dialog;

    public TimePickerView(BasePickerBuilder<?> options, Callback callback) {
        this.options = options;
        this.callback = callback;
    }

    public void show() {
        final Calendar cal = Calendar.getInstance();
        if (options.date != null) {
            cal.setTimeInMillis(options.date.getTimeInMillis());
        }
        boolean[] t = options.type;
        final boolean hasDate = t == null || t[0] || t[1] || t[2];
        // t[5], the seconds flag, is never read, so seconds keep their start value, unlike the
        // library's seconds wheel; v is always null too.
        final boolean hasTime = t != null && (t[3] || t[4]);
        if (hasDate) {
            DatePickerDialog d = new DatePickerDialog(options.context, (view, y, m, day) -> {
                cal.set(y, m, day);
                if (hasTime) {
                    showTime(cal);
                } else {
                    callback.onPicked(cal.getTime(), null);
                }
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            if (options.rangeStart != null) d.getDatePicker().setMinDate(options.rangeStart.getTimeInMillis());
            if (options.rangeEnd != null) d.getDatePicker().setMaxDate(options.rangeEnd.getTimeInMillis());
            dialog = d;
        } else {
            showTime(cal);
            return;
        }
        dialog.setCancelable(options.cancelable);
        dialog.show();
    }

    public void showTime(final Calendar cal) {
        dialog = new TimePickerDialog(options.context, (view, h, min) -> {
            cal.set(Calendar.HOUR_OF_DAY, h);
            cal.set(Calendar.MINUTE, min);
            callback.onPicked(cal.getTime(), null);
        }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true);
        dialog.setCancelable(options.cancelable);
        dialog.show();
    }
}
