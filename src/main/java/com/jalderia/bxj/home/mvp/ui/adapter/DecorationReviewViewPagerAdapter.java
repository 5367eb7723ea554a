/*
 * Supplies the tab pages of a ViewPager of decoration review lists, one page per entry in titles.
 * Each page inflates the same layout and uses the same public items, listAdapter and
 * loadMoreListener, which must be assigned before the pager creates pages. A page shows the shared
 * list, or an empty-state message chosen by position when items is empty.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryReviewSingleResponse;
import com.jalderia.common.resources.listener.OnLoadMoreListener;

import java.util.ArrayList;

public class DecorationReviewViewPagerAdapter extends PagerAdapter {
    public ArrayList<String> titles;
    public Context context;
    public ArrayList<QueryReviewSingleResponse.Rows> items;
    public OnLoadMoreListener loadMoreListener;
    public DecorationReviewListAdapter listAdapter;

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        String typeName = titles.get(position);
        return TextUtils.isEmpty(typeName) ? "" : typeName;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes every page be rebuilt on notifyDataSetChanged, so each page's
        // empty-state check reads the current items again.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.viewpager_decoration_review,null);
        TextView tv_not_data = view.findViewById(R.id.tv_not_data);
        RecyclerView rv_decoration_review_list = view.findViewById(R.id.rv_decoration_review_list);
        RelativeLayout rl_not_data = view.findViewById(R.id.rl_not_data);

        Log.v("adapter==",""+position);
        // Position 0 gets the to-do message; every other position gets the finished-list message.
        if(position == 0){
            tv_not_data.setText("您当前暂无待办列表");
        }else {
            tv_not_data.setText("您当前暂无办结列表");
        }

        //如果当前页数据为空，显示暂无数据空页面
        if(items.size()>0){
            // items is shared by every page, so all pages show the list or the empty state
            // together.
            rv_decoration_review_list.setVisibility(View.VISIBLE);
            rl_not_data.setVisibility(View.GONE);
        }else {
            rv_decoration_review_list.setVisibility(View.GONE);
            rl_not_data.setVisibility(View.VISIBLE);
        }

        //添加加载更多监听
        rv_decoration_review_list.addOnScrollListener(loadMoreListener);
        rv_decoration_review_list.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        // The same listAdapter instance is attached to every page's RecyclerView.
        rv_decoration_review_list.setAdapter(listAdapter);

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the inflated page view returned by instantiateItem, which isViewFromObject
        // matches by identity.
        container.removeView((View)object);
    }

}
