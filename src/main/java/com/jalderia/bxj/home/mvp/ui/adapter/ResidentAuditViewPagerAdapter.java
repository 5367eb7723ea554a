/*
 * Builds one pager page per tab title, each freshly inflated with a vertical list and an
 * empty-state panel. Every page shares the one list adapter and the one data list passed in the
 * constructor, so the pages show the same rows and differ only in their empty-state message.
 * Returning POSITION_NONE makes the pager rebuild each page when notified of a change.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.jalderia.bxj.home.mvp.model.entity.response.QueryOwnerApplyListResponse;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;

public class ResidentAuditViewPagerAdapter extends PagerAdapter {

    public OwnerApplyAdapter auditListAdapter;
    public ArrayList<String> tabtitles = new ArrayList<>();
    public ArrayList<QueryOwnerApplyListResponse.DataList> auditListDatas = new ArrayList<>();

    public Context context;

    public ResidentAuditViewPagerAdapter(Context context, ArrayList<String> tabtitles, ArrayList<QueryOwnerApplyListResponse.DataList> auditListDatas, OwnerApplyAdapter auditListAdapter) {
        this.auditListAdapter = auditListAdapter;
        // The passed lists replace the default ones by reference, so the caller's later changes to
        // them are seen here.
        this.tabtitles = tabtitles;
        this.auditListDatas = auditListDatas;
        this.context = context;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return tabtitles.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        String tabtitle = tabtitles.get(position);
        // A null or empty title shows as an empty tab label.
        return TextUtils.isEmpty(tabtitle) ? "" : tabtitle;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.viewpager_resident_audit, null);

        TextView tv_not_data = view.findViewById(R.id.tv_not_data);
        RecyclerView rv_resident_audit_list = view.findViewById(R.id.rv_resident_audit_list);
        RelativeLayout rl_not_data = view.findViewById(R.id.rl_not_data);

        Log.v("adapter==", position + "");
        // Page 0 gets one empty-state message, and every other page gets the other.
        if (position == 0) {
            tv_not_data.setText("您当前暂无待办列表");
        } else {
            tv_not_data.setText("您当前暂无办结列表");
        }

        // The empty state is decided from the shared data list when the page is built. A later
        // change only shows after the pager rebuilds the page.
        if (auditListDatas.size() > 0) {
            rv_resident_audit_list.setVisibility(View.VISIBLE);
            rl_not_data.setVisibility(View.GONE);
        } else {
            rv_resident_audit_list.setVisibility(View.GONE);
            rl_not_data.setVisibility(View.VISIBLE);
        }

        // 创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        // 设置布局管理器
        rv_resident_audit_list.setLayoutManager(layoutManager);
        //添加自定义分割线
        DividerItemDecoration divider = new DividerItemDecoration(context, 25, Color.parseColor("#F5F5F5"));
        // The view is inflated fresh each time, so the decoration is added once per page and does
        // not stack.
        rv_resident_audit_list.addItemDecoration(divider);
        rv_resident_audit_list.setAdapter(auditListAdapter);

        // The page must be added to the container and the same view returned, because
        // isViewFromObject compares them by identity and destroyItem removes the object as a View.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
