/*
 * Supplies the tab pages of a ViewPager of complaint lists, one page per entry in titles. Every
 * page inflates the same layout and uses the same listAdapter, items and loadMoreListener. The
 * owner assigns these to the public fields directly, and must do so before the pager first asks
 * for pages. Each page shows either the list or an empty-state message chosen by the page's
 * position.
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
import com.jalderia.bxj.home.mvp.model.entity.response.QueryComplaintListResponse;
import com.jalderia.common.resources.listener.OnLoadMoreListener;

import java.util.ArrayList;

public class ComplaintAdviceViewPagerAdapter extends PagerAdapter {
    public ArrayList<String> titles;
    public Context context;
    public ArrayList<QueryComplaintListResponse.Rows> items;
    public OnLoadMoreListener loadMoreListener;
    public ComplaintAdviceListAdapter listAdapter;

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
        // Returning POSITION_NONE makes the pager destroy and re-create every page on
        // notifyDataSetChanged, so the empty-state check against items runs again after data
        // changes.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.viewpager_complaint_advice,null);
        TextView tv_not_data = view.findViewById(R.id.tv_not_data);
        RecyclerView rv_complaint_advice_list = view.findViewById(R.id.rv_complaint_advice_list);
        RelativeLayout rl_not_data = view.findViewById(R.id.rl_not_data);

        Log.v("adapter==",""+position);
        // Positions 0 and 1 get their own empty messages; every position from 2 upward gets the
        // completed-list message.
        if(position == 0){
            tv_not_data.setText("您当前暂无待处理列表");
        }else if(position == 1){
            tv_not_data.setText("您当前暂无处理中列表");
        }else {
            tv_not_data.setText("您当前暂无已完成列表");
        }

        //如果当前页数据为空，显示暂无数据空页面
        if(items.size()>0){
            // items is shared by every page, so all pages switch between the list and the empty
            // state together, whatever their tab.
            rv_complaint_advice_list.setVisibility(View.VISIBLE);
            rl_not_data.setVisibility(View.GONE);
        }else {
            rv_complaint_advice_list.setVisibility(View.GONE);
            rl_not_data.setVisibility(View.VISIBLE);
        }

        rv_complaint_advice_list.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        //添加加载更多监听
        rv_complaint_advice_list.addOnScrollListener(loadMoreListener);
        // loadMoreListener is dereferenced here as well as registered, so it must be set before
        // any page is created; each new page adds it once to its own RecyclerView.
        Log.v("==getItemViewType=","==mOnLoadMoreListener=="+loadMoreListener.getLoadState());
        // The same listAdapter instance is attached to the RecyclerView of every page.
        rv_complaint_advice_list.setAdapter(listAdapter);

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the page view returned by instantiateItem, which is why isViewFromObject
        // compares the two by identity.
        container.removeView((View)object);
    }

}
