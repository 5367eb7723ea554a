/*
 * Shows the signed-in user's door passwords as a list and lets them change one row's password.
 * initData creates dataList, builds the adapter over that same list and asks the presenter to
 * query by the phone number held in UserPrefs. The presenter answers through showOpenDoorPassword,
 * which fills dataList and calls refreshList to switch between the list and the empty layout. An
 * edit tap opens UpdatePassWordDialog, whose reply in onPasswordUpdated sends an update request
 * for that row. showOwnerPasswordUpdate receives the same row position back and writes the new
 * password into the row. passwordEntity carries the confirmed password from the request to the
 * response.
 */
package com.jalderia.bxj.mine.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.core.common.widget.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import app.core.common.loading.LoadingHelper;
import app.util.ToastUtils;
import app.util.UserPrefs;
import app.mine.callback.PasswordUpdateListener;
import app.mine.contract.DoorPasswordView;
import app.mine.di.DaggerDoorPasswordComponent;
import app.mine.di.DoorPasswordComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.mine.R;
import com.jalderia.bxj.mine.R2;
import com.jalderia.bxj.mine.entity.UpdatePassWordEntity;
import com.jalderia.bxj.mine.mvp.model.entity.request.QueryOpenDoorPasswordRequest;
import com.jalderia.bxj.mine.mvp.model.entity.request.UpdateOwnerPassWordRequest;
import com.jalderia.bxj.mine.mvp.model.entity.response.QueryOpenDoorPasswordResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.UpdateOwnerPassWordResponse;
import com.jalderia.bxj.mine.mvp.presenter.DoorPasswordPresenter;
import com.jalderia.bxj.mine.mvp.ui.adapter.DoorPasswordAdapter;
import com.jalderia.bxj.mine.mvp.ui.dialog.UpdatePassWordDialog;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;

