/*
 * Shows the video monitoring status for the current user's residential areas and lets the user
 * filter by one of them. initData reads the user and position ids from preferences, seeds the
 * drop-down with a placeholder first entry, builds the popup and the video list, then asks the
 * presenter for residentials, which showResidentials appends to the drop-down. Video status is
 * requested on every resume and after each drop-down pick, carrying the current residentialId.
 * showVideoStatus refills the shared videoList and switches between the list and the empty view.
 * Tapping a row opens the detail screen with that row's data.
 */
package com.jalderia.bxj.home.mvp.ui.activity.monitoringvideo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.home.di.MonitoringVideoComponent;
import app.home.di.MonitoringVideoComponentImpl;
import home.mvp.contract.VideoStatusView;
import com.jess.arms.di.component.AppComponent;
import app.core.common.loading.LoadingHelper;
import app.core.common.popup.DropDownPopup;
import app.core.common.widget.listener.OnItemClickListener;
import app.util.ToastUtils;
import app.util.UserPrefs;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.request.GetResidentialByUidRequest;
import com.jalderia.bxj.home.mvp.model.entity.request.GetVideoStatusRequest;
import com.jalderia.bxj.home.mvp.model.entity.response.GetVideoStatusResponse;
import com.jalderia.bxj.home.mvp.presenter.MonitoringVideoPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.MonitoringVideoAdapter;
import com.jalderia.bxj.home.mvp.ui.adapter.MonitoringVideoDropDownAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.module.mvp.model.entity.response.GetResidentialByUidResponse;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/mvp/ui/activity/monitoringvideo/MonitoringVideoActivity")
public class MonitoringVideoActivity extends BaseActivity<MonitoringVideoPresenter> implements VideoStatusView, OnItemClickListener {

    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.rl_title_back)
    public LinearLayout rlTitleBack;
    @BindView(R2.id.tv_all_resident)
    public TextView tvAllResident;
    @BindView(R2.id.iv_pulldown)
    public ImageView ivPulldown;
    @BindView(R2.id.rv_video_list)
    public RecyclerView rvVideoList;
    @BindView(R2.id.rl_not_data)
    public RelativeLayout rlNotData;
    public DropDownPopup.PopupConfig popupParams;
    public DropDownPopup popupWindow;
    public MonitoringVideoAdapter listAdapter;
    public MonitoringVideoDropDownAdapter dropDownAdapter;
    public RecyclerView dropDownRecyclerView;

    /**
     * Backs the drop-down: index 0 is the placeholder added in initData and server entries follow,
     * so positions reported by the popup index straight into this list.
     */
    public List<GetResidentialByUidResponse.Data> residentialList;
    /**
     * Handed to listAdapter at construction; updates clear and refill this same object and then
     * call notify, rather than assigning a new list.
     */
    public List<GetVideoStatusResponse.DataList> videoList;

    public int userId;
    public int communityId;
    /**
     * Sent with every video status request; stays 0 until a drop-down entry is picked, then takes
     * that entry's residential id.
     */
    public int residentialId = 0;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_monitoring_video;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        MonitoringVideoComponent.Builder builder = MonitoringVideoComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        // Builds the component with this activity as its view and injects this activity with it.
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.userId = UserPrefs.getInstance().getUid(getApplicationContext());
        this.communityId = UserPrefs.getInstance().getPositionId(getApplicationContext());
        this.residentialList = new ArrayList<>();
        this.videoList = new ArrayList<>();

        // Added before any server data so the placeholder sits at position 0; showResidentials
        // only appends after it.
        this.residentialList.add(new GetResidentialByUidResponse.Data("全部小区"));
        // The popup and the list are set up before the residential request goes out, so a response
        // finds listAdapter and the lists in place; the drop-down adapter is only created when the
        // popup runs initViews.
        this.initDropDownPopup();
        this.initVideoList();

        presenter.getResidentialByUid(new GetResidentialByUidRequest(userId, communityId));
    }

    @Override
    public void initWidgets(@Nullable Bundle savedInstanceState) {
    }

    public final void initVideoList() {
        this.listAdapter = new MonitoringVideoAdapter(this, videoList, R.layout.layout_list_item_monitoring_video);
        this.listAdapter.setOnItemClickListener(this);
        this.rvVideoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.rvVideoList.addItemDecoration(new DividerItemDecoration(this, 25, Color.parseColor("#F5F5F5")));
        this.rvVideoList.setAdapter(this.listAdapter);
    }

    public final void initDropDownPopup() {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm); //获取手机屏幕宽高

        // The height argument -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT, while the
        // width is fixed at 760.
        popupWindow = new DropDownPopup(this, R.layout.popup_list_property, 760, -2) {
            @Override
            public void initEvents() {

            }

            @Override
            public void initViews() {
                View contentView = this.getContentView();
                dropDownRecyclerView = contentView.findViewById(R.id.rv_data_list);
                dropDownRecyclerView.setLayoutManager(new LinearLayoutManager(MonitoringVideoActivity.this, LinearLayoutManager.VERTICAL, false));
                dropDownRecyclerView.addItemDecoration(new DividerItemDecoration(MonitoringVideoActivity.this, 1, Color.parseColor("#EAEAEE")));
                dropDownAdapter = new MonitoringVideoDropDownAdapter(MonitoringVideoActivity.this, residentialList, R.layout.item_popup_list);
                dropDownAdapter.setOnItemClickListener(new OnItemClickListener(){
                    @Override
                    public void onItemClick(int position) {
                        // Out-of-range positions skip the update and reload but still reach the
                        // dismiss call below.
                        if(position >= 0 && position < residentialList.size()){
                            GetResidentialByUidResponse.Data data = residentialList.get(position);
                            if(data != null){
                                // Picking the placeholder sets residentialId to whatever that
                                // entry returns, because the placeholder was built from its label
                                // alone.
                                residentialId = data.getResidentialId();
                                tvAllResident.setText(TextUtils.isEmpty(data.getResidentialName())?"":data.getResidentialName());
                            }

                            // Old rows are cleared at once so results for the previous residential
                            // are not shown while the new request is pending.
                            clearVideoList();
                            loadVideoStatus();
                        }

                        popupWindow.getPopupWindow().dismiss();
                    }
                });

                dropDownRecyclerView.setAdapter(dropDownAdapter);
            }
        };

        this.popupParams = new DropDownPopup.PopupConfig(129);
        this.popupParams.setFlags(128);
    }

    public final void notifyVideoListChanged() {
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    public final void notifyDropDownChanged() {
        // dropDownAdapter is assigned inside the popup's initViews, so until that has run the
        // reference is null and the notify is skipped.
        if (dropDownAdapter != null) {
            dropDownAdapter.notifyDataSetChanged();
        }
    }

    public final void clearVideoList() {
        videoList.clear();
        notifyVideoListChanged();
    }

    public final void loadVideoStatus() {
        // With a null presenter no request goes out and the list keeps its current rows.
        if (null != presenter) {
            presenter.getVideoStatus(new GetVideoStatusRequest(userId, communityId, residentialId));
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes statuses, for example after returning from the detail
        // screen, using whatever residential was last selected.
        this.loadVideoStatus();
    }

    @OnClick({R2.id.ib_back, R2.id.tv_all_resident, R2.id.iv_pulldown})
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.ib_back) {
            this.goBack();
        }else if(id == R.id.tv_all_resident || id == R.id.iv_pulldown){
            // Notifying first makes the popup reflect entries that showResidentials appended, even
            // if the adapter did not exist yet when they arrived.
            this.notifyDropDownChanged();
            this.popupWindow.show(ivPulldown, popupParams, 0, 0);
        }
    }

    @Override
    public void showMessage(boolean isSuccess, String msg) {
        this.showTips(isSuccess, msg);
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    @Override
    public void goBack() {
        finishActivity(MonitoringVideoActivity.class);
    }

    @Override
    public void showResidentials(GetResidentialByUidResponse getResidentialByUidResponse) {
        // Only code 0 counts as success; any other code leaves the drop-down unchanged and shows
        // no message.
        if(getResidentialByUidResponse.getCode() == 0){
            if(getResidentialByUidResponse.getData() != null && getResidentialByUidResponse.getData().size() > 0) {
                // Entries are appended rather than replaced, so a second response would add its
                // residentials after the first set.
                for (int i = 0; i < getResidentialByUidResponse.getData().size(); i++) {
                    residentialList.add(getResidentialByUidResponse.getData().get(i));
                }
            }

            this.notifyDropDownChanged();
        }
    }


    @Override
    public void showVideoStatus(GetVideoStatusResponse getVideoStatusResponse) {
        // A missing list returns before videoList is touched, so whatever it held stays and the
        // empty-state view is left as it was. An empty list clears it and shows the empty state.
        if(getVideoStatusResponse.getData() == null){
            return;
        }

        if(getVideoStatusResponse.getData().getDataList() == null){
            return;
        }

        if(getVideoStatusResponse.getData().getDataList().size() <= 0){
            this.clearVideoList();
            this.updateEmptyState(false);
            return;
        }

        // Rows are copied in order into the existing videoList object, replacing its previous
        // content, so the list the adapter was given stays the one being updated.
        this.videoList.clear();

        for (int i = 0; i < getVideoStatusResponse.getData().getDataList().size(); i++) {
            GetVideoStatusResponse.DataList dataList = getVideoStatusResponse.getData().getDataList().get(i);
            videoList.add(dataList);
        }

        if(videoList.size() > 0){
            this.updateEmptyState(true);
        }else{
            this.updateEmptyState(false);
        }

        this.notifyVideoListChanged();

    }

    /**
     * true shows the list and hides the no-data layout, false does the reverse, so exactly one of
     * the two is visible after each call.
     */
    public final void updateEmptyState(boolean haveData){
        if(haveData){
            this.rlNotData.setVisibility(View.GONE);
            this.rvVideoList.setVisibility(View.VISIBLE);
        }else{
            this.rlNotData.setVisibility(View.VISIBLE);
            this.rvVideoList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(int position) {
        GetVideoStatusResponse.DataList dataItem = null;

        // An out-of-range position leaves dataItem null, and the detail screen still opens,
        // receiving null under video_item_data.
        if(position >= 0 && position < videoList.size()){
            dataItem = videoList.get(position);
        }

        Intent intent = new Intent(MonitoringVideoActivity.this, MonitoringVideoDetailActivity.class);
        intent.putExtra("video_item_data", dataItem);
        launchActivity(intent);
    }

    /** A request's outcome, shown as a toast. */
    public void showTips(boolean isSuccess, String msg) {
        ToastUtils.show(msg);
    }
}
