/*
 * Fetches a user's broadcast list from the model off the main thread, drives the view's swipe
 * spinner around that one request, and hands any response that carries data to the view. It also
 * converts each response row into a MessageListEntity. The activity calls those conversions once
 * per row and passes the row's index, which becomes the entity's refresh id. The subscription is
 * bound to the view's lifecycle. Failures are routed to errorHandler, which onDestroy releases
 * after the base teardown.
 */
package com.jalderia.bxj.find.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.find.mvp.contract.BroadcastListModel;
import app.find.mvp.contract.BroadcastListView;

import com.jalderia.bxj.find.entity.MessageListEntity;
import com.jalderia.bxj.find.mvp.model.entity.request.QueryBroadcastByUserIdListRequest;
import com.jalderia.bxj.find.mvp.model.entity.response.QueryBroadcastByUserIdListResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AccordingTypeShowMessageActivityPresenter extends BasePresenter<BroadcastListModel, BroadcastListView>{
    public AppManager userInfoCache;
    public ImageLoader resourceCache;
    public RxErrorHandler errorHandler;
    public Application application;

    public AccordingTypeShowMessageActivityPresenter(BroadcastListModel broadcastListModel,BroadcastListView broadcastListView) {
        super(broadcastListModel,broadcastListView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released only after the base class has torn down, so the presenter stops holding the
        // handler once the screen is gone.
        this.errorHandler = null;
    }

    /**
     * pullToRefresh decides whether the spinner appears when the request is subscribed and whether
     * a null response shows the empty state. It is also passed on to showBroadcastList, where it
     * decides whether old rows are cleared first.
     */
    public void loadBroadcastList(QueryBroadcastByUserIdListRequest request, boolean pullToRefresh){
        // The model call runs on the io scheduler. retryWhen resubscribes to it once after a delay
        // before an error reaches the subscriber; doOnSubscribe sits below the retry, so it does
        // not fire again.
        mModel.queryBroadcastByUserIdList(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                    // doOnSubscribe is followed by subscribeOn(mainThread), so this view call
                    // happens on the main thread.
                    toggleLoading(pullToRefresh);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=","=doFinally=");
                    // doFinally runs after completion, error or disposal, so the spinner is
                    // cleared even when onNext is never reached.
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryBroadcastByUserIdListResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryBroadcastByUserIdListResponse queryBroadcastByUserIdListResponse) {
                        // A null response hides the spinner and shows the empty state only on a
                        // pull-to-refresh load. A response without data only hides the spinner.
                        // Only a response with non-null data reaches showBroadcastList, which can
                        // therefore read getData() without a check.
                        if ( null == queryBroadcastByUserIdListResponse){
                            mRootView.hideLoading();
                            if (pullToRefresh){
                                mRootView.showEmpty();
                            }
                        }else if (queryBroadcastByUserIdListResponse.getData() == null) {
                            mRootView.hideLoading();
                        }else {
                            mRootView.showBroadcastList(queryBroadcastByUserIdListResponse, pullToRefresh);
                        }

                    }
                });
    }

    /**
     * A spinner load shows the swipe indicator, and any other load hides it.
     */
    public final void toggleLoading(boolean pullToRefresh) {
        if (pullToRefresh){
            this.mRootView.showLoading();
        }else {
            this.mRootView.hideLoading();
        }
    }

    /**
     * Maps a concern record. The entity's type is fixed at 3, which is the msgType the activity
     * sorts by send time and blocks from clicks. The type argument only becomes the refresh id,
     * and createTime is left unset.
     */
    public MessageListEntity toMessageEntity(int type, QueryBroadcastByUserIdListResponse.ConcernRecordList concernRecordList){
        MessageListEntity entity = new MessageListEntity();
        entity.setRefreshId(type);
        entity.setCreateUserId(concernRecordList.getCreateUserId());
        entity.setCreateUserName(concernRecordList.getCreateUserName());
        entity.setResidentialId(concernRecordList.getResidentialId());
        entity.setResidentialName(concernRecordList.getResidentialName());
        entity.setSendTime(concernRecordList.getSendTime());
        entity.setSendUserId(concernRecordList.getSendUserId());
        entity.setSendUserName(concernRecordList.getSendUserName());
        entity.setType(3);
        return entity;
    }

    /**
     * Maps a broadcast row. Unlike the concern-record overload, the entity's type comes from the
     * row itself, and the first argument is again stored only as the refresh id.
     */
    public MessageListEntity toMessageEntity(int type, QueryBroadcastByUserIdListResponse.BroadcastList bList){
        MessageListEntity entity = new MessageListEntity();
        entity.setRefreshId(type);
        entity.setType(bList.getType());
        entity.setId(bList.getId());
        entity.setCompanyId(bList.getCompanyId());
        entity.setCompanyName(bList.getCompanyName());
        entity.setContent(bList.getContent());
        entity.setCreateBy(bList.getCreateBy());
        entity.setCreateCompanyId(bList.getCreateCompanyId());
        entity.setCreateName(bList.getCreateName());
        entity.setCreateTime(bList.getCreateTime());
        entity.setIsEmergency(bList.getIsEmergency());
        entity.setCreateCompanyName(bList.getCreateCompanyName());
        entity.setPicture(bList.getPicture());
        entity.setTitle(bList.getTitle());
        entity.setTypeName(bList.getTypeName());
        return entity;
    }
}
