/*
 * Pager adapter that builds one page per entry of pageTitles, each page holding a vertical
 * RecyclerView and an empty-state panel inflated from the same layout. The caller fills the public
 * fields before the pager asks for pages. pageTitles sets the page count, records decides whether
 * the list or the empty panel is shown, and listAdapter plus loadMoreListener are attached to each
 * page's RecyclerView. Pages are keyed by their own root view, which instantiateItem returns and
 * destroyItem removes.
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
import com.jalderia.bxj.home.mvp.model.entity.response.QueryHistoryRecordResponse;
import com.jalderia.common.resources.listener.OnLoadMoreListener;

import java.util.ArrayList;

public class HistoryRecordViewPagerAdapter extends PagerAdapter {

    public Context context;
    public ArrayList<String> pageTitles;//标题
    public HistoryRecordListAdapter listAdapter;//列表
    /**
     * Read only for its size, so every page shows the list when records is non-empty and the empty
     * panel otherwise, whatever the page position.
     */
    public ArrayList<QueryHistoryRecordResponse.Rows> records;//数据
    public OnLoadMoreListener loadMoreListener;

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pageTitles.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        String s = pageTitles.get(position);
        // A null or empty title is returned as "" rather than null.
        return TextUtils.isEmpty(s) ? "" : s;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.viewpager_history_record, null);
        TextView tv_not_data = view.findViewById(R.id.tv_not_data);
        RecyclerView rv_complaint_advice_list = view.findViewById(R.id.rv_complaint_advice_list);
        RelativeLayout rl_not_data = view.findViewById(R.id.rl_not_data);
        Log.v("adapter==", "" + position);
        // The position picks the empty-state wording: 0 for pending, 1 for approved, and any later
        // page for rejected. This matches the status values HistoryRecordListAdapter uses for its
        // labels.
        if (position == 0) {
            tv_not_data.setText("您当前暂无待审核记录");
        } else if (position == 1) {
            tv_not_data.setText("您当前暂无已通过记录");
        } else {
            tv_not_data.setText("您当前暂无已拒绝记录");
        }
        if (records.size() > 0) {
            rv_complaint_advice_list.setVisibility(View.VISIBLE);
            rl_not_data.setVisibility(View.GONE);
        } else {
            rv_complaint_advice_list.setVisibility(View.GONE);
            rl_not_data.setVisibility(View.VISIBLE);
        }
        rv_complaint_advice_list.addOnScrollListener(loadMoreListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rv_complaint_advice_list.setLayoutManager(layoutManager);
        rv_complaint_advice_list.setAdapter(listAdapter);
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // pages are always recreated when the data set changes
        return POSITION_NONE;
    }
}
