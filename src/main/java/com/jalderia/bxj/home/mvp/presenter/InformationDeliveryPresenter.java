/*
 * Drives the screen that publishes and edits broadcasts: it loads broadcast types, submits a new
 * broadcast, sends an update and uploads an image, each through a reactive call on the model whose
 * result comes back to the view. Every call uses the same chain: the request runs on the io
 * scheduler with one delayed retry, loading state is toggled on the main thread, results arrive on
 * the main thread, and the stream is disposed with the view's lifecycle. onStart must run before
 * addBroadcast, because that request reads userId, deptId and companyId, which onStart fills from
 * UserPrefs. Errors go to errorHandler, which onDestroy clears.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;
import app.util.UserPrefs;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import home.mvp.contract.BroadcastModel;
import home.mvp.contract.BroadcastView;

import com.jalderia.bxj.home.mvp.model.entity.request.AddBroadcastRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateBroadcastRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.AddBroadcastResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryBroadcastTypeResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.UpdateBroadcastResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

public class InformationDeliveryPresenter extends BasePresenter<BroadcastModel, BroadcastView> {

    /**
     * Passed to each ErrorHandleSubscriber below when the subscriber is built. Errors from a call
     * are reported through this handler, not through onNext.
     */
    public RxErrorHandler errorHandler;
    public AppManager dataManager;
    public ImageLoader appManager;
    public Application application;
    /**
     * userId, companyId and deptId are 0 until onStart fills them. addBroadcast then copies them
     * into AddBroadcastRequest.
     */
    public int userId;
    public int companyId;
    public int deptId;

    public InformationDeliveryPresenter(BroadcastModel model, BroadcastView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class teardown, so the presenter no longer holds the handler.
        this.errorHandler = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // rootView.getActivity() supplies the context for each UserPrefs read. companyId is read
        // with getPositionId and deptId with getCompanyId, exactly as written.
        userId = UserPrefs.getInstance().getUid(rootView.getActivity());
        companyId = UserPrefs.getInstance().getPositionId(rootView.getActivity());
        deptId = UserPrefs.getInstance().getCompanyId(rootView.getActivity());
    }

    /**
     * Fetches the broadcast types and shows them with one extra entry appended, built from the
     * literal name and id 99999. The list therefore always has at least one item when the server
     * returns code 0 with data.
     */
    public void queryBroadcastTypes() {
        model.queryBroadcastTypes()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<QueryBroadcastTypeResponse>(errorHandler){

                    @Override
                    public void onNext(QueryBroadcastTypeResponse queryBroadcastTypeResponse) {
                        // A null response shows the error frame and a toast, and stops there.
                        if (queryBroadcastTypeResponse == null) {
                            if (rootView != null) {
                                rootView.showErrnoFrame();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Only code 0 reaches the type list. Any other code shows no toast and
                        // falls through to showErrnoFrame below.
                        if (queryBroadcastTypeResponse.getCode() == 0){
                            QueryBroadcastTypeResponse.Data data = queryBroadcastTypeResponse.getData();
                            if (data == null){
                                ToastUtils.show("服务器异常！");
                                if (rootView != null){
                                    rootView.showErrnoFrame();
                                }
                                return;
                            }
                            // With a null list, the result is just the extra entry. With a server
                            // list [A, B], the entry is appended to that same list, giving [A, B,
                            // entry].
                            if (data.getTypeList() == null){
                                List<QueryBroadcastTypeResponse.BroadcastType> typeList = new ArrayList<>();
                                QueryBroadcastTypeResponse.BroadcastType type = new QueryBroadcastTypeResponse.BroadcastType("自定义",99999);
                                typeList.add(type);
                                data.setTypeList(typeList);
                            }else {
                                List<QueryBroadcastTypeResponse.BroadcastType> typeList = data.getTypeList();
                                QueryBroadcastTypeResponse.BroadcastType type = new QueryBroadcastTypeResponse.BroadcastType("自定义",99999);
                                typeList.add(type);
                                data.setTypeList(typeList);
                            }
                            if (rootView != null){
                                rootView.showBroadcastTypes(data.getTypeList());
                            }
                        }
                        // Reached after every non-null response: after showBroadcastTypes on code
                        // 0, and for any other code.
                        if (rootView != null) {
                            rootView.showErrnoFrame();
                        }

                    }

                });
    }

    public void addBroadcast(String title, int pushLevel, String news,String slideShowUrl,int broadcastType, List<AddBroadcastRequest.BTarget> pushTargetList){
        // The second constructor argument is the fixed value 2. The last three id arguments come
        // from onStart, in the order userId, deptId, companyId.
        AddBroadcastRequest request = new AddBroadcastRequest(title,2,pushLevel,news,slideShowUrl,broadcastType,userId,deptId,companyId,pushTargetList);
        model.addBroadcast(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    rootView.setLoading(true, "发布中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    rootView.setLoading(false, "");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<AddBroadcastResponse>(errorHandler){

                    @Override
                    public void onNext(AddBroadcastResponse addBroadcastResponse) {
                        if (addBroadcastResponse == null) {
                            if (rootView != null) {
                                rootView.showErrnoFrame();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Code 0 dismisses the progress and shows the success toast. Any other
                        // code shows the failure toast followed by the server message. A null or
                        // empty message leaves nothing after the prefix.
                        if (addBroadcastResponse.getCode() == 0){
                            if (rootView != null) {
                                rootView.dismissProgress();
                            }
                            ToastUtils.show("发布成功");
                        } else {
                            ToastUtils.show("发布失败："+ (TextUtils.isEmpty(addBroadcastResponse.getMessage()) ? "":addBroadcastResponse.getMessage()));
                        }
                        // Runs after both the success and the failure branch.
                        if (rootView != null) {
                            rootView.showErrnoFrame();
                        }
                    }
                });

    }

    public void updateBroadcast( UpdateBroadcastRequest request){
        // The caller builds the whole request here, unlike addBroadcast, which fills in the stored
        // ids itself. On code 0 the full response is passed to showBroadcastUpdate.
        model.updateBroadcast(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    rootView.setLoading(true, "发布中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    rootView.setLoading(false, "发布中...");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<UpdateBroadcastResponse>(errorHandler){

                    @Override
                    public void onNext(UpdateBroadcastResponse updateBroadcastResponse) {
                        // A null response here only shows a toast; it does not show the error
                        // frame as the other calls do.
                        if (updateBroadcastResponse == null){
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        if (updateBroadcastResponse.getCode() == 0){
                            if (rootView != null){
                                rootView.showBroadcastUpdate(updateBroadcastResponse);
                            }
                            ToastUtils.show("发布成功");
                        } else {
                            ToastUtils.show("发布失败："+ (TextUtils.isEmpty(updateBroadcastResponse.getMessage()) ? "":updateBroadcastResponse.getMessage()));
                        }
                        if (rootView != null) {
                            rootView.showErrnoFrame();
                        }
                    }
                });
    }

    public void uploadImage(MultipartBody.Part  part){
        // Same chain as the other calls, with the part sent through uploadHeadImg.
        model.uploadHeadImg(part)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,2))
                .doOnSubscribe(disposable -> rootView.setLoading(true, "上传中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> rootView.setLoading(false, ""))
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ErrorHandleSubscriber<HeadImgUploadResponse>(errorHandler){

                    @Override
                    public void onNext(HeadImgUploadResponse headImgUploadResponse) {
                       // The response goes to the view unchanged, without the null or code check
                       // the other calls make.
                       rootView.showHeadImgUpload(headImgUploadResponse);
                    }
                });
    }
}
