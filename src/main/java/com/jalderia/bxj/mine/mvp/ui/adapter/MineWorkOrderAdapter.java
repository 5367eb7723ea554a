/*
 * Binds work-order rows. Each row shows the type name, description, a status label and a time line
 * that depends on status. Pending orders (status 1) get a one-second CountDownTimer that writes
 * the remaining time into the row. Each holder owns its current timer. The same timer is also
 * stored in countDownTimers, keyed by the hash of the holder's time-value TextView, so the host
 * can stop all timers with cancelAllTimers. When a countdown ends, its entry is removed, and
 * finishListener, if set, is told the row position.
 */
package com.jalderia.bxj.mine.mvp.ui.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.base.callback.OnTimerFinishListener;
import app.core.common.util.TimeUtils;
import app.core.common.widget.listener.OnItemClickListener;

import com.jalderia.bxj.mine.R;
import com.jalderia.common.module.mvp.model.entity.response.WorkOrderListBean;

import java.util.ArrayList;

/**
 * @description 工单列表适配器
 */
public class MineWorkOrderAdapter extends RecyclerView.Adapter<MineWorkOrderAdapter.WorkOrderViewHolder> {
    private Context context;
    private ArrayList<WorkOrderListBean> orders;
    /**
     * Invoked with the bind-time position when a row is tapped.
     */
    private OnItemClickListener clickListener;


    /**
     * Only notified when a countdown reaches its end, and only if non-null.
     */
    private OnTimerFinishListener finishListener;

    /** 以剩余时间控件的 hashCode 为键保存的倒计时 */
    private SparseArray<CountDownTimer> countDownTimers;

    /**
     * The list is kept by reference. The timer map starts empty.
     */
    public MineWorkOrderAdapter(Context context, ArrayList<WorkOrderListBean> orders) {
        this.context = context;
        this.orders = orders;
        this.countDownTimers = new SparseArray<>();
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return null == orders ? 0 : orders.size();
    }

