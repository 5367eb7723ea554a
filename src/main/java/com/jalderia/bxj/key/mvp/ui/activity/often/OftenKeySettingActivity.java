/*
 * Shows the property devices for a residential position and lets the user pick and order the
 * frequently used ones. initData reads the ids from the intent and UserPrefs, builds the list and
 * its adapter, and asks the presenter for the devices. showPropertyDevice then refills the shared
 * deviceList: devices named in the response's sort string come first, checked and in that string's
 * order, followed by the rest. Pressing save sends the checked device ids, joined with commas,
 * through presenter.updateComKeys. showUpdateComKeys then closes the screen on success.
 */
package com.jalderia.bxj.key.mvp.ui.activity.often;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.core.common.widget.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import app.core.common.loading.LoadingHelper;
import app.util.ToastUtils;
import app.util.UserPrefs;
import app.key.contract.KeyManagementView;
import app.key.component.DaggerOftenKeySettingComponent;
import app.key.component.OftenKeySettingComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.key.R;
import com.jalderia.bxj.key.R2;
import com.jalderia.bxj.key.mvp.model.entity.request.UpdateComKeysRequest;
import com.jalderia.bxj.key.mvp.model.entity.response.UpdateComKeysResponse;
import com.jalderia.bxj.key.mvp.presenter.OftenKeySettingPresenter;
import com.jalderia.bxj.key.mvp.ui.adapter.OftenKeySettingAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.request.QueryPropertyDeviceBean;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.jalderia.common.view.SimpleItemTouchHelperCallback;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/key/mvp/ui/activity/often/OftenKeySettingActivity")
public class OftenKeySettingActivity extends BaseActivity<OftenKeySettingPresenter> implements KeyManagementView {

    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R2.id.tv_setting_hint)
    public TextView tvSettingHint;
    @BindView(R2.id.rl_setting_hint)
    public RelativeLayout rlSettingHint;
    @BindView(R2.id.rcv_key_list)
    public RecyclerView rcvKeyList;
    @BindView(R2.id.tv_save)
    public TextView tvSave;

    /**
     * Set by initIntentData. residentialId and positionId fall back to 0 when the intent lacks the
     * extra, and userId comes from the owner id in UserPrefs rather than from the intent.
     */
    public int residentialId, positionId, userId;
    /**
     * Holds the value that UserPrefs returns as the user's phone; it is sent as the token field of
     * the save request.
     */
    public String userToken;
    /**
     * The one list the adapter is built on: showPropertyDevice clears and refills it, and save
     * reads the checked flags from it.
     */
    public ArrayList<QueryPropertyDeviceResponse.DataBean.DataListBean> deviceList;
    public OftenKeySettingAdapter adapter;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_often_key_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // deviceList must exist before initRecyclerView hands it to the adapter, and
        // initIntentData must run before the query, because the query uses userId and
        // residentialId.
        userToken = UserPrefs.getInstance().getUserPhone(this);
        deviceList = new ArrayList<QueryPropertyDeviceResponse.DataBean.DataListBean>();
        initIntentData();
        initTitle();
        initRecyclerView();
        presenter.queryPropertyDevice(new QueryPropertyDeviceBean(userId, 0, residentialId));
    }

    @Override
    public void onBack() {
        goBack();
    }

    public final void goBack() {
        closeActivity(OftenKeySettingActivity.class);
    }

    /**
     * The annotation lists R2 ids, but at run time the clicked view's id is compared with R.id
     * values.
     */
    @OnClick({R2.id.ib_back, R2.id.tv_save})
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ib_back) {
            goBack();
        } else if (viewId == R.id.tv_save) {
            // Ids of checked devices are joined in deviceList's current order, so that order is
            // the order the server receives.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < deviceList.size(); i++) {
                QueryPropertyDeviceResponse.DataBean.DataListBean dataBean = deviceList.get(i);
                if (dataBean.isChecked()) sb.append(dataBean.getDeviceId()).append(",");
            }
            if (sb.length() > 2) {
                sb.replace(sb.toString().length() - 1, sb.toString().length(), "");
            }
            //常用设置
            presenter.updateComKeys(new UpdateComKeysRequest(1, residentialId, userId, positionId, userToken, sb.toString()));
        }
    }

    /**
     * Vertical list with a light divider. The callback receives the adapter, so the drag and swipe
     * events that ItemTouchHelper detects are delivered to it.
     */
    public final void initRecyclerView() {
        rcvKeyList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvKeyList.addItemDecoration(new DividerItemDecoration(this, 20, Color.parseColor("#F5F5F5")));
        adapter = new OftenKeySettingAdapter(deviceList);
        rcvKeyList.setAdapter(adapter);
        rcvKeyList.setHasFixedSize(true);
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(adapter);
        // 将拖拽时响应View的RecyclerView, 传递给Callback回调方法处理
        new ItemTouchHelper(callback).attachToRecyclerView(rcvKeyList);
    }

    public final void initTitle() {
        tvTitleName.setText("常用设置");
    }

    /**
     * Reads the ids that the query and the save request need.
     */
    public final void initIntentData() {
        residentialId = getIntent().getIntExtra("residential_id", 0);
        positionId = getIntent().getIntExtra("position_id", 0);
        userId = UserPrefs.getInstance().getOwnerId(getApplicationContext());
        Log.v(TAG, "==often==" + positionId);
    }

    /**
     * Builds the Dagger component from the app component, with this activity as the view, and then
     * injects into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        OftenKeySettingComponent.Builder builder = DaggerOftenKeySettingComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setView(this);
        builder.build().inject(this);
    }

    @Override
    public void onRestoreState(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onStatusCode(int errorCode) {

    }

    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }

    /**
     * A null response is shown as a server error. Code 0 shows the server message, or a default
     * when it is empty, closes the screen and then posts an EventBusEntity carrying 100 on the
     * default bus. Any other code shows the server message, or an empty string.
     */
    @Override
    public void showUpdateComKeys(UpdateComKeysResponse updateComKeysResponse) {
        if (updateComKeysResponse == null) {
            ToastUtils.show("服务器异常！");
            return;
        }
        if (updateComKeysResponse.getCode() == 0) {
            String msg = TextUtils.isEmpty(updateComKeysResponse.getMessage()) ? "修改成功！" : updateComKeysResponse.getMessage();
            ToastUtils.show(msg);
            closeActivity(OftenKeySettingActivity.class);
            EventBus.getDefault().post(new EventBusEntity(100));
        } else {
            String msg = TextUtils.isEmpty(updateComKeysResponse.getMessage()) ? "" : updateComKeysResponse.getMessage();
            ToastUtils.show(msg);
        }
    }

    /**
     * adapter is only created in initRecyclerView, so the guard covers a call made before that.
     */
    public final void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPropertyDevice(QueryPropertyDeviceResponse queryPropertyDeviceResponse) {
        // A null response, null data, a null list or an empty list each shows a toast and returns,
        // leaving deviceList as it was.
        if (queryPropertyDeviceResponse == null) {
            ToastUtils.show("服务器异常！");
            return;
        }
        if (queryPropertyDeviceResponse.getData() == null) {
            ToastUtils.show("未获取到数据！");
            return;
        }
        if (queryPropertyDeviceResponse.getData().getDataList() == null) {
            ToastUtils.show("未获取到数据！");
            return;
        }
        if (queryPropertyDeviceResponse.getData().getDataList().size() <= 0) {
            ToastUtils.show("未获取到数据！");
            return;
        }
        if (queryPropertyDeviceResponse.getData().getDataList().size() > 0) {
            // Example: a sort string of "7,3" with devices 3, 5 and 7 gives oftenList [3, 7], both
            // checked, and noOftenList [5]. sortList then follows the sort string as [7, 3], so
            // deviceList becomes 7, 3, 5.
            deviceList.clear();
            //遍历，选中常用的在前面
            ArrayList<String> strings = new ArrayList<String>();
            String sort = queryPropertyDeviceResponse.getData().getSort();
            if (!TextUtils.isEmpty(sort)) {
                String[] strings1 = sort.split(",");
                for (int i = 0; i < strings1.length; i++) {
                    strings.add(strings1[i]);
                }
            }
            ArrayList<QueryPropertyDeviceResponse.DataBean.DataListBean> oftenList = new ArrayList<QueryPropertyDeviceResponse.DataBean.DataListBean>();
            ArrayList<QueryPropertyDeviceResponse.DataBean.DataListBean> sortList = new ArrayList<QueryPropertyDeviceResponse.DataBean.DataListBean>();
            ArrayList<QueryPropertyDeviceResponse.DataBean.DataListBean> noOftenList = new ArrayList<QueryPropertyDeviceResponse.DataBean.DataListBean>();
            for (int i = 0; i < queryPropertyDeviceResponse.getData().getDataList().size(); i++) {
                QueryPropertyDeviceResponse.DataBean.DataListBean dataBean = queryPropertyDeviceResponse.getData().getDataList().get(i);
                // Ids are matched as strings, so a sort entry must equal String.valueOf(deviceId)
                // exactly; for example, an entry with surrounding spaces is not matched.
                if (strings.contains(String.valueOf(dataBean.getDeviceId()))) {
                    dataBean.setChecked(true);
                    oftenList.add(dataBean);
                } else {
                    noOftenList.add(dataBean);
                }
            }

            // Looping over the sort entries, and only inside that over oftenList, is what makes
            // sortList follow the server's order instead of the response order.
            for (int i = 0; i < strings.size(); i++) {
                String sortString = TextUtils.isEmpty(strings.get(i)) ? "" : strings.get(i);
                Log.v(TAG, "===接口返回的需要排序的数据==" + sortString);
                for (int j = 0; j < oftenList.size(); j++) {
                    QueryPropertyDeviceResponse.DataBean.DataListBean bean = oftenList.get(j);
                    Log.v(TAG, "===记录的需要排序的数据==" + bean.getDeviceId());
                    if (sortString.equals(String.valueOf(bean.getDeviceId()))) {
                        sortList.add(bean);
                    }
                }
            }
            for (int i = 0; i < sortList.size(); i++) {
                Log.v(TAG, "排序好的数据==" + sortList.get(i).getDeviceId());
            }
            // Sorted frequent devices go first, then the remaining ones in response order.
            // refreshAdapter then tells the adapter built on deviceList to redraw.
            deviceList.addAll(sortList);
            deviceList.addAll(noOftenList);
            refreshAdapter();
        }
    }

}
