/*
 * Builds and submits a door access authorization for either a delivery (takeaway) or an invited
 * visitor, optionally pre-filled from an earlier invite. initData loads prefs and cached
 * positions, readIntentExtras fills authorizationType, inviteHistory, deviceList, positionInfo and
 * communities, and setupViews turns authorizationType into the llTakeaway tag ("takeaway" or
 * "visitor") before refreshViews resets the form and starts the visitor type and area device
 * queries. Presenter callbacks such as showVisitorTypes, showPropertyDevice and the picker
 * callbacks write shared fields (visitorType, countValue, deviceIds, deviceSns) and label texts.
 * The confirm button runs validateAndSubmit, then buildInsertRequest, then insertVisitor, and
 * those steps read many labels back, so displayed strings also act as state. A successful insert
 * opens the success screen and closes this one.
 */
package com.jalderia.bxj.key.mvp.ui.activity.authorization;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import app.key.component.DaggerRenterAndVisitorComponent;
import app.key.component.RenterAndVisitorComponent;
import app.key.contract.VisitorView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.core.common.loading.LoadingHelper;
import app.util.ClickFilter;
import app.util.ChannelUtils;
import app.util.DateUtils;
import app.util.PhoneUtils;
import app.util.PositionCache;
import app.util.ToastUtils;
import app.util.UserPrefs;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.key.R;
import com.jalderia.bxj.key.R2;
import com.jalderia.bxj.key.mvp.model.entity.request.InsertVisitorRequest;
import com.jalderia.bxj.key.mvp.model.entity.request.QueryVisitorTypeListToAppRequest;
import com.jalderia.bxj.key.mvp.model.entity.response.DevicesListByOwnerIdResponse;
import com.jalderia.bxj.key.mvp.model.entity.response.InsertVisitorResponse;
import com.jalderia.bxj.key.mvp.model.entity.response.QueryVisitorTypeListToAppResponse;
import com.jalderia.bxj.key.mvp.presenter.RenterAndVisitorPresenter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.entity.QueryMyInviteResponse;
import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryPropertyDeviceBean;
import com.jalderia.common.view.ClearableEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 给访客、外卖授权
 */
