/*
 * Supports a face-photo screen with three independent actions: a tips dialog, launching a photo
 * picker and requesting an access token. Only requestUrl goes through the model. It fetches on an
 * IO thread with one delayed retry, is tied to the view's lifecycle and hands the response to the
 * view on the main thread, with failures routed to RxErrorHandler.
 */
package com.jalderia.bxj.mine.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.jess.arms.utils.RxLifecycleUtils;
import app.mine.contract.BaiduAccessTokenModel;
import app.mine.contract.BaiduAccessTokenView;
import com.app.mine.mvp.module.ui.photo.PhotoSelector;

import com.jalderia.bxj.mine.mvp.model.entity.response.BaiduAccessTokenResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class UploadFacePhotoPresenter extends BasePresenter<BaiduAccessTokenModel, BaiduAccessTokenView> {

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;

    public UploadFacePhotoPresenter(BaiduAccessTokenModel model, BaiduAccessTokenView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /** Shows how a face photo should be taken. */
    public void openFaceHint(Context context) {
        // The dialog needs an Activity context for its window. The positive button has no
        // listener, so tapping it only dismisses the dialog.
        new android.app.AlertDialog.Builder(context).setTitle("拍照须知")
                .setMessage("请正对镜头，保持光线充足，露出完整五官，不要佩戴帽子或墨镜。")
                .setPositiveButton("知道了", null).show();
    }

    /**
     * 选择脸部照片
     */
    public void selectFacePhoto(Context context) {
        // A new PhotoSelector is built on every call, so the presenter keeps no selection state
        // between picks.
        PhotoSelector photoSelector = new PhotoSelector(context);
        photoSelector.selectPhotos(0, 20);
    }

    /**
     * 获取百度 AccessToken
     */
    public void requestUrl(String secretKey){
        // secretKey is passed to the model as is, and the response reaches showAccessTokenResult
        // without a null or error-field check.
        mModel.getAccessToken(secretKey)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    Log.v("=doFinally=","=doFinally=");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaiduAccessTokenResponse>(errorHandler) {
                    @Override
                    public void onNext(BaiduAccessTokenResponse response) {
                        mRootView.showAccessTokenResult(response);
                    }
                });
    }
}
