/*
 * Presenter for a device add/edit screen: it sends lookups and device saves through the model and
 * reports each result back to a DeviceListView. Every request uses the same reactive chain. The
 * network call runs on an io thread and is retried once after a delay. Results come back on the
 * main thread, bound to the view's lifecycle, and errors go to errorHandler. Lookups pass their
 * data to a view callback made for that lookup and end with hideLoading. Saves end in
 * onDeviceSaved or onDeviceSaveFailed, followed by hideLoading. errorHandler is the one piece of
 * shared state: it must be set before the first request, and onDestroy clears it. The one-line
 * methods at the end forward other names to the lookups.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jalderia.bxj.home.mvp.model.entity.RequestBindingData;
import com.jalderia.bxj.home.mvp.model.entity.request.AddChannelDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddDoorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddElevatorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddIndoorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddLightpoleDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddMonitorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddScreenDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddSupervisorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.AddVisitorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateChannelDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateDoorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateElevatorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateIndoorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateLightpoleDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateScreenDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.UpdateSupervisorDeviceRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetAreaResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceInfoResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceListByBuildingIdResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetDeviceListByOwnerIdResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetFloorResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetListMonitorBindResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetOrgIdListResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetResidentialsByOrgIdResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetRoomResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetTemplateResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVisitorDeviceListResponse;
import com.jalderia.common.entity.BaseResponse;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import com.jalderia.bxj.home.mvp.contract.DeviceListView;
import com.jalderia.bxj.home.mvp.contract.DeviceManageAddModelContract;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;

/**
 * mModel and mRootView, used by every method below, are not declared here and come from
 * BasePresenter. The model returns observables that the methods subscribe to, and the view
 * receives both data and loading-state calls.
 */
public class DeviceManageAddPresenter extends BasePresenter<DeviceManageAddModelContract, DeviceListView> {

    /**
     * Read at the moment each request is built and handed to that request's ErrorHandleSubscriber,
     * so later changes do not affect requests already in flight. It is public and set from outside
     * the class, so a request started before assignment, or after onDestroy, gets a null handler.
     */
    public RxErrorHandler errorHandler;
    public Application application;

    /**
     * Only forwards to BasePresenter. No request is started here, so the screen must call the
     * lookup methods itself.
     */
    public DeviceManageAddPresenter(DeviceManageAddModelContract model, DeviceListView rootView) {
        super(model, rootView);
    }

