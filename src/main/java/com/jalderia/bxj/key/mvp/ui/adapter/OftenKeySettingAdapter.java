/*
 * Drives a reorderable list of keys the user can mark as frequently used. Each row shows the
 * production name and a radio button bound to the item's checked flag, and tapping either the row
 * or the button flips that flag in place. The adapter also implements the drag callbacks of
 * ItemTouchAdapter: it scales a dragged row up, moves the item inside the shared public items list
 * and restores the scale afterwards. Because items is public and edited in place, a caller that
 * reads it afterwards sees the new order and checked states.
 */
package com.jalderia.bxj.key.mvp.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import core.common.base.listener.ItemTouchAdapter;

import com.jalderia.bxj.key.R;
import com.jalderia.common.entity.QueryPropertyDeviceResponse;

import java.util.Collections;
import java.util.List;

/**
 * @Desc: 添加常用钥匙适配器
 */
public class OftenKeySettingAdapter extends RecyclerView.Adapter<OftenKeySettingAdapter.MyViewHolder> implements ItemTouchAdapter {

    /**
     * Backing list, held by reference and mutated by toggles and moves; its order is the on-screen
     * order.
     */
    public List<QueryPropertyDeviceResponse.DataBean.DataListBean> items;

    public OftenKeySettingAdapter(List<QueryPropertyDeviceResponse.DataBean.DataListBean> items) {
        this.items = items;
    }

    //创建itemView，返回MyViewHolder
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_oftenkey_setting, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }

    /**
     * Flips the bean's checked flag and requests a rebind of that position with the radio button
     * as payload; since no payload-aware bind is overridden, the full bind runs and re-reads
     * isChecked.
     */
    public void toggleChecked(QueryPropertyDeviceResponse.DataBean.DataListBean data, int pos, RadioButton rb) {
        if (data.isChecked()) {
            data.setChecked(false);
            notifyItemChanged(pos, rb);
        } else {
            data.setChecked(true);
            notifyItemChanged(pos, rb);
        }

    }

    //每个itemView的数据绑定
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Out-of-range positions and null entries bind nothing.
        if (position >= 0 && position < items.size()) {

            final QueryPropertyDeviceResponse.DataBean.DataListBean bean = items.get(position);
            if (bean == null) {
                return;
            }

            holder.nameTwo.setText(TextUtils.isEmpty(bean.getProductionName()) ? "" : bean.getProductionName());
            holder.radioButton.setChecked(bean.isChecked());

            // Both listeners read the holder's adapter position at click time, because the
            // captured position can be stale after a drag has moved the row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.v("=onBindViewHolder=", "" + holder.getAdapterPosition() + "===pos==" + position);
                    toggleChecked(bean, holder.getAdapterPosition(), holder.radioButton);
                }

            });
            holder.radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleChecked(bean, holder.getAdapterPosition(), holder.radioButton);
                }

            });

        }
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // 当拖动某个item触发move行为时。移动item后执行回调

        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Example: dragging from 0 to 2 in [A,B,C] removes A to give [B,C], then inserts it at 2
        // to give [B,C,A].
        if (from < items.size() && to < items.size()) {
            items.add(to, items.remove(from));
            notifyItemMoved(from, to);
        }

        // The scale is reset after each move step, undoing the 1.2 enlargement set in
        // onItemSelected.
        onItemClear(viewHolder);

    }

    @Override
    public void onItemSelected(RecyclerView.ViewHolder viewHolder) {

        // 当拖动某个item时执行的回调

        viewHolder.itemView.setScaleX(1.2f);
        viewHolder.itemView.setScaleY(1.2f);

    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {
        //当不再拖动item或滑动item时执行回调

        viewHolder.itemView.setScaleX(1f);
        viewHolder.itemView.setScaleY(1f);


    }

    @Override
    public int getItemCount() {
        //返回Item总条数
        return items.size();
    }

    //内部类，绑定控件
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView nameTwo;
        public RadioButton radioButton;


        /**
         * Only nameTwo and radioButton are stored for binding; the other views are looked up into
         * locals.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            TextView tvNameOne = itemView.findViewById(R.id.tv_name_one);
            nameTwo = itemView.findViewById(R.id.tv_name_two);
            TextView tvView = itemView.findViewById(R.id.tv_setting);
            radioButton = itemView.findViewById(R.id.rb_sel);
            ImageView imgMore = itemView.findViewById(R.id.iv_more);

        }
    }

}
