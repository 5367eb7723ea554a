/*
 * Turns server data and local drawables into banner lists for the view, fetches mini-program
 * banners and the newest messages, and opens the per-type message screen. Each request runs the
 * model call on an io thread and retries once after a delay. It delivers results on the main
 * thread, clears the view's loading state when the stream ends, and is disposed with the view's
 * lifecycle. Results reach the view only through HomeView callbacks.
 */
package com.jalderia.bxj.base.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import app.mvp.contract2.HomeDataModel;
import app.mvp.contract2.HomeView;
import com.jess.arms.utils.RxLifecycleUtils;
import app.model.BannerItem;

import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.mvp.model.entity.request.QueryNewestMessageByTypeRequest;
import com.jalderia.bxj.base.mvp.ui.fragment.MineFragment;
import com.jalderia.bxj.base.entity.FindListEntity;
import com.jalderia.common.entity.QueryWxAppBannerRequest;
import com.jalderia.common.entity.QueryWxAppBannerResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryNewestMessageByTypeResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class FindPresenter extends BasePresenter<HomeDataModel, HomeView> {
    /**
     * Handler passed to each ErrorHandleSubscriber in this class, which sends stream errors to it
     * instead of to onNext; onDestroy sets it to null.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;

    public FindPresenter(HomeDataModel model, HomeView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * With at least one server entry, the local help image comes first and each entry adds one
     * item with its image URL, a null or empty URL becoming an empty string, so two entries yield
     * three items. A null or empty list yields the five local drawables instead. The list goes to
     * showMessageItems, and only while mRootView is set.
     */
    public void showBanners(ArrayList<QueryWxAppBannerResponse.Data> datas) {
        ArrayList<BannerItem> arrayList = new ArrayList<>();
        if (datas != null && datas.size() > 0) {
            arrayList.add(new BannerItem(R.drawable.bg_app_help, ""));
            for (QueryWxAppBannerResponse.Data data : datas) {
                arrayList.add(new BannerItem(TextUtils.isEmpty(data.getImage()) ? "" : data.getImage(), ""));
            }
        } else {
            arrayList.add(new BannerItem(R.drawable.bg_app_help, ""));
            arrayList.add(new BannerItem(R.drawable.ic_banner_one, ""));
            arrayList.add(new BannerItem(R.drawable.ic_banner_two, ""));
            arrayList.add(new BannerItem(R.drawable.ic_banner_three, ""));
            arrayList.add(new BannerItem(R.drawable.ic_banner_four, ""));
        }
        if (mRootView != null) {
            mRootView.showMessageItems(arrayList);
        }
    }

    /**
     * 显示默认轮播图
     */
    public void showDefaultBanners() {
        ArrayList<BannerItem> datas = new ArrayList<>();
        datas.add(new BannerItem(R.drawable.bg_app_help, ""));
        datas.add(new BannerItem(R.drawable.ic_banner_one, ""));
        datas.add(new BannerItem(R.drawable.ic_banner_two, ""));
        datas.add(new BannerItem(R.drawable.ic_banner_three, ""));
        datas.add(new BannerItem(R.drawable.ic_banner_four, ""));
        // Uses the same five drawables as the empty case of showBanners but delivers them to
        // showBannerItems, calling mRootView directly, so the view must be attached.
        mRootView.showBannerItems(datas);
    }

    /**
     * 获取小程序轮播图
     *
     * @param request
     */
    public void queryWxAppBanner(final QueryWxAppBannerRequest request) {
        // retryWhen resubscribes only the model call; doOnSubscribe sits below it and runs once.
        // The second subscribeOn puts that subscribe step on the main thread, and observeOn moves
        // onNext and doFinally there as well.
        mModel.queryWxAppBanner(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    // doFinally runs on success, error or disposal, so the loading state is
                    // cleared whichever way the request ends.
                    mRootView.showLoading(false, "");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryWxAppBannerResponse>
                        (mErrorHandler) {
                    @Override
                    public void onNext(QueryWxAppBannerResponse queryWxAppBannerResponse) {
                        mRootView.showLoading(false, "");
                        // The whole response is handed to the view, which decides what to render
                        // from it.
                        mRootView.showWxAppBanner(queryWxAppBannerResponse);
                    }
                });
    }

    /**
     * 获取最新消息
     */
    public void queryNewestMessage(QueryNewestMessageByTypeRequest request) {
        // Read before the request so the flag is delivered with the response to showNewestMessage;
        // the request must not be null, since it is dereferenced here first.
        int isEmergency = request.getIsEmergency();
        mModel.queryNewestMessage(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryNewestMessageByTypeResponse>
                        (mErrorHandler) {
                    @Override
                    public void onNext(QueryNewestMessageByTypeResponse queryNewestMessageByTypeResponse) {
                        mRootView.showLoading(false, "");
                        mRootView.showNewestMessage(queryNewestMessageByTypeResponse, isEmergency);
                    }
                });
    }

    /**
     * 跳转到按类型显示消息的页面
     */
    public void navigateToMessageList(FindListEntity findListEntity) {
        // Opens the routed activity with the entity as a Parcelable extra and a position id read
        // from the static MineFragment.currentPositionId at the moment of the call.
        ARouter.getInstance()
                .build("/find/mvp/ui/activity/message/AccordingTypeShowMessageActivity")
                .withParcelable("broadcast_data",findListEntity)
                .withInt("position_id", MineFragment.currentPositionId)
                .navigation();
    }
}
