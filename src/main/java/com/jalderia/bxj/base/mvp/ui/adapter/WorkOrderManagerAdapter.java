/*
 * Lists work orders, each showing its type, description, first image and a countdown to expiry.
 * Each bind cancels the holder's previous timer. If time remains, it starts a one-second
 * CountDownTimer that writes the formatted remaining time into the row. Running timers are also
 * kept in timers, keyed by the hash code of the row's time TextView, so cancelTimer and
 * cancelAllTimers can reach them. A finished timer removes its own entry and reports its row
 * position to timeoutListener. Row taps go to clickListener. Both listeners are optional.
 */
package com.jalderia.bxj.base.mvp.ui.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.base.callback.OnTimerFinishListener;
import app.common.base.util.TimeFormatUtils;
import app.core.common.widget.listener.OnItemClickListener;

import com.jalderia.bxj.base.R;
import com.jalderia.common.module.mvp.model.entity.response.WorkOrderListBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class WorkOrderManagerAdapter extends RecyclerView.Adapter<WorkOrderManagerAdapter.WorkOrderViewHolder> {
    public Context context;
    public ArrayList<WorkOrderListBean> workOrders;
    /**
     * Keyed by timeText.hashCode(), which gives one key per holder. Rebinding a holder replaces
     * its entry through put.
     */
    public SparseArray<CountDownTimer> timers ;

    public class WorkOrderViewHolder extends RecyclerView.ViewHolder {
        public TextView typeText;
        public RelativeLayout itemLayout;
        public TextView describeText;
        public ImageView image;
        public TextView timeText;
        /**
         * This timer currently drives the row's time text. It is kept on the holder so that a
         * rebind can cancel it.
         */
        public CountDownTimer countDownTimer;
        public WorkOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.tv_type);
            TextView statusText = itemView.findViewById(R.id.tv_status);
            describeText =  itemView.findViewById(R.id.tv_content);
            TextView timeNameText =  itemView.findViewById(R.id.tv_time_name);
            timeText = itemView.findViewById(R.id.tv_time_value);
            image = itemView.findViewById(R.id.iv_image);
            itemLayout = itemView.findViewById(R.id.rl_item);
        }
    }

    public WorkOrderManagerAdapter(Context context,ArrayList<WorkOrderListBean> workOrders) {
        this.context = context;
        this.workOrders = workOrders;
        timers = new SparseArray<>();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return workOrders == null ? 0 : workOrders.size();
    }

    @NonNull
    @Override
    public WorkOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.list_item_workorder_manager, parent, false);
        return new WorkOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkOrderViewHolder holder, final int position) {
        final WorkOrderListBean bean = workOrders.get(position);
        // A null entry returns before anything is reset, so the row keeps its previous content.
        if (bean == null) return;

        // This value is passed directly as the countdown length in milliseconds.
        long time = bean.getExpirationTime();
        // A reused holder may still be running the timer of the item it showed before. Cancelling
        // it stops that timer writing into this row.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        if (time > 0) {
            // Ticks every 1000 ms with the remaining millis. For example, 90000 gives ticks near
            // 90000, 89000 and so on, then onFinish.
            holder.countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long l) {
                    Log.v("TAG","==position=="+position);
                    holder.timeText.setText(TimeFormatUtils.formatMillis(l));
                    Log.e("TAG", "==毫秒= :  " + l + "===未变化前==" + l);
                }

                @Override
                public void onFinish() {
                    holder.timeText.setText("00:00:00");
                    Log.v("TAG","=结束的=position=="+position);
                    // Removes its own entry so that timers holds only running countdowns. It then
                    // reports the position captured at bind time.
                    cancelTimer(holder.timeText.hashCode());
                    if (timeoutListener != null) {
                        timeoutListener.onTimerFinish(position);
                    }
                }
            };


            /**
             * 存储倒计时hashCode和计时器对象
             */
            holder.countDownTimer.start();
            // put replaces any timer stored earlier for this same TextView.
            timers.put(holder.timeText.hashCode(),holder.countDownTimer);
            Log.v("TAG","=="+"==hashCode=="+holder.timeText.hashCode());
        } else {
            // Zero or negative time shows a finished countdown and starts no timer.
            holder.timeText.setText("00:00:00");
            Log.v("TAG","=time<0="+"=position=="+position);
        }
        String typeName = TextUtils.isEmpty(bean.getTypeName()) ? "" : bean.getTypeName();
        holder.typeText.setText(typeName);
        String content = TextUtils.isEmpty(bean.getDescribes()) ? "" : bean.getDescribes();
        holder.describeText.setText(content);
        // An empty field gives "".split(","), a one-element array holding "", so the length is 1
        // and Glide is still called. Otherwise only the first comma-separated entry is loaded.
        String[] images = TextUtils.isEmpty(bean.getDescribeImages()) ? "".split(",") : bean.getDescribeImages().split(",");
        if (images != null) {
            if (images.length > 0)
                Glide.with(context).load(images[0]).centerCrop().into(holder.image);
        }
        // The click reports the position captured when the row was bound.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                }
            }
        });
    }

    public OnItemClickListener clickListener;

    public void setClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Cancels every stored timer but leaves the entries in timers.
     */
    public void cancelAllTimers() {
        if (timers == null) {
            return;
        }
        Log.e("TAG", "size :  " + timers.size());
        int size = timers.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer cancelTime = timers.get(timers.keyAt(i));
            if (cancelTime != null) {
                cancelTime.cancel();
            }
        }
    }

    /**
     * 取消对应hashCode倒计时
     */
    public void cancelTimer(int hashCode){
        if (timers == null) {
            return;
        }
        Log.e("TAG", "size :  " + timers.size());
        int size = timers.size();
        // Scans the keys in order. The matching timer is cancelled and removed, and a hash code
        // that is not present changes nothing.
        for (int i = 0; i < size; i++) {
            int key = timers.keyAt(i);
            if(key==hashCode){
                CountDownTimer cancelTime = timers.get(key);
                if (cancelTime != null) {
                    cancelTime.cancel();
                }
                timers.remove(key);
                Log.v("==cleanTimersData==",""+timers.size());
                // keys are unique; the array has shrunk, so stop here
                break;
            }
        }
    }
    public OnTimerFinishListener timeoutListener;

    public void setTimeoutListener(OnTimerFinishListener listener) {
        this.timeoutListener = listener;
    }
}
