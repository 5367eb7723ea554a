/*
 * Shows a security alert center with one row per message category and its count, and opens the
 * event list for the chosen category. Each onResume asks the presenter for fresh counts.
 * onNewsCenterLoaded then rebuilds messageList in place from the returned data and redraws the
 * adapter that shares that list. Row taps come back through onItemClick, which maps the row's
 * value to the type code and name sent to MessageEventListActivity.
 */
package com.jalderia.bxj.home.mvp.ui.activity.message;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.MessageListData;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryNewsCenterBean;
import com.jalderia.bxj.home.mvp.presenter.MessageCenterPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.MessageCenterAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.di.component.AppComponent;
import app.util.ChannelUtils;
import app.home.di.DaggerMessageCenterComponent;
import com.jalderia.common.module.listener.GateControlCallback;
import home.mvp.contract.MessageCenterView;
import app.util.ToastUtils;
import app.util.UserPrefs;

/**
 * 消息中心页面
 */
@Route(path = "/home/mvp/ui/activity/message/MessageCenterActivity")
public class MessageCenterActivity extends BaseActivity<MessageCenterPresenter> implements MessageCenterView ,GateControlCallback{
  @BindView(R2.id.ib_back)
  public ImageButton ibBack;
  @BindView(R2.id.tv_title_name)
  public TextView tvTitleName;
  @BindView(R2.id.rl_title)
  public RelativeLayout rlTitle;
  @BindView(R2.id.rcv_list)
  public RecyclerView rcvList;

  public MessageCenterAdapter messageAdapter;
  /**
   * Shared with the adapter created in initRecyclerView; it is only cleared and refilled, never
   * replaced.
   */
  public List<MessageListData> messageList = new ArrayList<>();


  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerMessageCenterComponent.builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);

  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_message_center;
  }


  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    initTitle();
    initRecyclerView();

  }

  @Override
  public void showError(boolean isNetError, String msg) {
    handleError(isNetError, msg);
  }

  @Override
  public void initListener(@Nullable Bundle savedInstanceState) {

  }

  @Override
  public void goBack() {
    closeActivity(MessageCenterActivity.class);
  }

  /**
   * Has the same effect as goBack; this is the handler bound to the back button.
   */
  @OnClick(R2.id.ib_back)
  public void onClick() {
    closeActivity(MessageCenterActivity.class);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Queried on each resume, so the counts are current again after returning from the event list.
    mPresenter.queryNewsCenter(UserPrefs.getInstance().getCompanyId(getApplicationContext()),
        UserPrefs.getInstance().getUid(getApplicationContext()));
  }

  @Override
  public void onItemClick(int messageType) {
    // These defaults hold when messageType matches no case, so any other value opens the list with
    // type 1 and its device-exception name.
    int type =1;//消息类型
    String typeName ="设备异常";//消息类型名称
    // Incoming and outgoing codes differ: 0 becomes 1, 1 becomes 2, and 2 becomes 0.
    switch (messageType){
      case 0://设备异常
        type=1;
        typeName="设备异常";
        break;
      case 1://事件预警
        type=2;
        typeName="事件预警";
        break;
      case 2://人脸识别
        type=0;
        typeName="人脸识别";
        break;
    }
    // Value 2 only shows a not-yet-available toast and opens nothing.
    if (messageType==2){
        ToastUtils.show("功能暂未开放");
    }else{
        Intent intent = new Intent(MessageCenterActivity.this, MessageEventListActivity.class);
        intent.putExtra("message_type", type);
        intent.putExtra("message_type_name", typeName);
        launchActivity(intent);
    }

  }


  public final void initTitle(){
    setTitle(tvTitleName,"安防告警");
  }


  public final void initRecyclerView() {
    rcvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    rcvList.addItemDecoration(new DividerItemDecoration(this, 30, Color.parseColor("#F5F5F5")));
    messageAdapter = new MessageCenterAdapter(this, messageList, R.layout.list_item_message_center);
    messageAdapter.setItemClickListener(this);
    rcvList.setAdapter(messageAdapter);
    // Declares that content changes do not alter the RecyclerView's own size, so it need not
    // remeasure itself on updates.
    rcvList.setHasFixedSize(true);
  }


  public final void refreshAdapter() {
    if (messageAdapter != null) {
      messageAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onNewsCenterLoaded(QueryNewsCenterBean.Data data) {
    // The list is rebuilt on each load, so repeated resumes do not stack duplicate rows.
    messageList.clear();
    messageList.add(new MessageListData("设备异常",data.getDeviceExceptionCount(),1));
    messageList.add(new MessageListData("事件预警",data.getEventExceptionCount(),2));
    // The face recognition row is left out for any channel named VIVO or VIVO_GOD or containing
    // VIVO or vivo; in that case only two rows show.
    if(!"VIVO".equals(ChannelUtils.getChannel())&&!"VIVO_GOD".equals(ChannelUtils.getChannel())&&!ChannelUtils.getChannel().contains("VIVO")&&!ChannelUtils.getChannel().contains("vivo")){
      messageList.add(new MessageListData("人脸识别",data.getIdentifyExceptionCount(),0));
    }
    refreshAdapter();
  }
}