@Route(path = "/key/mvp/ui/activity/authorization/RenterAndVisitorActivity")
public class RenterAndVisitorActivity extends BaseActivity<RenterAndVisitorPresenter> implements VisitorView {
    /**
     * ButterKnife fills these view fields from the R2 ids; every method below that touches a view
     * assumes that binding has already run.
     */
    @BindView(R2.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R2.id.tv_authorization_area)
    public TextView tvAuthorizationArea;
    @BindView(R2.id.rl_select_calendar_two)
    public RelativeLayout rlSelectCalendarTwo;
    @BindView(R2.id.rl_select_date)
    public RelativeLayout rlSelectDate;
    @BindView(R2.id.rl_select_start_time_interval)
    public RelativeLayout rlSelectStartTimeInterval;
    @BindView(R2.id.rl_select_time_two)
    public RelativeLayout rlSelectTimeTwo;
    @BindView(R2.id.rl_select_end_time_interval)
    public RelativeLayout rlSelectEndTimeInterval;
    @BindView(R2.id.rl_select_date_time)
    public RelativeLayout rlSelectDateTime;

    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.et_input_carno)
    public ClearableEditText etInputCarno;
    @BindView(R2.id.et_input_phone_number)
    public ClearableEditText etInputPhoneNumber;


    @BindView(R2.id.btn_confirm_authorization)
    public Button btnConfirmAuthorization;

    @BindView(R2.id.rl_authorization_area)
    public RelativeLayout rlAuthorizationArea;

    @BindView(R2.id.rl_authorization_count)
    public RelativeLayout rlAuthorizationCount;
    @BindView(R2.id.rl_authorization_time)
    public RelativeLayout rlAuthorizationTime;
    @BindView(R2.id.rl_authorization_time_date)
    public RelativeLayout rlAuthorizationTimeDate;
    @BindView(R2.id.rl_customize_count)
    public RelativeLayout rlCustomizeCount;
    @BindView(R2.id.rl_date_time)
    public RelativeLayout rlDateTime;
    @BindView(R2.id.rl_ivlation)
    public RelativeLayout rlIvlation;
    @BindView(R2.id.et_input_customize_coun)
    public ClearableEditText etInputCustomizeCoun;

    @BindView(R2.id.tv_authorization_count)
    public TextView tvAuthorizationCount;
    @BindView(R2.id.tv_calendar_line)
    public TextView tvCalendarLine;
    @BindView(R2.id.tv_time_line)
    public TextView tvTimeLine;
    @BindView(R2.id.tv_authorization_time)
    public TextView tvAuthorizationTime;
    @BindView(R2.id.iv_next_select_time)
    public ImageView ivNextSelectTime;
    @BindView(R2.id.tv_select_time)
    public TextView tvSelectTime;
    @BindView(R2.id.iv_select_time)
    public ImageView ivSelectTime;
    @BindView(R2.id.tv_select_calendar)
    public TextView tvSelectCalendar;
    @BindView(R2.id.iv_select_calendar)
    public ImageView ivSelectCalendar;
    @BindView(R2.id.tv_select_count)
    public TextView tvSelectCount;

    @BindView(R2.id.iv_next_select_count)
    public ImageView ivNextSelectCount;
    @BindView(R2.id.tv_select_area)
    public TextView tvSelectArea;
    @BindView(R2.id.iv_next_select_gray)
    public ImageView ivNextSelectGray;
    @BindView(R2.id.tv_select_end_time)
    public TextView tvSelectEndTime;
    @BindView(R2.id.iv_select_end_time)
    public ImageView ivSelectEndTime;
    @BindView(R2.id.tv_select_end_calendar)
    public TextView tvSelectEndCalendar;
    @BindView(R2.id.iv_select_end_calendar)
    public ImageView ivSelectEndCalendar;
    @BindView(R2.id.tv_customize_count)
    public TextView tvCustomizeCount;
    @BindView(R2.id.iv_authorization_count_help)
    public ImageView ivAuthorizationCountHelp;

    @BindView(R2.id.tv_select_date_time)
    public TextView tvSelectDateTime;

    @BindView(R2.id.tv_expiration_date_to)
    public TextView tvExpirationDateTo;
    @BindView(R2.id.tv_expiration_date_to_value)
    public TextView tvExpirationDateToValue;
    @BindView(R2.id.rl_expiration_date_to)
    public RelativeLayout rlExpirationDateTo;
    /**
     * Its checked state becomes openCall (1 or 0) in buildInsertRequest for both tabs, and
     * updateVisitorTypeViews sets it from the current type's openCall.
     */
    @BindView(R2.id.switch_notication)
    public Switch switchNotication;
    @BindView(R2.id.et_input_user_name)
    public ClearableEditText etInputUserName;
    @BindView(R2.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R2.id.rl_user_name)
    public RelativeLayout rlUserName;
    @BindView(R2.id.tv_family_phone)
    public TextView tvFamilyPhone;
    @BindView(R2.id.tv_phone_number)
    public TextView tvPhoneNumber;
    @BindView(R2.id.rl_phone_number)
    public RelativeLayout rlPhoneNumber;
    @BindView(R2.id.et_input_phone)
    public ClearableEditText etInputPhone;
    @BindView(R2.id.rl_notication)
    public RelativeLayout rlNotication;
    @BindView(R2.id.tv_residential_name)
    public TextView tvResidentialName;
    @BindView(R2.id.iv_residential_name)
    public ImageView ivResidentialName;
    @BindView(R2.id.tv_carno)
    public TextView tvCarno;
    @BindView(R2.id.rl_visit_carno)
    public RelativeLayout rlVisitCarno;


    @BindView(R2.id.tv_show_select_post)
    public TextView tvShowSelectPost;
    @BindView(R2.id.tv_show_select_building)
    public TextView tvShowSelectBuilding;
    @BindView(R2.id.v_select_building)
    public View viewSelectBuilding;
    @BindView(R2.id.iv_select_renter_vistor_type)
    public ImageView ivSelectRenterVistorType;
    @BindView(R2.id.tv_select_renter_vistor)
    public TextView tvSelectRenterVistor;
    @BindView(R2.id.tv_takeaway)
    public TextView tvTakeaway;
    @BindView(R2.id.v_takeaway)
    public View viewTakeaway;
    @BindView(R2.id.ll_takeaway)
    public LinearLayout llTakeaway;
    @BindView(R2.id.v_center)
    public View viewCenter;
    @BindView(R2.id.tv_visitor)
    public TextView tvVisitor;
    @BindView(R2.id.v_visitor)
    public View viewVisitor;
    @BindView(R2.id.ll_visitor)
    public LinearLayout llVisitor;
    @BindView(R2.id.tv_visitors_type)
    public TextView tvVisitorsType;
    @BindView(R2.id.iv_visitors_type)
    public ImageView ivVisitorsType;
    @BindView(R2.id.tv_visitors_type_value)
    public TextView tvVisitorsTypeValue;
    @BindView(R2.id.rl_visitors_type)
    public RelativeLayout rlVisitorsType;
    @BindView(R2.id.v_line)
    public View viewLine;
    @BindView(R2.id.v_date_line)
    public View viewDateLine;


    //自定义次数标志
    public boolean customCountSelected = false;
    /**
     * Count choice shared by the pickers and buildInsertRequest: showCodeMessage maps a picker
     * position to it (index + 1, or 999 and 99 for positions 5 and 6), and updateVisitorTypeViews
     * copies a type's openNumber into it. The value 99 makes buildInsertRequest read the custom
     * count field, but only while customCountSelected is true.
     */
    public int countValue = 1;

    /**
     * Starts as the prefs owner id; applyPosition replaces it with the chosen position's owner id,
     * and it is sent with the area query, to the area screen and in the insert request.
     */
    public int ownerId;
    //设备id
    public String deviceIds;
    //设备sn
    public String deviceSns;
    /**
     * Logged-in user's phone from prefs; it is only passed on to the area selection screen.
     */
    public String telephone;
    //区域设备数据
    public List<QueryMyInviteResponse.DeviceList> deviceList;
    //访客类型
    public QueryVisitorTypeListToAppResponse.DataList visitorType;
    //访客类型选择位置
    public int visitorTypeIndex = -1;
    /**
     * Filled only in visitor mode by showVisitorTypes and handed to the visitor type picker; in
     * takeaway mode it keeps whatever it last held.
     */
    public ArrayList<QueryVisitorTypeListToAppResponse.DataList> visitorTypes;

    /**
     * Parallel to communities by index, rebuilt by fillResidentialNames, so a community picker
     * position indexes both lists.
     */
    public ArrayList<String> residentialNames;
    //小区 index
    public int communityIndex = 0;
    //家庭地址-物业信息
    public QueryPositionListByTelephoneResponse.PositionList positionInfo;
    //小区
    public List<QueryPositionListByTelephoneResponse.CommunityListData> communities;

    //部门id
    public int deptId;

    //授权类型：
    //2 访客
    //3 外卖
    public int authorizationType = 3;
    /**
     * Label shown in the area row when a device selection comes back null or empty.
     */
    public String allLabel = "全部";
    /**
     * Earlier invite passed in as "history_item". While set, it supplies the phone, residential id
     * and name, open count and visit type. onCommunitySelected sets it back to null.
     */
    public QueryMyInviteResponse.DataList inviteHistory = null;

    /**
     * Positions from PositionCache, offered by the position picker opened from the building and
     * post labels.
     */
    public List<QueryPositionListByTelephoneResponse.PositionList> positionList = new ArrayList<>();

    /**
     * Intentionally empty; view setup happens at the end of initData through setupViews.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

    }

    /**
     * The hardware back key ends the screen the same way as the on-screen back button, including
     * the close event.
     */
    @Override
    public void onBackKeyPressed() {
        closePage();
    }

    /**
     * The Dagger component is built with the app component and this activity as the view, and
     * inject then supplies mPresenter. Everything that calls mPresenter, starting with the queries
     * from initData, depends on this having run first.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {//直接创建绑定并创建presenter
            RenterAndVisitorComponent renterAndVisitorComponent = DaggerRenterAndVisitorComponent.builder().setAppComponent(appComponent).setView(this) .build();
            renterAndVisitorComponent.inject(this);

    }

    /**
     * 加载页面布局
     */
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        // Layout inflated for this screen; every @BindView id above must exist in it.
        return R.layout.activity_renter_and_visitor;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The lists are created before readIntentExtras because loadCommunities appends to
        // communities. readIntentExtras may also replace deviceList with the intent's list, which
        // is null when extras exist without "history_item_device", so later uses of deviceList
        // check for null.
        deviceList = new ArrayList<>();
        residentialNames = new ArrayList<>();
        communities = new ArrayList<>();
        visitorTypes = new ArrayList<>();
        UserPrefs.getInstance().getServerUrl(this);
        telephone = UserPrefs.getInstance().getTelephone(this);

        // Positions offered by the position picker come from the in-memory cache, not from a
        // request made here.
        positionList = PositionCache.getInstance().getPositions();
        // Prefs owner id is only a fallback: applyPosition overwrites it whenever positionInfo is
        // non-null.
        ownerId = UserPrefs.getInstance().getOwnerId(getApplicationContext());

        // Order matters: setupViews reads authorizationType and communities, which
        // readIntentExtras fills.
        readIntentExtras();

        setupViews();
    }

    /**
     * Count picker callback. The position maps to countValue as follows: 0 gives 1, 2 gives 3, 5
     * gives 999 and 6 gives 99. The displayed label decides whether the custom count row shows, so
     * only the exact text "自定义" reveals it. Setting customCountSelected makes buildInsertRequest
     * take the count from countValue (or from the custom field when countValue is 99) instead of
     * from inviteHistory.
     */
    @Override
    public void showCodeMessage(String show,int position) {
        //选择自定义次数时的第几次
        customCountSelected = true;
        if (position == 5) {
            countValue = 999;
        } else if (position == 6) {
            countValue = 99;
        } else {
            countValue = position + 1;
        }
        if ("自定义".equals(show)) {
            rlCustomizeCount.setVisibility(View.VISIBLE);
        } else {
            // 隐藏view
            rlCustomizeCount.setVisibility(View.GONE);
        }

        tvSelectCount.setText(show);
    }

    /**
     * Resolves a residential id from inviteHistory if present, otherwise from communities at the
     * given position, and falls back to 0 when the position is out of range (for example position
     * 3 with two communities). It always asks for visitor types, whose response lands in
     * showVisitorTypes, but it asks for area devices only while deviceList is null or empty.
     */
    public final void queryData(int position) {
        int residentialId = 0;
        if (inviteHistory != null) {
            residentialId = inviteHistory.getResidentialId();
        } else {
            if (position >= 0 && position < communities.size()) {
                QueryPositionListByTelephoneResponse.CommunityListData communityListData = communities.get(position);
                residentialId = communityListData.getResidentialId();
            }
        }

        // 访客、外卖需要查询访客类型
        QueryVisitorTypeListToAppRequest queryVisitorTypeListToAppRequest = new QueryVisitorTypeListToAppRequest(residentialId);
        mPresenter.queryVisitorTypeList(queryVisitorTypeListToAppRequest);

        // A non-empty deviceList, from the history extra, stands as the chosen area. The
        // whole-area query is skipped so that showPropertyDevice does not replace the area label
        // and device strings.
        if (deviceList != null &&  deviceList.size() > 0) {
            return;
        }

        // 查询区域门点

        QueryPropertyDeviceBean queryPropertyDeviceBean = new QueryPropertyDeviceBean(ownerId,
                1, residentialId);
        mPresenter.queryPropertyDevice(queryPropertyDeviceBean);
    }

    /**
     * Applies visitorType to the time, count, expiry, type label and call switch; it does nothing
     * until a type has been chosen. With inviteHistory the count label shows the history's open
     * number and the expiry uses getCorrespondDate(1). Without it, the presenter formats the
     * type's openNumber, and the expiry is derived from the type's visitsTime.
     */
    public final void updateVisitorTypeViews() {
        if (visitorType == null) {return;}
        // countValue takes the type's openNumber even when the label shows the history count, so
        // later count math in buildInsertRequest starts from the type's value.
        countValue = visitorType.getOpenNumber();
        // 开启时段
        tvSelectTime.setText(mPresenter.getVisitsTimeText(visitorType.getVisitsTime()));

        //开启次数
        if (inviteHistory != null) {
            tvSelectCount.setText(String.valueOf(inviteHistory.getOpenNumber()) + "次");
            tvExpirationDateToValue.setText(DateUtils.getCorrespondDate(1 ));
            if ("visitor".equals(llTakeaway.getTag())) {
                tvVisitorsTypeValue.setText("" + (TextUtils.isEmpty(inviteHistory.getVisitsTypeName())?"":inviteHistory.getVisitsTypeName()));
            }
        } else {
            int times = visitorType.getOpenNumber();
            tvSelectCount.setText(mPresenter.getOpenNumberText(times));
            //开启有效期
            tvExpirationDateToValue.setText(DateUtils.getCorrespondDate(visitorType.getVisitsTime()));
            if ("visitor".equals(llTakeaway.getTag())) {
                tvVisitorsTypeValue.setText("" + (TextUtils.isEmpty(visitorType.getVisitsTypeName())?"":visitorType.getVisitsTypeName()));
            }
        }

        // Only an openCall of exactly 1 turns the switch on; every other value turns it off.
        if (visitorType.getOpenCall() == 1) {
            switchNotication.setChecked(true);
        } else {
            switchNotication.setChecked(false);
        }
    }

    /**
     * 更新界面
     */
    public final void refreshViews() {
        // Resets the form for the current tab and community, then restyles the two tabs from the
        // llTakeaway tag. It runs on start and on every tab switch, and each run re-triggers
        // queryData. The defaults written here and the type values written by showVisitorTypes
        // touch the same views, so whichever runs last decides what is shown.
        if (communities == null) {return;}
        // 查询访客类型和区域门点
        queryData(communityIndex);
        // Tab title sizes in sp: the selected tab gets largeSize, the other normalSize. On the
        // console channel this becomes 32 and 21 instead of 24 and 15.
        int normalSize = 15;
        int largeSize = 24;

        boolean console = ChannelUtils.isConsole(BaseApplication.c());
        if (console) {
            normalSize = 21;
            largeSize =  32;
        }

        // Re-authorization: the history phone is shown only when its telephoneType is 1, and the
        // count label is built from its open number, so 3 shows "3次".
        if (inviteHistory != null) {
            // 二次授权
            // 显示数据
            if (inviteHistory.getTelephoneType() == 1) {
                //手机号码
                String telephone = "";
                if (TextUtils.isEmpty(inviteHistory.getTelephone())) {
                    telephone = "";

                } else {
                    telephone =  inviteHistory.getTelephone();
                }

                etInputPhoneNumber.setText(telephone);
            } else {
                etInputPhoneNumber.setText("");
            }

            //开启时段
            tvSelectTime.setText("" + "一天");

            //开启有效期
            tvExpirationDateToValue.setText("");

            //开启次数
            String name = String.valueOf(inviteHistory.getOpenNumber());
            tvSelectCount.setText(name + "次");
            //授权区域
            tvSelectArea.setText("全部");
            etInputCarno.setText("");

            tvVisitorsTypeValue.setText("" + (TextUtils.isEmpty(inviteHistory.getVisitsTypeName())?"":inviteHistory.getVisitsTypeName()));

            etInputCustomizeCoun.setText("");
            //重置数据
            resetDateFields();

            rlCustomizeCount.setVisibility(View.GONE);
            rlDateTime.setVisibility(View.GONE);
            tvExpirationDateToValue.setText(DateUtils.getCorrespondDate(1 ));
        } else {
            //默认值
            etInputPhoneNumber.setText("");
            //开启时段
            tvSelectTime.setText("" + "一天");
            //开启有效期
            tvExpirationDateToValue.setText("");

            //开启次数
            tvSelectCount.setText("二次");
            //授权区域
            tvSelectArea.setText("全部");
            etInputCarno.setText("");

            tvVisitorsTypeValue.setText("亲朋好友");

            etInputCustomizeCoun.setText("");

            //重置数据
            resetDateFields();
            rlCustomizeCount.setVisibility(View.GONE);
            rlDateTime.setVisibility(View.GONE);
            tvExpirationDateToValue.setText(DateUtils.getCorrespondDate(1 ));
        }

        // Takeaway tab: hides the visitor type and car number rows and shows the phone row.
        // Because the phone row is visible, validateAndSubmit checks the phone format only on this
        // tab.
        if ("takeaway".equals(llTakeaway.getTag())) {
            tvTakeaway.setTextSize(TypedValue.COMPLEX_UNIT_SP, largeSize);
            tvTakeaway.setTextColor(getResources().getColor(R.color.color_353535));
            viewTakeaway.setVisibility(View.VISIBLE);


            tvVisitor.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize);
            tvVisitor.setTextColor(getResources().getColor(R.color.color_9F9F9F));
            viewVisitor.setVisibility(View.INVISIBLE);

            tvTakeaway.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvVisitor.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            rlVisitorsType.setVisibility(View.GONE);
            rlVisitCarno.setVisibility(View.GONE);
            viewCenter.setVisibility(View.VISIBLE);
            rlPhoneNumber.setVisibility(View.VISIBLE);
        } else {
            // Visitor tab: shows the count, call notice, date-time, type and car number rows and
            // hides the phone row. buildInsertRequest still sends whatever text the phone field
            // holds.
            tvVisitor.setTextSize(TypedValue.COMPLEX_UNIT_SP,largeSize);
            tvVisitor.setTextColor(getResources().getColor(R.color.color_353535));
            viewVisitor.setVisibility(View.VISIBLE);

            tvTakeaway.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize);
            tvTakeaway.setTextColor(getResources().getColor(R.color.color_9F9F9F));
            viewTakeaway.setVisibility(View.INVISIBLE);

            tvVisitor.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTakeaway.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));


            rlTitle.setClickable(true);
            rlTitle.setEnabled(true);
            tvFamilyPhone.setText("邀请访客手机号");
            tvUserName.setText("邀请访客姓名");
            etInputUserName.setHint("请输入邀请访客姓名");

            rlAuthorizationCount.setVisibility(View.VISIBLE);
            rlNotication.setVisibility(View.VISIBLE);
            rlSelectDateTime.setVisibility(View.VISIBLE);
            rlVisitorsType.setVisibility(View.VISIBLE);
            rlVisitCarno.setVisibility(View.VISIBLE);

            viewCenter.setVisibility(View.GONE);
            rlPhoneNumber.setVisibility(View.GONE);

        }
    }

    /**
     * 初始化界面
     */
    public final void setupViews() {
        // Only 3 (takeaway) and 2 (visitor) set the tag. Any other authorizationType leaves the
        // tag as it is, and then refreshViews, showVisitorTypes and buildInsertRequest match
        // neither mode string.
        if (authorizationType == 3) {
            llTakeaway.setTag("takeaway");
        } else if (authorizationType == 2) {
            llTakeaway.setTag("visitor");
        }

        refreshViews();
        StringBuilder addressBuilder = new StringBuilder();
        if (positionInfo != null) {
            // The post label joins department and position with a dash, so "A" and "B" give "A-B";
            // an empty department gives just "B".
            String deptName = TextUtils.isEmpty(positionInfo.getDeptName()) ? "" : positionInfo.getDeptName() + "-";
            String position = TextUtils.isEmpty(positionInfo.getPositionName()) ? "" : positionInfo.getPositionName();
            addressBuilder.append(deptName);
            addressBuilder.append(position);
            tvShowSelectPost.setText(addressBuilder.toString());
            String buildingName = TextUtils.isEmpty(positionInfo.getCompanyName()) ? "" : positionInfo.getCompanyName();
            tvShowSelectBuilding.setText("" + buildingName);
        }

        // Runs after refreshViews so that the history's residential name, when present, replaces
        // the first community name.
        updateResidentialName();
    }

    /**
     * Appends the residential list of positionInfo to communities without clearing it first. It is
     * called once from readIntentExtras on the freshly created list; showPositionList clears the
     * list itself before reloading.
     */
    public final void loadCommunities() {
        QueryPositionListByTelephoneResponse.PositionList lisData = positionInfo;
        if (lisData != null) {
            // 小区列表
            if (lisData.getResidentialList() != null) {
                if (lisData.getResidentialList().size() > 0) {
                    for (int index = 0;index < lisData.getResidentialList().size();index++) {
                        QueryPositionListByTelephoneResponse.CommunityListData data = lisData.getResidentialList().get(index);
                        communities.add(data);
                    }
                }
            }
        }
    }

    /**
     * 解析数据
     */
    public final void readIntentExtras() {
        // Extras are optional. Without them, the screen starts in takeaway mode (3) with no
        // history, and deviceList stays the empty list made in initData.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // 授权类型
            authorizationType = extras.getInt("authorization_type", 3);
            getIntent().getIntExtra("position_id", 0);
            // 历史邀请记录
            inviteHistory = getIntent().getParcelableExtra("history_item");
            //得到传过来的设备集合
            deviceList = getIntent().getParcelableArrayListExtra("history_item_device");
        }

        // The stored position is read regardless of extras. It feeds communities, and
        // applyPosition takes deptId and ownerId from it.
        positionInfo = UserPrefs.getInstance().getResidentialList(BaseApplication.c().getApplicationContext());

        loadCommunities();
        applyPosition(positionInfo);
    }

    /**
     * 切换日期为自定义天数时
     */
    public final void toggleDateMode(boolean year,int day) {
        // The custom mode (year true) shows the start/end date row and hides the expiry row,
        // leaving the expiry empty. Any other choice hides the custom row and shows an expiry of
        // getCorrespondDate(day + 1). Both paths reset the date labels first.
        if (year) {
            resetDateFields();
            rlDateTime.setVisibility(View.VISIBLE);
            tvExpirationDateToValue.setText("");
            rlExpirationDateTo.setVisibility(View.GONE);
        } else {
            rlExpirationDateTo.setVisibility(View.VISIBLE);
            resetDateFields();
            rlDateTime.setVisibility(View.GONE);
            tvExpirationDateToValue.setText(DateUtils.getCorrespondDate(day+1));
        }
    }

    /**
     * Time period picker callback. Day value 6 selects the custom date range; any other value,
     * such as 2, leads to an expiry from getCorrespondDate(3) through toggleDateMode.
     */
    @Override
    public void showVerification(String timeText, String time,int day) {
        //选择自定义时间段时
        if (day == 6) {
            toggleDateMode(true,day);
        } else {
            // 隐藏view
            toggleDateMode(false,day);
        }

        tvSelectTime.setText(timeText);
    }

    /**
     * Routes a picked value to its label by the row that opened the picker. The
     * start-time-interval row fills the end date label, the second time row fills the start time,
     * and the end-time-interval row fills the end time.
     */
    @Override
    public void showStatus(String show,int id) {
        if (id == R.id.rl_select_calendar_two) {
            tvSelectCalendar.setText(show);
        } else if (id == R.id.rl_select_start_time_interval) {
            tvSelectEndCalendar.setText(show);
        } else if (id == R.id.rl_select_time_two) {
            tvSelectDateTime.setText(show);
        } else if (id == R.id.rl_select_end_time_interval) {
            tvSelectEndTime.setText(show);
        }
    }

    /**
     * Rebuilds communities from the picked position and re-applies its dept and owner ids. The
     * name list then refreshes and the first name shows; communityIndex returns to 0.
     */
    @Override
    public void showPositionList(int position,QueryPositionListByTelephoneResponse.PositionList item) {
        // communityIndex goes back to 0 because the rebuilt communities list belongs to the new
        // position. Only labels, ids and lists change here: no query runs, so the visitor types
        // and area devices loaded for the earlier community stay in place.
        communities.clear();
        communityIndex = 0;

        //楼栋职位信息
        applyPosition(item);

        if (item != null) {
            //位置刷新
            StringBuilder addressBuilder = new StringBuilder();
            String deptName = TextUtils.isEmpty(item.getDeptName()) ? "" : item.getDeptName() + "-";
            String positionName = TextUtils.isEmpty(item.getPositionName()) ? "" : item.getPositionName();
            addressBuilder.append(deptName);
            addressBuilder.append(positionName);
            tvShowSelectPost.setText("" + addressBuilder.toString());

            String buildingName = TextUtils.isEmpty(item.getCompanyName()) ? "" : item.getCompanyName();
            tvShowSelectBuilding.setText("" + buildingName);

            // 小区信息
            if (item.getResidentialList() != null) {
                for (int index = 0;index < item.getResidentialList().size();index++) {
                    QueryPositionListByTelephoneResponse.CommunityListData data = item.getResidentialList().get(index);
                    communities.add(data);
                }
            }

        }

        fillResidentialNames();

        showFirstResidential();

        // Also hides the custom count and date rows, which leaves the count and time labels as
        // they were.
        resetCountAndDates();
    }

    /**
     * Clears the custom count input and hides the custom count and date rows. countValue and
     * customCountSelected are left unchanged.
     */
    public final void resetCountAndDates() {
        //重置数据
        resetDateFields();
        etInputCustomizeCoun.setText("");
        rlCustomizeCount.setVisibility(View.GONE);
        rlDateTime.setVisibility(View.GONE);
    }

    /**
     * A null position keeps the previous deptId and ownerId.
     */
    public final void applyPosition(QueryPositionListByTelephoneResponse.PositionList info) {
        if (info != null) {
            deptId = info.getDeptId();
            ownerId = info.getOwnerId();
        }
    }

    /**
     * A null response shows a server error toast, and a null or empty data list returns silently.
     * Takeaway mode keeps the last entry named exactly "外卖/快递", or the previous visitorType if
     * none matches. Visitor mode rebuilds visitorTypes and defaults to the first entry, or to the
     * second when the first name contains "外卖". Either way updateVisitorTypeViews then applies the
     * result.
     */
    @Override
    public void showVisitorTypes(QueryVisitorTypeListToAppResponse visitorResp) {

        if (visitorResp == null) {
            ToastUtils.show("服务器异常！");
            return;
        }

        if (visitorResp.getData() == null) {
            return;
        }

        if (visitorResp.getData().getDataList() == null) {
            return;
        }

        if (visitorResp.getData().getDataList().size() <= 0) {
            return;
        }

        if ("takeaway".equals(llTakeaway.getTag())) {
            for (int index = 0;index < visitorResp.getData().getDataList().size();index++) {
                QueryVisitorTypeListToAppResponse.DataList data = visitorResp.getData().getDataList().get(index);
                if ("外卖/快递".equals(data.getVisitsTypeName())) {
                    visitorType = data;
                }
            }

        } else if ("visitor".equals(llTakeaway.getTag())) {
            visitorTypes.clear();
            for (int index = 0;index < visitorResp.getData().getDataList().size();index++) {
                QueryVisitorTypeListToAppResponse.DataList data = visitorResp.getData().getDataList().get(index);
                // 默认取第一个非外卖的访客类型
                if (index == 0 && data != null) {
                    if (!TextUtils.isEmpty(data.getVisitsTypeName())) {
                        if (data.getVisitsTypeName().contains("外卖")) {
                            if (index + 1 <  visitorResp.getData().getDataList().size()) {
                                visitorType = visitorResp.getData().getDataList().get(index + 1);
                            } else {
                                visitorType = data;
                            }
                        } else {
                            visitorType = data;
                        }
                    }
                }

                // Every entry is added to the picker list, including a null one and the takeaway
                // type.
                visitorTypes.add(data);
            }
        }

        updateVisitorTypeViews();
    }

    /**
     * Leaves the label untouched when no names are loaded.
     */
    public final void showFirstResidential() {
        if (residentialNames.size() > 0) {
            tvResidentialName.setText(residentialNames.get(0));
        }
    }

    /**
     * Rebuilds the names first so showFirstResidential reads the current communities.
     */
    public final void updateResidentialName() {
        fillResidentialNames();

        if (inviteHistory != null) {
            tvResidentialName.setText("" + (TextUtils.isEmpty(inviteHistory.getResidentialName())?"":inviteHistory.getResidentialName()));
        } else {
            //第一个小区地址
            showFirstResidential();
        }
    }

    /**
     * Insert result. Code 0 with a data status of "404" shows the server message and stays on
     * screen. Code 0 with a non-empty licence code shows success and moves on. Code 0 with neither
     * shows nothing. Any other code shows the message or a generic failure toast.
     */
    @Override
    public void showInsertVisitor(InsertVisitorResponse insert) {
        if (insert == null) {
            ToastUtils.show("添加失败！");
            return;
        }

        if (insert.getCode() == 0) {
            if (insert.getData() == null) {
                ToastUtils.show("未获取到授权成功的授权码！");
                return;
            } else {
                if ("404".equals(insert.getData().getStatus())) {
                    if (TextUtils.isEmpty(insert.getMessage())) {
                        ToastUtils.show( "服务器下发异常！");
                    } else {
                        ToastUtils.show( "" + insert.getMessage());
                    }

                    return;
                }

                if (!TextUtils.isEmpty(insert.getData().getLicenceCode())) {
                    if (TextUtils.isEmpty(insert.getMessage())) {
                        ToastUtils.show( "授权成功!");
                    } else {
                        ToastUtils.show( "" + insert.getMessage());
                    }

                    // The success screen receives the mode, the entered phone, the building label
                    // and the licence code.
                    Intent intent = new Intent(this,
                            AuthorizationSuccessActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("authorization_new_type", authorizationType);
                    bundle.putString("takeaway_phone_number", etInputPhoneNumber.getText().toString().trim());
                    bundle.putString("address", "" + tvShowSelectBuilding.getText().toString().trim());
                    bundle.putString("authorization_code", "" + insert.getData().getLicenceCode());
                    intent.putExtras(bundle);
                    AppManager.getInstance().startActivity(intent);
                    // The new screen is started before this one is killed, so the task never drops
                    // to an empty state in between.
                    AppManager.getInstance().killActivity(RenterAndVisitorActivity.class);
                }
            }
        } else {
            if (TextUtils.isEmpty(insert.getMessage())) {
                ToastUtils.show( "授权失败！");
            } else {
                ToastUtils.show(""+insert.getMessage());
            }
        }
    }

    /**
     * 更改框内的数据
     */
    @Override
    public void showVisitorTypeList(String type,int position,QueryVisitorTypeListToAppResponse.DataList data) {
        // Visitor type picker callback. Setting visitorTypeIndex away from -1 makes
        // buildInsertRequest take the visit type from visitorType instead of from history. A
        // visitsTime or openNumber of 99 reveals the custom date or custom count row. countValue
        // is not changed here. Any exception, such as a null data, is only printed, which can
        // leave the views partly updated.
        try {
            visitorType = data;
            visitorTypeIndex = position;
            // 选择访客类型联动显示
            tvVisitorsTypeValue.setText(type);
            if (data.getVisitsTime() == 99) {
                rlDateTime.setVisibility(View.VISIBLE);
                resetDateFields();
            } else {
                //重置数据
                resetDateFields();
                rlDateTime.setVisibility(View.GONE);
            }
            if (data.getOpenNumber() == 99) {
                //自定义开启次数
                etInputCustomizeCoun.setText("");
                rlCustomizeCount.setVisibility(View.VISIBLE);
            } else {
                // 隐藏view
                etInputCustomizeCoun.setText("");
                rlCustomizeCount.setVisibility(View.GONE);
            }
            String timeText = mPresenter.getVisitsTimeText(data.getVisitsTime());
            tvSelectTime.setText(timeText);
            //开启有效期
            tvExpirationDateToValue.setText(DateUtils.getCorrespondDate(visitorType.getVisitsTime()));
            //开启次数
            String countText = mPresenter.getOpenNumberText(data.getOpenNumber());
            tvSelectCount.setText(countText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These placeholder strings are compared verbatim in validateAndSubmit (note the 結 in the end
     * date text), so changing them here requires changing them there. The time labels reset to
     * 00:00 and 23:59 rather than to a placeholder.
     */
    public final void resetDateFields() {
        tvSelectCalendar.setText("" + "点击选择开始日期");
        tvSelectEndCalendar.setText("" + "点击选择結束日期");
        tvSelectDateTime.setText("" + "00:00");
        tvSelectEndTime.setText("" + "23:59");
    }

    /**
     * Area device result. A null or empty list clears the area, and an empty list also shows a
     * toast. With code 0, each device is converted to an entry marked checked and selecting the
     * whole area. Because all entries are checked, updateDeviceSelection then shows "全部" and joins
     * their ids and codes.
     */
    @Override
    public void showPropertyDevice(QueryPropertyDeviceResponse info) {
        if (info == null) {
            clearArea();
            return;
        }

        if (info.getData() == null) {
            clearArea();
            return;
        }

        List<QueryPropertyDeviceResponse.DataBean.DataListBean> dataListBeans = info.getData().getDataList();

        if (dataListBeans == null) {
            clearArea();
            return;
        }

        if (dataListBeans.size() <= 0) {
            clearArea();
            ToastUtils.show( "未查询到区域门点");

            return;
        }

        // Emptiness is tested before the code, so an error response with no devices shows the "no
        // door points" toast instead of its own message.
        if (info.getCode() == 0) {
            List<DevicesListByOwnerIdResponse.DataList> mStringBeans = new ArrayList<>();
            for (int index = 0;index < dataListBeans.size();index++) {
                QueryPropertyDeviceResponse.DataBean.DataListBean bean = dataListBeans.get(index);
                DevicesListByOwnerIdResponse.DataList data = new DevicesListByOwnerIdResponse.DataList();
                data.setId(bean.getDeviceId());
                data.setProductionName(TextUtils.isEmpty(bean.getProductionName())?"":bean.getProductionName());
                data.setProductionSn("" + (TextUtils.isEmpty(bean.getDeviceCode())?"": bean.getDeviceCode()));
                data.setChecked(true);
                data.setSelAllAreaDevice(true);
                mStringBeans.add(data);
            }

            updateDeviceSelection(mStringBeans, false, false);
        } else {
            clearArea();
            if (TextUtils.isEmpty(info.getMessage())) {
                ToastUtils.show( "未查询到区域门点！");
            } else {
                ToastUtils.show( "" + info.getMessage());
            }
        }
    }

    /**
     * 清空已选区域
     */
    public final void clearArea() {
        // An empty area label makes validateAndSubmit refuse to submit until an area is chosen
        // again.
        deviceIds = "";
        deviceSns = "";
        tvSelectArea.setText("");
    }

    /**
     * Forwards to the base activity's progress dialog with the same arguments.
     */
    @Override
    public void showProgress(boolean pullToRefresh ,String message) {
        showProgressDialog(pullToRefresh,message);
    }

    /**
     * Click dispatcher for all bound rows. Some ids are listed only so the click is consumed
     * without any action.
     */
    @OnClick({R2.id.rl_title, R2.id.rl_select_calendar_two,
            R2.id.rl_select_start_time_interval, R2.id.rl_select_time_two,
            R2.id.rl_select_end_time_interval, R2.id.ib_back, R2.id.rl_authorization_area,
            R2.id.rl_authorization_time_date, R2.id.rl_select_date, R2.id.rl_select_date_time,
            R2.id.rl_authorization_time, R2.id.rl_authorization_count, R2.id.btn_confirm_authorization,
            R2.id.tv_show_select_building, R2.id.iv_select_renter_vistor_type, R2.id.rl_visitors_type,
            R2.id.iv_authorization_count_help, R2.id.tv_authorization_count,
            R2.id.tv_residential_name, R2.id.iv_residential_name, R2.id.ll_takeaway, R2.id.ll_visitor,
            R2.id.tv_show_select_post})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ib_back) {
            closePage();
        } else if (id == R.id.tv_show_select_building || id == R.id.iv_select_renter_vistor_type
                || id == R.id.tv_show_select_post) {
            mPresenter.showPositionPicker(this,positionList);
        } else if (id == R.id.rl_visitors_type) {
            mPresenter.showVisitorTypePicker(this,visitorTypes);
        } else if (id == R.id.rl_authorization_area) {
            // 跳转选择区域界面

            if (communities != null && communities.size() > 0) {
                //清空选中的区域设备数据
                if (deviceList != null) {
                    deviceList.clear();
                }

                // Uses the community at communityIndex, but the history's residential id overrides
                // it. deviceList is emptied before leaving, so afterwards only deviceIds and
                // deviceSns, set from the result, describe the area.
                QueryPositionListByTelephoneResponse.CommunityListData areaBean = communities.get(communityIndex);

                int position = 0;
                if (areaBean != null) {
                    position = areaBean.getResidentialId();
                }

                if (inviteHistory != null) {
                    position = inviteHistory.getResidentialId();
                }

                Intent mIntent = new Intent(RenterAndVisitorActivity.this,
                        AuthorizationAreaActivity.class);
                Bundle mData = new Bundle();
                mData.putInt("residential_id", position);
                mData.putInt("owner_id", ownerId);
                mData.putString("device_id", deviceIds);
                mData.putString("telephone", telephone);
                mIntent.putExtras(mData);
                // Request code 100 is matched in onActivityResult.
                startActivityForResult(mIntent, 100);
            }
        } else if (id == R.id.rl_authorization_time_date) {
            //点击日期截至时间选择器
            mPresenter.showTimePeriodPicker(this);
        } else if (id == R.id.rl_select_date
                || id == R.id.rl_select_date_time
                || id == R.id.rl_authorization_time) {
            // 无操作
        } else if (id == R.id.rl_authorization_count) {
            //次数
            mPresenter.showCountPicker(this,countValue);
        } else if (id == R.id.btn_confirm_authorization) {
            // 点击授权
            if (ClickFilter.isClickAllowed()) {
                // Runs only when ClickFilter allows this click, which guards against a double tap
                // sending two insert requests.
                validateAndSubmit();
            }
        } else if (id == R.id.rl_select_calendar_two) {
            // Both date rows open the same picker; showStatus later sorts the result by this id.
            mPresenter.showDatePicker(this,view.getId());
        } else if (id == R.id.rl_select_start_time_interval) {
            mPresenter.showDatePicker(this,view.getId());
        } else if (id == R.id.rl_select_time_two) {
            mPresenter.showTimePicker(this,view.getId());
        } else if (id == R.id.rl_select_end_time_interval) {
            mPresenter.showTimePicker(this,view.getId());
        } else if (id == R.id.rl_title) {
            // 无操作
        } else if (id == R.id.tv_authorization_count || id == R.id.iv_authorization_count_help) {
            mPresenter.showCountHelp(ivAuthorizationCountHelp);
        } else if (id == R.id.tv_residential_name || id == R.id.iv_residential_name) {
            // 选择小区
            mPresenter.showCommunityPicker(this,residentialNames);
        } else if (id == R.id.ll_visitor) {
            // Tag and authorizationType are changed together. refreshViews then resets the form
            // and queries again for the new mode.
            llTakeaway.setTag("visitor");
            authorizationType = 2;
            refreshViews();
        } else if (id == R.id.ll_takeaway) {
            llTakeaway.setTag("takeaway");
            authorizationType = 3;
            refreshViews();
        }
    }

    /**
     * Checks run in this order, and the first failure toasts and stops: time order, custom count,
     * custom date range, area chosen, then phone format on the takeaway tab. Time labels are
     * compared as strings, which orders zero-padded HH:mm correctly, so "08:30" is before "17:00".
     * The date comparison works the same way only when both labels share a fixed-width,
     * largest-unit-first format.
     */
    public final void validateAndSubmit() {
        String oneBegin = tvSelectDateTime.getText().toString().trim();//开始时间
        String oneEnd= tvSelectEndTime.getText().toString().trim();//结束时间
        if (!oneBegin.equals("点击选择开始时段") && !oneEnd.equals("点击选择结束时段")){//选择时间
            if (oneBegin.compareTo(oneEnd)>0){
                ToastUtils.show("开始时段早于结束时段！",Gravity.CENTER);
                return;
            }
        }

        // The custom count must be non-empty and not exactly "0"; other values are checked later
        // only by Integer.valueOf in buildInsertRequest.
        if (rlCustomizeCount.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(etInputCustomizeCoun.getText().toString().trim())) {
                ToastUtils.show("请输入自定义次数！",Gravity.CENTER);
                return;
            } else if ("0".equals(etInputCustomizeCoun.getText().toString().trim())) {
                ToastUtils.show("请输入大于0的次数！",Gravity.CENTER);
                return;
            }
        }

        if (rlDateTime.getVisibility() == View.VISIBLE) {
            if ("点击选择开始日期".equals(tvSelectCalendar.getText().toString().trim())) {
                ToastUtils.show("请选择开始日期！",Gravity.CENTER);
                return;
            }

            if ("点击选择結束日期".equals(tvSelectEndCalendar.getText().toString().trim())) {
                ToastUtils.show("请选择结束日期！",Gravity.CENTER);
                return;
            }

            String begin = tvSelectCalendar.getText().toString().trim();//开始时间
            String end= tvSelectEndCalendar.getText().toString().trim();//结束时间
            if (!begin.equals("点击选择开始日期") && !end.equals("点击选择結束日期")){//选择时间
                if (begin.compareTo(end)>0){
                    ToastUtils.show("结束日期不可早于开始日期！",Gravity.CENTER);
                    return;
                }
            }

            String twoBegin = tvSelectDateTime.getText().toString().trim();//开始时间
            String twoEnd= tvSelectEndTime.getText().toString().trim();//结束时间
            if (!twoBegin.equals("点击选择开始时段") && !twoEnd.equals("点击选择结束时段")){//选择时间
                if (twoBegin.compareTo(twoEnd)>0){
                    ToastUtils.show("开始时段早于结束时段！",Gravity.CENTER);
                    return;
                }
            }
        }

        // The area label is empty only after clearArea; "全部" or device names let the request
        // through.
        if (TextUtils.isEmpty(tvSelectArea.getText().toString().trim())) {
            ToastUtils.show("请选择授权区域！",Gravity.CENTER);
            return;
        }

        if (rlPhoneNumber.getVisibility() == View.VISIBLE) {
            String vistorPhone = etInputPhoneNumber.getText().toString().trim();
            // An empty phone is accepted; only non-empty input must pass PhoneUtils.isMobile.
            if (!TextUtils.isEmpty(vistorPhone)) {
                if (!PhoneUtils.isMobile(vistorPhone)) {
                    ToastUtils.show("请输入正确的手机号码！",Gravity.CENTER);
                    return;
                }
            }
        }

        // 申请授权
        mPresenter.insertVisitor(buildInsertRequest());
    }

    /**
     * Fills an InsertVisitorRequest from the fields and labels. With no valid communityIndex it
     * returns a blank request. Inside the try, an exception such as a NumberFormatException from a
     * non-numeric custom count or organization id is printed, and the fields after it stay unset.
     */
    public final InsertVisitorRequest buildInsertRequest() {
        InsertVisitorRequest mInsertRequest = new InsertVisitorRequest();

        if (communityIndex < 0 || communityIndex >= communities.size()) {
            return  mInsertRequest;
        }

        try {
            QueryPositionListByTelephoneResponse.CommunityListData mCommunityListData = communities.get(communityIndex);

            // Device codes from the area query or area screen, or "0" when none were joined. A
            // non-empty deviceList replaces this below.
            mInsertRequest.setDevices(TextUtils.isEmpty(deviceSns)?"0": deviceSns);

            mInsertRequest.setCarNumber("");

            mInsertRequest.setTelephone("");

            mInsertRequest.setResidentialId(mCommunityListData.getResidentialId());

            mInsertRequest.setResidentialName(mCommunityListData.getResidentialName());

            // Open count. With a picker choice, a countValue of 99 reads the custom field ("12"
            // gives 12, empty gives 0). Otherwise the label "无限次" gives 0 and anything else uses
            // toOpenNumber(countValue). Without a picker choice, the history's open number wins
            // over toOpenNumber.
            if (customCountSelected) {
                //如果自定义次数选中
                if (countValue == 99 ) {
                    //自定义次数
                    mInsertRequest.setOpenNumber(Integer.valueOf(TextUtils.isEmpty(etInputCustomizeCoun.getText().toString().trim())? "0": etInputCustomizeCoun.getText().toString().trim()));
                } else  {
                    if ("无限次".equals(tvSelectCount.getText().toString().trim())) {
                        mInsertRequest.setOpenNumber(0);
                    } else {
                        mInsertRequest.setOpenNumber(mPresenter.toOpenNumber(countValue));
                    }
                }
            } else {
                if ("无限次".equals(tvSelectCount.getText().toString().trim())) {
                    mInsertRequest.setOpenNumber(0);
                } else {
                    if (inviteHistory != null){
                        mInsertRequest.setOpenNumber(inviteHistory.getOpenNumber());
                    } else {
                        mInsertRequest.setOpenNumber(mPresenter.toOpenNumber(countValue));
                    }
                }
            }

            // A history invite overrides the community's residential id and name.
            if (inviteHistory != null) {
                mInsertRequest.setResidentialId(inviteHistory.getResidentialId());
                mInsertRequest.setResidentialName(TextUtils.isEmpty(inviteHistory.getResidentialName())?"": inviteHistory.getResidentialName());
            }

            if (deviceList != null) {
                if (deviceList.size() > 0) {
                    // 编辑区域数据
                    mInsertRequest.setDevices(mPresenter.joinDeviceIds(deviceList));
                }
            }

            // The custom period applies only while the time label reads "自定义", and the presenter
            // converts each of the four labels. Otherwise access runs from today, 00:00 to 23:59,
            // and ends at the expiry label, or "0" when that label is empty.
            if ("自定义".equals(tvSelectTime.getText().toString().trim())) {
                String start = tvSelectCalendar.getText().toString().trim();
                start = TextUtils.isEmpty(start)?"0":start;
                mInsertRequest.setStartTime(mPresenter.convertTime(start));

                String end = tvSelectEndCalendar.getText().toString().trim();
                end = TextUtils.isEmpty(end)?"0":end;
                mInsertRequest.setEndTime(mPresenter.convertTime(end));

                String begin = tvSelectDateTime.getText().toString().trim();
                begin = TextUtils.isEmpty(begin)?"0":begin;
                mInsertRequest.setOpenTime(mPresenter.convertTime(begin));

                String over = tvSelectEndTime.getText().toString().trim();
                over = TextUtils.isEmpty(over)?"0":over;
                mInsertRequest.setCloseTime(mPresenter.convertTime(over));
            } else {
                // 开启时段为一天（0点到24点）
                if (inviteHistory != null) {
                    mInsertRequest.setStartTime(DateUtils.getTodayDate());
                    mInsertRequest.setOpenTime("00:00");
                    mInsertRequest.setCloseTime("23:59");
                    mInsertRequest.setEndTime(TextUtils.isEmpty(tvExpirationDateToValue.getText().toString().trim())?"0": tvExpirationDateToValue.getText().toString().trim());
                } else {
                    mInsertRequest.setStartTime(DateUtils.getTodayDate());
                    mInsertRequest.setOpenTime("00:00");
                    mInsertRequest.setCloseTime("23:59");
                    mInsertRequest.setEndTime(TextUtils.isEmpty(tvExpirationDateToValue.getText().toString().trim())?"0": tvExpirationDateToValue.getText().toString().trim());
                }
            }

            // Type 1 can only arrive through the intent extra. It forces openCall and the open
            // count to 0 and skips the mode-specific fields.
            if (authorizationType == 1) {
                // 关闭呼叫通知，次数为0
                mInsertRequest.setOpenCall(0);
                mInsertRequest.setOpenNumber(0);
            } else if ("visitor".equals(llTakeaway.getTag())) {
                if (switchNotication.isChecked()) {
                    mInsertRequest.setOpenCall(1);
                } else {
                    mInsertRequest.setOpenCall(0);
                }

                // An empty car number is sent as "无".
                mInsertRequest.setCarNumber(TextUtils.isEmpty(etInputCarno.getText().toString().trim())?"无":etInputCarno.getText().toString().trim());

                // The visitor tab recomputes the count the same way as above, except that without
                // a picker choice and without history it keeps the value already set.
                if (customCountSelected) {
                    if (countValue == 99) {
                        mInsertRequest.setOpenNumber(Integer.valueOf(TextUtils.isEmpty(etInputCustomizeCoun.getText().toString().trim())? "0": etInputCustomizeCoun.getText().toString().trim()));
                    } else {
                        if ("无限次".equals(tvSelectCount.getText().toString().trim())) {
                            mInsertRequest.setOpenNumber(0);
                        } else {
                            mInsertRequest.setOpenNumber(mPresenter.toOpenNumber(countValue));
                        }
                    }
                } else {
                    if (inviteHistory != null) {
                       mInsertRequest.setOpenNumber(inviteHistory.getOpenNumber());
                    }
                }

                // Until a type is picked (index -1), the history's type wins; after a pick, the
                // picked type's id is used, or 0 if it is null.
                if (visitorTypeIndex == -1) {
                    if (inviteHistory != null) {
                        mInsertRequest.setVisitsType(inviteHistory.getVisitsType());
                    } else if (visitorType != null) {
                        mInsertRequest.setVisitsType(visitorType.getId());
                    }
                } else {
                    if (visitorType != null) {
                        mInsertRequest.setVisitsType(visitorType.getId());
                    } else {
                        mInsertRequest.setVisitsType(0);
                    }
                }
            } else if ("takeaway".equals(llTakeaway.getTag())) {
                // Takeaway visit type comes from history, then from the matched takeaway type, and
                // falls back to 1.
                if (inviteHistory != null) {
                    mInsertRequest.setVisitsType(inviteHistory.getVisitsType());
                } else if (visitorType != null) {
                    int typeInt = visitorType.getId();
                    mInsertRequest.setVisitsType(typeInt);
                } else {
                    //默认是外卖类型
                    mInsertRequest.setVisitsType(1);
                }

                if (switchNotication.isChecked()) {
                    mInsertRequest.setOpenCall(1);
                } else {
                    mInsertRequest.setOpenCall(0);
                }
            }

            mInsertRequest.setTelephone(etInputPhoneNumber.getText().toString().trim());
            mInsertRequest.setOwnerId(ownerId);
            mInsertRequest.setDeptId(deptId);
            mInsertRequest.setFaceUrl("");
            mInsertRequest.setRemarks("");
            String organizationId = "";
            // The organization id comes from prefs, or "0" when none is stored, and must parse as
            // an integer.
            if (!TextUtils.isEmpty(UserPrefs.getInstance().getOrganizationId(getApplicationContext()))) {
                organizationId = UserPrefs.getInstance().getOrganizationId(getApplicationContext());
            } else {
                organizationId = "0";
            }
            mInsertRequest.setOrganizationId(Integer.valueOf(organizationId));
        } catch (Exception e){
            e.printStackTrace();
        }

        return  mInsertRequest;
    }

    /**
     * Community picker callback. inviteHistory is dropped so queries and the request use the
     * chosen community's values, and deviceList is cleared so queryData fetches that community's
     * area devices again.
     */
    @Override
    public void onCommunitySelected(int position) {
        //选择小区后重新加载数据
        showProgress(true,"加载中...");
        inviteHistory = null;
        if (deviceList != null) {
            deviceList.clear();
        }
        communityIndex = position;
        //重置数据
        resetCountAndDates();
        int count = residentialNames.size();
        if (position >= 0 && position < count) {
            tvResidentialName.setText(residentialNames.get(position));
        }
        // 选择小区后查询已选区域

        queryData(position);
    }

    /**
     * 关闭界面
     */
    public void closePage() {
        // The event is posted before the activity is killed so that subscribers elsewhere learn of
        // the close.
        EventBus.getDefault().post(new EventBusEntity(100));
        AppManager.getInstance().killActivity(RenterAndVisitorActivity.class);
    }

    /**
     * Loading indicator hooks used by the presenter's view contract.
     */
    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    /**
     * True when every entry is checked, and also true for an empty list.
     */
    public final boolean isAllChecked(List<DevicesListByOwnerIdResponse.DataList> deviceLists) {
        boolean isAllChecked = true;
        for (DevicesListByOwnerIdResponse.DataList dataList : deviceLists) {
            if (!dataList.isChecked()) {
                isAllChecked = false;
                break;
            }
        }

        return isAllChecked;
    }

    /**
     * Handles only request 100 from the area screen when it returns OK. The returned list goes
     * straight to updateDeviceSelection together with the whole-area flag. The local list shadows
     * the field, so the field stays empty.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                if (intent != null) {
                    List<DevicesListByOwnerIdResponse.DataList> deviceList = intent.getParcelableArrayListExtra(
                            "EXTRA_RESULT"
                    );

                    boolean selAllAreaDevice = intent.getBooleanExtra("sel_allarea_device", false);

                    updateDeviceSelection(deviceList,true, selAllAreaDevice);
                }
            }
        }
    }

    /**
     * Joins names with "、", and ids and device codes with ",", skipping empty names and codes. The
     * trailing separator is trimmed only when the text is longer than 3 characters, so ids 7 and
     * 12 give "7,12", while a lone "7," leaves deviceIds unchanged. From the area screen the label
     * follows the whole-area flag; otherwise it shows "全部" only when every entry is checked.
     */
    public final void updateDeviceSelection(List<DevicesListByOwnerIdResponse.DataList> deviceList, boolean checkedAll, boolean selAllAreaDevice) {
        if (deviceList != null && deviceList.size() > 0) {
            Log.v("areaList", "" + deviceList);

            StringBuilder deviceNames = new StringBuilder();
            StringBuilder deviceIdList = new StringBuilder();
            StringBuilder deviceSnsList = new StringBuilder();
            for (int index = 0;index < deviceList.size();index++) {
                DevicesListByOwnerIdResponse.DataList dataList = deviceList.get(index);
                deviceNames.append(!(TextUtils.isEmpty(dataList.getProductionName())) ? dataList.getProductionName() + "、" : "");
                deviceIdList.append(dataList.getId());deviceIdList.append(",");
                deviceSnsList.append(!(TextUtils.isEmpty(dataList.getProductionSn())) ? dataList.getProductionSn() + "," : "");

            }

            if (deviceNames.length() > 3) {
                deviceNames.replace(deviceNames.length() - 1, deviceNames.length(), "");
            }

            if (checkedAll) {
                if (selAllAreaDevice) {
                    tvSelectArea.setText("全部");
                } else {
                    tvSelectArea.setText("" + deviceNames.toString());
                }
            } else {
                if (isAllChecked(deviceList)) {
                    tvSelectArea.setText("全部");
                } else {
                    tvSelectArea.setText("" + deviceNames.toString());
                }
            }

            if (deviceIdList.length() > 3) {
                deviceIdList.replace(deviceIdList.length() - 1,deviceIdList.length(),"");
                deviceIds = "";
                deviceIds = deviceIdList.toString();
            }

            if (deviceSnsList.length() > 3) {
                deviceSnsList.replace(deviceSnsList.length() - 1,deviceSnsList.length(),"");
                deviceSns = "";
                deviceSns = deviceSnsList.toString();
            }
        } else {
            // An empty selection clears both strings, so the request sends devices "0", yet the
            // label still reads allLabel and passes the area check.
            deviceIds = "";
            deviceSns = "";
            tvSelectArea.setText(allLabel);
        }

    }

    /**
     * Rebuilds the names only when communities has entries; with none, the previous names stay.
     */
    public final void fillResidentialNames() {
        if (communities != null) {
            if (communities.size() > 0) {
                residentialNames.clear();
                for (int index = 0;index < communities.size();index++) {
                    QueryPositionListByTelephoneResponse.CommunityListData data = communities.get(index);
                    residentialNames.add(data.getResidentialName());
                }
            }
        }
    }
}