    @NonNull
    @Override
    public WorkOrderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_workorder, viewGroup, false);
        return new WorkOrderViewHolder(v);
    }


    /**
     * 取消所有计时器
     */
    public void cancelAllTimers() {
        // Every stored timer is cancelled, but the entries stay in the map. A later put for the
        // same view replaces its entry.
        if (countDownTimers == null) {
            return;
        }
        Log.e("TAG", "size :  " + countDownTimers.size());
        for (int i = 0, length = countDownTimers.size(); i < length; i++) {
            int key = countDownTimers.keyAt(i);
            CountDownTimer timer = countDownTimers.get(key);
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Cancels and removes the single entry whose key equals key. An unknown key does nothing.
     * Breaking right after remove keeps the loop from reading indices that shifted.
     */
    public void cancelTimer(int key) {
        if (countDownTimers == null) {
            return;
        }
        Log.e("TAG", "size :  " + countDownTimers.size());
        for (int i = 0, length = countDownTimers.size(); i < length; i++) {
            int k = countDownTimers.keyAt(i);
            if (k == key) {
                CountDownTimer timer = countDownTimers.get(k);
                if (timer != null) {
                    timer.cancel();
                }
                countDownTimers.remove(k);
                Log.v("==cleanTimersData==", countDownTimers.size() + "");
                break;
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull final WorkOrderViewHolder holder, final int position) {
        // A null order returns before any view is changed.
        WorkOrderListBean listBean = orders.get(position);
        if (null == listBean) {
            return;
        }
        holder.title.setText(TextUtils.isEmpty(listBean.getTypeName()) ? "" : listBean.getTypeName());
        holder.content.setTextColor(context.getResources().getColor(R.color.color_low_gray));
        holder.content.setText(TextUtils.isEmpty(listBean.getDescribes()) ? "" : listBean.getDescribes());
        //time
        final long time = listBean.getExpirationTime();
        // Rebinding a recycled holder has to stop its old countdown first. Otherwise that
        // countdown would keep writing the previous order's time into this row.
        if (null != holder.timer) {
            holder.timer.cancel();
        }

        int status = listBean.getStatus();
        // Gray is the default title colour. Only status 1 switches it to black.
        holder.title.setTextColor(context.getResources().getColor(R.color.color_A3A3A3));
        if (status == 1) {
            holder.status.setText("待处理");
            holder.title.setTextColor(context.getResources().getColor(R.color.color_black));
            holder.status.setTextColor(context.getResources().getColor(R.color.color_red));

            holder.content.setTextColor(context.getResources().getColor(R.color.color_3F51B5));

            holder.timeName.setText("剩余时间：");
            holder.timeValue.setVisibility(View.VISIBLE);
            holder.timeName.setTextColor(context.getResources().getColor(R.color.color_black));
            // The expiration time is treated as milliseconds remaining from now. For example,
            // 90000 gives about 90 ticks, one per second. Each bind restarts the countdown from
            // this full value.
            if (time > 0) {
                holder.timer = new CountDownTimer(time, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Log.v("TAG", "==position==" + position);
                        holder.timeValue.setText(TimeUtils.formatCountdown(millisUntilFinished));
                        Log.e("TAG", "==毫秒= :  " + millisUntilFinished + "===未变化前==" + millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        holder.timeValue.setText("00:00:00");
                        Log.v("TAG", "=结束的=position==" + position);
                        // Uses the same key as the put below, so the finished timer's map entry is
                        // dropped.
                        cancelTimer(holder.timeValue.hashCode());
                        if (finishListener != null) {
                            finishListener.onTimerFinish(position);
                        }
                    }
                }.start();
                // A holder always reuses the same TextView, so rebinding it replaces its entry
                // rather than adding a second one.
                countDownTimers.put(holder.timeValue.hashCode(), holder.timer);
                Log.v("TAG", "==hashCode==" + holder.timeValue.hashCode());
            } else {
                // Zero or a negative value shows "00:00:00", and no timer is started.
                holder.timeValue.setText("00:00:00");
                Log.v("TAG", "=time<0=position==" + position);

            }

        } else if (status == 2) {
            // Statuses 2, 3 and 4 hide the countdown and add finishTime to the label. For any
            // other status, the status text and time line keep what the recycled holder last
            // showed.
            holder.timeValue.setVisibility(View.GONE);
            holder.status.setText("已完结");
            holder.status.setTextColor(context.getResources().getColor(R.color.color_blue));
            holder.timeName.setText("完成时间：" + (TextUtils.isEmpty(listBean.getFinishTime()) ? "" : listBean.getFinishTime()));
            holder.timeName.setTextColor(context.getResources().getColor(R.color.color_low_gray));

        } else if (status == 3) {
            holder.timeValue.setVisibility(View.GONE);
            holder.status.setText("已超时");
            holder.status.setTextColor(context.getResources().getColor(R.color.color_low_gray));
            holder.timeName.setText("截止时间：" + (TextUtils.isEmpty(listBean.getFinishTime()) ? "" : listBean.getFinishTime()));
            holder.timeName.setTextColor(context.getResources().getColor(R.color.color_low_gray));

        } else if (status == 4) {
            holder.timeValue.setVisibility(View.GONE);
            holder.status.setText("已取消");
            holder.status.setTextColor(context.getResources().getColor(R.color.color_low_gray));
            holder.timeName.setText("取消时间：" + (TextUtils.isEmpty(listBean.getFinishTime()) ? "" : listBean.getFinishTime()));
            holder.timeName.setTextColor(context.getResources().getColor(R.color.color_low_gray));
        }
        // The listener receives the position captured when this row was bound.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                }
            }
        });
    }

    public class WorkOrderViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView status;
        public TextView content;
        public TextView timeName;
        public TextView timeValue;
        /**
         * The countdown for the row now bound. It is replaced on every bind that starts a new one.
         */
        public CountDownTimer timer;
        public RelativeLayout itemLayout;

        public WorkOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            status = (TextView) itemView.findViewById(R.id.tv_status);
            content = (TextView) itemView.findViewById(R.id.tv_content);
            timeName = (TextView) itemView.findViewById(R.id.tv_time_name);
            timeValue = (TextView) itemView.findViewById(R.id.tv_time_value);
        }
    }
}
