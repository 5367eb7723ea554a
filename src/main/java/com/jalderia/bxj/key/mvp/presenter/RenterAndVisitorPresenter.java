/*
 * Presenter logic shared by the resident and visitor screens: it opens picker dialogs for times,
 * dates, visitor types, houses, communities, validity periods and entry counts, and hands each
 * choice back to the VisitorView. Three requests go through the VisitorModel as RxJava chains that
 * run on the io scheduler, deliver results on the main thread, report errors through the shared
 * errorHandler and are disposed with the view's lifecycle. A group of mapping helpers converts
 * between stored count codes, picker indexes, labels and day counts. The order of the option lists
 * and those switch tables has to stay in step.
 */
package com.jalderia.bxj.key.mvp.presenter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import app.key.contract.VisitorModel;
import app.key.contract.VisitorView;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.PhoneNumberUtils;
import com.app.common.widget.picker.builder.DatePickerBuilder;
import com.app.common.widget.picker.builder.OptionPickerBuilder;
import com.app.common.widget.picker.listener.OnOptionSelectListener;
import com.app.common.widget.picker.listener.OnTimeSelectListener;
import com.app.common.widget.picker.view.OptionPickerDialog;

import com.jalderia.bxj.key.R;
import com.jalderia.bxj.key.mvp.model.entity.request.InsertVisitorRequest;
import com.jalderia.bxj.key.mvp.model.entity.request.QueryVisitorTypeListToAppRequest;
import com.jalderia.bxj.key.mvp.model.entity.response.InsertVisitorResponse;
import com.jalderia.bxj.key.mvp.model.entity.response.QueryVisitorTypeListToAppResponse;
import com.jalderia.common.entity.QueryMyInviteResponse;
import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryPropertyDeviceBean;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * <p>
 * * Description: 住户和访客的共有的逻辑
 */
public class RenterAndVisitorPresenter extends BasePresenter<VisitorModel, VisitorView> {
    /**
     * Handed to every ErrorHandleSubscriber at the moment a request is subscribed. Nothing in this
     * class assigns it, so it is set from outside. onDestroy clears it.
     */
    public RxErrorHandler errorHandler;

    public RenterAndVisitorPresenter(VisitorModel model, VisitorView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class has torn down, which drops this presenter's hold on the
        // handler.
        this.errorHandler = null;
    }

