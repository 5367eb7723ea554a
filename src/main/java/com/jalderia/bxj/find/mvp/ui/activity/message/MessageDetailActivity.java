/*
 * Shows one broadcast message in detail. The title comes from the list entity passed in the
 * launching intent, and the body is fetched through the presenter by that entity's id. initData
 * runs its steps in order: it creates the image list, reads the intent, sets the title, wires the
 * image RecyclerView and then sends the query. The presenter reports back through
 * showBroadcastDetails, which turns every failure case into showDetails(null); that call hides the
 * scroll content and shows the empty-state layout. A successful map fills the date, content,
 * company name and image list, and back taps and goBack both close the screen through AppManager.
 */
package com.jalderia.bxj.find.mvp.ui.activity.message;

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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.find.di.DaggerMessageDetailComponent;
import app.find.mvp.contract.BroadcastDetailView;
import com.jess.arms.di.component.AppComponent;
import app.util.ToastUtils;
import com.jess.arms.integration.AppManager;
import app.core.common.loading.LoadingHelper;
import app.core.common.widget.listener.OnItemClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.find.R;
import com.jalderia.bxj.find.R2;
import com.jalderia.bxj.find.entity.MessageListEntity;
import com.jalderia.bxj.find.mvp.model.entity.request.QueryBroadcastDetailsRequest;
import com.jalderia.bxj.find.mvp.model.entity.response.QueryBroadcastDetailsResponse;
import com.jalderia.bxj.find.mvp.presenter.MessageDetailActivityPresenter;
import com.jalderia.bxj.find.mvp.ui.adapter.BroadcastImgAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.module.entity.response.BroadcastDetailsMap;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息详情页面
 */
@Route(path = "/find/mvp/ui/activity/message/MessageDetailActivity")
public class MessageDetailActivity extends BaseActivity<MessageDetailActivityPresenter> implements BroadcastDetailView, OnItemClickListener {

    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;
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
    @BindView(R2.id.rl_not_data)
    public RelativeLayout rlNotData;

    /**
     * Adapter for the image rows; built in initRecyclerView over imgList and notified after each
     * showDetails call.
     */
    public BroadcastImgAdapter broadcastImgAdapter;
    /**
     * Image URLs parsed from the detail's picture field; the adapter is constructed with this
     * list.
     */
    public List<String> imgList;

    /**
     * Entity read from the "broadcast_data" intent extra; stays null when the extra is missing.
     */
    public MessageListEntity messageEntity;
    /**
     * Id sent in the detail query; stays 0 when no entity was passed in.
     */
    public int broadcastId = 0;



    @Override
    public void afterLayoutLoaded(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        DaggerMessageDetailComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_detail;
    }

    /**
     * Bound to the back button; asks AppManager to finish this activity class, the same path
     * goBack takes.
     */
    @OnClick(R2.id.ib_back)
    public void onClick() {
        AppManager.getInstance().killActivity(MessageDetailActivity.class);
    }

