/*
 * Drives the personal-center screen: it binds the menu rows, opens other screens by route path,
 * and lets the user pick the active position from a drop-down list. An EventBus event of one type
 * recolors the status bar and asks the presenter for the positions tied to the stored phone
 * number. showPositionList refills the shared position lists, keeps or resets the stored
 * selection, and passes the chosen entry to applyPosition. applyPosition writes that entry to
 * UserPrefs and the static fields, then fills the header texts and avatar. A second event type
 * carries menu permissions that reveal rows hidden in initData.
 */
package com.jalderia.bxj.base.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import app.injection.MineComponentImpl;
import app.mvp.contract2.PositionListView;
import com.jess.arms.di.component.AppComponent;
import app.core.common.loading.LoadingHelper;
import app.util.PositionCache;
import app.util.StatusBarColorHelper;
import app.util.StatusBarHelper;
import app.util.UserPrefs;
import app.core.common.popup.DropDownPopup;
import app.core.common.widget.listener.OnItemClickListener;

import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.mvp.model.entity.request.QueryPositionListByTelephoneRequest;
import com.jalderia.bxj.base.mvp.model.entity.response.GetJurisdictionByUidResponse;
import com.jalderia.bxj.base.mvp.presenter.MinePresenter;
import com.jalderia.bxj.base.mvp.ui.adapter.MineDropDownListAdapter;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.base.BaseFragment;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;
import com.jalderia.common.entity.RecordOssUrl;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心
 */
public class MineFragment extends BaseFragment<MinePresenter> implements PositionListView, OnItemClickListener {

    @BindView(3458)
    public RelativeLayout rlSettingExit;
    @BindView(3236)
    public ImageView ivCareBanner;
    @BindView(3440)
    public RelativeLayout rlMineName;
    @BindView(3635)
    public TextView tvMineName;
    @BindView(3326)
    public LinearLayout llHelpFaceDecorationPass;
    @BindView(3287)
    public ImageView ivRightNext;
    @BindView(3240)
    public ImageView ivContactPropertyRightNext;
    @BindView(3246)
    public ImageView ivDoorPasswordNext;
    @BindView(3681)
    public TextView tvTitle;
    @BindView(3668)
    public TextView tvSetting;
    @BindView(3293)
    public ImageView ivSetting;
    @BindView(3234)
    public ImageView ivCalling;
    @BindView(3641)
    public TextView tvNews;
    @BindView(3272)
    public ImageView ivNews;
    @BindView(3430)
    public RelativeLayout rlHead;
    @BindView(3268)
    public ImageView ivMineIcon;
    @BindView(3250)
    public ImageView ivFaceImg;
    @BindView(3621)
    public TextView tvHouse;
    @BindView(3655)
    public TextView tvPropertyType;
    @BindView(3639)
    public TextView tvMyFacePhoto;
    @BindView(3611)
    public TextView tvDoorPassword;
    @BindView(3457)
    public RelativeLayout rlSetting;
    @BindView(3465)
    public RelativeLayout rlUseHelp;
    @BindView(3429)
    public RelativeLayout rlFacePhotos;
    @BindView(3427)
    public RelativeLayout rlDoorPassword;
    @BindView(3438)
    public RelativeLayout rlMessageProperty;
    @BindView(3443)
    public RelativeLayout rlNews;
    @BindView(3476)
    public RecyclerView rvMineList;
    @BindView(3455)
    public RelativeLayout rlSelRoom;
    @BindView(3417)
    public RelativeLayout rlAuthorizationHistory;
    @BindView(3416)
    public RelativeLayout rlAttendanceRecord;
    @BindView(3468)
    public RelativeLayout rlWorkOrder;
    @BindView(3717)
    public View viewMineDecoration;
    @BindView(3719)
    public View viewNews;
    // 授权记录
    @BindView(3591)
    public TextView tvAuthorizationHistory;
    @BindView(3230)
    public ImageView ivAuthorizationHistory;
    // 考勤记录
    @BindView(3588)
    public TextView tvAttendanceRecord;
    @BindView(3228)
    public ImageView ivAttendanceRecord;
    @BindView(3229)
    public ImageView ivAttendanceRecordRightNext;
    @BindView(3710)
    public View viewAttendanceRecord;
    // 使用帮助 view
    @BindView(3724)
    public View viewUseHelp;
    // 我的工单 view
    @BindView(3718)
    public View viewMineWorkOrder;

