/*
 * Loads property data for a management screen and hands it to the view: an owner and room count,
 * the list of residential complexes, a page of owners' rooms, the buildings for an id, and the
 * rooms of a building. Each load method builds a request object, calls the matching model method,
 * and runs the same RxJava chain: the request runs on the io scheduler with one retry after a
 * 2-second delay, results arrive on the main thread, and the subscription is tied to the view's
 * lifecycle. Errors go to an ErrorHandleSubscriber built with the shared errorHandler. onStart
 * must run before loadResidentials and loadOwners, since it fills the residentialId and buildingId
 * fields that both requests use.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;
import android.util.Log;

import home.mvp.contract.PropertyListView;
import home.mvp.contract.PropertyQueryModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;
import app.util.UserPrefs;

import com.jalderia.bxj.home.mvp.model.entity.request.GetBuildingByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetOwnerByRidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetOwnerCountRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetRoomByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByUidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetOwnerByRidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetOwnerCountResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetRoomByUidResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 物业住户管理
 */
public class HouseHoldManagementPresenter extends BasePresenter<PropertyQueryModel, PropertyListView> {

    /**
     * Passed to every subscriber created in this class and set to null in onDestroy.
     */
    public RxErrorHandler errorHandler;

    public Application application;
    public ImageLoader helper;
    public AppManager uiHelper;

    /**
     * Filled in onStart from UserPrefs: residentialId from getUid and buildingId from
     * getPositionId. Both stay at Java's default of 0 until onStart runs.
     */
    public int residentialId;
    public int buildingId;