    @Override
    public void goBack() {
        AppManager.getInstance().killActivity(MessageDetailActivity.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before initRecyclerView, which hands this list to the adapter's constructor.
        imgList = new ArrayList<>();

        readIntentData();
        showTitle();
        initRecyclerView();

        // Sent after the views are set up so the reply can be rendered; with no intent entity the
        // request carries id 0.
        mPresenter.queryBroadcastDetails(new QueryBroadcastDetailsRequest(broadcastId));
    }

    /**
     * Intent, extras and parcelable may each be absent, so the entity and id are set only when all
     * three are present.
     */
    public final void readIntentData(){
        if (getIntent() != null){
            Bundle bundle = getIntent().getExtras();
            if (bundle != null){
                messageEntity = bundle.getParcelable("broadcast_data");
                if (messageEntity != null){
                    broadcastId = messageEntity.getId();
                }
            }
        }
    }

    /**展示标题*/
    public final void showTitle(){
        // Without an entity the title falls back to a generic "details" label.
        if (messageEntity == null){
            tvTitleName.setText("详情");
            return;
        }
        tvTitleName.setText(messageEntity.getTitle());
    }

    /**
     * A null map switches to the empty-state layout with blank text; otherwise each field is shown
     * with null mapped to "", and the picture string is split into image URLs.
     */
    public final void showDetails(BroadcastDetailsMap broadcastDetailsMap){
        String imgUrls = "";
        if (broadcastDetailsMap == null){
            tvDate.setText("");//时间
            tvMessageContent.setText("");//内容
            tvMessageTitle.setText("");//标题
            scrollView.setVisibility(View.GONE);
            rlNotData.setVisibility(View.VISIBLE);
        } else {
            scrollView.setVisibility(View.VISIBLE);
            rlNotData.setVisibility(View.GONE);
            tvDate.setText(TextUtils.isEmpty(broadcastDetailsMap.getCreateTime()) ? "" : broadcastDetailsMap.getCreateTime());//时间
            String content = TextUtils.isEmpty(broadcastDetailsMap.getContent()) ? "" : broadcastDetailsMap.getContent();
            // Line feeds are stripped so the text shows as one run, e.g. "first\nsecond" becomes
            // "firstsecond".
            content = TextUtils.isEmpty(content) ? content : content.replace("\n", "");
            tvMessageContent.setText(content);//内容
            tvMessageTitle.setText(TextUtils.isEmpty(broadcastDetailsMap.getCompanyName()) ? "" : broadcastDetailsMap.getCompanyName());//标题
            imgUrls = TextUtils.isEmpty(broadcastDetailsMap.getPicture()) ? "" : broadcastDetailsMap.getPicture();
        }
        // picture holds a comma-separated list of image urls
        if (!TextUtils.isEmpty(imgUrls)){
            // String.split drops trailing empty strings, so "a.png,b.png," yields two entries,
            // while the empty middle segment in "a,,b" is kept as an empty entry.
            String[] imgUrlsArray = imgUrls.split(",");
            if (imgUrlsArray != null && imgUrlsArray.length > 0){
                for (int i = 0; i < imgUrlsArray.length; i ++){
                    imgList.add(imgUrlsArray[i]);
                }
            }
        }

        // The image list is hidden when no URLs have been collected.
        if (imgList.size() <= 0){
            rcvList.setVisibility(View.GONE);
        } else {
            rcvList.setVisibility(View.VISIBLE);
        }

        // Tells the adapter its data changed once imgList has been filled.
        refreshAdapter();
    }

    /**
     * Called by the presenter with the query result. A null response, a non-zero code, or missing
     * data or map all end in the empty state; only a code of 0 with a map present fills the page.
     */
    @Override
    public void showBroadcastDetails(QueryBroadcastDetailsResponse response){
        if (response == null){
            showDetails(null);
            // A null response gets a generic server-error toast on top of the empty state.
            ToastUtils.show("服务器异常！");
            return;
        }

        if (response.getCode() == 0){
            if (response.getData() == null){
                showDetails(null);
                return;
            }

            if (response.getData().getBroadcastDetailsMap() == null){
                showDetails(null);
                return;
            }

            showDetails(response.getData().getBroadcastDetailsMap());
        } else  {
            showDetails(null);
            // Uses the server's message, or a "no data found" fallback when it is empty.
            ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ? "未查询到数据！" : response.getMessage());
        }

    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    /**
     * Lays out image rows vertically with a white divider and registers this activity for item
     * clicks.
     */
    public final void initRecyclerView(){
        rcvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rcvList.addItemDecoration(new DividerItemDecoration(this,  45, Color.parseColor("#FFFFFF")));

        broadcastImgAdapter = new BroadcastImgAdapter(this, imgList, R.layout.list_item_detail_img);
        broadcastImgAdapter.setOnItemClickListener(this);
        rcvList.setAdapter(broadcastImgAdapter);
        // Declares that adapter changes do not alter the RecyclerView's own size, so it skips
        // re-measuring on updates.
        rcvList.setHasFixedSize(true);
    }



    /**
     * Image taps arrive here and are ignored.
     */
    @Override
    public void onItemClick(int position) {

    }

    /**
     * The null check covers a call made before initRecyclerView has created the adapter.
     */
    public final void refreshAdapter(){
        if (broadcastImgAdapter != null){
            broadcastImgAdapter.notifyDataSetChanged();
        }
    }
}
