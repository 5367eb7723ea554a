/*
 * Shows a list of departments, each row with a name, an expand arrow, a select-all checkbox and a
 * nested list of people drawn by SelDepartmentPersonAdapter. Each department's isCheckedDept flag
 * decides whether its row is expanded, and row clicks go by adapter position to the listener given
 * to setOnItemClickListener. Selection lives on the person beans: each bind copies the
 * department's person references into the holder's persons list, which the nested adapter reads
 * and which both person clicks and the department checkbox write through setCheckedPerson. The
 * department checkbox is worked out again on each bind from those flags.
 */
package com.jalderia.bxj.mine.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.bxj.mine.R;
import com.jalderia.common.module.mvp.model.entity.response.QueryDepartmentGroupBean;
import com.jalderia.common.module.mvp.model.entity.response.QueryPropertyListBean;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import app.core.common.widget.listener.OnItemClickListener;

/**
 * 选择接收人 部门列表
 */
public class SelDepartmentAdapter extends RecyclerView.Adapter<SelDepartmentAdapter.DepartmentViewHolder> {

    /**
     * The constructor replaces this default with the caller's list without copying it, so the
     * caller's later edits appear only after a notify call. A null list is allowed and counts as
     * empty.
     */
    private List<QueryDepartmentGroupBean.DataListBean> departmentList = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    /**
     * Used for the nested adapter, its layout manager and its divider; inflation uses the parent's
     * context instead.
     */
    private Context context;

    public SelDepartmentAdapter(Context context, List<QueryDepartmentGroupBean.DataListBean> departmentList) {
        this.context = context;
        this.departmentList = departmentList;
    }

    @Override
    public int getItemCount() {
        return departmentList == null ? 0 : departmentList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull DepartmentViewHolder holder, int position) {
        QueryDepartmentGroupBean.DataListBean dataListBean = departmentList.get(position);
        if (dataListBean == null) {
            return;
        }
        // A null or empty department name shows as blank text.
        holder.deptNameView.setText(TextUtils.isEmpty(dataListBean.getDeptName()) ? "" : dataListBean.getDeptName());
        // An expanded department shows its people and an up arrow; a collapsed one hides them with
        // GONE so they take no space, and shows a down arrow.
        if (dataListBean.isCheckedDept()) {
            holder.personList.setVisibility(View.VISIBLE);
            holder.arrowView.setBackgroundResource(R.drawable.ic_pull_up_arrows);
        } else {
            holder.arrowView.setBackgroundResource(R.drawable.ic_pull_down_arrows);
            holder.personList.setVisibility(View.GONE);
        }

        // Holders are recycled across departments, so the list is cleared first; without this, one
        // department's people would stay under the next. addAll copies references, so flag changes
        // land on the department's own beans.
        holder.persons.clear();
        if (dataListBean.getPersonList() != null && dataListBean.getPersonList().size() > 0) {
            holder.persons.addAll(dataListBean.getPersonList());
        }

        // The adapter, layout manager and divider are set up only on a holder's first bind,
        // because each addItemDecoration call stacks another divider. Later binds notify instead,
        // since the nested adapter keeps reading the same persons list.
        if (holder.personAdapter == null) {
            holder.personAdapter = new SelDepartmentPersonAdapter(context, holder.persons);
            holder.personList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            holder.personList.addItemDecoration(new DividerItemDecoration(context, 10, Color.parseColor("#FFFFFF")));
            holder.personList.setAdapter(holder.personAdapter);
        } else {
           holder.personAdapter.notifyDataSetChanged();
        }
        if (holder.personAdapter!=null){
            // Set again on every bind so it uses this holder's current persons list.
            holder.personAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Ignores -1, which getAdapterPosition returns while the row is not placed.
                    if (position < 0 || position >= holder.persons.size()) {
                        return;
                    }
                    QueryPropertyListBean.RowsBean personBean = holder.persons.get(position);
                    personBean.setCheckedPerson(!personBean.isCheckedPerson());
                    // The nested adapter overrides only the two-argument onBindViewHolder, so this
                    // payload still leads to a full rebind of that row.
                    holder.personAdapter.notifyItemChanged(position,holder.personList);
                }
            });
        }

        // The box shows checked only when the department has people and all of them are checked.
        boolean allChecked = !holder.persons.isEmpty();
        // Example: flags [true, false] give false, [true, true] give true, and an empty department
        // gives false.
        for (QueryPropertyListBean.RowsBean personBean : holder.persons) {
            if (!personBean.isCheckedPerson()) {
                allChecked = false;
                break;
            }
        }
        holder.checkBox.setChecked(allChecked);

        // Replaces the listener from any earlier bind. A CheckBox toggles before onClick runs, so
        // isChecked here reads the new state.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String clickLog = "=onClick="+ holder.checkBox.isChecked();
                // Checked marks every person in the department and unchecked clears every one;
                // then the whole nested list is redrawn.
                if(holder.checkBox.isChecked()) {
                    for (int i = 0; i < holder.persons.size(); i++) {
                        holder.persons.get(i).setCheckedPerson(true);
                    }
                    holder.personAdapter.notifyDataSetChanged();
                }else{
                    for (int i = 0; i < holder.persons.size(); i++) {
                        holder.persons.get(i).setCheckedPerson(false);
                    }
                    holder.personAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @NonNull
    @Override
    public DepartmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, but the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_sel_department, parent, false);
        DepartmentViewHolder departmentViewHolder = new DepartmentViewHolder(view);
        return departmentViewHolder;
    }

    /**
     * An inner class, so its click handler can read the adapter's itemClickListener.
     */
    public class DepartmentViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;
        private ImageView arrowView;
        private TextView deptNameView;
        private RecyclerView personList;
        private LinearLayout itemLayout;
        /**
         * Owned by this holder and passed to the nested adapter as its data, so it must be changed
         * in place and never reassigned.
         */
        private ArrayList<QueryPropertyListBean.RowsBean> persons = new ArrayList<>();
        private SelDepartmentPersonAdapter personAdapter;

        public DepartmentViewHolder(View itemView) {
            super(itemView);
            personList = (RecyclerView) itemView.findViewById(R.id.rcv_person_list);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_sel_department_item);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_select);
            arrowView = (ImageView) itemView.findViewById(R.id.iv_department);
            deptNameView = (TextView) itemView.findViewById(R.id.tv_department);
            // Passes getAdapterPosition unchecked, so the listener may receive -1.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
