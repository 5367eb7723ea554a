/*
 * Shows the discover screen: a title, a banner carousel, a flipping row of broadcast headlines and
 * a list of message entries, each of which leads to a message list through the presenter. initData
 * sets the title, reads the user id, prepares the list, and asks the presenter for default banners
 * and messages; replies come back through the overridden HomeView methods. Messages are fetched in
 * two steps that share buildRequest. The emergency query (isEmergency 1) fills broadcastList and
 * the flipper, and its reply starts the non-emergency query (0) that fills findList behind the
 * adapter. An EventBus event of type 104 repeats the banner and message requests.
 */
package com.jalderia.bxj.base.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import app.injection.FindComponentImpl;
import app.model.BannerItem;
import app.core.common.loading.LoadingHelper;
import app.mvp.contract2.HomeView;
import app.core.common.widget.listener.OnItemClickListener;
import app.util.StatusBarColorHelper;
import app.util.StatusBarHelper;
import app.util.ToastUtils;
import app.util.UserPrefs;

import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.R2;
import com.jalderia.bxj.base.mvp.model.entity.request.QueryNewestMessageByTypeRequest;
import com.jalderia.bxj.base.mvp.presenter.FindPresenter;
import com.jalderia.bxj.base.mvp.ui.adapter.FindListAdapter;
import com.jalderia.common.base.BaseFragment;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.bxj.base.entity.FindListEntity;
import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;
import com.jalderia.common.entity.QueryWxAppBannerRequest;
import com.jalderia.common.entity.QueryWxAppBannerResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryNewestMessageByTypeResponse;
import com.jalderia.common.resources.view.DividerItemDecoration;
import com.jalderia.common.view.CarouselView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 *  发现板块
 */
public class FindFragment extends BaseFragment<FindPresenter> implements HomeView, OnItemClickListener, CarouselView.OnPageItemClickListener {

    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;

    @BindView(R2.id.carouselView_home)
    public CarouselView carouselViewHome;

    @BindView(R2.id.viewFlipper)
    public ViewFlipper viewFlipper;

    @BindView(R2.id.tv_community_news_headline)
    public TextView tvCommunityNewsHeadline;

    @BindView(R2.id.rl_community_news_headline)
    public RelativeLayout rlCommunityNewsHeadline;

    @BindView(R2.id.rl_home_list)
    public RecyclerView rlHomeList;

    /**
     * Broadcasts shown in the flipper, in order. Index i matches the flipper's child i, and
     * flipperClickListener relies on that.
     */
    public ArrayList<QueryNewestMessageByTypeResponse.BroadcastList> broadcastList;

    public FindListAdapter listAdapter;

    /**
     * Backing list shared with listAdapter. It is cleared and refilled in place so the adapter
     * keeps the same instance, and notifyAdapter then redraws.
     */
    public ArrayList<FindListEntity> findList = new ArrayList<>();

    /**
     * Parsed from the stored user id; 0 when no id is stored.
     */
    public int userId;

    /**
     * Latest non-empty banner data from the server. A failed or empty reply leaves it unchanged.
     */
    public ArrayList<QueryWxAppBannerResponse.Data> bannerList = new ArrayList<>();

    /**
     * Last flag passed to buildRequest; showNewestMessage branches on its own parameter instead.
     */
    public int isEmergency = 1;

    public FindFragment() {
        broadcastList = new ArrayList<>();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();
        // An empty stored id is replaced by "0", so userId becomes 0. A stored id must be a
        // decimal integer for Integer.valueOf to parse it.
        String _userId = TextUtils.isEmpty(UserPrefs.getInstance().getUserId(getActivity())) ? "0" : UserPrefs.getInstance().getUserId(getActivity());
        userId = Integer.valueOf(_userId);
        // The adapter is set before any request is sent, so replies arriving later find
        // listAdapter ready.
        initRecyclerView();
        presenter.showDefaultBanners();
        requestMessages();
    }

