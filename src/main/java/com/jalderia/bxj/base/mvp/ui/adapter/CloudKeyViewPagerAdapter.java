/*
 * Pager adapter that builds one page per entry in pageDataList. Each page holds either a grid of
 * keys or an empty-state panel, depending on isEmpty. Every page gets its own KeyGridAdapter over
 * the same shared dataList, tagged with the current pageType. Grid item clicks are passed on to
 * the single KeyItemClickListener set on this adapter. Each grid adapter created stays in
 * gridAdapters until releaseAll releases and clears them.
 */
package com.jalderia.bxj.base.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jalderia.bxj.base.R;
import com.jalderia.common.entity.KeyTitlePageData;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.KeyGridAdapter;

public class CloudKeyViewPagerAdapter extends PagerAdapter {


    /**
     * Only its size is used here, as the page count; page contents are not read from it.
     */
    public ArrayList<KeyTitlePageData> pageDataList = new ArrayList<>();
    /**
     * Shared by every page's grid adapter. The constructor replaces this empty default with the
     * caller's list.
     */
    public ArrayList<QueryPropertyDeviceResponse.DataBean.DataListBean> dataList = new ArrayList<>();
    public KeyItemClickListener keyItemClickListener;
    public Context context;
    /**
     * Copied into each grid adapter when its page is created, so a change affects only pages built
     * afterwards.
     */
    public String pageType = "open_door_page";
    /**
     * When true, new pages hide the grid and show the empty-state panel, but a grid adapter is
     * still created and attached.
     */
    public boolean isEmpty = false;
    public List<KeyGridAdapter> gridAdapters = new ArrayList<>();

    public CloudKeyViewPagerAdapter(Context context, ArrayList<KeyTitlePageData> titlePageData, ArrayList<QueryPropertyDeviceResponse.DataBean.DataListBean> dataList) {
        pageDataList = titlePageData;
        this.dataList = dataList;
        this.context = context;
    }

    public void setOnKeyItemClickListener(KeyItemClickListener keyItemClickListener) {
        this.keyItemClickListener = keyItemClickListener;
    }
     /**
      * Releases each collected grid adapter but leaves it in the list; releaseAll also clears the
      * list.
      */
     public void releaseGridAdapters(){
        for (KeyGridAdapter adapter : gridAdapters) {
            if (adapter != null) {
                adapter.release();
            }
        }
     }
    @Override
    public int getCount() {
        return pageDataList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    /**
     * POSITION_NONE makes the ViewPager treat every page as gone on notifyDataSetChanged. All
     * pages are then destroyed and rebuilt with the current isEmpty, pageType and data.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * Only detaches the page view; that page's grid adapter stays in gridAdapters.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page is inflated without a parent and added to the container below. The view itself
        // is returned as the page key, which matches the identity check in isViewFromObject.
        View view = View.inflate(context, R.layout.viewpager_cloud_key, null);
        GridView gv_key_list = (GridView) view.findViewById(R.id.gv_key_list);
        RelativeLayout rl_not_key = (RelativeLayout) view.findViewById(R.id.rl_not_key);
        String posiStr = position + "===count===" + getCount();
        if (isEmpty) {
            gv_key_list.setVisibility(View.GONE);
            rl_not_key.setVisibility(View.VISIBLE);
        } else {
            gv_key_list.setVisibility(View.VISIBLE);
            rl_not_key.setVisibility(View.GONE);
        }
        KeyGridAdapter keyGridAdapter = new KeyGridAdapter(context, dataList);
        keyGridAdapter.setOnGridViewItemClickListener(new KeyGridAdapter.KeyGridItemClickListener() {
            @Override
            public void onItemClick(QueryPropertyDeviceResponse.DataBean.DataListBean dataBean, int count) {
                // Clicks are dropped while no listener is set. The listener is read at click time,
                // so setting it after pages exist still works.
                if (keyItemClickListener != null) {
                    keyItemClickListener.onItemClick(dataBean, count);
                }
            }

            @Override
            public void onItemClick(QueryPropertyDeviceResponse.DataBean.DataListBean dataBean) {
                if (keyItemClickListener != null) {
                    keyItemClickListener.onItemClick(dataBean);
                }
            }
        });
        gv_key_list.setSelector(new ColorDrawable(Color.TRANSPARENT));
        keyGridAdapter.pageType = pageType;
        gv_key_list.setAdapter(keyGridAdapter);
        // An adapter is appended every time a page is instantiated, so paging back and forth adds
        // new entries until releaseAll runs.
        gridAdapters.add(keyGridAdapter);
        container.addView(view);
        return view;
    }

    public interface KeyItemClickListener {
        void onItemClick(QueryPropertyDeviceResponse.DataBean.DataListBean dataBean, int count);

        void onItemClick(QueryPropertyDeviceResponse.DataBean.DataListBean dataBean);
    }

    public void releaseAll() {
        releaseGridAdapters();
        gridAdapters.clear();
    }
}