    @BindView(3691)
    public TextView tvUseHelp;
    @BindView(3299)
    public ImageView ivUseHelp;
    @BindView(3300)
    public ImageView ivUseHelpRightNext;


    @BindView(3245)
    public ImageView ivDoorPassword;

    /**
     * Built once in initPopupWindow; onClick shows it anchored to rlSelRoom.
     */
    public DropDownPopup popupWindow;
    public DropDownPopup.PopupConfig popupConfig;

    /**
     * Stays null until the popup's initViews runs, which is why notifyAdapterChanged checks it.
     */
    public MineDropDownListAdapter dropDownAdapter;
    public RecyclerView popupRecyclerView;
    /**
     * The same list object is handed to the adapter, so showPositionList clears and refills it in
     * place instead of reassigning it.
     */
    public List<QueryPositionListByTelephoneResponse.PositionList> positions = new ArrayList<>();
    /**
     * Filled alongside positions and handed to PositionCache after each successful response.
     */
    public List<QueryPositionListByTelephoneResponse.PositionList> cachedPositions = new ArrayList<>();
    /**
     * Static, so the last position applied by any instance stays visible to all code through the
     * class.
     */
    public static int currentPositionId;
    public static QueryPositionListByTelephoneResponse.PositionList currentPosition;
    /**
     * Read once in initData and used as the query key when the position-list event arrives.
     */
    public String telephone;