    // 选择时间（时、分）
    public void showTimePicker(Context context, int code) {

        // The picker opens on the current time.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();

        // Calendar months are zero-based, so this is 23 February 2014; the time of day is left at
        // the current time.
        startDate.set(2014,1,23);
        Calendar endDate = Calendar.getInstance();
        // Month 2 is March, so the range ends on 28 March 2069.
        endDate.set(2069,2,28);


        DatePickerBuilder builder=new DatePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen Date becomes "HH:mm" text, and the caller's code is passed back
                // unchanged so the view can tell which field asked.
                mRootView.showStatus(formatTime(date), code);
            }
        }
        );

        builder.setLineSpacing(2.0f);
        builder.setDate(selectedDate);
        builder.setRange(startDate, endDate);

        // Only the fourth and fifth of the six column flags are on, which matches the hour and
        // minute text that formatTime produces.
        builder.setType(new boolean[]{false, false, false, true, true, false});
        builder.setCancelable(false);
        builder.build().show();

    }

    public final String formatDate(Date date) {

        Log.d("getTime()", "choice date millis: " + date.getTime());
        // A new SimpleDateFormat is made on each call because the class is not thread-safe. It
        // uses the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    // 选择日期（年、月、日）
    public void showDatePicker(Context context, int code) {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // The start of the range is the current moment rather than a fixed past date, unlike
        // showTimePicker.
        Calendar startDate = Calendar.getInstance();

        Calendar endDate = Calendar.getInstance();
        endDate.set(2069,2,28);


        DatePickerBuilder builder=new DatePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mRootView.showStatus(formatDate(date), code);
            }
        }
        );

        builder.setLineSpacing(2.0f);
        builder.setDate(selectedDate);
        builder.setRange(startDate, endDate);

        // Only the first three column flags are on, matching the year-month-day text from
        // formatDate.
        builder.setType(new boolean[]{true,true,true,false,false,false});
        builder.setCancelable(false);
        builder.build().show();

    }

    public final String formatTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // A new instance is made per call for the same thread-safety reason as in formatDate; "HH"
        // is the 24-hour clock.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");

        return format.format(date);
    }

    /**
     * Joins device ids with commas by appending "id," for each entry and then cutting the last
     * character. For ids 7 and 9 this builds "7,9," and returns "7,9". A null or empty list
     * returns "".
     */
    public String joinDeviceIds(List<QueryMyInviteResponse.DeviceList> deviceLists) {
        String deviceIds = "";
        StringBuilder builder = new StringBuilder();
        if (deviceLists!=null) {
            for (int i = 0; i < deviceLists.size(); i++) {
                builder.append(deviceLists.get(i).getDeviceId()).append(",");
            }
            deviceIds = builder.toString();
            // The builder only holds text when at least one id was appended, so the trailing comma
            // is removed only then.
            if (!TextUtils.isEmpty(deviceIds) && builder.length() > 0) {
                deviceIds = builder.replace(builder.length() - 1, builder.length(), "").toString();
            }
        }
        return deviceIds;
    }

    /**
     * 选择器：访客类型
     */
    public void showVisitorTypePicker(Context context, final ArrayList<QueryVisitorTypeListToAppResponse.DataList> visitorTypes) {
        ArrayList<String> options1Items = new ArrayList<>();
        for (int i = 0; i < visitorTypes.size(); i++) {
            QueryVisitorTypeListToAppResponse.DataList dataList = visitorTypes.get(i);
            // A null or empty name is shown as "" rather than skipped, which keeps picker
            // positions equal to list indexes.
            String name= TextUtils.isEmpty(dataList.getVisitsTypeName())?"":dataList.getVisitsTypeName();
            options1Items.add(name);
        }

        OptionPickerBuilder builder = new OptionPickerBuilder(context, new OnOptionSelectListener() {
            @Override
            public void onOptionSelect(int options1, int option2, int options3, View v) {
                try {
                    // The index is used on the original list, so the name passed back is the raw
                    // value and may be null even though the picker showed "". Any exception here,
                    // for example an index out of range, is printed and swallowed.
                    mRootView.showVisitorTypeList(visitorTypes.get(options1).getVisitsTypeName(), options1, visitorTypes.get(options1));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        builder.setLineSpacing(2.0f);
        builder.setTextSize(16);
        builder.setTitle("访客类型");
        builder.setSelection(0);
        builder.setCancelable(false);
        OptionPickerDialog optionPicker = builder.build();
        optionPicker.setItems(options1Items);
        optionPicker.show();
    }


    // 获取访客的类型
    public void queryVisitorTypeList(QueryVisitorTypeListToAppRequest request) {
        // The first subscribeOn puts the request on the io scheduler. The later
        // subscribeOn(mainThread) makes the doOnSubscribe above it run on the main thread, so it
        // can show the progress view. Because retryWhen sits upstream of doOnSubscribe, a retry
        // does not show the progress view again. RetryWithDelay(1, 2) allows one retry after a
        // two-second delay.
        mModel.queryVisitorTypeList(request).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe((Disposable disposable) -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showProgress(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    // doFinally runs on completion, on error and on disposal, so the progress view
                    // is hidden whichever way the request ends.
                    mRootView.showProgress(false, "");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryVisitorTypeListToAppResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryVisitorTypeListToAppResponse response) {
                        mRootView.showVisitorTypes(response);
                    }
                });
    }


    // 选择房屋
    public void showPositionPicker(Context context, final List<QueryPositionListByTelephoneResponse.PositionList> positions) {
        ArrayList<String> items = new ArrayList<>();
        for (int i = 0; i < positions.size(); i++) {
            QueryPositionListByTelephoneResponse.PositionList positionList = positions.get(i);
            // Each label is "dept-position". For example, dept "Block 3" and position "1201" give
            // "Block 3-1201". An empty dept drops the prefix and the dash, and an empty position
            // leaves "Block 3-".
            items.add(new StringBuilder().append(TextUtils.isEmpty(positionList.getDeptName()) ? "" : (positionList.getDeptName() + "-")).append(TextUtils.isEmpty(positionList.getPositionName()) ? "" : positionList.getPositionName()).toString());
        }

        OptionPickerBuilder builder = new OptionPickerBuilder(context, new OnOptionSelectListener() {
            @Override
            public void onOptionSelect(int options1, int option2, int options3, View v) {
                // items is built one entry per position, so passing this bounds check also keeps
                // positions.get in range.
                if (items != null && items.size() > 0 && options1 >= 0 && options1 < items.size()) {
                    QueryPositionListByTelephoneResponse.PositionList position = options1 >= 0 && options1 < positions.size() ? positions.get(options1) : null;
                    mRootView.showPositionList(options1, position);
                }

            }
        });
        builder.setLineSpacing(2.0f);
        builder.setTextSize(16);
        builder.setTitle("房屋");
        builder.setSelection(0);
        builder.setCancelable(false);
        OptionPickerDialog optionPicker = builder.build();
        optionPicker.setItems(items);
        optionPicker.show();
    }


    // 选择小区
    public void showCommunityPicker(Context context, final ArrayList<String> communities) {

        OptionPickerBuilder builder = new OptionPickerBuilder(context, new OnOptionSelectListener() {
            @Override
            public void onOptionSelect(int options1, int option2, int options3, View v) {
                if (communities != null && communities.size() > 0 && options1 >= 0 && options1 < communities.size()) {
                    // Only the index is reported; the view maps it back to its own community list.
                    mRootView.onCommunitySelected(options1);
                }
            }
        });
        builder.setLineSpacing(2.0f);
        builder.setTextSize(16);
        builder.setTitle("小区");
        builder.setSelection(0);
        builder.setCancelable(false);
        OptionPickerDialog optionPicker = builder.build();
        optionPicker.setItems(communities);
        optionPicker.show();
    }


    ////////////有效期//////////////
    // 选择有效期
    public void showTimePeriodPicker(Context context) {

        OptionPickerBuilder builder = new OptionPickerBuilder(context, new OnOptionSelectListener() {
            @Override
            public void onOptionSelect(int options1, int option2, int options3, View v) {
                // The callback rebuilds the options and passes the label, the day count from
                // getValidityDays and the index. Index 4, for example, gives "半个月" and "15". The
                // index is not range-checked here.
                List<String> list = getValidityOptions();
                mRootView.showVerification(list.get(options1), getValidityDays(options1), options1);
            }
        });
        builder.setLineSpacing(2.0f);
        builder.setTextSize(16);
        builder.setTitle("有效期");
        builder.setSelection(0);
        builder.setCancelable(false);
        OptionPickerDialog optionPicker = builder.build();
        optionPicker.setItems(getValidityOptions());// 一天，三天，五天，十天 ，半个月 一个月 自定义
        optionPicker.show();
    }

    // 返回有效天数的选择
    public final List<String> getValidityOptions() {
        // The order here defines the indexes that getValidityDays maps to day counts. It also
        // matches the codes in getVisitsTimeText, where index i is code i+1 and custom is code 99.
        return Arrays.asList("一天", "三天", "五天", "十天", "半个月", "一个月", "自定义");
    }

    ////////////次数//////////////
    // 显示进出次数的选择
    public void showCountPicker(Context context, int visitsMaxNumber) {

        OptionPickerBuilder builder = new OptionPickerBuilder(context, new OnOptionSelectListener() {
            @Override
            public void onOptionSelect(int options1, int option2, int options3, View v) {
                List<String> list = getCountOptions();
                mRootView.showCodeMessage(list.get(options1), options1);
            }
        });
        builder.setLineSpacing(2.0f);
        builder.setTextSize(16);
        builder.setTitle("进出次数");
        // Preselects the row for the stored count code. Code 999, for example, opens on row 5,
        // "无限次".
        builder.setSelection(toCountIndex(visitsMaxNumber));
        builder.setCancelable(false);
        OptionPickerDialog optionPicker = builder.build();
        optionPicker.setItems(getCountOptions()); //两次 四次 六次 八次 十次 无限次  自定义
        optionPicker.show();
    }

    public final List<String> getCountOptions() {
        // The order must match toCountIndex and getOpenNumberText. Rows 0–4 stand for codes 1–5,
        // row 5 for 999 and row 6 for 99.
        return Arrays.asList("两次", "四次", "六次", "八次", "十次", "无限次", "自定义");
    }

    /**
     * 授权设备
     */
    public void queryPropertyDevice(QueryPropertyDeviceBean requestBean) {
        // Same threading and retry setup as queryVisitorTypeList, but no progress view is shown
        // for this request.
        mModel.queryPropertyDevice(requestBean).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe((Disposable disposable) -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryPropertyDeviceResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryPropertyDeviceResponse response) {
                        mRootView.showPropertyDevice(response);
                    }
                });
    }


    /**
     * 生成访客
     */
    public void insertVisitor(InsertVisitorRequest request) {
        // Shows "提交中..." while submitting. As in queryVisitorTypeList, the progress view is shown
        // once even if the request is retried, and it is hidden in doFinally.
        mModel.insertVisitor(request).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe((Disposable disposable) -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showProgress(true, "提交中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showProgress(false, "");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<InsertVisitorResponse>(errorHandler) {
                    @Override
                    public void onNext(InsertVisitorResponse response) {
                        mRootView.showInsertVisitor(response);
                    }
                });
    }


    /**
     * 在锚点view下方弹出授权次数的窗口
     */
    public PopupWindow showCountHelp(final View parentView) {

        // Inflating with a null root means the layout's own root layout params are not applied.
        View contentView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.layout_popuw_authorization_count, null);

        // A spec of 0 is UNSPECIFIED with size 0, so the view measures at its natural size. That
        // measured size then becomes the popup's fixed width and height.
        contentView.measure(0, 0);
        PopupWindow popupWindow = new PopupWindow(contentView, contentView.getMeasuredWidth(), contentView.getMeasuredHeight(), false);

        contentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself on the first layout pass and does nothing
                        // else.
                        contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });

        ColorDrawable dw = new ColorDrawable();
        // A background drawable is set so that outside touches can dismiss the popup; older
        // Android versions ignore setOutsideTouchable without one.
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true); // 是否允许在外面点击
        popupWindow.setTouchable(true); // 设置pw可触的
        // The popup does not take focus, so the screen underneath keeps key input.
        popupWindow.setFocusable(false);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false consumes no touch, so the popup's normal touch handling still
                // runs.
                return false;
            }
        });
        // The window is returned so the caller can dismiss it later.
        popupWindow.showAsDropDown(parentView); // 该view作为弹出窗口的锚点view
        return popupWindow;
    }

    /// 进出次数用到的一些转化方法
    // 将数字转化为中文的次数
    public String getOpenNumberText(int flag) {
        // Maps a stored count code to its label. Codes 1–5 give two to ten times, 999 gives
        // unlimited and 99 gives custom. Any other code falls through to "两次", the same label as
        // code 1.
        switch (flag) {
            case 1:
                return "两次";

            case 2:
                return "四次";

            case 3:
                return "六次";

            case 4:
                return "八次";

            case 5:
                return "十次";

            case 999:
                return "无限次";

            case 99:
                return "自定义";


        }
        return "两次";
    }

    public String getVisitsTimeText(int flag) {
        // Maps a stored validity code to its label. Code 1 and any unknown code give "一天", codes
        // 2–6 follow the getValidityOptions order, and 99 gives custom.
        switch (flag) {
            case 2:
                return "三天";

            case 3:
                return "五天";

            case 4:
                return "十天";

            case 5:
                return "半个月";

            case 6:
                return "一个月";
            case 99:
                return "自定义";


        }
        return "一天";
    }

    public int toCountIndex(int maxNumber) {

        // Converts a stored count code to its picker row, the reverse of the row order in
        // getCountOptions. Any unknown code selects row 0.
        switch (maxNumber) {
            case 1:
                return 0;

            case 2:
                return 1;

            case 3:
                return 2;

            case 4:
                return 3;

            case 5:
                return 4;

            case 999:
                return 5;
            case 99:
                return 6;
        }
        return 0;
    }

    public int toOpenNumber(int visitsMaxNumber) {
        int number;

        // Converts a count code to the real number of entries, which is twice the code for 1–5.
        // For example, code 3 gives 6. 99 and 999 pass through unchanged, and any other value
        // gives 1, not the 2 that getOpenNumberText shows by default.
        switch (visitsMaxNumber) {
            case 1:
                number = 2;
                break;

            case 2:
                number = 4;
                break;

            case 3:
                number = 6;
                break;

            case 4:
                number = 8;
                break;

            case 5:
                number = 10;
                break;
            case 99:
                number = 99;
                break;
            case 999:
                number = 999;
                break;
            default:
                number = 1;

        }
        return number;

    }

    public String getValidityDays(int index) {
        String days;

        // Converts a getValidityOptions index to a day count as text. Row 4, "半个月", gives "15",
        // and row 6, "自定义", gives "999". An index outside 0–6 gives "0".
        switch (index) {
            case 0:
                days = "1";

                break;

            case 1:
                days = "3";

                break;

            case 2:
                days = "5";

                break;

            case 3:
                days = "10";

                break;

            case 4:
                days = "15";

                break;

            case 5:
                days = "30";

                break;

            case 6:
                days = "999";

                break;

            default:
                days = "0";


        }
        return days;

    }

    public String sanitizeNumber(String phone) {

        // Null and empty input is returned as is, and so is a number that
        // PhoneNumberUtils.isPhoneNumber accepts. Anything else becomes "0".
        return (TextUtils.isEmpty(phone) || PhoneNumberUtils.isPhoneNumber(phone)) ? phone : "0";
    }

    /** Picker text goes to the server as shown: "yyyy-MM-dd" dates, "HH:mm" times. */
    public String convertTime(String time) {
        // Returns its argument unchanged, so null passes through as null.
        return time;
    }
}
