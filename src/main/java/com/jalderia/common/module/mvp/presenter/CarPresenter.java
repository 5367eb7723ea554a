/*
 * Opens or closes a gate through CarModel and reports the outcome to the user as toasts. It also
 * fills the view's carousel with one local banner. Each gate request is subscribed on io, shows
 * the caller's loading message while it runs, and is bound to the view's lifecycle. errorHandler
 * must be assigned before openOrCloseGate runs, because the error subscriber captures its value at
 * that moment.
 */
package com.jalderia.common.module.mvp.presenter;

import android.app.Application;

import com.jalderia.common.module.R;
import com.jalderia.common.module.mvp.model.entity.response.OpenCloseBrakeBean;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jalderia.common.module.mvp.model.CarModel;
import com.jalderia.common.module.mvp.contract.CarView;
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;

public class CarPresenter extends BasePresenter<CarModel, CarView> {

    /**
     * Passed to each ErrorHandleSubscriber at subscription time and cleared in onDestroy.
     */
    public RxErrorHandler errorHandler;
    public Application application;

    public CarPresenter(CarModel model, CarView view){
        super(model, view);
    }

    /**
     * @param open true:开闸 false：关闸
     */
    public void openOrCloseGate(String messageKey, String content, String message, boolean open) {
        // messageKey and content go to the model unchanged. The same message is reused for both
        // showLoading calls, so the indicator text is identical when it appears and when it is
        // hidden.
        mModel.openCloseBrake(messageKey, content)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable) -> {
                    mRootView.showLoading(true, message);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.showLoading(false, message))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OpenCloseBrakeBean>(errorHandler) {
                    @Override
                    public void onNext(OpenCloseBrakeBean openCloseBrakeBean) {
                        if (openCloseBrakeBean == null) {
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Status 0 is the only success. Any other status, for example 1, gives the
                        // failure toast. The open flag only chooses the wording, not the request.
                        if(openCloseBrakeBean.getStatus()==0){
                            if (open){
                                ToastUtils.show("开闸成功");
                            } else {
                                ToastUtils.show("关闸成功");
                            }
                        }else{
                            if (open){
                                ToastUtils.show("开闸失败！");
                            } else {
                                ToastUtils.show("关闸失败！");
                            }
                        }
                    }
                });
    }

    /**
     * Builds the carousel from one bundled drawable with an empty caption. No network call is
     * made.
     */
    public void loadBanners() {
        ArrayList<CarouselItem> bannerList = new ArrayList<>();
        bannerList.add(new CarouselItem(R.drawable.ic_banner_one, ""));
        mRootView.showBanners(bannerList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown, so any later gate request would build its subscriber
        // with a null handler.
        this.errorHandler = null;
    }
}
