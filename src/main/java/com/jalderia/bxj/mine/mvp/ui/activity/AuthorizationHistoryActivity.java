/*
 * Lists the user's delivery and visitor authorization records in two tabs and lets the user open,
 * act on or cancel a record. historyType (1 or 2) is the single switch: it picks the records
 * requested, the empty-state icon and the authorization type passed to the detail screen. dataList
 * is shared by reference with the adapter, so every change is a mutate-then-notify pair, and
 * showMyInvite refills it from a server reply. A row tap opens the detail screen and the more
 * button opens the presenter's function dialog. The cancel button asks for confirmation before
 * sending a cancel request whose success reloads the list.
 */
package com.jalderia.bxj.mine.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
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

import app.mine.di.DaggerAuthorizationHistoryComponent;
import app.mine.contract.InviteAuthorizationView;
import com.jess.arms.di.component.AppComponent;
import app.core.common.listener.OnItemActionListener;
import app.core.common.listener.OnItemButtonListener;
import app.core.common.widget.listener.OnItemClickListener;
import app.core.common.loading.LoadingHelper;
import app.util.ChannelUtils;
import app.util.ToastUtils;
import app.util.UserPrefs;
import app.dialog.ConfirmDialog;
import app.core.common.widget.dialog.FunctionDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalderia.bxj.mine.R;
import com.jalderia.bxj.mine.R2;
import com.jalderia.bxj.mine.mvp.model.entity.request.QueryMyInviteRequest;
import com.jalderia.bxj.mine.mvp.presenter.AuthorizationHistoryPresenter;
import com.jalderia.bxj.mine.mvp.ui.adapter.AuthorizationHistoryAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.entity.QueryMyInviteResponse;
import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;
import com.jalderia.common.module.mvp.model.entity.request.CancelVisitorEmpowerRequest;
import com.jalderia.common.module.mvp.model.entity.response.CancelVisitorEmpowerResponse;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 外卖快递/访客授权记录
 */
