// Stand-in for Bigkoo Android-PickerView's OnOptionsSelectListener (library not served): only the members the app calls.
package com.app.common.widget.picker.listener;

import android.view.View;

public interface OnOptionSelectListener {
    void onOptionSelect(int options1, int options2, int options3, View v);
}
