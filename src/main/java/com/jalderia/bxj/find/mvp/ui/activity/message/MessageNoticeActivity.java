/*
 * Lists the user's care notifications and opens one in a message screen when tapped. initData
 * creates the record list, reads the stored user id, sets the title and list, then asks the
 * presenter for the newest messages. The presenter answers through showNewestMessage, which
 * replaces the shared record list and refreshes the adapter. A tap turns the record into a
 * FindListEntity with fixed type values and a text built from the record's fields, and passes it
 * to AccordingTypeShowMessageActivity under the "broadcast_data" extra. Back taps and goBack both
 * close the screen through AppManager.
 */
package com.jalderia.bxj.find.mvp.ui.activity.message;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.find.di.DaggerMessageNoticeComponent;
import app.find.mvp.contract.NewestMessageView;
import com.jess.arms.di.component.AppComponent;
import app.util.ToastUtils;
import app.util.UserPrefs;
import com.jess.arms.integration.AppManager;
import app.core.common.loading.LoadingHelper;
import app.core.common.widget.listener.OnItemClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.find.R;
import com.jalderia.bxj.find.mvp.model.entity.request.QueryNewestMessageByTypeRequest;
import com.jalderia.bxj.find.mvp.presenter.MessageNoticePresenter;
import com.jalderia.bxj.find.mvp.ui.adapter.MessageNoticeAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.bxj.base.entity.FindListEntity;
import com.jalderia.common.module.mvp.model.entity.response.QueryNewestMessageByTypeResponse;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;

/**消息通知列表界面*/

@Route(path = "/find/mvp/ui/activity/message/MessageNoticeActivity")
public class MessageNoticeActivity extends BaseActivity<MessageNoticePresenter> implements NewestMessageView, OnItemClickListener{

    @BindView(3016)
    public ImageButton ibBack;
    @BindView(3289)
    public TextView tvTitleName;
    @BindView(3143)
    public RelativeLayout rlTitle;
    @BindView(3139)
    public RecyclerView rlMessageNoticeList;
    /**
     * Empty-state layout, shown in place of the list.
     */
    @BindView(3140)
    public RelativeLayout rl_not_data;

    public MessageNoticeAdapter noticeAdapter;
    /**
     * Records backing the list; created in initData before setupList hands it to the adapter, and
     * refilled by showNewestMessage.
     */
    public ArrayList<QueryNewestMessageByTypeResponse.ConcernRecordList> concernRecords;
    /**
     * Parsed from the stored user id and sent in the query.
     */
    public int userId;

    /**
     * Bound to the back button; closes the screen via showTitleGoBack.
     */
    @OnClick(3016)
    public void onClick() {
        showTitleGoBack();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        concernRecords = new ArrayList<>();
        // The stored user id is a string; an empty one is sent as 0.
        userId = Integer.valueOf(TextUtils.isEmpty(UserPrefs.getInstance().getUserId(this)) ? "0" : UserPrefs.getInstance().getUserId(this));
        showTitle();
        setupList();

        // Sent only after setupList, so the reply has an adapter to refresh.
        mPresenter.queryNewestMessageByType(new QueryNewestMessageByTypeRequest(userId, 0, 1));
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        DaggerMessageNoticeComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_notice;
    }