    /**
     * 初始化 title
     */
    public final void initTitle(){
        tvTitleName.setText("发现");
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FindComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setDependency(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessageItems(ArrayList<BannerItem> items) {
        if (carouselViewHome != null && items != null && items.size() > 0) carouselViewHome.updateItems(items);
    }

    @Override
    public void showBannerItems(ArrayList<BannerItem> items) {
        // After the carousel shows these items, server banners are requested; showWxAppBanner
        // later passes them to presenter.showBanners.
        carouselViewHome.setItems(items, 3000, 0);
        requestBanner();
    }

    @Override
    public void onPageUpdate(boolean touchLock, String url) {
    }

    @Override
    public void onItemClick(int position) {
        // Ignores positions outside findList, for example -1, or a stale index after the list was
        // refilled with fewer entries.
        if (position < 0 || position >= findList.size()) return;
        FindListEntity entity = findList.get(position);
        presenter.navigateToMessageList(entity);
    }

    @Override
    public void onPageItemClick(int position) {

    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    public final void initRecyclerView(){
        if (carouselViewHome != null) {
            carouselViewHome.setOnPageItemClickListener(this);
        }
        rlHomeList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Rows are separated by a decoration in colour #F5F5F5.
        rlHomeList.addItemDecoration(new DividerItemDecoration(getActivity(), 20, Color.parseColor("#F5F5F5")));
        // The adapter holds findList itself, so later clear and add calls on that list appear
        // after notifyDataSetChanged.
        listAdapter = new FindListAdapter(getActivity(), findList, R.layout.list_item_find);
        listAdapter.setOnItemClickListener(this);
        rlHomeList.setAdapter(listAdapter);
        rlHomeList.setHasFixedSize(true);
    }

    /**
     * Stores the flag in the field and builds a request with userType 2. Company and position are
     * added only when MineFragment.currentPosition is set; otherwise they keep the request's
     * defaults.
     */
    public final QueryNewestMessageByTypeRequest buildRequest(int isEmergency){
        this.isEmergency = isEmergency;
        QueryNewestMessageByTypeRequest request = new QueryNewestMessageByTypeRequest();
        request.setUserId(userId);
        request.setUserType(2);
        if (MineFragment.currentPosition != null){
            request.setCompanyId(MineFragment.currentPosition.getCompanyId());
            request.setPositionId(MineFragment.currentPosition.getPositionId());
        }
        request.setIsEmergency(this.isEmergency);//0:非紧急,1:紧急;紧急通知请求， 非紧急通知给默认值0
        return request;
    }

    public final void requestMessages(){
        /* 查询用户的信息:广播信息和其他信息都传过来 */
        presenter.queryNewestMessage(buildRequest(1));
    }

    public final void notifyAdapter(){
        if (listAdapter != null) listAdapter.notifyDataSetChanged();
    }

    public final void clearFindList(){
        if (findList != null) findList.clear();
    }

    public final void clearBroadcasts(){
        if (broadcastList != null) broadcastList.clear();
    }

    public final void updateViewFlipper() {
        // With no broadcasts, the flipper is hidden and the static headline text is shown instead.
        if (broadcastList == null || broadcastList.size() <= 0) {
            if (viewFlipper != null) viewFlipper.setVisibility(View.GONE);
            if (tvCommunityNewsHeadline != null) tvCommunityNewsHeadline.setVisibility(View.VISIBLE);
            return;
        }
        if (viewFlipper == null) return;
        viewFlipper.setVisibility(View.VISIBLE);
        tvCommunityNewsHeadline.setVisibility(View.GONE);
        // Old rows are removed first so that repeated calls do not stack duplicate headlines.
        viewFlipper.removeAllViews();
        View view;
        TextView tvContent;
        String content;
        for (int i = 0; i < broadcastList.size(); i++) {
            QueryNewestMessageByTypeResponse.BroadcastList item = broadcastList.get(i);
            view = View.inflate(getActivity(), R.layout.list_item_community_headline, null);
            view.setOnClickListener(flipperClickListener);
            tvContent = view.findViewById(R.id.tv_community_news_headline);
            content = item.getContent();
            if (!TextUtils.isEmpty(content)) {
                // Line breaks are stripped so each headline stays on one line, e.g. "Water\noff"
                // becomes "Wateroff".
                content = content.replace("\n", "");
            }
            tvContent.setText(content);
            viewFlipper.addView(view);
        }
        // A single row has nothing to flip to, so flipping stops; two or more rows start cycling.
        if (broadcastList.size() <= 1){
            if (viewFlipper != null) viewFlipper.stopFlipping();
        }else {
            if (viewFlipper != null) viewFlipper.startFlipping();
        }
    }

    public View.OnClickListener flipperClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (viewFlipper == null) return;
            // The displayed child index maps to broadcastList because rows were added in list
            // order. The bounds check covers a list that was cleared after the views were built.
            int index = viewFlipper.getDisplayedChild();
            if (index >= 0 && index < broadcastList.size()){
                QueryNewestMessageByTypeResponse.BroadcastList item = broadcastList.get(index);
                FindListEntity entity = new FindListEntity();
                // Here the entry type is fixed at 1000 rather than read from the item, while
                // findList entries carry the item's own type.
                entity.setMsgType(1000);
                if (item != null){
                    entity.setMsgContent(item.getContent());
                    entity.setMsgDate(item.getCreateTime());
                    entity.setIsEmergency(item.getIsEmergency());
                    entity.setMsgTypeTitle(item.getTitle());
                }
                presenter.navigateToMessageList(entity);
            }
        }
    };

    @Override
    public void showWxAppBanner(QueryWxAppBannerResponse wxAppBannerResponse) {
        if (wxAppBannerResponse == null) return;
        // Only a success code with at least one banner replaces bannerList; otherwise the current
        // banners stay.
        if (wxAppBannerResponse.getCode() == 0 && wxAppBannerResponse.getData() != null && wxAppBannerResponse.getData().size() > 0){
            if (bannerList == null) return;
            bannerList.clear();
            QueryWxAppBannerResponse.Data item;
            for (int i = 0; i < wxAppBannerResponse.getData().size(); i++) {
                item = wxAppBannerResponse.getData().get(i);
                bannerList.add(item);
            }
            if (presenter != null) presenter.showBanners(bannerList);
        }
    }

    @Override
    public void showNewestMessage(QueryNewestMessageByTypeResponse response, int isEmergency) {
        if (response == null) {
            ToastUtils.show("服务器错误！");
            return;
        }
        if (response.getCode() == 0){
            // Emergency reply: refill the broadcasts, rebuild the flipper, then ask for the
            // non-emergency messages, whose reply lands in the branch below.
            if (isEmergency == 1){
                clearBroadcasts();
                /* 广播 */
                QueryNewestMessageByTypeResponse.BroadcastList item;
                // Missing data or a missing list leaves broadcastList empty, so the flipper is
                // hidden.
                if (response.getData() != null && response.getData().getBroadcastList() != null){
                    for(int i = 0; i < response.getData().getBroadcastList().size(); i++){
                        item = response.getData().getBroadcastList().get(i);
                        broadcastList.add(item);
                    }
                }
                updateViewFlipper();
                /* 消息列表 */
                presenter.queryNewestMessage(buildRequest(0));
            }else if (isEmergency == 0){
                // A reply without data, or with an empty list, empties the visible list.
                if (response.getData() == null){
                    clearFindList();
                    notifyAdapter();
                    return;
                }

                if (response.getData().getBroadcastList() == null || response.getData().getBroadcastList().size() <= 0){
                    clearFindList();
                    notifyAdapter();
                    return;
                }

                // Each item becomes a FindListEntity with title, content, type and date;
                // isEmergency is not copied in this branch.
                clearFindList();
                FindListEntity findItem;
                QueryNewestMessageByTypeResponse.BroadcastList broadcastItem;
                for (int i = 0; i < response.getData().getBroadcastList().size(); i++){
                    broadcastItem = response.getData().getBroadcastList().get(i);
                    findItem = new FindListEntity();
                    findItem.setMsgTypeTitle(broadcastItem.getTitle());
                    findItem.setMsgContent(broadcastItem.getContent());
                    findItem.setMsgType(broadcastItem.getType());
                    findItem.setMsgDate(broadcastItem.getCreateTime());
                    findList.add(findItem);
                }
                notifyAdapter();
            }
        }else {
            // Any non-zero code empties the list and shows the server message, or a default text
            // when that message is empty.
            clearFindList();
            notifyAdapter();
            ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ? "未获取到数据！" : response.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(Object msg){
        // Banner-update strings are ignored. Only an EventBusEntity of type 104 refreshes the
        // status bar, banners and messages, on the main thread as ThreadMode.MAIN requires.
        if ("update_banner_img".equals(msg)) return;
        if (msg instanceof EventBusEntity) {
            EventBusEntity entity = (EventBusEntity) msg;
            if (entity != null){
                if (entity.getType() == 104){
                    Log.v(TAG, "==SLIDE_LISTENER_FIND==");
                    setStatusBar();
                    requestBanner();
                    requestMessages();
                }
            }
        }
    }

    public final void setStatusBar(){
        StatusBarHelper.getInstance().setLightMode(getActivity().getWindow(), true);
        StatusBarColorHelper.setColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.white));
    }

    public final void requestBanner(){
        // The banner query uses the id of the first stored residential entry, or 0 when none is
        // stored. The query is skipped while presenter is null.
        QueryPositionListByTelephoneResponse.PositionList residential = UserPrefs.getInstance().getResidentialList(getActivity());
        int residentialId = 0;
        if (residential != null && residential.getResidentialList() != null && residential.getResidentialList().size() > 0){
            residentialId = residential.getResidentialList().get(0).getResidentialId();
        }
        if (presenter != null) presenter.queryWxAppBanner(new QueryWxAppBannerRequest(residentialId, 2));
    }
}
