/*
 * Backs a form for adding a resident to a room. loadUnitBuildings and loadRoomsByUid fetch
 * building and room lists for the view, loadOwnerTypes fetches owner types, and uploadHeadImage
 * sends a head image. addOwner submits the filled form and closes the page on success. Every
 * request runs on the IO scheduler with one retry after two seconds, delivers on the main thread,
 * is bound to the view's lifecycle and sends errors to the injected RxErrorHandler. isFutureDate
 * and showDatePicker are local date helpers, and the picker writes its choice back through
 * setEndTime.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jalderia.bxj.home.mvp.model.entity.request.AddOwnerPowerRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetRoomByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetUnitBuildingListRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.CommonResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetRoomByUidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetUnitBuildingListResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryResOwnerTypeRequest;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryResOwnerTypeBean;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.app.common.widget.picker.builder.DatePickerBuilder;
import com.app.common.widget.picker.listener.OnTimeSelectListener;
import com.jalderia.bxj.home.mvp.model.OwnerAddModel;
import home.mvp.contract.OwnerAddView;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;

public class OwnerAddPresenter extends BasePresenter<OwnerAddModel, OwnerAddView> {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mPickerHelper;
    @Inject
    public AppManager mDataHelper;

    @Inject
    public OwnerAddPresenter(OwnerAddModel model, OwnerAddView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * Loads the buildings for unitId and unit. The view gets the list only when code is 0 and data
     * is non-null, and every onNext path ends in exactly one onRequestFinished call.
     */
    public void loadUnitBuildings(int unitId, String unit) {
        GetUnitBuildingListRequest request = new GetUnitBuildingListRequest(unitId, unit);
        // doOnSubscribe and doFinally are empty, so this lookup shows no loading dialog; on a
        // delivered response the view learns it ended only through onRequestFinished.
        mModel.getUnitBuildingList(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetUnitBuildingListResponse>(mErrorHandler) {
                    @Override
                    public void onNext(GetUnitBuildingListResponse response) {
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.onRequestFinished();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // A non-zero code skips this block without any toast and falls through to
                        // the final onRequestFinished.
                        if (response.getCode() == 0) {
                            List<GetUnitBuildingListResponse.DataBean> data = response.getData();
                            if (data == null) {
                                ToastUtils.show("未获取到数据！");
                                if (mRootView != null) {
                                    mRootView.onRequestFinished();
                                }
                                return;
                            }
                            if (mRootView != null) {
                                mRootView.handlerGetBuildingByUid(data);
                            }
                        }
                        if (mRootView != null) {
                            mRootView.onRequestFinished();
                        }
                    }
                });
    }

    /**
     * Unlike the other lookups, this one does not check code and calls no finish callback. It
     * returns silently when data is null, and any non-null list, even an empty one, goes to
     * handlerGetOwnerTypes.
     */
    public void loadOwnerTypes(String ownerType){
        QueryResOwnerTypeRequest request = new QueryResOwnerTypeRequest(ownerType);
        mModel.queryResOwnerType(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryResOwnerTypeBean>(mErrorHandler) {

                    @Override
                    public void onNext(QueryResOwnerTypeBean response) {
                        if (response == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }

                        List<QueryResOwnerTypeBean.DataBean> data = response.getData();
                        if (data == null)  return;
                        mRootView.handlerGetOwnerTypes(data);
                    }
                });
    }


    /**
     * Only uid goes into the request; floorId is passed straight to handlerGetRoomByUid with the
     * rooms, so the view knows which floor the answer belongs to.
     */
    public void loadRoomsByUid(int uid, int floorId) {
        GetRoomByUidRequest request = new GetRoomByUidRequest(uid);
        mModel.getRoomByUid(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetRoomByUidResponse>(mErrorHandler) {

                    @Override
                    public void onNext(GetRoomByUidResponse response) {
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.onRequestFinished();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Follows the same flow as loadUnitBuildings: rooms reach the view only on
                        // code 0 with non-null data, and every onNext path ends in one
                        // onRequestFinished call.
                        if (response.getCode() == 0) {
                            List<GetRoomByUidResponse.DataList> data = response.getData();
                            if (data == null) {
                                ToastUtils.show("未获取到数据！");
                                if (mRootView != null) {
                                    mRootView.onRequestFinished();
                                }
                                return;
                            }
                            if (mRootView != null) {
                                mRootView.handlerGetRoomByUid(data, floorId);
                            }
                        }
                        if (mRootView != null) {
                            mRootView.onRequestFinished();
                        }
                    }
                });
    }

    /**
     * Submits the form as given; no format or range check on birthDate or visitDate happens here,
     * and isFutureDate is a separate helper.
     */
    public void addOwner(int roomId, int roleId, String userName, String phone, String credentialNo, int sex,
                          String birthDate, String visitDate, String memo) {

        AddOwnerPowerRequest request = new AddOwnerPowerRequest(roomId, roleId, userName, phone,
                credentialNo, sex, birthDate, visitDate, memo);
        // If the call fails, the retry resubscribes once after two seconds, which sends the same
        // request again.
        mModel.addOwnerPower(request).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true, "保存中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.showLoading(false, ""))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CommonResponse response) {
                        // Hides the loader before the toast and finishPage; doFinally hides it a
                        // second time when the stream ends.
                        if (mRootView != null) {
                            mRootView.showLoading(false, "");
                        }
                        if (response == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        if (response.getCode() == 0) {
                            ToastUtils.show("新增成功");
                            if (mRootView != null) {
                                mRootView.finishPage();
                            }
                        } else {
                            // The server message is appended to a fixed prefix, and the page stays
                            // open.
                            ToastUtils.show("提交失败：" + response.getMessage());
                        }
                    }
                });
    }

    /**
     * The whole response goes to handlerUploadHeadImg with no null or code check, so the view
     * decides what counts as success.
     */
    public void uploadHeadImage(MultipartBody.Part part){
        mModel.uploadHeadImg(part).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true, "上传中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.showLoading(false, ""))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HeadImgUploadResponse>(mErrorHandler) {

                    @Override
                    public void onNext(HeadImgUploadResponse response) {
                        mRootView.handlerUploadHeadImg(response);
                    }
                });
    }


    /**
     * Parses a yyyy-MM-dd string to midnight of that day in the default time zone and compares it
     * with the current moment. Today's date returns false because its midnight is already past,
     * tomorrow's returns true, and a string that cannot be parsed also returns false.
     */
    public boolean isFutureDate(String dateStr) {
        // 定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        // 解析传入的日期字符串
        Date inputDate = null;
        try {
            // parse reads a date from the start of the string and does not require it to end
            // there, so input such as yyyy-MM-dd HH:mm is still accepted as that day.
            inputDate = sdf.parse(dateStr);
            if (inputDate != null) {
                // 获取当前日期时间
                Date currentDate = new Date();
                // 比较传入的日期和当前日期时间
                if (inputDate.before(currentDate)) {
                    return false;
                } else  {
                    return true;
                }
            } else {
                System.out.println("日期解析失败");
            }
        } catch (ParseException e) {
            e.printStackTrace();
            System.out.println("解析异常");
        }
        return false;
    }

    /**
     * Opens a date picker whose initial date is tomorrow unless visitDate yields a later field,
     * and whose range starts at the current moment. The chosen date is formatted as yyyy-MM-dd and
     * written to the view with setEndTime.
     */
    public void showDatePicker(Context context, String visitDate) {
        Calendar dateTime = Calendar.getInstance(), //系统当前时刻
                startDate = Calendar.getInstance(),
                endDate = Calendar.getInstance();
        int year = dateTime.get(Calendar.YEAR);
        int month = dateTime.get(Calendar.MONTH);
        // Adding one can exceed the month length: day 31 gives 32, which the lenient Calendar.set
        // below rolls into the 1st of the next month.
        int day = dateTime.get(Calendar.DATE) + 1;

        if (!TextUtils.isEmpty(visitDate)) {
            String[] split = visitDate.split("-");
            // A visitDate with fewer than three dash-separated parts leaves the default of
            // tomorrow in place.
            if (split.length >= 3) {
                int sYear = Integer.parseInt(split[0]);
                int sMonth = Integer.parseInt(split[1]) - 1; // 月份需要减1，因为Calendar中月份从0开始
                int sDay = Integer.parseInt(split[2]);
                // 传入日期的年、月、日任一项大于明天时采用传入日期，否则使用明天
                if (sYear > year || sMonth > month || sDay > day) {
                    // Each field is compared on its own, not the date as a whole. With tomorrow at
                    // month index 5 and day 11, a visitDate with month 04 and day 20 gives sMonth
                    // 3 and sDay 20, and sDay 20 > 11 alone selects it. The same year and month
                    // with day 05 keeps tomorrow.
                    day = sDay;
                    month = sMonth;
                    year = sYear;
                }
            }
        }

        // Only year, month and day are set, so the initial value keeps the current time of day.
        dateTime.set(year, month, day); // 设置初始日期
        endDate.set(year + 100, 11, 31); // 设置最大时间为一百年后的12月31日

        DatePickerBuilder datePickerBuilder = new DatePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // 格式化选定的日期
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int selectedYear = calendar.get(Calendar.YEAR);
                int selectedMonth = calendar.get(Calendar.MONTH) + 1; // 月份需要加1，因为Calendar中月份从0开始
                int selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
                // 拼接年月日
                String selectedDate = selectedYear + "-" + (selectedMonth < 10 ? "0" + selectedMonth : selectedMonth) + "-" + (selectedDay < 10 ? "0" + selectedDay : selectedDay);
                // Month and day are zero-padded, so a pick of month 3, day 7 is sent as
                // yyyy-03-07, the same pattern isFutureDate parses.
                mRootView.setEndTime(selectedDate);
            }
        });
        datePickerBuilder.setLineSpacing(2.0F);
        datePickerBuilder.setDate(dateTime);
        // startDate was never changed from the current moment, so it is the lower bound of the
        // range, with endDate as the upper bound.
        datePickerBuilder.setRange(startDate, endDate);
        datePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        datePickerBuilder.setCyclic(false);
        datePickerBuilder.build().show();
    }
}