    /**
     * Injects this fragment, including mPresenter, through the generated component, with this
     * fragment passed as the dependency.
     */
    @Override
    public void setupComponent(@NonNull AppComponent appComponent){
        MineComponentImpl.builder().setAppComponent(appComponent).
                             setDependency(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mine_layout, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState){
        // Must be set before the position-list event arrives, or the request is built with a null
        // number.
        telephone = UserPrefs.getInstance().getUserPhone(getActivity());

        // Hides the permission-gated rows first; only the permission event turns them back on.
        resetMenuVisibility();
    }

    /**
     * Ends by building the popup, so the drop-down exists before any row click can show it.
     */
    public final void resetMenuVisibility() {
        setUseHelpVisible(false);

        setAuthorizationHistoryVisible(false);
        setWorkOrderVisible(false);


        initPopupWindow();

    }

    public final void initPopupWindow() {
        DisplayMetrics display = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(display);

        // The anonymous subclass wires the list inside initViews; initEvents is left empty.
        popupWindow = new DropDownPopup(getActivity(), R.layout.popup_list_property,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

            @Override
            public void initEvents() {

            }

            @Override
            public void initViews() {
                View contentView = getContentView();
                // The content view comes from the popup_list_property layout passed to the
                // constructor.
                popupRecyclerView = contentView.findViewById(R.id.rv_data_list);

                //创建布局管理
                popupRecyclerView.setLayoutManager(new LinearLayoutManager(MineFragment.this.getActivity(), LinearLayoutManager.VERTICAL, false));
                popupRecyclerView.addItemDecoration(new DividerItemDecoration(MineFragment.this.getActivity(), LinearLayoutManager.VERTICAL, Color.parseColor("#EAEAEE")));
                // 创建Adapter，并指定数据集
                dropDownAdapter = new MineDropDownListAdapter(MineFragment.this.getActivity(), positions, R.layout.item_popup_list);
                dropDownAdapter.setOnItemClickListener(new OnItemClickListener() {

                    @Override
                    public void onItemClick(int position) {

                        // The bounds check drops clicks whose index no longer fits the list after
                        // a refill, so nothing is applied for them.
                        if (position >= 0 && position < positions.size()) {
                            QueryPositionListByTelephoneResponse.PositionList item = positions.get(position);

                            applyPosition(item);

                        }

                        // Runs whether or not a position was applied, so every row click closes
                        // the popup.
                        popupWindow.getPopupWindow().dismiss();
                    }
                });
                // 设置Adapter
                popupRecyclerView.setAdapter(dropDownAdapter);
            }
        };


        // Shared configuration reused on every show call from onClick.
        popupConfig = new DropDownPopup.PopupConfig(129);
        popupConfig.setAnimStyle(128);

    }

    /**
     * Does nothing before the adapter exists, so it is safe to call before the popup has built its
     * views.
     */
    public final void notifyAdapterChanged() {
        if (dropDownAdapter != null) {
            dropDownAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The numeric ids are compared against R.id values in the body; a click on any other view does
     * nothing.
     */
    @OnClick({3457,
            3427,
            3455,
            3465,
            3429,
            3417,
            3416,
            3468
    })
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_setting) {
            ARouter.getInstance().build("/mine/mvp/ui/activity/about/AboutAppActivity").navigation();
        }
        else if (id == R.id.rl_door_password) {
            ARouter.getInstance().build("/mine/mvp/ui/activity/DoorPasswordActivity").navigation();
        }
        else if (id == R.id.rl_sel_room) {
            // Refreshes the rows from positions before showing, so the list reflects the latest
            // response.
            notifyAdapterChanged();
            popupWindow.show(rlSelRoom, popupConfig, 0, 0);
        }
        else if (id == R.id.rl_use_help) {
            ARouter.getInstance().build("/mine/mvp/ui/activity/help/UseHelpActivity").navigation();
        }
        else if (id == R.id.rl_face_photos) {
            ARouter.getInstance().build("/mine/mvp/ui/activity/face/FaceRecordingActivity").navigation();
        }
        else if (id == R.id.rl_authorization_history) {
            ARouter.getInstance().build("/mine/mvp/ui/activity/AuthorizationHistoryActivity").navigation();
        }
        else if (id == R.id.rl_attendance_record) {
            ARouter.getInstance().build("/mine/mvp/ui/activity/attendance/MineAttendanceActivity").navigation();
        }
        else if (id == R.id.rl_work_order) {
            ARouter.getInstance().build("/mine/mvp/ui/activity/workorder/MineWorkOrderActivity").navigation();
        }
    }

    @Override
    public void showPositionList(QueryPositionListByTelephoneResponse data) {

        // Only a code of 0 counts as success; any other code empties both lists and leaves the
        // stored selection alone.
        int resultCode = data.getCode();


        if (resultCode == 0) {
            // Both lists are cleared first, so a response replaces the earlier positions rather
            // than appending to them.
            cachedPositions.clear();
            positions.clear();
            if (data.getData() != null && data.getData().getPositionList() != null && data.getData().getPositionList().size() > 0) {
                int size = data.getData().getPositionList().size();
                for (int i = 0; i < size; i++) {
                    QueryPositionListByTelephoneResponse.PositionList position = data.getData().getPositionList().get(i);

                    positions.add(position);

                    cachedPositions.add(position);
                }
                // The stored selection is then checked against the new list; a null stored value
                // makes containsPosition return false, which also triggers the reset.
                PositionCache.getInstance().setPositions(cachedPositions);
                //在返回的房间列表中是否存在之前选中的房间，不存在reset


                if (!containsPosition(UserPrefs.getInstance().getResidentialList(getActivity().getApplicationContext()))) {
                    UserPrefs.getInstance().resetPositionInfo(getActivity().getApplicationContext());
                }

                // If a stored selection is still returned after that check it is reapplied;
                // otherwise the first returned position is applied.
                if (UserPrefs.getInstance().getResidentialList(getActivity().getApplicationContext()) != null) {
                    applyPosition(UserPrefs.getInstance().getResidentialList(getActivity().getApplicationContext()));
                }
                else {
                    if (size > 0) {
                        QueryPositionListByTelephoneResponse.PositionList position = data.getData().getPositionList().get(0);
                        applyPosition(position);
                    }
                }
            }
            else {
                // A successful response with no positions wipes the stored position information.
                UserPrefs.getInstance().resetPositionInfo(getActivity().getApplicationContext());
            }
            notifyAdapterChanged();
        }
        else {
            // The adapter is not notified here, so the popup keeps its old rows until the next
            // notify call.
            positions.clear();
            cachedPositions.clear();
        }
    }

    /**
     * Matches by position id only, returning on the first hit; an empty list gives false.
     */
    public final boolean containsPosition(QueryPositionListByTelephoneResponse.PositionList position) {
        try {
            for (int i = 0; i < positions.size(); i++) {
                if (positions.get(i).getPositionId() == position.getPositionId()) {
                    return true;
                }
            }
        }
        catch (Exception e) {
            // A null argument throws inside the loop and lands here, so the method then returns
            // false.
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 应用选中的位置
     */
    public final void applyPosition(    QueryPositionListByTelephoneResponse.PositionList item) {
        // A null item clears the cache and stores 0 for both ids, leaving the header texts
        // untouched.
        if (item == null) {
            PositionCache.getInstance().clearPositions();
            UserPrefs.getInstance().setPositionId(getActivity(), 0);
            UserPrefs.getInstance().setCompanyId(getActivity(), 0);
        }
        else {
            // The full entry, its position id and its company id are all persisted, so later
            // screens can read the selection from UserPrefs.
            UserPrefs.getInstance().setResidentialList(BaseApplication.getInstance().getApplicationContext(), item);
            UserPrefs.getInstance().setPositionId(getActivity().getApplicationContext(), item.getPositionId());

            //添加公司ID
            UserPrefs.getInstance().setCompanyId(getActivity().getApplicationContext(), item.getCompanyId());

            currentPositionId = item.getPositionId();
            currentPosition = item;
            String separator = "-";

            StringBuffer sb = new StringBuffer();
            // With company "A" and position "B" the header reads "A-B"; an empty company gives
            // "B", and an empty position gives "A-".
            sb.append(TextUtils.isEmpty(item.getCompanyName()) ? "" : item.getCompanyName() + separator).append(TextUtils.isEmpty(item.getPositionName()) ? "" : item.getPositionName());
            tvHouse.setText(sb.toString());

            tvPropertyType.setText(TextUtils.isEmpty(item.getPositionName()) ? "" : item.getPositionName());

            tvMineName.setText(!TextUtils.isEmpty(item.getUserName()) ? item.getUserName() : "");

            try {
                // The picture field holds a JSON array; only its first entry's URL is used.
                List<RecordOssUrl> list_pic_info = JSON.parseArray(item.getPicture(), RecordOssUrl.class);
                if (list_pic_info != null && list_pic_info.size() > 0) {

                    RecordOssUrl recordOssUrl = list_pic_info.get(0);
                    String pic_url = recordOssUrl.getPicUrl();
                    // Memory and disk caching are both off, so the avatar is fetched again on each
                    // apply; the default icon shows while loading and on error.
                    Glide.with(mContext).load(pic_url).placeholder(R.drawable.ic_default_icon).error(R.drawable.ic_default_icon) .circleCrop()  .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivMineIcon);
                }
            }
            catch (Exception e) {
                // A malformed picture string is caught here, leaving the previous avatar in place.
                e.printStackTrace();
            }

        }
    }




    @Override
    public void showLoading(){
        // Called for the presenter's requests to show progress; hideLoading pairs with it.
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading(){
        LoadingHelper.hide(this);
    }

    /**
     * The fragment's own item callback is empty; popup clicks go to the adapter's listener set in
     * initPopupWindow.
     */
    @Override
    public void onItemClick(int position){

    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
    }


    @Override
    public void onResume(){
        super.onResume();
    }

    /**
     * Runs on the main thread because both branches touch views or the window.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(Object event) {
        if (event instanceof EventBusEntity) {
            EventBusEntity eventEntity = (EventBusEntity) event;
            int type = eventEntity.getType();
            if (eventEntity != null) {


                // This event type both recolors the status bar and starts the position query whose
                // result reaches showPositionList.
                if (type == 0x69) {
                    setStatusBar();

                    QueryPositionListByTelephoneRequest request = new QueryPositionListByTelephoneRequest(telephone);
                    mPresenter.queryPositionListByTelephone(request);

                }
                else if (type == 0x2ee0) {

                    // Events of this type whose object has any other class are ignored.
                    Object object = eventEntity.getObject();
                    if(object instanceof GetJurisdictionByUidResponse.Data) {
                        GetJurisdictionByUidResponse.Data data = (GetJurisdictionByUidResponse.Data)object;


                        if(data != null && data.getDataList() != null && data.getDataList().size() > 0) {

                            List<GetJurisdictionByUidResponse.DataList> list = data.getDataList();

                            for (GetJurisdictionByUidResponse.DataList dataList : list) {

                                // Menu ids are compared as strings, so an id of 179 matches "179".
                                String menuIdStr = String.valueOf(dataList.getMenuId());

                                // Each known id only shows its row; ids not listed, or missing
                                // from the list, leave rows as they are.
                                if("179".equals(menuIdStr)) {
                                    //我的工单
                                    setWorkOrderVisible(true);

                                }
                                else if("181".equals(menuIdStr)) {
                                    //授权记录
                                    setAuthorizationHistoryVisible(true);

                                }
                                else if("180".equals(menuIdStr)) {
                                    //使用帮助
                                    setUseHelpVisible(true);

                                }
                            }
                        }

                    }
                }

            }
        }
    }


    public final void setStatusBar() {

        // Dark status-bar icons are turned off before the bar color is set to color_197CD1.
        StatusBarHelper.getInstance().setStatusBarLightMode(getActivity().getWindow(), false);
        StatusBarColorHelper.setColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.color_197CD1));

    }



    /**
     * The null checks skip views that are not bound, so the call does nothing for them.
     */
    public final void setUseHelpVisible(boolean visible) {
        if (visible) {
            if (rlUseHelp != null) {
                rlUseHelp.setVisibility(View.VISIBLE);
            }
            if (viewUseHelp != null) {
                viewUseHelp.setVisibility(View.VISIBLE);
            }

        }
        else {
            if (rlUseHelp != null) {
                rlUseHelp.setVisibility(View.GONE);
            }
            if (viewUseHelp != null) {
                viewUseHelp.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Toggles the work-order row together with its separate view, as setUseHelpVisible does.
     */
    public final void setWorkOrderVisible(boolean visible) {
        if (visible) {
            if (rlWorkOrder != null) {
                rlWorkOrder.setVisibility(View.VISIBLE);
            }
            if (viewMineWorkOrder != null) {
                viewMineWorkOrder.setVisibility(View.VISIBLE);
            }
        }
        else {
            if (rlWorkOrder != null) {
                rlWorkOrder.setVisibility(View.GONE);
            }
            if (viewMineWorkOrder != null) {
                viewMineWorkOrder.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the row itself is toggled here; no separate view is shown or hidden with it.
     */
    public final void setAuthorizationHistoryVisible(boolean visible) {
        if (visible) {
            if (rlAuthorizationHistory != null) {
                rlAuthorizationHistory.setVisibility(View.VISIBLE);
            }
        }
        else {
            if (rlAuthorizationHistory != null) {
                rlAuthorizationHistory.setVisibility(View.GONE);
            }
        }
    }

}
