/*
 * Supplies ViewPager pages, one per entry in titles. Each page inflates the same list layout and
 * attaches the one shared queryAdapter and loadMoreListener to its RecyclerView. Whether a page
 * shows its list or an empty-state picture depends on the shared records list, so all pages agree;
 * only the empty picture differs by position. Callers must assign the public fields before the
 * pager uses this adapter, because getCount and instantiateItem read them without checks.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOutsidersTrafficRecordsResponse;
import com.jalderia.common.resources.listener.OnLoadMoreListener;

import java.util.ArrayList;

/**
 * @Description: ViewPager列表适配器
 */

public class ForeignPersonnelQueryViewPagerAdapter extends PagerAdapter {

    public Context context;

    public ArrayList<String> titles;
    public ArrayList<QueryOutsidersTrafficRecordsResponse.Rows> records;

    /**
     * The same adapter instance is set on the RecyclerView of every page that gets instantiated.
     */
    public ForeignPersonnelQueryAdapter queryAdapter;
    public OnLoadMoreListener loadMoreListener;

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    //标题
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A null or empty title is shown as an empty tab label.
        String title = titles.get(position);
        return TextUtils.isEmpty(title) ? "" : title;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View v = View.inflate(context, R.layout.viewpager_query_list, null);

        RecyclerView rv_query_list = (RecyclerView) v.findViewById(R.id.rv_query_list);
        RelativeLayout rl_not_data = (RelativeLayout) v.findViewById(R.id.rl_not_data);
        ImageView ic_not_query = (ImageView) v.findViewById(R.id.ic_not_query);
        View view_line = v.findViewById(R.id.view_line);

        //数据为空时的背景图标
        if (records.size() > 0) {
            //显示列表
            rv_query_list.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
            rl_not_data.setVisibility(View.GONE);
        } else {
            // Only the empty picture depends on the page. Position 0 and position 1 each get their
            // own drawable, and every later position shares a third one.
            if (position == 0) {
                //外卖快递
                ic_not_query.setBackgroundResource(R.drawable.ic_takeaway_not_data);
            } else if (position == 1) {
                //访客
                ic_not_query.setBackgroundResource(R.drawable.ic_visitor_not_data);
            } else {
                ic_not_query.setBackgroundResource(R.drawable.ic_other_not_data);
            }
            //隐藏列表显示为空
            rv_query_list.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
            rl_not_data.setVisibility(View.VISIBLE);
        }

        //设置RecyclerView的监听
        rv_query_list.addOnScrollListener(loadMoreListener);

        //设置RecyclerView的布局管理器
        rv_query_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rv_query_list.setAdapter(queryAdapter);

        container.addView(v);

        return v;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, which re-runs
        // the empty-state check against the current records.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view returned by instantiateItem; isViewFromObject depends on that page
        // object being the view itself.
        container.removeView((View) object);
    }
}