@Route(path = "/mine/mvp/ui/activity/AuthorizationHistoryActivity")
public class AuthorizationHistoryActivity extends BaseActivity<AuthorizationHistoryPresenter> implements InviteAuthorizationView,
        OnItemClickListener, OnItemActionListener, OnItemButtonListener, FunctionDialog.OnFunctionListener, ConfirmDialog.OnConfirmListener {

    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.ll_takeaway)
    public LinearLayout llTakeaway;
    @BindView(R2.id.ll_visitor)
    public LinearLayout llVisitor;
    @BindView(R2.id.rv_authorization_list)
    public RecyclerView rvAuthorizationList;
    @BindView(R2.id.tv_takeaway_authorization_history)
    public TextView tvTakeawayAuthorizationHistory;
    @BindView(R2.id.view_takeaway_authorization_history)
    public View viewTakeawayAuthorizationHistory;
    @BindView(R2.id.tv_visitor_authorization_history)
    public TextView tvVisitorAuthorizationHistory;
    @BindView(R2.id.view_visitor_authorization_history)
    public View viewVisitorAuthorizationHistory;
    @BindView(R2.id.ic_not_authorization_data)
    public ImageView icNotAuthorizationData;
    @BindView(R2.id.tv_not_data)
    public TextView tvNotData;
    @BindView(R2.id.rl_not_data)
    public RelativeLayout rlNotData;

    /**
     * Created in initWxApi and handed to the presenter's handleFunction for both function types.
     */
    public IWXAPI wxApi;
    /**
     * Changed only by the tab clicks; every later query and icon choice reads it, so it must be
     * set before updateTabs runs.
     */
    public int historyType = 1; //1: 外卖快递  2:  访客
    public AuthorizationHistoryAdapter adapter;
    /**
     * The same list instance is given to the adapter in initRecyclerView, so after that it is only
     * cleared and refilled, never reassigned.
     */
    public List<QueryMyInviteResponse.DataList> dataList;

    @Override
    public void onBack() {
        closeActivity(AuthorizationHistoryActivity.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created first because initRecyclerView hands this list to the adapter; initWxApi then
        // sets the default tab tag before the first query reads historyType.
        dataList = new ArrayList<>();
        initRecyclerView();   //初始化列表
        initWxApi();  //微信api初始化
        queryInviteList();  //获取授权记录列表: 默认是外卖快递授权记录
    }

    @Override
    public void initEvent(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_authorization_history;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which the query, cancel and dialog handlers below rely on.
        DaggerAuthorizationHistoryComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showProgress(boolean show, String message) {
        showProgressDialog(show, message);
    }

    @Override
    public void onItemClick(int position, int functionType) {
        openRenterDetail(position);
    }

    @Override
    public void onCancelClick(int position, int functionType) {
        // The user's answer comes back through onConfirm with the same position.
        mPresenter.showConfirmDialog(this, "确认要取消授权吗？", position, this);
    }

    @Override
    public void onFunctionSelected(int functionType, int position) {
        QueryMyInviteResponse.DataList data = null;
        // An out-of-range position leaves data null, and that null is still forwarded to the
        // presenter.
        if (position >= 0 && position < dataList.size()) {
            data = dataList.get(position);
        }
        // Only function types 1 and 2 are handled, and both make the same call; any other value is
        // ignored.
        if (functionType == 1) {
            mPresenter.handleFunction(this, wxApi, functionType, data, historyType);
        } else if (functionType == 2) {
            mPresenter.handleFunction(this, wxApi, functionType, data, historyType);
        }
    }

    @Override
    public void onItemSelected(int position) {
        //暂无
    }

    @Override
    public void onMoreClick(int position) {
        mPresenter.showFunctionDialog(this, position, this);
    }

    @OnClick({R2.id.ib_back, R2.id.ll_takeaway, R2.id.ll_visitor})
    public void onClick(View v) {
        // Tab state lives in two places: historyType drives the query, and llTakeaway's tag drives
        // the label styling in updateTabs. The visitor branch therefore also writes llTakeaway's
        // tag, not llVisitor's.
        int id = v.getId();
        if (id == R.id.ib_back) {
            closeActivity(AuthorizationHistoryActivity.class);
        } else if (id == R.id.ll_takeaway) {
            //外卖快递
            llTakeaway.setTag("takeaway_authorization_history");
            historyType = 1;
            // Must run after historyType and the tag are changed, since it requeries and restyles
            // from both.
            updateTabs();
        } else if (id == R.id.ll_visitor) {
            //访客
            llTakeaway.setTag("visitor_authorization_history");
            historyType = 2;
            updateTabs();
        }
    }

    @Override
    public void showMyInvite(QueryMyInviteResponse result) {
        // Every failure path clears dataList through showEmptyState, so records from the other tab
        // never linger.
        if (result == null) {
            //提醒用服务器异常
            showEmptyState();
            ToastUtils.show("服务器异常！");
            return;
        }
        // Only code 0 with a non-empty list fills the table. For example, code 0 with three
        // records clears the old list, copies the three and shows the list with the empty page
        // hidden.
        if (result.getCode() == 0) {
            //提示成功
            if (result.getData() == null) {
                //暂无记录
                showEmptyState();
                return;
            }
            if (result.getData().getDataList() == null) {
                //暂无记录
                showEmptyState();
                return;
            }
            if (result.getData().getDataList().size() <= 0) {
                //暂无记录
                showEmptyState();
                return;
            }
            //清空当前列表
            clearList();
            for (int i = 0; i < result.getData().getDataList().size(); i++) {
                QueryMyInviteResponse.DataList history = result.getData().getDataList().get(i);
                dataList.add(history);
            }
            updateListVisibility();   //更新列表跟缺省页面切换
        } else {
            //提示暂无记录/服务器异常
            showEmptyState();
        }
        // Reached after a filled list or a non-zero code; the early returns above skip it and rely
        // on showEmptyState's own notify.
        notifyAdapter();
    }

    @Override
    public void showCancelEmpower(CancelVisitorEmpowerResponse result) {
        // A null reply is ignored, with no toast and no reload.
        if (result == null) {
            //返回空
            return;
        } else {
            // Success reloads the current tab from the server rather than removing the row
            // locally. Failure shows the server message, or an empty toast when there is none.
            if (result.getCode() == 0) {
                //取消授权成功,更新记录
                queryInviteList();
            } else {
                ToastUtils.show(TextUtils.isEmpty(result.getMessage()) ? "" : result.getMessage());
            }
        }
    }

    @Override
    public void onConfirm(boolean confirm, int position) {

        if (confirm) {
            //取消授权
            QueryMyInviteResponse.DataList data = null;
            // Checked against the current list size; an out-of-range position sends no cancel
            // request.
            if (position >= 0 && position < dataList.size()) {
                data = dataList.get(position);
            }
            if (data != null) {
                mPresenter.cancelVisitorEmpower(new CancelVisitorEmpowerRequest(data.getId(), data.getVisitsOwnerUid()));
            }
        }
    }

    /**
     * 打开租客&访客列表界面
     * @param position
     */
    public final void openRenterDetail(int position) {
        // Maps the tab to the detail screen's type: historyType 1 gives 3 and any other value
        // gives 2.
        int authorizationType = 3;
        if (historyType == 1) {
            //外卖快递
            authorizationType = 3;
        } else {
            //访客
            authorizationType = 2;
        }
        QueryPositionListByTelephoneResponse.PositionList residence = UserPrefs.getInstance().getResidentialList(getApplicationContext());
        // Stays 0 when no residence is saved in UserPrefs.
        int positionId = 0;
        if (residence != null) {
            positionId = residence.getPositionId();
        }

        QueryMyInviteResponse.DataList data = null;
        if (position >= 0 && position < dataList.size()) {
            data = dataList.get(position);
        }

        // data is null for an out-of-range position and is passed on unchanged, including to the
        // presenter's getDeviceList.
        ARouter.getInstance().build("/key/mvp/ui/activity/authorization/RenterAndVisitorActivity")
                .withParcelable("history_item", data)
                .withParcelableArrayList("history_item_device", mPresenter.getDeviceList(data))
                .withInt("authorization_type", authorizationType)
                .withInt("position_id", positionId)
                .navigation();
    }

    public final void updateTabs() {
        // Empties the list, refreshes the empty icon and requests the newly selected tab's records
        // before restyling the two labels.
        clearList();
        notifyAdapter();   //重置适配器
        updateEmptyIcon();
        queryInviteList();   //获取授权记录
        int sz1 = 0;
        int sz2 = 0;
        // With large text the active label gets 32 sp and the other 21 sp, otherwise 24 and 15;
        // the active tab always takes sz1.
        if (ChannelUtils.isLargeText(BaseApplication.getContext())) {
            sz1 = 32;
            sz2 = 21;
        } else {
            sz1 = 24;
            sz2 = 15;
        }
        // A tag matching neither literal leaves both labels as they are.
        if ("takeaway_authorization_history".equals(llTakeaway.getTag())) {
            //外卖快递授权标签
            tvTakeawayAuthorizationHistory.setText("外卖快递授权历史");
            tvTakeawayAuthorizationHistory.setTextSize(TypedValue.COMPLEX_UNIT_SP, sz1);
            tvTakeawayAuthorizationHistory.setTextColor(getResources().getColor(R.color.color_353535));
            viewTakeawayAuthorizationHistory.setVisibility(View.VISIBLE);
            //Visitor
            tvVisitorAuthorizationHistory.setTextSize(TypedValue.COMPLEX_UNIT_SP, sz2);
            tvVisitorAuthorizationHistory.setTextColor(getResources().getColor(R.color.color_9F9F9F));
            viewVisitorAuthorizationHistory.setVisibility(View.INVISIBLE);
        } else if ("visitor_authorization_history".equals(llTakeaway.getTag())) {
            //访客授权标签
            tvVisitorAuthorizationHistory.setText("访客授权历史");
            tvVisitorAuthorizationHistory.setTextSize(TypedValue.COMPLEX_UNIT_SP, sz1);
            tvVisitorAuthorizationHistory.setTextColor(getResources().getColor(R.color.color_353535));
            viewVisitorAuthorizationHistory.setVisibility(View.VISIBLE);
            //Takeaway
            tvTakeawayAuthorizationHistory.setTextSize(TypedValue.COMPLEX_UNIT_SP, sz2);
            tvTakeawayAuthorizationHistory.setTextColor(getResources().getColor(R.color.color_9F9F9F));
            viewTakeawayAuthorizationHistory.setVisibility(View.INVISIBLE);
        }
    }

    public final void initRecyclerView() {
        // The adapter keeps the dataList reference, so rows change through clear or add followed
        // by notifyAdapter.
        adapter = new AuthorizationHistoryAdapter(this, dataList, R.layout.list_item_authorization_history);
        adapter.setOnItemClickListener((OnItemClickListener) this);
        adapter.setOnItemActionListener((OnItemActionListener) this);
        adapter.setOnItemButtonListener((OnItemButtonListener) this);
        rvAuthorizationList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvAuthorizationList.addItemDecoration(new DividerItemDecoration(this, 25, Color.parseColor("#FAFAFA")));
        rvAuthorizationList.setAdapter(adapter);
    }

    public final void initWxApi() {
        // Created once per activity and kept in wxApi for the presenter's function handling.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // Sets the default tab tag before updateTabs first reads it; the label styling itself is
        // not applied here.
        llTakeaway.setTag("takeaway_authorization_history");  //默认:外卖快递授权记录
        updateEmptyIcon();
    }

    public final void clearList() {
        // Does not notify the adapter; callers pair it with notifyAdapter.
        dataList.clear();
    }

    public final void notifyAdapter() {
        // Guards calls made before initRecyclerView has created the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 拉取邀请授权记录
     */
    public final void queryInviteList() {
        // Uses the current historyType, so the tab must be chosen first; the list is refilled only
        // when showMyInvite receives a reply.
        mPresenter.queryMyInvite(new QueryMyInviteRequest(UserPrefs.getInstance().getOwnerId(getApplicationContext()), historyType));
    }

    /**
     * 显示/隐藏列表
     */
    public final void updateListVisibility() {
        // When the list is empty, also refreshes the empty icon for the current tab.
        if (dataList.size() > 0) {
            rvAuthorizationList.setVisibility(View.VISIBLE);
            rlNotData.setVisibility(View.GONE);
        } else {
            rvAuthorizationList.setVisibility(View.GONE);
            rlNotData.setVisibility(View.VISIBLE);
            updateEmptyIcon();
        }
    }

    /**
     * 更新空缺省页面图标
     */
    public final void updateEmptyIcon() {
        // Any historyType other than 1 or 2 keeps the previous icon.
        switch (historyType) {
            case 1:
                icNotAuthorizationData.setBackgroundResource(R.drawable.ic_not_takeaway_history_data);
                break;
            case 2:
                icNotAuthorizationData.setBackgroundResource(R.drawable.ic_not_visitor_history_data);
                break;
        }
    }

    public final void showEmptyState() {
        // The list is emptied and the adapter notified before visibility switches to the empty
        // page, so no stale rows stay bound.
        clearList();
        notifyAdapter();   //重置适配器
        updateListVisibility();
    }

    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }
}
