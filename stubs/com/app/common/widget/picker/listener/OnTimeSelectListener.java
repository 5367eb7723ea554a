// Stand-in for Bigkoo Android-PickerView's OnTimeSelectListener (library not served).
package com.app.common.widget.picker.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
