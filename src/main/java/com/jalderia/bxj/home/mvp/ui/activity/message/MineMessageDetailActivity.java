/*
 * Shows one message handed over by the list screen. onCreate inflates the layout, binds the views
 * through the generated MineMessageDetailActivity_ViewBinding and reads the RecordsBean parcelled
 * under "itemData". It then fills the title, send time and content from that record, or shows the
 * not-data panel when there is none. onDestroy releases the bindings.
 */
package com.jalderia.bxj.home.mvp.ui.activity.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.response.RecordsBean;
import com.jalderia.common.module.mvp.ui.activity.BaseActivity;

import app.util.StatusBarHelper;

/**
 * 消息详情
 */
public class MineMessageDetailActivity extends BaseActivity {

    @BindView(R2.id.ib_back)
    public ImageButton ibBack;

    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;

    @BindView(R2.id.rl_title)
    public RelativeLayout rlTitle;

    @BindView(R2.id.tv_message_title)
    public TextView tvMessageTitle;

    @BindView(R2.id.tv_date)
    public TextView tvDate;

    @BindView(R2.id.rcv_list)
    public RecyclerView rcvList;

    @BindView(R2.id.tv_message_content)
    public TextView tvMessageContent;

    @BindView(R2.id.rl_message_detail)
    public RelativeLayout rlMessageDetail;

    @BindView(R2.id.scrollView)
    public NestedScrollView scrollView;

    @BindView(R2.id.iv_not_data)
    public ImageView ivNotData;

    @BindView(R2.id.tv_not_data)
    public TextView tvNotData;

    @BindView(R2.id.rl_not_data)
    public RelativeLayout rlNotData;

    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy. Unbinding nulls every
     * bound view field, so no view may be touched after onDestroy.
     */
    public Unbinder unbinder;
    /**
     * Null when the intent carries no "itemData" extra; showMessageDetail then takes its not-data
     * branch.
     */
    public RecordsBean record;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_message_detail);
        StatusBarHelper.getInstance().setStatusBarLightMode(getWindow(), true);
        // Must follow setContentView, because the binding class looks each view up in the inflated
        // layout and throws if one is absent.
        unbinder = ButterKnife.bind(this);
        if (getIntent() != null)
            record = getIntent().getParcelableExtra("itemData");
        // Runs after both the binding and the extra read, since it needs the view fields and the
        // record.
        showMessageDetail();
    }

    /**
     * 消息信息
     */
    public final void showMessageDetail() {
        if (tvTitleName != null) setTextWithUpdatedName(tvTitleName, "消息详情");
        if (record == null) {
            rlNotData.setVisibility(View.VISIBLE);
            return;
        }
        // The record's title replaces the fixed label set above. A null or empty field becomes "",
        // so a missing value clears the view instead of passing null.
        setTextWithUpdatedName(tvTitleName, TextUtils.isEmpty(record.getTitle()) ? "" : record.getTitle());
        tvDate.setText(TextUtils.isEmpty(record.getSendTime()) ? "" : record.getSendTime());
        tvMessageContent.setText(TextUtils.isEmpty(record.getContent()) ? "" : record.getContent());
    }

    @OnClick({R2.id.ib_back})
    public void onClick() {
        //返回钮
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