    public HouseHoldManagementPresenter(PropertyQueryModel model, PropertyListView lView) {
        super(model, lView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the error handler reference once the presenter is torn down.
        this.errorHandler = null;
    }

    //检查数据
    public final void checkResult(int pageNum) {
        // Used by loadOwners when a page comes back with no rows. A pageNum of 2 only shows the
        // "already latest" toast. Any other value, for example 1, shows the no-data toast and also
        // calls view.onNoData().
        if (pageNum == 2) {
            ToastUtils.show("已是最新");
        } else {
            ToastUtils.show("未获取到数据！");
            view.onNoData();
        }
    }

    /**
     * Sends a request built with the fixed argument "0". On code 0 with non-null data, it passes
     * the total owner and room counts to view.setPageInfo. A non-zero code skips straight to the
     * final dismissDialog, with no toast. Errors are left to ErrorHandleSubscriber's own handling.
     */
    public void getOwnerCount() {
        GetOwnerCountRequest dataBean = new GetOwnerCountRequest("0");
        // The first subscribeOn(io) decides where the network call runs. The later
        // subscribeOn(mainThread) sits above doOnSubscribe, so the doOnSubscribe callback runs on
        // the main thread. observeOn(mainThread) delivers onNext on the UI thread.
        // RetryWithDelay(1, 2) resubscribes once, 2 seconds after a first failure.
        model.getOwnerCount(dataBean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.v("=doFinally=", "=doFinally="))
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<GetOwnerCountResponse>(errorHandler) {
                    @Override
                    public void onNext(GetOwnerCountResponse response) {
                        // A null response dismisses the dialog and shows a server-error toast. The
                        // same null-response handling is repeated in every load method below.
                        if (response == null) {
                            if (view != null) {
                                view.dismissDialog();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        if (response.getCode() == 0) {
                            GetOwnerCountResponse.DataBean data = response.getData();
                            if (data == null) {
                                ToastUtils.show("服务器异常！");
                                if (view != null) {
                                    view.dismissDialog();
                                }
                                return;
                            }
                            if (view != null) {
                                view.setPageInfo(data.getTotalOwner(), data.getTotalRoom());
                            }

                        }

                        if (view != null) {
                            view.dismissDialog();
                        }

                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both ids are read through view.getActivity(), so the view must already be attached when
        // onStart runs.
        residentialId = UserPrefs.getInstance().getUid(view.getActivity());
        buildingId = UserPrefs.getInstance().getPositionId(view.getActivity());
    }

    //小区列表
    public void loadResidentials() {
        // Uses the residentialId and buildingId captured in onStart. Only null data shows the
        // no-data toast. An empty list is still passed on to showResidentialList.
        GetResidentialByUidRequest dataBean = new GetResidentialByUidRequest(residentialId, buildingId);
        model.getResidentialByUid(dataBean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.v("=doFinally=", "=doFinally="))
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<GetResidentialByUidResponse>(errorHandler) {
                    @Override
                    public void onNext(GetResidentialByUidResponse response) {
                        if (response == null) {
                            if (view != null) {
                                view.dismissDialog();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        if (response.getCode() == 0) {
                            List<GetResidentialByUidResponse.Data> data = response.getData();
                            if (data == null) {
                                ToastUtils.show("未获取到数据!");
                                if (view != null) {
                                    view.dismissDialog();
                                }
                                return;
                            }
                            if (view != null) {
                                view.showResidentialList(data);
                            }
                        }

                        if (view != null) {
                            view.dismissDialog();
                        }

                    }
                });
    }

    //加载云户
    public void loadOwners(int pageNum, int orderFeild, int roomStatus, int pageIndex, int pageSize, int orderByType, int roomMode, boolean isLoading) {
        // pageIndex goes into the request. pageNum is used only to choose the checkResult message
        // when the page is empty. isLoading is used twice: it decides whether a dialog is shown or
        // dismissed at subscription time, and it is forwarded to showOwnerRooms. The two string
        // arguments are sent as empty strings.
        GetOwnerByRidRequest dataBean = new GetOwnerByRidRequest(pageIndex, residentialId, pageSize,
                orderByType, roomMode, buildingId, "", "", orderFeild, roomStatus);
        model.getOwnerByRid(dataBean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    // Runs on the main thread because of the subscribeOn(mainThread) that follows
                    // it, so it is safe for setLoading to touch the view here.
                    setLoading(isLoading);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.v("=doFinally=", "=doFinally="))
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<GetOwnerByRidResponse>(errorHandler) {
                    // After the default error handling, this also dismisses any dialog that
                    // setLoading showed at subscription time.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.dismissDialog();
                        }
                    }

                    @Override
                    public void onNext(GetOwnerByRidResponse response) {
                        if (response == null) {
                            if (view != null) {
                                view.dismissDialog();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        if (response.getCode() == 0) {
                            GetOwnerByRidResponse.DataBean data = response.getData();
                            if (data == null) {
                                // Null data, null rows and an empty row list are handled the same
                                // way: each one calls checkResult(pageNum) and then dismisses the
                                // dialog.
                                checkResult(pageNum);
                                if (view != null) {
                                    view.dismissDialog();
                                }
                                return;
                            }
                            List<GetOwnerByRidResponse.DataBean.RowsBean> rows = data.getRows();
                            if (rows == null) {
                                checkResult(pageNum);
                                if (view != null) {
                                    view.dismissDialog();
                                }
                                return;
                            }

                            if (rows.size() <= 0) {
                                checkResult(pageNum);

                                if (view != null) {
                                    view.dismissDialog();
                                }
                                return;
                            }

                            // Flattens every row's room list into one list. For example, two rows
                            // holding 2 and 3 rooms give 5 entries. Each row's getRoomList() must
                            // be non-null, because ArrayList.addAll throws on null. The count
                            // passed to the view is data.getTotal(), not the size of the flattened
                            // list.
                            List<GetOwnerByRidResponse.DataBean.RowsBean.RoomListBean> roomList = new ArrayList<>();
                            for (int i = 0; i < rows.size(); i++) {
                                roomList.addAll(rows.get(i).getRoomList());
                            }
                            if (view != null) {
                                view.showOwnerRooms(data.getTotal(), roomList, isLoading);
                            }
                        }

                        if (view != null) {
                            view.dismissDialog();
                        }

                    }
                });
    }

    //楼栋列表
    public void loadBuildings(String ridOrGid) {
        // The id is sent as a string in the request. A null or empty building list shows the
        // no-data toast instead of calling showBuildingList.
        GetBuildingByUidRequest dataBean = new GetBuildingByUidRequest(ridOrGid);
        model.getBuildingByUid(dataBean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.v("=doFinally=", "=doFinally="))
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<GetBuildingByUidResponse>(errorHandler) {
                    @Override
                    public void onNext(GetBuildingByUidResponse response) {
                        if (response == null) {
                            if (view != null) {
                                view.dismissDialog();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        if (response.getCode() == 0) {
                            List<GetBuildingByUidResponse.DataBean> data = response.getData();
                            if (data == null) {
                                ToastUtils.show("未获取到数据！");
                                if (view != null) {
                                    view.dismissDialog();
                                }
                                return;
                            }
                            if (data.size() <= 0) {
                                ToastUtils.show("未获取到数据！");
                                if (view != null) {
                                    view.dismissDialog();
                                }
                                return;
                            }
                            if (view != null) {
                                view.showBuildingList(data);
                            }
                        }

                        if (view != null) {
                            view.dismissDialog();
                        }

                    }
                });
    }

    //房屋列表
    public void loadRooms(int buildingId) {
        // The buildingId parameter shadows the field of the same name, so this request uses the
        // caller's value rather than the one read in onStart.
        GetRoomByUidRequest dataBean = new GetRoomByUidRequest(buildingId);
        model.getRoomByUid(dataBean)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.v("=doFinally=", "=doFinally="))
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<GetRoomByUidResponse>(errorHandler) {
                    @Override
                    public void onNext(GetRoomByUidResponse response) {
                        if (response == null) {
                            if (view != null) {
                                view.dismissDialog();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        if (response.getCode() == 0) {
                            List<GetRoomByUidResponse.DataList> data = response.getData();
                            if (data == null) {
                                ToastUtils.show("未获取到数据！");
                                if (view != null) {
                                    view.dismissDialog();
                                }
                                return;
                            }
                            if (data.size() <= 0) {
                                ToastUtils.show("未获取到数据！");
                                return;
                            }
                            if (view != null) {
                                view.showRoomList(data);
                            }
                        }

                        if (view != null) {
                            view.dismissDialog();
                        }

                    }
                });
    }

    /**
     * Called from loadOwners' doOnSubscribe: true shows the dialog and false dismisses it. The
     * view is used directly here, so it must be attached.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            view.showDialog();
        } else {
            view.dismissDialog();

        }
    }
}