@Route(path = "/mine/mvp/ui/activity/DoorPasswordActivity")
public class DoorPasswordActivity extends BaseActivity<DoorPasswordPresenter> implements DoorPasswordView,
        OnItemClickListener, DoorPasswordAdapter.OnEditClickListener, PasswordUpdateListener {
    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R2.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R2.id.rcv_list)
    public RecyclerView rcvList;
    @BindView(R2.id.ic_not_data)
    public ImageView icNotData;
    @BindView(R2.id.rl_not_data)
    public RelativeLayout rlNotData;

    /**
     * Built in initRecyclerView and null before it, so refreshList and showOwnerPasswordUpdate
     * check it before notifying.
     */
    public DoorPasswordAdapter adapter;
    /**
     * Shared by reference with the adapter, so clearing and refilling it here shows up in the list
     * after a notify; it must exist before initRecyclerView runs.
     */
    public ArrayList<QueryOpenDoorPasswordResponse.DataList> dataList;
    /**
     * Last entity from the dialog, kept so showOwnerPasswordUpdate can copy its confirmed password
     * into the row once the server accepts the change.
     */
    public UpdatePassWordEntity passwordEntity;

    /**
     * Back button and closePage both close the screen through restartActivity.
     */
    @OnClick(R2.id.ib_back)
    public void onClick() {
        restartActivity();
    }

    @Override
    public void closePage() {
        restartActivity();
    }


    public final void initRecyclerView() {
        rcvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Adds a light grey divider between rows.
        rcvList.addItemDecoration(new DividerItemDecoration(this, 30, Color.parseColor("#F5F5F5")));
        adapter = new DoorPasswordAdapter(this, dataList, R.layout.list_item_door_password);
        adapter.setOnItemClickListener(this);
        adapter.setListener((DoorPasswordAdapter.OnEditClickListener) this);
        rcvList.setAdapter(adapter);
        // Tells RecyclerView that item changes never resize the list view itself.
        rcvList.setHasFixedSize(true);
    }


    public final void initTitle() {
        tvTitleName.setText("门禁密码");
    }

    /**
     * Closes this screen by handing its class to the base class's killActivity.
     */
    public final void restartActivity() {
        killActivity(DoorPasswordActivity.class);
    }

    /**
     * Redraws all rows, then shows the empty layout when dataList has no rows and the list
     * otherwise.
     */
    public final void refreshList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (dataList.size() <= 0) {
            rlNotData.setVisibility(View.VISIBLE);
            rcvList.setVisibility(View.GONE);
        } else {
            rlNotData.setVisibility(View.GONE);
            rcvList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this activity as the view, then
        // injects into this activity.
        DoorPasswordComponent.Builder builder = DaggerDoorPasswordComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_door_password;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Created before initRecyclerView because the adapter keeps this exact list.
        dataList = new ArrayList<>();
        initTitle();
        initRecyclerView();
        presenter.queryOpenDoorPassword(new QueryOpenDoorPasswordRequest(UserPrefs.getInstance().getUserPhone(this)));
    }

    @Override
    public void afterInit(@Nullable Bundle bundle) {

    }

    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }

    @Override
    public void showMessage(boolean flag, String message) {
        showToastMessage(flag, message);
    }

    /**
     * Row taps do nothing; only the edit control in a row acts.
     */
    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onEditClick(int position) {
        showUpdateDialog(position);
    }


    /**
     * The tapped position goes to the dialog; onPasswordUpdated treats the parentPosition it
     * receives as an index into dataList.
     */
    public final void showUpdateDialog(int position) {
        UpdatePassWordDialog updatePassWordDialog = new UpdatePassWordDialog(this);
        updatePassWordDialog.setListener(this);
        updatePassWordDialog.showAt(0, 20, position);
    }

    @Override
    public void showOpenDoorPassword(QueryOpenDoorPasswordResponse payload) {
        // A code of 0 means success. Null data, a null list or an empty list only shows a toast
        // and returns, so earlier rows and the current visibility stay as they are.
        if (payload == null) {
            ToastUtils.show("服务器异常！");
            return;
        }
        if (payload.getCode() == 0) {
            if (payload.getData() == null) {
                ToastUtils.show("未获取到门禁密码");
                return;
            }
            if (payload.getData().getDataList() == null) {
                ToastUtils.show("未获取到门禁密码");
                return;
            }
            if (payload.getData().getDataList().size() <= 0) {
                ToastUtils.show("未获取到门禁密码");
                return;
            }
            // Replaces the old rows rather than appending, so a repeated query does not duplicate
            // entries.
            dataList.clear();
            for (int i = 0; i < payload.getData().getDataList().size(); i++) {
                QueryOpenDoorPasswordResponse.DataList dataList_ = payload
                        .getData().getDataList().get(i);
                dataList.add(dataList_);
            }
            refreshList();
        } else {
            // On a non-zero code the server message is shown, or an empty toast when it has none.
            ToastUtils.show(TextUtils.isEmpty(payload.getMessage()) ? "" : payload.getMessage());
        }
    }


    @Override
    public void onPasswordUpdated(int parentPosition, UpdatePassWordEntity passwordEntity) {
        // Stored before the request so the response handler can use the same confirmed password.
        this.passwordEntity = passwordEntity;
        String ownerId = "0";
        String password = "0";
        // Positions outside the list send "0" as both id and password
        if (parentPosition >= 0 && parentPosition < dataList.size()) {
            ownerId = String.valueOf(dataList.get(parentPosition).getId());
            password = TextUtils.isEmpty(passwordEntity.getConfirmPassWord()) ? ""
                    : passwordEntity.getConfirmPassWord();
        }
        presenter.updateOwnerPassWord(new UpdateOwnerPassWordRequest(ownerId, password), parentPosition);
    }

    @Override
    public void showOwnerPasswordUpdate(UpdateOwnerPassWordResponse payload, int parentPosition) {
        if (payload == null) {
            ToastUtils.show("服务器异常！");
            return;
        }
        if (payload.getCode() == 0) {
            ToastUtils.show(TextUtils.isEmpty(payload.getMessage()) ? "修改密码成功" : payload.getMessage());
            // Uses the same bounds check as the request, so a position with no row only shows the
            // toast and changes nothing.
            if (parentPosition >= 0 && parentPosition < dataList.size()) {
                QueryOpenDoorPasswordResponse.DataList dataList_ = dataList.get(parentPosition);
                // Keeps the row's old password when no confirmed password was stored.
                if (passwordEntity != null && !TextUtils.isEmpty(passwordEntity.getConfirmPassWord())) {
                    dataList_.setPassword(passwordEntity.getConfirmPassWord());
                }
                if (adapter != null) {
                    // A non-null payload lets RecyclerView rebind this one row partially instead
                    // of rebuilding the whole list.
                    adapter.notifyItemChanged(parentPosition,"");
                }
            }
        } else {
            ToastUtils.show(TextUtils.isEmpty(payload.getMessage()) ? "" : payload.getMessage());
        }
    }
}
