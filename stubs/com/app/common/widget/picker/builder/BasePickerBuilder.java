// Stand-in for Bigkoo Android-PickerView's builder options (library not served): the setters the app calls.
// Looks (colours, sizes, spacing, layout) are accepted and ignored; title, texts, selection, range and type are kept.
package com.app.common.widget.picker.builder;

import android.content.Context;

import java.util.Calendar;

@SuppressWarnings("unchecked")
public abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {
    public final Context context;
    public String title = "";
    public String submitText = "确定";
    public String cancelText = "取消";
    public int selection;
    public boolean cancelable = true;
    public Calendar date;
    public Calendar rangeStart;
    public Calendar rangeEnd;
    public boolean[] type = {true, true, true, false, false, false};

    protected BasePickerBuilder(Context context) {
        this.context = context;
    }

    public B setTitle(String title) { this.title = title; return (B) this; }
    public B setTitleText(String title) { return setTitle(title); }
    public B setSubmitText(String text) { if (text != null && !text.isEmpty()) submitText = text; return (B) this; }
    public B setCancelText(String text) { if (text != null && !text.isEmpty()) cancelText = text; return (B) this; }
    public B setSelection(int index) { this.selection = index; return (B) this; }
    public B setSelectedIndex(int index) { return setSelection(index); }
    public B setSelectOption(int index) { return setSelection(index); }
    public B setCancelable(boolean cancelable) { this.cancelable = cancelable; return (B) this; }
    public B setDate(Calendar date) { this.date = date; return (B) this; }
    public B setRange(Calendar start, Calendar end) { rangeStart = start; rangeEnd = end; return (B) this; }
    public B setRangDate(Calendar start, Calendar end) { return setRange(start, end); }
    public B setType(boolean[] type) { this.type = type; return (B) this; }
    public B setLabelText(String label) { return (B) this; }
    public B setDividerHeight(float height) { return (B) this; }
    public B setTextColor(int color) { return (B) this; }
    public B setTextSize(int size) { return (B) this; }
    public B setContentTextSize(int size) { return (B) this; }
    public B setLineSpacing(float spacing) { return (B) this; }
    public B setLineSpacingMultiplier(float spacing) { return (B) this; }
    /**
     * Ignored, like setLabelText and setCenterLabel: the stub's dialogs have no wheels, while the
     * library's cyclic wheels wrap around.
     */
    public B setCyclic(boolean cyclic) { return (B) this; }
    public B setCenterLabel(boolean center) { return (B) this; }
    public B isCenterLabel(boolean center) { return setCenterLabel(center); }
    public B setLayoutRes(int layoutRes, Object customListener) { return (B) this; }
}
