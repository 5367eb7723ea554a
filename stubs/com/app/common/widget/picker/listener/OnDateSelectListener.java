// Stand-in for Bigkoo Android-PickerView's OnTimeSelectListener, as the date pickers name it (library not served).
package com.app.common.widget.picker.listener;

import android.view.View;

import java.util.Date;

public interface OnDateSelectListener {
    void onDateSelect(Date date, View v);
}
