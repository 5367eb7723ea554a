/*
 * Lets the user build a list of broadcast targets, each a residential, building and room choice,
 * and returns that list to the caller as the "data" extra with RESULT_OK. The activity fills its
 * targets list from the incoming "data" extra, or with one blank target if none came in. The inner
 * adapter holds that same list instance, so rows added, deleted or edited by the view holders all
 * end up in what save returns. Each row's holder loads residentials when it is created, and loads
 * buildings and rooms as choices are made, filling three drop-down popups. Choosing a new
 * residential or building resets the ids below it to 0, and save refuses to finish while any
 * target still has residential id 0.
 */
package com.jalderia.bxj.home.mvp.ui.activity.informationDelivery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import app.core.common.loading.LoadingHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ToastUtils;
import app.core.common.popup.DropDownPopup;
import app.home.di.DaggerInformationDeliveryTargetComponent;
import home.mvp.contract.ActivityView;
import app.api.service.ApiService;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.request.GetBuildingByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetRoomByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetBuildingByUidResponse;
import com.jalderia.bxj.home.mvp.model.entity.response.GetRoomByUidResponse;
import com.jalderia.bxj.home.mvp.presenter.InformationDeliveryTargetPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.BuildingDropDownAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.ResidentAuditDropDownListAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.RoomDropDownAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.module.entity.response.BroadcastTarget;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.resources.view.DividerItemDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Registered under this route path so it can be opened by path. Callers pass existing targets as a
 * parcelable list extra named "data" and read the edited list back from the result intent under
 * the same key.
 */
