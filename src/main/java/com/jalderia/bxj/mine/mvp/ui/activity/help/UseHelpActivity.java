/*
 * Shows a vertical list of help topics and opens a detail screen for the tapped one. initData
 * creates the entities list, sets the title, attaches an adapter built on that list, then asks the
 * injected presenter for the topics. The presenter answers through showUseHelpList, which fills
 * the list in place and refreshes the adapter. A tap arrives in onItemClick, which starts
 * UseHelpDetailActivity with the row position as its help type and the row's name as its title.
 * setupComponent must have injected the presenter before initData uses it.
 */
package com.jalderia.bxj.mine.mvp.ui.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.mine.di.DaggerUseHelpComponent;
import app.mine.di.UseHelpComponent;
import app.mine.contract.UseHelpView;
import com.jess.arms.di.component.AppComponent;
import app.core.common.loading.LoadingHelper;
import app.core.common.widget.listener.OnItemClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalderia.bxj.mine.R;
import com.jalderia.bxj.mine.R2;
import com.jalderia.bxj.mine.mvp.presenter.UseHelpPresenter;
import com.jalderia.bxj.mine.mvp.ui.adapter.UseHelpAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.UseHelpEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：使用帮助界面</p>
 */
@Route(path = "/mine/mvp/ui/activity/help/UseHelpActivity")
public class UseHelpActivity extends BaseActivity<UseHelpPresenter> implements UseHelpView, OnItemClickListener {


    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R2.id.rv_use_help)
    public RecyclerView rvUseHelp;


    public List<UseHelpEntity> entities;
    public UseHelpAdapter adapter;

    @Override
    public void openSelf() {
        closeActivity(UseHelpActivity.class);
    }

    //初始化RecyclerView
    public final void initRecyclerView() {
        rvUseHelp.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives the same entities list object that showUseHelpList later fills, so
        // initData must create the list before calling this.
        adapter = new UseHelpAdapter(this, entities, R.layout.list_item_user_help);
        adapter.setOnItemClickListener(this);
        rvUseHelp.setAdapter(adapter);
    }

    //初始化标题
    public final void initTitle() {
        tvTitleName.setText("使用帮助");
    }

    //刷新适配器数据
    public final void refreshAdapter() {
        // Guards against a reply that arrives before initRecyclerView has built the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        UseHelpComponent.Builder builder = DaggerUseHelpComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_use_help;
    }

    @Override
    public void showUseHelpList(List<UseHelpEntity> entities) {
        // Appends rather than replaces, so each reply adds its items after any already held; the
        // refresh then redraws the whole list.
        this.entities.addAll(entities);
        refreshAdapter();
    }

    @OnClick(R2.id.ib_back)
    public void onClick() {
        closeActivity(UseHelpActivity.class);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        entities = new ArrayList<>();
        initTitle();
        initRecyclerView();
        // Runs last so the list and adapter exist before the presenter can reply.
        presenter.getUseHelpList();
    }

    @Override
    public void onItemClick(int position) {
        // Drops positions outside the current list, such as -1.
        if (position >= 0 && position < entities.size()) {
            UseHelpEntity entity = entities.get(position);
            Intent intent = new Intent(this, UseHelpDetailActivity.class);
            // The row index doubles as the help type the detail screen switches on, so the list
            // order must match those type numbers; for example, tapping the third row passes 2,
            // the elevator topic.
            intent.putExtra("help_type", position);
            intent.putExtra("title_name", entity.getUseHelpItemName());
            launchActivity(intent);
        }
    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState) {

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
