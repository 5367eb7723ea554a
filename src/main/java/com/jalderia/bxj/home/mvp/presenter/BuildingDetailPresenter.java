/*
 * Drives the edit and delete actions of the building detail screen. Each call subscribes to a
 * model Observable on the io scheduler with one retry, and shows a saving indicator on the main
 * thread until the stream ends. A reply with code 0 shows a success toast and tells the view
 * through onUpdateSuccess or onDeleteSuccess. Other codes show the server's message as is, and a
 * null reply shows a generic server error.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;

import com.jalderia.bxj.home.mvp.model.entity.request.UpdateBuildingRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.CommonResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import app.util.ToastUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import home.mvp.contract.BuildingDetailModelContract;
import home.mvp.contract.BuildingDetailView;

public class BuildingDetailPresenter extends BasePresenter<BuildingDetailModelContract, BuildingDetailView> {

    /**
     * Given to each ErrorHandleSubscriber below and cleared in onDestroy after the base teardown.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader serviceHelper;
    public AppManager requestHelper;

    public BuildingDetailPresenter(BuildingDetailModelContract model, BuildingDetailView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
    public void updateBuilding( int buildingId,int residentialId,int roomId,int ownerId,int no,String carNumber,boolean isOpenDoor,String roleType,String terminalId,String describe) {
        // The arguments go to the request constructor in the same order, so adding or reordering a
        // parameter means changing both lists.
        UpdateBuildingRequest request = new UpdateBuildingRequest( buildingId, residentialId, roomId, ownerId,no,carNumber,isOpenDoor,roleType,terminalId,describe);
        // doOnSubscribe runs on the main thread because of the later subscribeOn. It dereferences
        // rootView without a null check, so the view must be attached when this is called.
        this.model.updateBuilding(request).subscribeOn(Schedulers.io()).
                retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe((disposable) -> {
                    this.rootView.showLoading(true, "保存中...");
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                    this.rootView.showLoading(false, "");
                }).compose(RxLifecycleUtils.bindToLifecycle(this.rootView)).subscribe(new ErrorHandleSubscriber<CommonResponse>(this.errorHandler) {
            @Override
            public void onNext(CommonResponse response) {
                // Hidden again on reply so the indicator clears before completion. doFinally still
                // runs afterwards and calls showLoading(false) a second time.
                if(rootView!=null){
                    rootView.showLoading(false, "");
                }
                if(response == null){
                    ToastUtils.show("服务器异常！");
                    return;
                }
                if (response.getCode() == 0) {
                    ToastUtils.show("修改成功");
                    if (rootView != null) {
                                rootView.onUpdateSuccess();
                    }
                }else{
                    // Unlike the add screen, the message is shown with no prefix.
                    ToastUtils.show(response.getMessage());
                }

            }
        });
    }
    public void deleteBuilding( int buildingId) {
        // The id goes to the model directly with no request object. The same saving text and
        // indicator handling as an update are used.
        this.model.deleteBuilding( buildingId).subscribeOn(Schedulers.io()).
                retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe((disposable) -> {
                    this.rootView.showLoading(true, "保存中...");
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                    this.rootView.showLoading(false, "");
                }).compose(RxLifecycleUtils.bindToLifecycle(this.rootView)).subscribe(new ErrorHandleSubscriber<CommonResponse>(this.errorHandler) {
            @Override
            public void onNext(CommonResponse response) {
                if(rootView!=null){
                    rootView.showLoading(false, "");
                }
                if(response == null){
                    ToastUtils.show("服务器异常！");
                    return;
                }
                if (response.getCode() == 0) {
                    ToastUtils.show("删除成功");
                    if (rootView != null) {
                                rootView.onDeleteSuccess();
                    }
                }else{
                    ToastUtils.show(response.getMessage());
                }

            }
        });
    }
}