@Route(path = "/home/mvp/ui/activity/informationDelivery/InformationDeliveryTargetActivity")
public class InformationDeliveryTargetActivity
        extends BaseActivity<InformationDeliveryTargetPresenter>
        implements ActivityView {

    @BindView(R2.id.ib_title)
    public TextView ibTitle;
    @BindView(R2.id.rv_broadcast_target)
    public RecyclerView rvBroadcastTarget;

    /**
     * Shared by reference with BroadcastTargetAdapter. The adapter and its holders read, remove
     * and replace entries in this exact list, and save sends this same object back. After
     * initViews it always holds at least one entry.
     */
    public List<BroadcastTarget> targets = new ArrayList<>();

    /**
     * Created in initAdapter; the add-target click calls it to redraw the rows after appending.
     */
    public BroadcastTargetAdapter targetAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_information_delivery_target;
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    /**
     * Runs the two setup steps in order.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before initAdapter: it fills targets from the intent and guarantees at least
        // one entry before the list is handed to the adapter.
        initViews();
        initAdapter();
    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    /**
     * Single exit path shared by the back button, system back and a successful save; it closes
     * this activity through the base class's killActivity.
     */
    public final void goBack() {
        killActivity(InformationDeliveryTargetActivity.class);
    }

    @Override
    public void handleBackPressed() {
        goBack();
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects into this
     * activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInformationDeliveryTargetComponent
                .builder()
                .setAppComponent(appComponent)
                .setDependency(this)
                .build()
                .inject(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public final void initViews() {
        ibTitle.setText("添加发布对象");
        rvBroadcastTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Rows are laid out in a vertical, non-reversed list with a divider decoration between
        // them.
        rvBroadcastTarget.addItemDecoration(new DividerItemDecoration(this, 1, getResources().getColor(R.color.color_EAEAEE)));

        Intent dataIntent = getIntent();
        if (dataIntent != null) {
            // Targets passed in by the caller, so a previously saved selection can be edited
            // again; a missing extra leaves the list as it was.
            ArrayList<BroadcastTarget> parcelableArrayListExtra = dataIntent.getParcelableArrayListExtra("data");
            if (parcelableArrayListExtra != null) {
                // Clears and refills the existing list rather than replacing the field, so the
                // ArrayList created at declaration stays the one in use; the cast in save relies
                // on that.
                targets.clear();
                targets.addAll(parcelableArrayListExtra);
            }
        }
        // With no incoming targets, one blank target with all three ids at 0 is added so the
        // screen always shows a row. A residential id of 0 means save will reject it until a
        // residential is picked.
        if (targets.isEmpty()) {
            BroadcastTarget newTarget = new BroadcastTarget();
            newTarget.setResidentialId(0);
            newTarget.setBuildingId(0);
            newTarget.setRoomId(0);
            targets.add(newTarget);
        }
    }

    /**
     * Attaches the adapter to the list that initViews has already filled, so the first layout
     * shows every row.
     */
    public final void initAdapter() {
        targetAdapter = new BroadcastTargetAdapter();
        targetAdapter.setup(this, targets);
        rvBroadcastTarget.setAdapter(targetAdapter);
    }

    @OnClick({R2.id.ib_back,
            R2.id.tv_broadcast_target_add_target,
            R2.id.tv_broadcast_target_save})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ib_back) {
            goBack();
        } else if (id == R.id.tv_broadcast_target_add_target) {
            // Appends a blank target and redraws every row. Because each position has its own view
            // type, the new last position gets a freshly created holder bound to this target.
            BroadcastTarget newTarget = new BroadcastTarget();
            newTarget.setResidentialId(0);
            newTarget.setBuildingId(0);
            newTarget.setRoomId(0);
            targets.add(newTarget);
            targetAdapter.notifyDataSetChanged();
        } else if (id == R.id.tv_broadcast_target_save) {
            // Save check: any target without a residential blocks the result. For example, with
            // residential ids 4, 0, 9 the loop stops at the second target, a toast asks for a
            // target to be chosen, and the activity stays open. Building and room ids of 0 are
            // accepted.
            boolean noTarget = false;
            for (BroadcastTarget target : targets) {
                if (target.getResidentialId() == 0) {
                    noTarget = true;
                    break;
                }
            }
            if (noTarget) {
                ToastUtils.show("请选择发布对象！");
                return;
            }
            Intent rsltIntent = new Intent();
            // The cast holds because targets was created as an ArrayList and is only ever cleared,
            // added to, removed from or set in place.
            rsltIntent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) targets);
            setResult(RESULT_OK, rsltIntent);
            goBack();
        }
    }

    /**
     * Shows one row per BroadcastTarget in the list given to setup. Each row offers residential,
     * building and room pickers and a delete icon, and its edits are written straight into that
     * list.
     */
    public class BroadcastTargetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public List<BroadcastTarget> targets;
        public AppCompatActivity activity;

        /**
         * The context is cast to AppCompatActivity, so it must be one. The list is kept by
         * reference, not copied, so it stays the activity's own targets list.
         */
        public void setup(Context context, List<BroadcastTarget> targets) {
            this.activity = (AppCompatActivity) context;
            this.targets = targets;
        }

        @Override
        public int getItemCount() {
            // Gives zero rows until setup has supplied a list.
            return targets == null ? 0 : targets.size();
        }

        /**
         * Every position gets its own view type, so each holder is created for exactly one
         * position and is never reused at another one. The holder binds its BroadcastTarget at
         * creation and is rebound in onBindViewHolder when the target at its position changes.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflates with the activity stored by setup, so setup must run before the adapter is
            // attached.
            View view = LayoutInflater.from(activity).inflate(R.layout.list_item_broadcast_target, viewGroup, false);
            // Here i is the view type, which getItemViewType makes equal to the position, so
            // targets.get(i) picks this row's target. If i is past the end of the list, the holder
            // keeps its own fresh blank target.
            BroadcastTarget target = null;
            if (i < targets.size()) {
                target = targets.get(i);
            }
            return new TargetViewHolder(view, target);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            BroadcastTarget target = targets.get(position);
            TargetViewHolder holder = (TargetViewHolder) viewHolder;
            // Identity check. It differs when entries have shifted under a holder. Example: with
            // rows [A, B, C], deleting row 1 makes the holder built for position 1 (holding B) now
            // receive C. Its building and room lists are then cleared and reloaded from C's ids.
            // The residential list is kept because it does not depend on the target.
            if (holder.target != target) {
                holder.target = target;
                holder.buildingList.clear();
                holder.notifyBuildingAdapter();
                holder.roomList.clear();
                holder.notifyRoomAdapter();
                if (target.getResidentialId() != 0) {
                    holder.loadBuildings(target.getResidentialId());
                }
                if (target.getBuildingId() != 0) {
                    holder.loadRooms(target.getBuildingId());
                }
            }
            // Rows are labelled from 1, so position 0 shows label number 1.
            holder.nameText.setText("发布对象" + (position + 1));
            holder.residentialText.setText((TextUtils.isEmpty(target.getResidentialName())) ? "" : target.getResidentialName());
            holder.buildingText.setText((!TextUtils.isEmpty(target.getBuildingName())) ? target.getBuildingName() : "");
            // Shows the room number when it is present; otherwise it falls back to the room name.
            holder.roomText.setText((TextUtils.isEmpty(target.getRoomNumber())) ? target.getRoomName() : target.getRoomNumber());
            // The first row never shows the delete icon, so row 0 cannot be removed by the user.
            if (position == 0) {
                holder.deleteIcon.setVisibility(View.GONE);
            }
            // Listeners are reattached on every bind, capturing the current position. Delete
            // removes that index from the shared list and redraws every row.
            holder.deleteIcon.setOnClickListener(v -> {
                targets.remove(position);
                notifyDataSetChanged();
            });
            // Each picker area opens its own popup anchored to that area.
            holder.residentialLayout.setOnClickListener(v -> holder.residentialPopup.showAtAnchor(holder.residentialLayout, holder.residentialPopupConfig, 0, 0));
            holder.buildingLayout.setOnClickListener(v -> holder.buildingPopup.showAtAnchor(holder.buildingLayout, holder.buildingPopupConfig, 0, 0));
            holder.roomLayout.setOnClickListener(v -> holder.roomPopup.showAtAnchor(holder.roomLayout, holder.roomPopupConfig, 0, 0));
            // Writes the holder's target back into the activity's list at this row's position
            // whenever a selection changes. Usually the holder's target is already that same
            // object, so the write keeps the list and the holder in step.
            holder.setListener(t -> InformationDeliveryTargetActivity.this.targets.set(position, t));
        }

        /**
         * Holds one row's views, its three drop-down popups with their backing lists and adapters,
         * and the target being edited. The load methods fill the lists, and each popup's adapter
         * shows the list once the popup has built its content.
         */
        public class TargetViewHolder extends RecyclerView.ViewHolder {

            public ViewGroup residentialLayout;
            public ViewGroup buildingLayout;
            public ViewGroup roomLayout;
            public TextView residentialText;
            public TextView buildingText;
            public TextView roomText;
            public TextView nameText;
            public ImageView deleteIcon;

            public DropDownPopup residentialPopup;
            public DropDownPopup.PopupConfig residentialPopupConfig;
            public DropDownPopup buildingPopup;
            public DropDownPopup.PopupConfig buildingPopupConfig;
            public DropDownPopup roomPopup;
            public DropDownPopup.PopupConfig roomPopupConfig;

            /**
             * Each popup adapter is created over one of these list instances, so the load methods
             * clear and refill them and never reassign them.
             */
            public List<GetResidentialByUidResponse.Data> residentialList = new ArrayList<>();
            public List<GetBuildingByUidResponse.DataBean> buildingList = new ArrayList<>();
            public List<GetRoomByUidResponse.DataList> roomList = new ArrayList<>();

            /**
             * Stay null until the matching popup runs initView; this is why every notify method
             * checks for null.
             */
            public ResidentAuditDropDownListAdapter residentAdapter;
            public BuildingDropDownAdapter buildingAdapter;
            public RoomDropDownAdapter roomAdapter;

            /**
             * Replaced in the constructor when a target exists at the holder's position, and in
             * onBindViewHolder when the list entry changes.
             */
            public BroadcastTarget target = new BroadcastTarget();
            public TargetChangeListener listener;

            /**
             * Order matters: views are found first, then the popups are built, then the data loads
             * start. Residentials are always loaded; buildings and rooms only for non-zero ids.
             * For example, a target passed in with residential 3 and building 12 loads all three
             * lists at once, while a blank target loads only residentials.
             */
            public TargetViewHolder(View view, BroadcastTarget t) {
                super(view);
                if (t != null) {
                    target = t;
                }
                residentialLayout = view.findViewById(R.id.ll_broadcast_target_select_resident);
                buildingLayout = view.findViewById(R.id.item_broadcast_target_building);
                roomLayout = view.findViewById(R.id.item_broadcast_target_room);
                residentialText = view.findViewById(R.id.item_broadcast_target_resident);
                buildingText = view.findViewById(R.id.tv_broadcast_target_building_name);
                roomText = view.findViewById(R.id.tv_broadcast_target_room_name);
                nameText = view.findViewById(R.id.item_broadcast_target_name);
                deleteIcon = view.findViewById(R.id.item_broadcast_target_del);
                initResidentialPopup();
                initBuildingPopup();
                initRoomPopup();
                loadResidentials();
                if (target.getResidentialId() != 0) {
                    loadBuildings(target.getResidentialId());
                }
                if (target.getBuildingId() != 0) {
                    loadRooms(target.getBuildingId());
                }
            }

            public void setListener(TargetChangeListener l) {
                listener = l;
            }


            /**
             * Each request method gets ApiService from the presenter's target model on every call
             * and returns the unsubscribed observable, which the matching load method then runs.
             */
            public Observable<GetResidentialByUidResponse> requestResidentials(GetResidentialByUidRequest params) {
                return presenter
                        .getTargetModel().obtainService(ApiService.class)
                        .queryResidentialList();
            }

            public Observable<GetBuildingByUidResponse> requestBuildings(GetBuildingByUidRequest params) {
                return presenter
                        .getTargetModel().obtainService(ApiService.class)
                        .queryBuildingByUid(params);
            }

            public Observable<GetRoomByUidResponse> requestRooms(GetRoomByUidRequest request) {
                return presenter
                        .getTargetModel().obtainService(ApiService.class)
                        .queryRoomByBuilding(request);
            }

            public void loadBuildings(int id) {
                // The building query takes the residential id as a string, for example 7 becomes
                // "7".
                GetBuildingByUidRequest request = new GetBuildingByUidRequest(String.valueOf(id));
                // The network call runs on the io scheduler because the subscribeOn nearest the
                // source wins; the later subscribeOn only moves the doOnSubscribe log to the main
                // thread. observeOn delivers results on the main thread so the list and adapter
                // updates happen there. The lifecycle binding ties the subscription to the
                // presenter's view, and errors go to the presenter's error handler.
                requestBuildings(request)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(1, 2))
                        .doOnSubscribe(disposable -> Log.v("=getAuthInfo=", "=doOnSubscribe="))
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> Log.v("=doFinally=", "=doFinally="))
                        .compose(RxLifecycleUtils.bindToLifecycle(presenter.getTargetView()))
                        .subscribe(new ErrorHandleSubscriber<GetBuildingByUidResponse>(presenter.getErrorHandler()) {
                            @Override
                            public void onNext(GetBuildingByUidResponse response) {
                                // A null response shows a toast. A non-zero code returns silently
                                // and leaves the list unchanged.
                                if (response == null) {
                                    ToastUtils.show("服务器异常！");
                                    return;
                                }
                                if (response.getCode() != 0) {
                                    return;
                                }
                                List<GetBuildingByUidResponse.DataBean> data = response.getData();
                                if (data == null) {
                                    ToastUtils.show("服务器异常！");
                                    return;
                                }
                                // Only a non-empty result replaces the list. An empty one shows a
                                // toast and keeps the previous buildings.
                                if (data.size() > 0) {
                                    buildingList.clear();
                                    buildingList.addAll(data);
                                    notifyBuildingAdapter();
                                } else {
                                    ToastUtils.show("未获取到数据！");
                                }
                            }
                        });
            }

            /**
             * Loads the rooms of one building; the request takes the building id as an int.
             */
            public void loadRooms(int buildingId) {
                GetRoomByUidRequest request = new GetRoomByUidRequest(buildingId);
                requestRooms(request)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(1, 2))
                        .doOnSubscribe(disposable -> Log.v("=getAuthInfo=", "=doOnSubscribe="))
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> Log.v("=doFinally=", "=doFinally="))
                        .compose(RxLifecycleUtils.bindToLifecycle(presenter.getTargetView()))
                        .subscribe(new ErrorHandleSubscriber<GetRoomByUidResponse>(presenter.getErrorHandler()) {
                            @Override
                            public void onNext(GetRoomByUidResponse response) {
                                if (response == null) {
                                    ToastUtils.show("服务器异常！");
                                    return;
                                }
                                if (response.getCode() != 0) {
                                    return;
                                }
                                List<GetRoomByUidResponse.DataList> data = response.getData();
                                // Same pattern as loadBuildings, except that null data shows the
                                // no-data toast here instead of the server-error one.
                                if (data == null) {
                                    ToastUtils.show("未获取到数据！");
                                    return;
                                }
                                // An empty result keeps the old rooms and only shows a toast.
                                if (data.size() > 0) {
                                    roomList.clear();
                                    roomList.addAll(data);
                                    notifyRoomAdapter();
                                } else {
                                    ToastUtils.show("未获取到数据！");
                                }
                            }
                        });
            }

            /**
             * Fills residentialList for this holder's residential popup; the request is built from
             * the presenter's user and company ids.
             */
            public void loadResidentials() {
                GetResidentialByUidRequest request =
                        new GetResidentialByUidRequest(
                                presenter.userId,
                                presenter.companyId);
                requestResidentials(request)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(1, 2))
                        .doOnSubscribe(disposable -> Log.v("=getAuthInfo=", "=doOnSubscribe="))
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> Log.v("=doFinally=", "=doFinally="))
                        .compose(RxLifecycleUtils.bindToLifecycle(presenter.getTargetView()))
                        .subscribe(new ErrorHandleSubscriber<GetResidentialByUidResponse>(presenter.getErrorHandler()) {
                            @Override
                            public void onNext(GetResidentialByUidResponse response) {
                                if (response == null) {
                                    ToastUtils.show("服务器异常！");
                                    return;
                                }
                                if (response.getCode() != 0) {
                                    return;
                                }
                                List<GetResidentialByUidResponse.Data> data = response.getData();
                                if (data == null) {
                                    ToastUtils.show("未获取到数据！");
                                    return;
                                }
                                // As with the other loads, only a non-empty list replaces the
                                // current residentials.
                                if (data.size() > 0) {
                                    residentialList.clear();
                                    residentialList.addAll(data);
                                    notifyResidentAdapter();
                                } else {
                                    ToastUtils.show("未获取到数据！");
                                }
                            }
                        });
            }

            /**
             * Calling these before the popup has built its adapter does nothing; the adapter reads
             * the already filled list once it is created.
             */
            public void notifyResidentAdapter() {
                if (residentAdapter != null) {
                    residentAdapter.notifyDataSetChanged();
                }
            }

            public void notifyRoomAdapter() {
                if (roomAdapter != null) {
                    roomAdapter.notifyDataSetChanged();
                }
            }

            public void notifyBuildingAdapter() {
                if (buildingAdapter != null) {
                    buildingAdapter.notifyDataSetChanged();
                }
            }

            public final void initResidentialPopup() {
                DisplayMetrics metrics = new DisplayMetrics();
                BroadcastTargetAdapter.this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // The popup's content list and adapter are built in the overridden initView, which
                // is where residentAdapter is assigned.
                residentialPopup = new DropDownPopup(BroadcastTargetAdapter.this.activity, R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
                    @Override
                    public void initView() {
                        RecyclerView rvResponsibility = getContentView().findViewById(R.id.rv_data_list);
                        rvResponsibility.setLayoutManager(new LinearLayoutManager(BroadcastTargetAdapter.this.activity, LinearLayoutManager.VERTICAL, false));
                        rvResponsibility.addItemDecoration(new DividerItemDecoration(BroadcastTargetAdapter.this.activity, 1, -1));
                        residentAdapter = new ResidentAuditDropDownListAdapter(BroadcastTargetAdapter.this.activity, residentialList, R.layout.item_popup_list);
                        // Ignores indexes outside the current list, but still dismisses the popup.
                        residentAdapter.setOnItemClickListener(i -> {
                            if (i >= 0 && i < residentialList.size()) {
                                GetResidentialByUidResponse.Data data = residentialList.get(i);
                                int residentialId = 0;
                                String residentName = "";
                                if (data != null) {
                                    residentialId = data.getResidentialId();
                                    residentName = TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName();
                                    residentialText.setText(residentName);
                                    target.setResidentialName(residentName);
                                }
                                // Resets only when the residential actually changes or none was
                                // set. Example: with residential 5 set, picking 5 again only
                                // refreshes the name and keeps the building and room. Picking 7
                                // sets the id to 7, zeroes the building and room ids, clears their
                                // texts and lists, notifies the listener and loads the buildings
                                // of 7.
                                if (target.getResidentialId() == 0 || residentialId != target.getResidentialId()) {
                                    target.setResidentialId(residentialId);
                                    target.setBuildingId(0);
                                    target.setRoomId(0);
                                    buildingText.setText("");
                                    roomText.setText("");
                                    buildingList.clear();
                                    notifyBuildingAdapter();
                                    roomList.clear();
                                    notifyRoomAdapter();
                                    if (listener != null) {
                                        listener.onTargetChanged(target);
                                    }
                                    loadBuildings(residentialId);
                                }
                            }
                            residentialPopup.getPopupWindow().dismiss();
                        });
                        rvResponsibility.setAdapter(residentAdapter);
                    }

                    @Override
                    public void initEvent() {

                    }
                };
                residentialPopupConfig = new DropDownPopup.PopupConfig(129);
                residentialPopupConfig.setGravity(128);
            }

            /**
             * Built like the residential popup, but a new building resets only the room level.
             */
            public final void initBuildingPopup() {
                DisplayMetrics metrics = new DisplayMetrics();
                BroadcastTargetAdapter.this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                buildingPopup = new DropDownPopup(BroadcastTargetAdapter.this.activity, R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
                    @Override
                    public void initView() {
                        RecyclerView rvResponsibility = getContentView().findViewById(R.id.rv_data_list);
                        rvResponsibility.setLayoutManager(new LinearLayoutManager(BroadcastTargetAdapter.this.activity, LinearLayoutManager.VERTICAL, false));
                        rvResponsibility.addItemDecoration(new DividerItemDecoration(BroadcastTargetAdapter.this.activity, 1, -1));
                        buildingAdapter = new BuildingDropDownAdapter(BroadcastTargetAdapter.this.activity, buildingList, R.layout.item_popup_list);
                        buildingAdapter.setOnItemClickListener(i -> {
                            if (i >= 0 && i < buildingList.size()) {
                                GetBuildingByUidResponse.DataBean data = buildingList.get(i);
                                int buildingId = 0;
                                String buildingName = "";
                                if (data != null) {
                                    buildingId = data.getId();
                                    buildingName = TextUtils.isEmpty(data.getBuildingName()) ? "" : data.getBuildingName();
                                    buildingText.setText(buildingName);
                                    target.setBuildingName(buildingName);
                                }
                                // Example: with building 12 set, choosing 12 again keeps the room.
                                // Choosing 15 sets the id to 15, zeroes the room id, clears the
                                // room text and list, notifies the listener and loads the rooms of
                                // 15.
                                if (target.getBuildingId() == 0 || buildingId != target.getBuildingId()) {
                                    target.setBuildingId(buildingId);
                                    target.setRoomId(0);
                                    roomText.setText("");
                                    roomList.clear();
                                    notifyRoomAdapter();
                                    if (listener != null) {
                                        listener.onTargetChanged(target);
                                    }
                                    loadRooms(buildingId);
                                }
                            }
                            buildingPopup.getPopupWindow().dismiss();
                        });
                        rvResponsibility.setAdapter(buildingAdapter);
                    }

                    @Override
                    public void initEvent() {

                    }
                };
                buildingPopupConfig = new DropDownPopup.PopupConfig(129);
                buildingPopupConfig.setGravity(128);
            }

            /**
             * Last level of the chain: picking a room triggers no reset and no further load.
             */
            public final void initRoomPopup() {
                DisplayMetrics metrics = new DisplayMetrics();
                BroadcastTargetAdapter.this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                roomPopup = new DropDownPopup(BroadcastTargetAdapter.this.activity, R.layout.popup_list_property, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
                    @Override
                    public void initView() {
                        RecyclerView rvResponsibility = getContentView().findViewById(R.id.rv_data_list);
                        rvResponsibility.setLayoutManager(new LinearLayoutManager(BroadcastTargetAdapter.this.activity, LinearLayoutManager.VERTICAL, false));
                        rvResponsibility.addItemDecoration(new DividerItemDecoration(BroadcastTargetAdapter.this.activity, 1, -1));
                        roomAdapter = new RoomDropDownAdapter(BroadcastTargetAdapter.this.activity, roomList, R.layout.item_popup_list);
                        roomAdapter.setOnItemClickListener(i -> {
                            if (i >= 0 && i < roomList.size()) {
                                GetRoomByUidResponse.DataList data = roomList.get(i);
                                int roomId = 0;
                                String roomName = "";
                                if (data != null) {
                                    roomId = data.getRoomId();
                                    roomName = TextUtils.isEmpty(data.getRoomNumber()) ? data.getRoomName() : data.getRoomNumber();
                                    roomText.setText(roomName);
                                    // Stores both the name and the number so onBindViewHolder can
                                    // show the number first and fall back to the name.
                                    target.setRoomName(data.getRoomName());
                                    target.setRoomNumber(data.getRoomNumber());
                                }
                                // The listener fires only when the room id changes or none was
                                // set; picking the same room again just refreshes the text.
                                if (target.getRoomId() == 0 || roomId != target.getRoomId()) {
                                    target.setRoomId(roomId);
                                    if (listener != null) {
                                        listener.onTargetChanged(target);
                                    }
                                }
                            }
                            roomPopup.getPopupWindow().dismiss();
                        });
                        rvResponsibility.setAdapter(roomAdapter);
                    }

                    @Override
                    public void initEvent() {

                    }
                };
                roomPopupConfig = new DropDownPopup.PopupConfig(129);
                roomPopupConfig.setGravity(128);
            }
        }

    }

    /**
     * Notified when the selection of a row's target changes.
     */
    public interface TargetChangeListener {
        /**
         * Called by a row's holder after a residential, building or room id is set. The adapter's
         * implementation stores the target into the activity's list at that row's position.
         */
        void onTargetChanged(BroadcastTarget target);
    }
}