    /**
     * The base cleanup runs first, then the handler reference is dropped. Any request method
     * called after this point builds its subscriber with a null errorHandler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 获取设备详情
     *
     * @param deviceId 设备ID
     */
    public void getDeviceInfo(String deviceId) {


        // The first subscribeOn is nearest the source, so the model call runs on the io scheduler.
        // The second subscribeOn only decides where the empty doOnSubscribe hook runs.
        // RetryWithDelay(1, 2) resubscribes once, two seconds after the first failure.
        // observeOn(main) is what makes the toasts and view calls below legal. bindToLifecycle
        // stops delivery once the view's lifecycle ends.
        mModel.getDeviceInfo(deviceId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetDeviceInfoResponse>(errorHandler) {
                    // Three outcomes are told apart by code: 0 with data, 2, and anything else. In
                    // each of them the loading indicator is hidden exactly once, either in an
                    // early-return branch or at the shared tail.
                    @Override
                    public void onNext(GetDeviceInfoResponse response) {
                        // A null body is handled before any getCode call, which would otherwise
                        // throw. The view is told to hide loading, then the generic server-error
                        // toast is shown, and the method stops.
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Code 0 is the only success code. With a non-null DataBean the view gets
                        // onDeviceInfoLoaded, then hideLoading at the tail. A null DataBean shows
                        // a toast and returns early.
                        if (response.getCode() == 0) {
                            GetDeviceInfoResponse.DataBean dataBean = response.getData();
                            // Only a null DataBean counts as missing. A DataBean whose fields are
                            // all empty is still passed to the view.
                            if (dataBean == null) {
                                ToastUtils.show("未获取到数据!");
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                                return;
                            }
                            if (mRootView != null) {
                                mRootView.onDeviceInfoLoaded(dataBean);
                            }
                        } else if (response.getCode() == 2) {
                            if (mRootView != null) {
                                mRootView.onDeviceInfoCodeTwo();
                            }
                        } else {
                            // TextUtils.isEmpty treats null and "" alike. For example, code 5 with
                            // message "" shows the default no-data text, while code 5 with message
                            // "busy" shows "busy".
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.show(response.getMessage());
                            } else {
                                ToastUtils.show("未获取到数据!");
                            }
                        }
                        // Reached after code 0 with data, code 2, and any other code. The two
                        // early returns above hide loading themselves, so no path hides it twice.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                });
    }


    /**
     * 根据项目Id得到项目相关楼栋
     *
     * @param orgId 项目id
     */
    public void getBuildingList(int orgId) {

        // The second argument to getBuilding is fixed at 0, so orgId is the only input the caller
        // controls. The aliases loadBuildingList, requestBindingData, requestBindingOptions and
        // getAllRoomList all pass a residentialId into this orgId slot.
        mModel.getBuilding(orgId, 0)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetBuildingResponse>(errorHandler) {
                    // None of the lookups override onError. A failed request, after its one retry,
                    // reaches only errorHandler, and this method then calls neither a data
                    // callback nor hideLoading.
                    @Override
                    public void onNext(GetBuildingResponse response) {
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Only code 0 is inspected. Any other code shows no toast and sends no
                        // data callback, and the response ends at the hideLoading below. This
                        // differs from getDeviceInfo, which toasts the server message.
                        if (response.getCode() == 0) {
                            List<GetBuildingResponse.DataBean> dataBeans = response.getData();
                            // Only a null list is reported as missing. An empty but non-null list
                            // is passed to the view, which must handle zero buildings itself.
                            if (dataBeans == null) {
                                ToastUtils.show("未获取到数据!");
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                                return;
                            }
                            if (mRootView != null) {
                                // The view receives the server's list as returned here, with no
                                // filtering or sorting.
                                mRootView.onBuildingListLoaded(dataBeans);
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                });
    }

    /**
     * 根据楼栋Id查询设备列表
     *
     * @param buildingId 楼栋Id
     */
    public void getDeviceListByBuildingId(int buildingId) {

        // buildingId is the only request input. The result goes to onDeviceListByBuilding, which
        // carries devices, not buildings. requestBuildingData forwards here.
        mModel.getDeviceListByBuildingId(buildingId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetDeviceListByBuildingIdResponse>(errorHandler) {
                    @Override
                    public void onNext(GetDeviceListByBuildingIdResponse response) {
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // The same pattern as the building lookup: a non-zero code is dropped
                        // without a toast, and only hideLoading reaches the view.
                        if (response.getCode() == 0) {
                            List<GetDeviceListByBuildingIdResponse.DataBean> dataBeans = response.getData();
                            // A null list toasts and returns early. An empty list reaches
                            // onDeviceListByBuilding like any other list.
                            if (dataBeans == null) {
                                ToastUtils.show("未获取到数据!");
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                                return;
                            }
                            if (mRootView != null) {
                                mRootView.onDeviceListByBuilding(dataBeans);
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                });
    }

    /**
     * 获取当前登录用户关联的小区
     */
    public void getResidentialByUid() {

        // Takes no arguments, so which user's residentials come back is decided by the model. The
        // response type comes from the common module rather than this package.
        mModel.getResidentialByUid()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetResidentialByUidResponse>(errorHandler) {
                    @Override
                    public void onNext(GetResidentialByUidResponse response) {
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        if (response.getCode() == 0) {
                            // The element type here is GetResidentialByUidResponse.Data, not a
                            // DataBean as in the other lookups. The view callback must accept that
                            // type.
                            List<GetResidentialByUidResponse.Data> dataBeans = response.getData();
                            if (dataBeans == null) {
                                ToastUtils.show("未获取到数据!");
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                                return;
                            }
                            if (mRootView != null) {
                                // getCenterResidentialList and requestDeviceData both forward
                                // here, so either name ends in onResidentialListLoaded.
                                mRootView.onResidentialListLoaded(dataBeans);
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                });
    }


    /**
     * 获取项目id列表
     */
    public void getOrgIdList() {

        // Takes no arguments and delivers to onOrgListLoaded. getResidentialsList and
        // requestOrgTree forward here despite their names.
        mModel.getOrgIdList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetOrgIdListResponse>(errorHandler) {
                    @Override
                    public void onNext(GetOrgIdListResponse response) {
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        if (response.getCode() == 0) {
                            // A null list gives the no-data toast and an early hideLoading. An
                            // empty list is delivered.
                            List<GetOrgIdListResponse.DataBean> dataBeans = response.getData();
                            if (dataBeans == null) {
                                ToastUtils.show("未获取到数据!");
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                                return;
                            }
                            if (mRootView != null) {
                                mRootView.onOrgListLoaded(dataBeans);
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                });
    }


    /**
     * 根据项目Id获取当前设备列表
     *
     * @param orgId      项目Id
     * @param deviceType 原样回传给页面
     */
    public void getDeviceListByOwnerId(int orgId, int recType, int deviceType) {

        // orgId and recType go to the server, but deviceType never does: it is captured by the
        // subscriber and handed back unchanged. For example, requestData(7, 1, 3) queries org 7
        // with recType 1, and the view gets onDeviceListLoaded(list, 3).
        mModel.getDeviceListByOwnerId(orgId, recType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetDeviceListByOwnerIdResponse>(errorHandler) {
                    @Override
                    public void onNext(GetDeviceListByOwnerIdResponse response) {
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // There is no null-list branch here, unlike the other lookups. On code 0,
                        // a null data field is passed through as null, so onDeviceListLoaded must
                        // accept null as well as an empty list. No no-data toast is shown.
                        if (response.getCode() == 0) {
                            List<GetDeviceListByOwnerIdResponse.DataBean> dataBeans = response.getData();
                            if (mRootView != null) {
                                mRootView.onDeviceListLoaded(dataBeans, deviceType);
                            }
                        }
                        // Reached on every non-null response, whether the code is 0 or not. A
                        // non-zero code therefore only hides loading.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                });
    }

    /**
     * 获取室列表
     *
     * @param cellId 得到室列表接口的Id
     */
    public void getRoomList(int cellId, int buildingId, String floorName) {

        // Only cellId is sent. buildingId and floorName are echoed to the view. Through the
        // aliases the roles shift: requestRoomList(12, 3, "5F") queries id 12, and the view
        // receives onRoomListLoaded(list, 3, "5F").
        mModel.getRoom(cellId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetRoomResponse>(errorHandler) {
                    @Override
                    public void onNext(GetRoomResponse response) {
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        if (response.getCode() == 0) {
                            List<GetRoomResponse.DataBean> dataBeans = response.getData();
                            // A null room list toasts and returns before the echo values are used,
                            // so the view gets no onRoomListLoaded for that request.
                            if (dataBeans == null) {
                                ToastUtils.show("未获取到数据!");
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                                return;
                            }
                            if (mRootView != null) {
                                // The two echoed values let the view match the rooms to the
                                // building and floor the request was made for.
                                mRootView.onRoomListLoaded(dataBeans,buildingId, floorName);
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                });
    }


    /**
     * 根据项目Id获取小区列表
     *
     * @param orgId 项目Id
     */
    public void getResidentialsByOrgId(int orgId) {

        // orgId is the only input. requestResidentialsByOrgId and loadResidentialsByOrg forward
        // here, and the result arrives in onResidentialsByOrgLoaded.
        mModel.getResidentialsByOrgId(orgId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetResidentialsByOrgIdResponse>(errorHandler) {
                    @Override
                    public void onNext(GetResidentialsByOrgIdResponse response) {
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // A non-zero code is dropped silently. Code 0 with a null list toasts.
                        // Code 0 with any non-null list, even an empty one, is delivered.
                        if (response.getCode() == 0) {
                            List<GetResidentialsByOrgIdResponse.DataBean> dataBeans = response.getData();
                            if (dataBeans == null) {
                                ToastUtils.show("未获取到数据!");
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                                return;
                            }
                            if (mRootView != null) {
                                mRootView.onResidentialsByOrgLoaded(dataBeans);
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                });
    }


    /**
     * 通过项目Id获取访客机设备列表
     *
     * @param orgId 项目Id
     */
    public void getVisitorDeviceList(int orgId) {

        // getCenterDeviceListA9 forwards its residentialId into this orgId parameter. The list
        // arrives in onVisitorDeviceListLoaded.
        mModel.getVisitorDeviceList(orgId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetVisitorDeviceListResponse>(errorHandler) {
                    @Override
                    public void onNext(GetVisitorDeviceListResponse response) {
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        if (response.getCode() == 0) {
                            List<GetVisitorDeviceListResponse.DataBean> dataBeans = response.getData();
                            // A null list ends early with a toast and hideLoading. An empty list
                            // reaches the view.
                            if (dataBeans == null) {
                                ToastUtils.show("未获取到数据!");
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                                return;
                            }
                            if (mRootView != null) {
                                mRootView.onVisitorDeviceListLoaded(dataBeans);
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                });
    }

    /**
     * 获取模板列表
     */
    public void getTemplateList(int systemId, int typeId, int smallType, String key) {

        // systemId, typeId and smallType are sent, and key never is: it only decides whether the
        // missing-template toast is shown. The four alias methods map parentId, childId and type
        // onto these three ids in that order.
        mModel.getTemplate(systemId, typeId, smallType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetTemplateResponse>(errorHandler) {
                    @Override
                    public void onNext(GetTemplateResponse response) {
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        if (response.getCode() == 0) {
                            // Unlike the other lookups, data here is a single object, and the list
                            // sits inside it as getTemplateList. Both levels must be non-null
                            // before the view sees anything.
                            GetTemplateResponse.DataBean dataBeans = response.getData();
                            if (dataBeans == null) {
                                //a1-b10、a1-b11 不提示缺少模板
                                if (!"a1-b10".equals(key) && !"a1-b11".equals(key)) {
                                    ToastUtils.show("未获取到模板数据!");
                                }
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                                return;
                            }
                            List<GetTemplateResponse.DataBean.SystemTemplate> SystemTemplates = dataBeans.getTemplateList();
                            // Null and empty are treated alike, so the view never receives an
                            // empty template list. For example, key "x" with zero templates toasts
                            // and hides loading, while key "a1-b10" with zero templates only hides
                            // loading. Neither case calls onTemplateListLoaded.
                            if (SystemTemplates == null || SystemTemplates.isEmpty()) {
                                //a1-b10、a1-b11 不提示缺少模板
                                if (!"a1-b10".equals(key) && !"a1-b11".equals(key)) {
                                    ToastUtils.show("未获取到模板数据!");
                                }
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                                return;
                            }
                            if (mRootView != null) {
                                // Reached only with at least one template in the list.
                                mRootView.onTemplateListLoaded(SystemTemplates);
                            }
                        }
                        // Reached after delivery and after any non-zero code. The two empty-data
                        // branches above hide loading themselves and return.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                });
    }

    /**
     * 修改访客机
     */
    public void updateVisitorDevice(int elevatorsCount, int id, String name, String displayDeviceNo, String deviceIp, List<String> inId, List<String> inIp, String desc, String modelName, String deviceType) {

        // The ten values go in by position. The two List<String> arguments, inId and inIp, sit
        // next to each other and are easy to swap. The same request type and argument order are
        // used by bindVisitorDevice. This edit path calls mModel.addVisitorDevice, while the bind
        // path calls submitVisitorDevice.
        AddVisitorDeviceRequest request = new AddVisitorDeviceRequest(elevatorsCount, id, name, displayDeviceNo, deviceIp, inId, inIp, desc, modelName, deviceType);
        // The retry also applies to saves. If the first submission fails, the same request object
        // is sent once more after two seconds, and only a second failure reaches onError.
        mModel.addVisitorDevice(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A null body shows the server-error toast and hides loading, but calls
                        // neither onDeviceSaved nor onDeviceSaveFailed. A view waiting on one of
                        // those two gets neither in this case.
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Only code 0 is success, with the edit wording in the toast. Any other
                        // code goes to the failure branch. Only a null message falls back to the
                        // default text, so an empty message is shown as an empty toast.
                        if (response.getCode() == 0) {
                            //操作成功
                            ToastUtils.show("设备修改成功！");
                            if (mRootView != null) {
                                mRootView.onDeviceSaved();
                            }
                        } else {
                            //操作失败
                            ToastUtils.show(response.getMessage() == null ? "设备修改失败" : response.getMessage());
                            // The failure callback comes after the toast and before hideLoading. A
                            // view that closes itself in onDeviceSaved still gets hideLoading
                            // afterwards, from the tail.
                            if (mRootView != null) {
                                mRootView.onDeviceSaveFailed();
                            }
                        }
                        // The shared tail for both the success and failure branches. Each non-null
                        // response hides loading exactly once.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    // Network and parse errors never reach onNext. super.onError first hands the
                    // throwable to errorHandler, then the view gets onDeviceSaveFailed.
                    // hideLoading runs last on this path as well.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onDeviceSaveFailed();
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 获取区域列表
     *
     * @param areaId 区域id
     */
    public void getAreaList(int areaId) {

        // areaId is the only input. loadAreaList and requestAreaList pass a residentialId into it,
        // and the result arrives in onAreaListLoaded.
        mModel.getArea(areaId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetAreaResponse>(errorHandler) {
                    @Override
                    public void onNext(GetAreaResponse response) {
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        if (response.getCode() == 0) {
                            List<GetAreaResponse.DataBean> dataBeans = response.getData();
                            // A null area list toasts and returns early. An empty one is
                            // delivered.
                            if (dataBeans == null) {
                                ToastUtils.show("未获取到数据!");
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                                return;
                            }
                            if (mRootView != null) {
                                mRootView.onAreaListLoaded(dataBeans);
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                });
    }


    /**
     * 设备修改
     */
    public void updateMonitorDevice(
            List<RequestBindingData> devList,
            String deviceId,
            int recType,
            String dataDesc,
            String dataDesc1,
            Integer typeId,
            String deviceMac,
            String ticketName,
            String deviceNo,
            String id,
            String type,
            int smallType,
            int block,
            int floor,
            String buttonLight,
            int buttonStation,
            String designId,
            int dockingType,
            String faceDataUrl,
            String floorId,
            int templateId,
            String infoDescription,
            String hostIp,
            String remarks,
            String longitude,
            String latitude) {

        // All 26 values go in by position, in parameter order. typeId is a boxed Integer, so null
        // can reach the request. id and deviceId are Strings here, unlike the int ids in the other
        // device requests. bindMonitorDevice builds the same request, and this edit path sends it
        // through mModel.addMonitorDevice.
        AddMonitorDeviceRequest request = new AddMonitorDeviceRequest(devList, deviceId, recType, dataDesc, dataDesc1, typeId, deviceMac, ticketName, deviceNo, id, type, smallType, block, floor, buttonLight, buttonStation, designId, dockingType, faceDataUrl, floorId, templateId, infoDescription, hostIp, remarks, longitude, latitude);
        // Success and failure handling match the visitor edit. Only the model call and the request
        // type differ.
        mModel.addMonitorDevice(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A null body hides loading and toasts, with no save callback.
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Code 0 means saved and shows the edit toast. Every other code shows the
                        // server message, or the default edit-failure text when the message is
                        // null.
                        if (response.getCode() == 0) {
                            //操作成功
                            ToastUtils.show("设备修改成功！");
                            if (mRootView != null) {
                                mRootView.onDeviceSaved();
                            }
                        } else {
                            //操作失败
                            ToastUtils.show(response.getMessage() == null ? "设备修改失败" : response.getMessage());
                            if (mRootView != null) {
                                mRootView.onDeviceSaveFailed();
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The same failure order as the visitor edit: the handler first, then
                        // onDeviceSaveFailed, then hideLoading.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onDeviceSaveFailed();
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 获取楼层列表
     */
    public void getFloorList(int parentId, int position, String name) {

        // parentId is the only value sent. position and name are captured and returned unchanged,
        // so loadFloorList(5, 2, "B") delivers onFloorListLoaded(list, 2, "B") for parent 5.
        mModel.getFloor(parentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetFloorResponse>(errorHandler) {
                    @Override
                    public void onNext(GetFloorResponse response) {
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        if (response.getCode() == 0) {
                            List<GetFloorResponse.DataBean> dataBeans = response.getData();
                            // A null floor list toasts and hides loading, with no callback. The
                            // echoed position and name are lost for that request.
                            if (dataBeans == null) {
                                ToastUtils.show("未获取到数据!");
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                                return;
                            }
                            if (mRootView != null) {
                                mRootView.onFloorListLoaded(dataBeans, position, name);
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                });
    }

    /**
     * 获取监视器绑定列表
     */
    public void getListMonitorBind(int id, String type) {

        // Both id and type are sent to the model. getMonitorServerList forwards here, and the list
        // arrives in onMonitorBindListLoaded.
        mModel.getListMonitorBind(id, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetListMonitorBindResponse>(errorHandler) {
                    @Override
                    public void onNext(GetListMonitorBindResponse response) {
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        if (response.getCode() == 0) {
                            List<GetListMonitorBindResponse.DataBean> dataBeans = response.getData();
                            // A null bind list toasts. An empty one is delivered as is.
                            if (dataBeans == null) {
                                ToastUtils.show("未获取到数据!");
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                                return;
                            }
                            if (mRootView != null) {
                                mRootView.onMonitorBindListLoaded(dataBeans);
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                });
    }

    /**
     * 添加门口机
     */
    public void bindDoorDevice(int category, String deviceCode, String deviceName, String deviceModel, String deviceBatch, int deviceId, int templateId, String templateName, int parentId, int childId,
            String deviceType, String productionData, int orgId, int residentialId, String templateType, List<RequestBindingData> bindings, String devicePosition, String longitude,
            String latitude, String installSeq, int deviceKey, String remark, String doorA, String doorB, String doorC, String doorD) {

        // Arguments go in by position, in exactly the order of the parameter list. Most neighbours
        // share a type, so a swap compiles and sends wrong values. The bindings list sits between
        // templateType and devicePosition.
        AddDoorDeviceRequest request = new AddDoorDeviceRequest(category, deviceCode, deviceName, deviceModel, deviceBatch, deviceId, templateId, templateName, parentId, childId, deviceType, productionData, orgId, residentialId,
                templateType, bindings, devicePosition, longitude, latitude, installSeq, deviceKey, remark, doorA, doorB, doorC, doorD);
        // Sent through addDoorDevice. The response handling below uses the bind wording for the
        // success and failure toasts.
        mModel.addDoorDevice(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A null body produces no save callback, only the toast and hideLoading.
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Code 0 shows the bind-success toast and then onDeviceSaved. Other codes
                        // show the server message, or the bind-failure default when the message is
                        // null.
                        if (response.getCode() == 0) {
                            //操作成功
                            ToastUtils.show("设备绑定成功！");
                            if (mRootView != null) {
                                mRootView.onDeviceSaved();
                            }
                        } else {
                            //操作失败
                            ToastUtils.show(response.getMessage() == null ? "设备绑定失败" : response.getMessage());
                            if (mRootView != null) {
                                mRootView.onDeviceSaveFailed();
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The handler reports the error before the view learns the save failed,
                        // and loading is hidden last.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onDeviceSaveFailed();
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 修改门口机
     */
    public void updateDoorDevice(int id, int category, String deviceCode, String deviceName, String deviceModel, String deviceBatch, int deviceId, int templateId, String templateName, int parentId, int childId,
            String deviceType, String productionData, int orgId, int residentialId, String templateType, List<RequestBindingData> bindings, String devicePosition, String longitude,
            String latitude, String floor, int codeType, String remark, String doorA, String doorB, String doorC, String doorD) {

        // The update form takes one more leading int than addDoorDevice: id and category come
        // before deviceCode. After that the order matches the add form shifted by one int. For example,
        // add's deviceKey lines up with update's codeType. Keep both constructors in step when
        // editing either.
        UpdateDoorDeviceRequest request = new UpdateDoorDeviceRequest(id, category, deviceCode, deviceName, deviceModel, deviceBatch, deviceId, templateId, templateName, parentId, childId, deviceType,
                productionData, orgId, residentialId, templateType, bindings, devicePosition, longitude, latitude, floor, codeType, remark, doorA, doorB, doorC, doorD);
        // Goes through updateDoorDevice with the edit wording. Besides the deviceKey and codeType
        // pair, add's installSeq lines up with update's floor.
        mModel.updateDoorDevice(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The same null-body path as the door add: no onDeviceSaved or
                        // onDeviceSaveFailed.
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Code 0 is the only success. Failure uses the edit-failure default only
                        // when the message is null.
                        if (response.getCode() == 0) {
                            //操作成功
                            ToastUtils.show("设备修改成功！");
                            if (mRootView != null) {
                                mRootView.onDeviceSaved();
                            }
                        } else {
                            //操作失败
                            ToastUtils.show(response.getMessage() == null ? "设备修改失败" : response.getMessage());
                            if (mRootView != null) {
                                mRootView.onDeviceSaveFailed();
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The same error order: handler, then onDeviceSaveFailed, then
                        // hideLoading.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onDeviceSaveFailed();
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 添加通道设备
     */
    public void bindChannelDevice(int category, String cameraSn, String deviceCode, String deviceName, String deviceModel, String deviceBatch, int deviceId, int templateId, String templateName, int parentId,
            int childId, String deviceType, int organizationId, int residentialId, String templateType, List<RequestBindingData> bindings, String channelPosition, String channelHostIp,
            String channelName, String longitude, String latitude, String remark) {

        // Twenty-two arguments by position, with bindings after templateType. Swapping two neighbours of
        // the same type still compiles and sends wrong values.
        AddChannelDeviceRequest request = new AddChannelDeviceRequest(category, cameraSn, deviceCode, deviceName, deviceModel, deviceBatch, deviceId, templateId, templateName, parentId, childId, deviceType,
                organizationId, residentialId, templateType, bindings, channelPosition, channelHostIp, channelName, longitude, latitude, remark);
        // Sent through addChannelDevice, with the bind toasts.
        mModel.addChannelDevice(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A null body only hides loading and toasts.
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Code 0 leads to onDeviceSaved. Every other code leads to
                        // onDeviceSaveFailed after its toast.
                        if (response.getCode() == 0) {
                            //操作成功
                            ToastUtils.show("设备绑定成功！");
                            if (mRootView != null) {
                                mRootView.onDeviceSaved();
                            }
                        } else {
                            //操作失败
                            ToastUtils.show(response.getMessage() == null ? "设备绑定失败" : response.getMessage());
                            if (mRootView != null) {
                                mRootView.onDeviceSaveFailed();
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Runs only after the single retry has also failed.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onDeviceSaveFailed();
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 修改通道设备
     */
    public void updateChannelDevice(int id, int category, String cameraSn, String deviceCode, String deviceName, String deviceModel, String deviceBatch, int deviceId, int templateId, String templateName,
            int parentId, int childId, String deviceType, int organizationId, int residentialId, String templateType, List<RequestBindingData> bindings, String channelPosition, String channelHostIp,
            String channelName, String longitude, String latitude, String remark) {

        // One more leading int than addChannelDevice: id and category come before cameraSn. The
        // rest follows the add order shifted by one int, with bindings still after templateType.
        UpdateChannelDeviceRequest request = new UpdateChannelDeviceRequest(id, category, cameraSn, deviceCode, deviceName, deviceModel, deviceBatch, deviceId, templateId, templateName, parentId,
                childId, deviceType, organizationId, residentialId, templateType, bindings, channelPosition, channelHostIp, channelName, longitude, latitude, remark);
        // Sent through updateChannelDevice, with the edit toasts. The request differs from the add
        // form only by the leading id.
        mModel.updateChannelDevice(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A null body gets no save callback.
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Success and failure branches match the channel add, apart from the toast
                        // wording.
                        if (response.getCode() == 0) {
                            //操作成功
                            ToastUtils.show("设备修改成功！");
                            if (mRootView != null) {
                                mRootView.onDeviceSaved();
                            }
                        } else {
                            //操作失败
                            ToastUtils.show(response.getMessage() == null ? "设备修改失败" : response.getMessage());
                            if (mRootView != null) {
                                mRootView.onDeviceSaveFailed();
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The same error order as every save: handler, then onDeviceSaveFailed,
                        // then hideLoading.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onDeviceSaveFailed();
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 添加梯控设备
     */
    public void bindElevatorDevice(String controlPanelCode, String deviceName, String controlPanelModel, String controlPanelBatch, int deviceId, int templateId, String templateName, int parentId, int childId, String deviceType,
            String controlPanelDate, int orgId, int residentialId, String templateType, String devicePosition, String longitude, String latitude, int buildingId, String buildingName, String elevatorCode,
            String elevatorName, String hostIp, String ip, String hostDeviceCode, String deviceCode, String remark) {

        // The 26 values go in by position. This request has no bindings list, unlike the door and
        // channel requests. controlPanelCode comes first while deviceCode sits second from the
        // end. The eight values from buildingName to remark are all Strings, so a shift among them
        // still compiles.
        AddElevatorDeviceRequest request = new AddElevatorDeviceRequest(controlPanelCode, deviceName, controlPanelModel, controlPanelBatch, deviceId, templateId, templateName, parentId, childId, deviceType, controlPanelDate, orgId,
                residentialId, templateType, devicePosition, longitude, latitude, buildingId, buildingName, elevatorCode, elevatorName, hostIp, ip, hostDeviceCode, deviceCode, remark);
        // Sent through addElevatorDevice, with the bind toasts.
        mModel.addElevatorDevice(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A null body: toast and hideLoading only.
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Code 0 leads to onDeviceSaved. Any other code leads to
                        // onDeviceSaveFailed with the server message or the bind default.
                        if (response.getCode() == 0) {
                            //操作成功
                            ToastUtils.show("设备绑定成功！");
                            if (mRootView != null) {
                                mRootView.onDeviceSaved();
                            }
                        } else {
                            //操作失败
                            ToastUtils.show(response.getMessage() == null ? "设备绑定失败" : response.getMessage());
                            if (mRootView != null) {
                                mRootView.onDeviceSaveFailed();
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failure after the retry reaches the handler, then the view.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onDeviceSaveFailed();
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 修改梯控设备
     */
    public void updateElevatorDevice(int id, String controlPanelCode, String deviceName, String controlPanelModel, String controlPanelBatch, int deviceId, int templateId, String templateName, int parentId, int childId,
            String deviceType, String controlPanelDate, int orgId, int residentialId, String templateType, String devicePosition, String longitude, String latitude, int buildingId, String buildingName,
            String elevatorCode, String elevatorName, String hostIp, String ip, String hostDeviceCode, String deviceCode, String remark) {

        // The update form starts with an int before controlPanelCode, while addElevatorDevice starts directly
        // with controlPanelCode.
        UpdateElevatorDeviceRequest request = new UpdateElevatorDeviceRequest(id, controlPanelCode, deviceName, controlPanelModel, controlPanelBatch, deviceId, templateId, templateName, parentId, childId,
                deviceType, controlPanelDate, orgId, residentialId, templateType, devicePosition, longitude, latitude, buildingId, buildingName, elevatorCode, elevatorName, hostIp, ip, hostDeviceCode, deviceCode, remark);
        // Sent through updateElevatorDevice, with the edit toasts. After the leading id, the
        // remaining 26 values follow the add order exactly.
        mModel.updateElevatorDevice(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A null body gets no save callback.
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // The same code-0 rule as the elevator add, with edit wording.
                        if (response.getCode() == 0) {
                            //操作成功
                            ToastUtils.show("设备修改成功！");
                            if (mRootView != null) {
                                mRootView.onDeviceSaved();
                            }
                        } else {
                            //操作失败
                            ToastUtils.show(response.getMessage() == null ? "设备修改失败" : response.getMessage());
                            if (mRootView != null) {
                                mRootView.onDeviceSaveFailed();
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The same error order: handler, view failure, hideLoading.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onDeviceSaveFailed();
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 添加监管设备
     */
    public void bindOrgDevice(int orgId, int deviceId, String deviceCode, String deviceName, String deviceModel, String deviceBatch, int parentId, int childId, String deviceType, int category,
            String devicePosition, String remark, String residentialId, String buildingId, String roomId, String longitude, String latitude) {

        // Passed by position. The seven trailing Strings devicePosition to latitude are easy to shift by one
        // when adding a field.
        AddSupervisorDeviceRequest request = new AddSupervisorDeviceRequest(orgId, deviceId, deviceCode, deviceName, deviceModel, deviceBatch, parentId, childId, deviceType, category, devicePosition,
                remark, residentialId, buildingId, roomId, longitude, latitude);
        // bindOrgDevice posts to addSupervisorDevice. residentialId, buildingId and roomId are
        // Strings in this request, while the indoor request uses int for all three.
        mModel.addSupervisorDevice(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A null body hides loading and toasts, with no save callback.
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Code 0 leads to onDeviceSaved with the bind toast. Any other code leads
                        // to onDeviceSaveFailed.
                        if (response.getCode() == 0) {
                            //操作成功
                            ToastUtils.show("设备绑定成功！");
                            if (mRootView != null) {
                                mRootView.onDeviceSaved();
                            }
                        } else {
                            //操作失败
                            ToastUtils.show(response.getMessage() == null ? "设备绑定失败" : response.getMessage());
                            if (mRootView != null) {
                                mRootView.onDeviceSaveFailed();
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error path runs after the retry, in the same order as the other
                        // saves.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onDeviceSaveFailed();
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 修改监管设备
     */
    public void updateOrgDevice(int id, int orgId, int deviceId, String deviceCode, String deviceName, String deviceModel, String deviceBatch, int parentId, int childId, String deviceType, int category,
            String devicePosition, String remark, String residentialId, String buildingId, String roomId, String longitude, String latitude) {

        // The update form prepends an int id. The other 17 values keep the bindOrgDevice order,
        // including the seven trailing Strings. The request goes through updateSupervisorDevice.
        UpdateSupervisorDeviceRequest request = new UpdateSupervisorDeviceRequest(id, orgId, deviceId, deviceCode, deviceName, deviceModel, deviceBatch, parentId, childId,
                deviceType, category, devicePosition, remark, residentialId, buildingId, roomId, longitude, latitude);
        mModel.updateSupervisorDevice(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A null body gets no save callback.
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Code 0 means saved, with the edit wording. Any other code means failed.
                        if (response.getCode() == 0) {
                            //操作成功
                            ToastUtils.show("设备修改成功！");
                            if (mRootView != null) {
                                mRootView.onDeviceSaved();
                            }
                        } else {
                            //操作失败
                            ToastUtils.show(response.getMessage() == null ? "设备修改失败" : response.getMessage());
                            if (mRootView != null) {
                                mRootView.onDeviceSaveFailed();
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Handler first, then onDeviceSaveFailed and hideLoading.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onDeviceSaveFailed();
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 添加室内机
     */
    public void bindHouseDevice(int orgId, int deviceId, String deviceCode, String deviceName, String deviceModel, String deviceBatch, int parentId, int childId, String deviceType, int residentialId,
            String devicePosition, int buildingId, String buildingName, int roomId, String roomNumber, String houseCallNumber, String remark, String longitude, String latitude) {

        // bindHouseDevice builds the indoor request and posts it through addIndoorDevice. The
        // values go in by position, with ids and names alternating: buildingId, buildingName,
        // roomId, roomNumber. residentialId, buildingId and roomId are ints here.
        AddIndoorDeviceRequest request = new AddIndoorDeviceRequest(orgId, deviceId, deviceCode, deviceName, deviceModel, deviceBatch, parentId, childId, deviceType, residentialId, devicePosition, buildingId, buildingName,
                roomId, roomNumber, houseCallNumber, remark, longitude, latitude);
        // The bind toasts apply, and the null-body, success and failure branches match the other
        // saves.
        mModel.addIndoorDevice(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A null body: toast and hideLoading only.
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Only code 0 calls onDeviceSaved.
                        if (response.getCode() == 0) {
                            //操作成功
                            ToastUtils.show("设备绑定成功！");
                            if (mRootView != null) {
                                mRootView.onDeviceSaved();
                            }
                        } else {
                            //操作失败
                            ToastUtils.show(response.getMessage() == null ? "设备绑定失败" : response.getMessage());
                            if (mRootView != null) {
                                mRootView.onDeviceSaveFailed();
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error order matches the other saves.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onDeviceSaveFailed();
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 修改室内机
     */
    public void updateHouseDevice(int id, int orgId, int deviceId, String deviceCode, String deviceName, String deviceModel, String deviceBatch, int parentId, int childId, String deviceType, int residentialId,
            String devicePosition, int buildingId, String buildingName, int roomId, String roomNumber, String houseCallNumber, String remark, String longitude, String latitude) {

        // A leading int id is followed by the bindHouseDevice order unchanged. The request goes
        // through updateIndoorDevice with the edit toasts.
        UpdateIndoorDeviceRequest request = new UpdateIndoorDeviceRequest(id, orgId, deviceId, deviceCode, deviceName, deviceModel, deviceBatch, parentId, childId, deviceType, residentialId,
                devicePosition, buildingId, buildingName, roomId, roomNumber, houseCallNumber, remark, longitude, latitude);
        mModel.updateIndoorDevice(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A null body gets no save callback.
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Code 0 leads to onDeviceSaved. Any other code leads to
                        // onDeviceSaveFailed.
                        if (response.getCode() == 0) {
                            //操作成功
                            ToastUtils.show("设备修改成功！");
                            if (mRootView != null) {
                                mRootView.onDeviceSaved();
                            }
                        } else {
                            //操作失败
                            ToastUtils.show(response.getMessage() == null ? "设备修改失败" : response.getMessage());
                            if (mRootView != null) {
                                mRootView.onDeviceSaveFailed();
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Handler, then view failure, then hideLoading.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onDeviceSaveFailed();
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 绑定访客机
     */
    public void bindVisitorDevice(int elevatorsCount, int id, String name, String displayDeviceNo, String deviceIp, List<String> inId, List<String> inIp, String desc, String modelName, String deviceType) {

        // The same constructor and argument order as updateVisitorDevice. This bind path sends it
        // through submitVisitorDevice and uses the bind wording in its toasts.
        AddVisitorDeviceRequest request = new AddVisitorDeviceRequest(elevatorsCount, id, name, displayDeviceNo, deviceIp, inId, inIp, desc, modelName, deviceType);
        mModel.submitVisitorDevice(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A null body: no save callback, only the toast and hideLoading.
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Code 0 leads to onDeviceSaved. Any other code shows the server message,
                        // or the bind-failure default when the message is null.
                        if (response.getCode() == 0) {
                            //操作成功
                            ToastUtils.show("设备绑定成功！");
                            if (mRootView != null) {
                                mRootView.onDeviceSaved();
                            }
                        } else {
                            //操作失败
                            ToastUtils.show(response.getMessage() == null ? "设备绑定失败" : response.getMessage());
                            if (mRootView != null) {
                                mRootView.onDeviceSaveFailed();
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Runs after the single delayed retry has also failed.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onDeviceSaveFailed();
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 绑定监视器
     */
    public void bindMonitorDevice(
            List<RequestBindingData> devList,
            String deviceId,
            int recType,
            String dataDesc,
            String dataDesc1,
            Integer typeId,
            String deviceMac,
            String ticketName,
            String deviceNo,
            String id,
            String type,
            int smallType,
            int block,
            int floor,
            String buttonLight,
            int buttonStation,
            String designId,
            int dockingType,
            String faceDataUrl,
            String floorId,
            int templateId,
            String infoDescription,
            String hostIp,
            String remarks,
            String longitude,
            String latitude) {

        // The same 26-value constructor as updateMonitorDevice, in the same order. This path sends
        // it through submitMonitorDevice with the bind toasts.
        AddMonitorDeviceRequest request = new AddMonitorDeviceRequest(devList, deviceId, recType, dataDesc, dataDesc1, typeId, deviceMac, ticketName, deviceNo, id, type, smallType, block, floor, buttonLight, buttonStation, designId, dockingType, faceDataUrl, floorId, templateId, infoDescription, hostIp, remarks, longitude, latitude);
        mModel.submitMonitorDevice(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A null body gives no save callback.
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Code 0 is the only success code.
                        if (response.getCode() == 0) {
                            //操作成功
                            ToastUtils.show("设备绑定成功！");
                            if (mRootView != null) {
                                mRootView.onDeviceSaved();
                            }
                        } else {
                            //操作失败
                            ToastUtils.show(response.getMessage() == null ? "设备绑定失败" : response.getMessage());
                            if (mRootView != null) {
                                mRootView.onDeviceSaveFailed();
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error order matches every other save.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onDeviceSaveFailed();
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 添加灯杆设备
     */
    public void bindTemplateDevice(int childId, String deviceBatch, String deviceCode, int deviceId, String deviceModel, String deviceName, String devicePosition, String deviceType, int orgId, int parentId,
            int residentialId, int templateId, String templateName, String templateType, String remark, String longitude, String latitude) {

        // Passed by position. Four ints in a row, orgId to templateId, sit between deviceType and templateName.
        AddLightpoleDeviceRequest request = new AddLightpoleDeviceRequest(childId, deviceBatch, deviceCode, deviceId, deviceModel, deviceName, devicePosition, deviceType, orgId, parentId, residentialId,
                templateId, templateName, templateType, remark, longitude, latitude);
        // bindTemplateDevice posts the lightpole request through addLightpoleDevice, with the bind
        // toasts.
        mModel.addLightpoleDevice(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A null body: toast and hideLoading, no save callback.
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Code 0 leads to onDeviceSaved. Any other code leads to
                        // onDeviceSaveFailed.
                        if (response.getCode() == 0) {
                            //操作成功
                            ToastUtils.show("设备绑定成功！");
                            if (mRootView != null) {
                                mRootView.onDeviceSaved();
                            }
                        } else {
                            //操作失败
                            ToastUtils.show(response.getMessage() == null ? "设备绑定失败" : response.getMessage());
                            if (mRootView != null) {
                                mRootView.onDeviceSaveFailed();
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Handler first, then the view.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onDeviceSaveFailed();
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 修改灯杆设备
     */
    public void updateTemplateDevice(int id, int childId, String deviceBatch, String deviceCode, int deviceId, String deviceModel, String deviceName, String devicePosition, String deviceType, int orgId,
            int parentId, int residentialId, int templateId, String templateName, String templateType, String remark, String longitude, String latitude) {

        // An extra int follows id, so deviceBatch and deviceCode move to third and fourth place.
        UpdateLightpoleDeviceRequest request = new UpdateLightpoleDeviceRequest(id, childId, deviceBatch, deviceCode, deviceId, deviceModel, deviceName, devicePosition, deviceType, orgId,
                parentId, residentialId, templateId, templateName, templateType, remark, longitude, latitude);
        // Goes through updateLightpoleDevice with the edit toasts.
        mModel.updateLightpoleDevice(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A null body gets no save callback.
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Only code 0 counts as a saved edit.
                        if (response.getCode() == 0) {
                            //操作成功
                            ToastUtils.show("设备修改成功！");
                            if (mRootView != null) {
                                mRootView.onDeviceSaved();
                            }
                        } else {
                            //操作失败
                            ToastUtils.show(response.getMessage() == null ? "设备修改失败" : response.getMessage());
                            if (mRootView != null) {
                                mRootView.onDeviceSaveFailed();
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The same error order as the other saves.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onDeviceSaveFailed();
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 添加信息屏
     */
    public void bindProductDevice(int type, int childId, String deviceBatch, String deviceCode, int deviceId, String deviceModel, String deviceName, String devicePosition, String deviceType, String deviceTypeName,
            int orgId, int parentId, String productName, String productionData, int residentialId, String remark, String longitude, String latitude) {

        // bindProductDevice posts the screen request through addScreenDevice. The values go in by
        // position: type comes before childId, and deviceType and deviceTypeName are adjacent
        // Strings that would swap without a compile error.
        AddScreenDeviceRequest request = new AddScreenDeviceRequest(type, childId, deviceBatch, deviceCode, deviceId, deviceModel, deviceName, devicePosition, deviceType, deviceTypeName, orgId, parentId, productName,
                productionData, residentialId, remark, longitude, latitude);
        // Success, failure and null-body handling match the other binds.
        mModel.addScreenDevice(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A null body: toast and hideLoading only.
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Code 0 leads to onDeviceSaved with the bind toast.
                        if (response.getCode() == 0) {
                            //操作成功
                            ToastUtils.show("设备绑定成功！");
                            if (mRootView != null) {
                                mRootView.onDeviceSaved();
                            }
                        } else {
                            //操作失败
                            ToastUtils.show(response.getMessage() == null ? "设备绑定失败" : response.getMessage());
                            if (mRootView != null) {
                                mRootView.onDeviceSaveFailed();
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The handler reports the error, then the view gets the failure and
                        // hideLoading.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onDeviceSaveFailed();
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 修改信息屏
     */
    public void updateProductDevice(int id, int type, String deviceCode, String deviceModel, String deviceName, String devicePosition, int orgId, String productName, int residentialId, String remark,
            String longitude, String latitude) {

        // The edit request is smaller than the add request: 12 values against 18. Besides the
        // added id, it drops childId, deviceBatch, deviceId, deviceType, deviceTypeName, parentId
        // and productionData. The request goes through updateScreenDevice.
        UpdateScreenDeviceRequest request = new UpdateScreenDeviceRequest(id, type, deviceCode, deviceModel, deviceName, devicePosition, orgId, productName, residentialId, remark, longitude,
                latitude);
        mModel.updateScreenDevice(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A null body gets no save callback.
                        if (response == null) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                            ToastUtils.show("服务器异常！");
                            return;
                        }
                        // Code 0 leads to onDeviceSaved with the edit toast. Any other code leads
                        // to onDeviceSaveFailed.
                        if (response.getCode() == 0) {
                            //操作成功
                            ToastUtils.show("设备修改成功！");
                            if (mRootView != null) {
                                mRootView.onDeviceSaved();
                            }
                        } else {
                            //操作失败
                            ToastUtils.show(response.getMessage() == null ? "设备修改失败" : response.getMessage());
                            if (mRootView != null) {
                                mRootView.onDeviceSaveFailed();
                            }
                        }
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The same error order as every save above.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onDeviceSaveFailed();
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    // The device screen asks for the same lookups under these names.
    public void loadBuildingList(int residentialId) { getBuildingList(residentialId); }
    /**
     * Runs the building lookup for the given id, so the result arrives in onBuildingListLoaded.
     */
    public void requestBindingData(int residentialId) { getBuildingList(residentialId); }
    /**
     * Also the building lookup. The view receives buildings through onBuildingListLoaded, not a
     * separate options callback.
     */
    public void requestBindingOptions(int residentialId) { getBuildingList(residentialId); }
    /**
     * Despite the name, this runs getBuildingList, and the reply is a building list in
     * onBuildingListLoaded. For rooms, use getRoomList or its aliases.
     */
    public void getAllRoomList(int residentialId) { getBuildingList(residentialId); }
    /**
     * The residentialId is used as the areaId of getAreaList, and the result arrives in
     * onAreaListLoaded.
     */
    public void loadAreaList(int residentialId) { getAreaList(residentialId); }
    /**
     * The same forwarding as loadAreaList.
     */
    public void requestAreaList(int residentialId) { getAreaList(residentialId); }
    /**
     * Maps parentId to systemId, childId to typeId and type to smallType. key is passed only for
     * the toast rule in getTemplateList.
     */
    public void getDeviceListTm(int parentId, int childId, int type, String key) { getTemplateList(parentId, childId, type, key); }
    /**
     * The template lookup again. Results arrive in onTemplateListLoaded, and nothing arrives when
     * the list is empty.
     */
    public void loadRelatedDevices(int parentId, int childId, int type, String key) { getTemplateList(parentId, childId, type, key); }
    /**
     * The same mapping into getTemplateList.
     */
    public void requestTemplateList(int parentId, int childId, int type, String key) { getTemplateList(parentId, childId, type, key); }
    /**
     * The template lookup once more. The view gets templates, not a separate type list.
     */
    public void getDeviceTypeList(int parentId, int childId, int type, String key) { getTemplateList(parentId, childId, type, key); }
    /**
     * Runs the no-argument residential lookup, and the result arrives in onResidentialListLoaded.
     */
    public void getCenterResidentialList() { getResidentialByUid(); }
    /**
     * The same residential lookup as getCenterResidentialList.
     */
    public void requestDeviceData() { getResidentialByUid(); }
    /**
     * Runs the org id lookup, so the reply comes through onOrgListLoaded, not a residentials
     * callback.
     */
    public void getResidentialsList() { getOrgIdList(); }
    /**
     * Also the org id lookup, delivered to onOrgListLoaded.
     */
    public void requestOrgTree() { getOrgIdList(); }
    /**
     * Forwards orgId unchanged, and the result arrives in onResidentialsByOrgLoaded.
     */
    public void requestResidentialsByOrgId(int orgId) { getResidentialsByOrgId(orgId); }
    /**
     * The same forwarding as requestResidentialsByOrgId.
     */
    public void loadResidentialsByOrg(int orgId) { getResidentialsByOrgId(orgId); }
    /**
     * Passes id and type straight through. The result arrives in onMonitorBindListLoaded.
     */
    public void getMonitorServerList(int id, String type) { getListMonitorBind(id, type); }
    /**
     * Sends residentialId as the orgId of the visitor device lookup, and the result arrives in
     * onVisitorDeviceListLoaded.
     */
    public void getCenterDeviceListA9(int residentialId) { getVisitorDeviceList(residentialId); }
    /**
     * Lists the devices of one building, delivered to onDeviceListByBuilding.
     */
    public void requestBuildingData(int buildingId) { getDeviceListByBuildingId(buildingId); }
    /**
     * buildingId becomes the queried cellId, while position and name are echoed in the view's
     * buildingId and floorName slots.
     */
    public void requestRoomList(int buildingId, int position, String name) { getRoomList(buildingId, position, name); }
    /**
     * The same mapping as requestRoomList.
     */
    public void loadRoomList(int buildingId, int position, String name) { getRoomList(buildingId, position, name); }
    /**
     * buildingId becomes the floor parentId, while position and name come back unchanged with
     * onFloorListLoaded.
     */
    public void loadFloorList(int buildingId, int position, String name) { getFloorList(buildingId, position, name); }
    /**
     * Sends orgId and recType. deviceType is only echoed back in onDeviceListLoaded, which may
     * receive a null list.
     */
    public void requestData(int orgId, int recType, int deviceType) { getDeviceListByOwnerId(orgId, recType, deviceType); }
}
