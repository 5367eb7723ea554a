/*
 * A presenter for an owner-detail screen that loads an owner's devices and the owner-type list and
 * saves an owner's power settings. It also uploads a head image, fetches an access token and runs
 * face detection and face comparison. Every network method uses one shared chain: the call runs on
 * an IO thread with one retry and is observed on the main thread. The chain is bound to
 * mRootView's lifecycle, and errors go to errorHandler, which is shared by all subscribers and
 * cleared in onDestroy. Results reach the view through its show methods. Requests for the face
 * calls are built here by buildDetectFaceRequest and buildFaceMatchRequests. showDatePicker runs
 * only on the UI and formats the picked day as a year-month-day string for the view.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import home.mvp.contract.OwnerModel;
import home.mvp.contract.OwnerView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;
import com.app.common.widget.picker.listener.OnTimeSelectListener;
import com.app.common.widget.picker.builder.TimePickerBuilder;

import com.jalderia.bxj.home.mvp.model.entity.request.DetectFaceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.FaceMatchRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.QueryOwnerDevice;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateOwnerPowerRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.BaiduAccessTokenResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.CommonResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.DetectFaceResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOwnerDeviceBean;
import com.jalderia.common.module.mvp.model.entity.request.QueryResOwnerTypeRequest;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryResOwnerTypeBean;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

public class OwnerDetailPresenter extends BasePresenter<OwnerModel, OwnerView> {
    /**
     * Captured by each ErrorHandleSubscriber when its request subscribes. Nulling it in onDestroy
     * affects only requests started afterwards.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;
    public ImageLoader imageLoader;

    public OwnerDetailPresenter(OwnerModel ownerModel, OwnerView ownerView) {
        super(ownerModel, ownerView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void loadOwnerDevices(QueryOwnerDevice queryOwnerDevice){
        // The first subscribeOn(io) places the request on the IO thread. The second
        // subscribeOn(mainThread) governs only the doOnSubscribe above it, which is why the face
        // and save methods can touch the view there.
        mModel.queryOwnerDevice(queryOwnerDevice)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                }).subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->{
                    Log.v("=doFinally=", "=doFinally=");
                })//在Observable执行完后执行，不管成功或者是失败
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryOwnerDeviceBean>(errorHandler) {
                    @Override
                    public void onNext(QueryOwnerDeviceBean queryOwnerDeviceBean) {
                        if (queryOwnerDeviceBean == null){
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        List<QueryOwnerDeviceBean.DataBean> dataBeanList = queryOwnerDeviceBean.getData();
                        // A null or empty device list returns silently, without a toast and
                        // without calling showOwnerDevices.
                        if (dataBeanList == null){
                            return;
                        }
                        if (dataBeanList.size() <= 0){
                            return;
                        }
                        // Builds two joined strings from the devices in list order. Names use "、"
                        // and ids use ",", and the whole list is passed along too.
                        StringBuilder deviceIds = new StringBuilder();
                        StringBuilder productionNames = new StringBuilder();
                        for (QueryOwnerDeviceBean.DataBean dataBean : dataBeanList) {
                            // Empty names add nothing, not even a separator. For devices named
                            // "A", "" and "B", the result is "A、B、" before trimming.
                            productionNames.append(TextUtils.isEmpty(dataBean.getProductionName())?"":dataBean.getProductionName()+"、");
                            deviceIds.append(dataBean.getDeviceId()).append(",");
                        }
                        // Each non-empty append ends with its separator, so cutting the last
                        // character removes exactly the trailing one. For example, "A、B、" becomes
                        // "A、B" and "7,9," becomes "7,9". If every name was empty, the builder
                        // stays empty and nothing is cut.
                        if (!TextUtils.isEmpty(productionNames.toString()) && productionNames.length() > 0){
                            productionNames.replace(productionNames.length()-1,productionNames.length(),"");
                        }
                        if (!TextUtils.isEmpty(deviceIds.toString()) && deviceIds.length() > 0){
                            deviceIds.replace(deviceIds.length()-1,deviceIds.length(),"");
                        }
                        mRootView.showOwnerDevices(productionNames.toString(),deviceIds.toString(),dataBeanList);
                    }
                });
    }

    /**
     * Builds the detection request with the URL image type, so the image field carries an address
     * rather than encoded image data. It asks for the quality and face_type fields. detectFace
     * calls it for every request.
     */
    public final DetectFaceRequest buildDetectFaceRequest(String imageUrl){
        DetectFaceRequest request = new DetectFaceRequest();
        request.setImage(imageUrl);
        request.setFaceField("quality,face_type");
        request.setImageType("URL");
        return request;
    }

    public void loadOwnerTypes(QueryResOwnerTypeRequest request,int ownerTypeId){
        mModel.queryOwnerType(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                }).subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->{
                    Log.v("=doFinally=", "=doFinally=");
                })//在Observable执行完后执行，不管成功或者是失败
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryResOwnerTypeBean>(errorHandler) {
                    @Override
                    public void onNext(QueryResOwnerTypeBean queryResOwnerTypeBean) {
                        if (queryResOwnerTypeBean == null){
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        List<QueryResOwnerTypeBean.DataBean> dataBeans = queryResOwnerTypeBean.getData();
                        // A null or empty type list returns silently. A non-empty list always
                        // reaches showOwnerType, even when no entry matches.
                        if (dataBeans == null){
                            return;
                        }
                        if (dataBeans.size() <= 0){
                            return;
                        }
                        mRootView.showOwnerType(findOwnerType(ownerTypeId,dataBeans));
                    }
                });
    }

    /**
     * Returns the first entry whose owner type id equals ownerTypeId, or null when none does. For
     * example, id 3 against ids [1, 3, 3] gives the second entry. The caller passes that null
     * straight to showOwnerType.
     */
    public final QueryResOwnerTypeBean.DataBean findOwnerType(int ownerTypeId,List<QueryResOwnerTypeBean.DataBean> dataBeans){
        for (QueryResOwnerTypeBean.DataBean dataBean: dataBeans) {
            if (ownerTypeId == dataBean.getOwnerTypeId()){
                return dataBean;
            }
        }
        return null;
    }

    public void updateOwnerPower(int ownerId,int powerType,String deviceId,
                                 String deviceName,int week,int beginTime,int endTime,
                                 int dayTime,int powerCount,String beginDate,String endDate){
        // All eleven arguments go into the request unchecked. Their meaning and ranges are left to
        // the model and server.
        UpdateOwnerPowerRequest updateOwnerPowerRequest = new UpdateOwnerPowerRequest(ownerId,powerType,deviceId,deviceName,week,beginTime,endTime,
                dayTime,powerCount,beginDate,endDate);
        mModel.updateOwnerPower(updateOwnerPowerRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    // Shown in doOnSubscribe and hidden in doFinally. onNext also hides it early,
                    // so the indicator goes away before the toast appears.
                    mRootView.showProgress(true, "保存中...");
                }).subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->{
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showProgress(false, "");
                })//在Observable执行完后执行，不管成功或者是失败
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonResponse>(errorHandler) {
                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        if (mRootView != null) {
                            mRootView.showProgress(false, "");
                        }
                        if (commonResponse == null){
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Only code 0 gives a success toast and dismisses the progress. Any other
                        // code ends with no message, and only doFinally hides the indicator.
                        if (commonResponse.getCode() == 0){
                            ToastUtils.show("修改成功");
                            if (mRootView != null){
                                mRootView.dismissProgress();
                            }
                        }
                    }
                });
    }

    public void uploadHeadImg(MultipartBody.Part part){
        // The multipart part is sent as given. The response goes to showHeadImgUpload without a
        // null or code check, unlike the device and type loaders.
        mModel.uploadHeadImg(part)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {mRootView.showProgress(true, "上传中...");
                }).subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->{
                    mRootView.showProgress(false, "");
                })//在Observable执行完后执行，不管成功或者是失败
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HeadImgUploadResponse>(errorHandler) {
                    @Override
                    public void onNext(HeadImgUploadResponse headImgUploadResponse) {
                        mRootView.showHeadImgUpload(headImgUploadResponse);
                    }
                });
    }

    public void fetchAccessToken(String code){
        // The code is forwarded to the model's token query. The whole response is handed to
        // showBaiduAccessToken unchecked.
        mModel.queryBaiduAccessToken(code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showProgress(true, "");
                }).subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->{
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showProgress(false, "");
                })//在Observable执行完后执行，不管成功或者是失败
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaiduAccessTokenResponse>(errorHandler) {
                    @Override
                    public void onNext(BaiduAccessTokenResponse baiduAccessTokenResponse) {
                        mRootView.showBaiduAccessToken(baiduAccessTokenResponse);
                    }
                });
    }

    /**
     * Both token strings are passed through to the model. The request body comes from
     * buildDetectFaceRequest, so imageUrl must be an image address. The context argument is not
     * used on this path.
     */
    public void detectFace(Context context, String mSysToken,String codeOrToken,String imageUrl){
        mModel.detectFace(mSysToken,codeOrToken,buildDetectFaceRequest(imageUrl))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showProgress(true, "识别中...");
                }).subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->{
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showProgress(false, "识别中...");
                })//在Observable执行完后执行，不管成功或者是失败
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DetectFaceResponse>(errorHandler) {
                    @Override
                    public void onNext(DetectFaceResponse detectFaceResponse) {
                        mRootView.showDetectFace(detectFaceResponse);
                    }
                });
    }

    public void matchFaces(String mSysToken,String codeOrToken, String baseImage,String compareImage){
        // The body is the two-element list from buildFaceMatchRequests, with the base image first
        // and the compared image second. The response is passed to showFaceMatch without checks.
        mModel.matchFace(mSysToken,codeOrToken,buildFaceMatchRequests(baseImage,compareImage))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showProgress(true, "对比中...");
                }).subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->{
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showProgress(false, "对比中...");
                })//在Observable执行完后执行，不管成功或者是失败
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FaceMatchResponse>(errorHandler) {
                    @Override
                    public void onNext(FaceMatchResponse faceMatchResponse) {
                        mRootView.showFaceMatch(faceMatchResponse);
                    }
                });
    }

    public final List<FaceMatchRequest> buildFaceMatchRequests(String baseImage, String compareImage){
        List<FaceMatchRequest> requestList = new ArrayList<>();
        // Always produces exactly two entries with identical settings. Index 0 carries baseImage
        // and index 1 carries compareImage, so swapping the arguments swaps their positions in the
        // list.
        for (int i = 0; i < 2; i++) {
            FaceMatchRequest request = new FaceMatchRequest();
            request.setFaceField("quality,face_type");
            request.setImageType("URL");
            // Only the comparison requests set a quality-control level. The single detection
            // request built in buildDetectFaceRequest does not.
            request.setQuality_control("NORMAL");
            if (i == 0){
                request.setImage(baseImage);
            } else {
                request.setImage(compareImage);
            }
            requestList.add(request);
        }
        return requestList;
    }

    public void showDatePicker(Context context, String dateStr){
        //时间选择器
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The dateStr is expected as year-month-day separated by "-". A non-numeric part makes
        // Integer.parseInt throw NumberFormatException. Fewer than three parts leaves today as the
        // initial selection.
        if (!TextUtils.isEmpty(dateStr)){
            String[] temps = dateStr.split("-");
            if (temps != null && temps.length >= 3){
                int year1 = Integer.parseInt(temps[0]);
                // Calendar months are zero-based, so the text month "03" becomes 2.
                int month1 = Integer.parseInt(temps[1]) - 1;
                int day1 = Integer.parseInt(temps[2]);
                // If any one of the parsed year, month or day is larger than today's matching
                // field, the whole parsed date becomes the initial selection. Otherwise today is
                // kept. For example, a parsed day number above today's day is enough on its own,
                // whatever its year.
                if (year1 > year || month1 > month || day1 > day){
                    day = day1;
                    month = month1;
                    year = year1;
                }
            }
        }
        Calendar selectDate = Calendar.getInstance();
        selectDate.set(year,month,day);
        // Left at the current moment, so the picker's range starts today.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The range ends on 31 December, 100 years after the year chosen above, which may be the
        // parsed year rather than the current one.
        endDate.set((year + 100), Calendar.DECEMBER, 31);
        TimePickerBuilder pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The inner year, month and day variables shadow the outer ones, so the picked
                // date comes only from the callback argument.
                Calendar selectDate = Calendar.getInstance();
                selectDate.setTime(date);
                int year = selectDate.get(Calendar.YEAR);
                int month = selectDate.get(Calendar.MONTH);
                int day = selectDate.get(Calendar.DAY_OF_MONTH);
                // Converts the zero-based month back to 1–12 for display.
                month = month+1;
                // Pads month and day to two digits. For example, Calendar month 2 and day 5 become
                // "-03-05" after the +1 above.
                String dateStr = year+"-"+(month<10?"0"+month:month)+"-"+(day<10?"0"+day:day);
                // The formatted date is delivered through showMessage, which is the only way this
                // picker reports a choice.
                mRootView.showMessage(dateStr);
            }
        });
        pvTime.setLineSpacingMultiplier(2.0f);
        // Sets the initial wheel position to the date computed above.
        pvTime.setDate(selectDate);
        // 起始终止年月
        pvTime.setRangDate(startDate, endDate);
        // 设置要显示的类型
        pvTime.setType(new boolean[]{true, true, true, false, false, false});
        pvTime.isCenterLabel(false);
        pvTime.build().show();
    }
}