    @Override
    public void afterLayoutLoaded(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void goBack() {
        showTitleGoBack();
    }

    /**
     * Vertical list with a light grey divider; this activity receives item clicks.
     */
    public final void setupList() {
        rlMessageNoticeList.setLayoutManager(new LinearLayoutManager(this));
        rlMessageNoticeList.addItemDecoration(new DividerItemDecoration(this, 20, Color.parseColor("#F5F5F5")));
        noticeAdapter = new MessageNoticeAdapter(this, concernRecords, R.layout.list_item_message_notice);
        noticeAdapter.setOnItemClickListener(this);
        rlMessageNoticeList.setAdapter(noticeAdapter);
        // Adapter changes do not resize the RecyclerView, so it skips re-measuring.
        rlMessageNoticeList.setHasFixedSize(true);
    }

    public final void showTitle(){
        tvTitleName.setText("消息通知");
    }

    /**
     * Shared close path for the back button and goBack.
     */
    public final void showTitleGoBack(){
        AppManager.getInstance().killActivity(MessageNoticeActivity.class);
    }

    public final void refreshAdapter(){
        if (noticeAdapter != null){
            noticeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called with the query result. A null response returns with no toast, and a code of 0 with no
     * data, no list or an empty list shows a "no data" toast and returns before clearing, so
     * earlier records stay on screen.
     */
    @Override
    public void showNewestMessage(QueryNewestMessageByTypeResponse response){
        if (response == null){
            return;
        }

        if (response.getCode() == 0){
            if (response.getData() == null){
                ToastUtils.show("未获取到数据！");
                return;
            }

            if (response.getData().getConcernRecordList() == null){
                ToastUtils.show("未获取到数据！");
                return;
            }

            if (response.getData().getConcernRecordList().size() <= 0){
                ToastUtils.show("未获取到数据！");
                return;
            }

            // Cleared before copying so a repeated reply replaces the list rather than appending
            // to it.
            concernRecords.clear();

            for (int i = 0; i < response.getData().getConcernRecordList().size(); i ++){
                QueryNewestMessageByTypeResponse.ConcernRecordList concernRecord = response.getData().getConcernRecordList().get(i);
                concernRecords.add(concernRecord);
            }

            if (concernRecords.size() > 0){
                rl_not_data.setVisibility(View.GONE);
                rlMessageNoticeList.setVisibility(View.VISIBLE);
            } else {
                rl_not_data.setVisibility(View.VISIBLE);
                rlMessageNoticeList.setVisibility(View.GONE);
            }
            refreshAdapter();

        } else {
            // Non-zero codes toast the server message, or an empty text when it has none.
            ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage());
        }
    }

    @Override
    public void showBindResult(boolean bind, String message) {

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
    public void onItemClick(int position) {
        // Clicks at positions outside the current records are ignored.
        if (position >= 0 && position < concernRecords.size()){
            QueryNewestMessageByTypeResponse.ConcernRecordList findListEntity = concernRecords.get(position);
            FindListEntity concernRecord = new FindListEntity();
            // Every tapped record opens with the same fixed title, type and emergency values; only
            // the date and text come from the record.
            concernRecord.setMsgTypeTitle("我的关爱");
            concernRecord.setMsgType(3);
            concernRecord.setIsEmergency(0);
            // A null record leaves the date and content unset on the entity.
            if (findListEntity != null){
                concernRecord.setMsgDate(TextUtils.isEmpty(findListEntity.getSendTime()) ? "" : findListEntity.getSendTime());
                // The fixed care-alert sentence takes the creator name, then a tab, then the
                // residential name; a missing name becomes "", leaving a gap in the sentence.
                concernRecord.setMsgContent("【示例应用】" +
                        "关爱预警，您的关爱对象" +
                        (TextUtils.isEmpty(findListEntity.getCreateUserName()) ? "" : findListEntity.getCreateUserName()) +
                        "\t" +
                        "未在指定时间内进入" +
                        (TextUtils.isEmpty(findListEntity.getResidentialName()) ? "" : findListEntity.getResidentialName()) +
                        "，请进入小程序或app查看详情");
            }

            openDetail(concernRecord);
        }
    }

    /**
     * Wraps the entity in a bundle under the "broadcast_data" key and starts the screen through
     * AppManager.
     */
    public final void openDetail(FindListEntity concernRecord){
        Intent intent = new Intent(this, AccordingTypeShowMessageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("broadcast_data", concernRecord);
        intent.putExtras(bundle);
        AppManager.getInstance().startActivity(intent);
    }


}
