/*
 * Shows departments as expandable rows. Each row holds a nested list of people with check boxes. A
 * department's expanded state comes from isCheckedDept; tapping a row only reports its position,
 * and the listener must change that flag and rebind. Each department holder owns a persons list
 * and one SelDepartmentPersonAdapter that shares that exact list. Every bind refills the list and
 * notifies the nested adapter. The list holds the same RowsBean objects as the department data, so
 * ticking a person or the department box changes the checked flags in that data.
 */
package com.jalderia.common.module.mvp.ui.adapter;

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

import com.jalderia.common.module.R;
import com.jalderia.common.module.mvp.model.entity.response.QueryDepartmentGroupBean;
import com.jalderia.common.module.mvp.model.entity.response.QueryPropertyListBean;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import com.jalderia.common.module.listener.GateControlCallback;

public class SelDepartmentAdapter extends RecyclerView.Adapter<SelDepartmentAdapter.DepartmentViewHolder> {


    /**
     * The constructor replaces this default with the caller's list, which may be null;
     * getItemCount treats null as empty.
     */
    public List<QueryDepartmentGroupBean.DataListBean> departments = new ArrayList<>();
    public Context context;
    public GateControlCallback onItemClickListener;

    public SelDepartmentAdapter(Context context, List<QueryDepartmentGroupBean.DataListBean> departments) {
        this.context = context;
        this.departments = departments;
    }

    @Override
    public int getItemCount() {
        return departments == null ? 0 : departments.size();
    }

    /**
     * 单条item点击事件
     */
    public void setOnItemClickListener(GateControlCallback onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull DepartmentViewHolder departmentViewHolder, int position) {
        QueryDepartmentGroupBean.DataListBean departmentBean = departments.get(position);

        if (departmentBean == null) {
            return;
        }

        // Blank or null names become an empty string, so a recycled row never shows a previous
        // department's name.
        departmentViewHolder.departmentName.setText(TextUtils.isEmpty(departmentBean.getDeptName()) ? "" : departmentBean.getDeptName());

        //是否折叠
        if (departmentBean.isCheckedDept()) {
            // Expansion and the arrow icon are set together in both branches, so a recycled holder
            // always matches the current department.
            departmentViewHolder.personRecyclerView.setVisibility(View.VISIBLE);
            departmentViewHolder.departmentIcon.setBackgroundResource(R.mipmap.icon_open_16);
        } else {
            departmentViewHolder.departmentIcon.setBackgroundResource(R.mipmap.icon_open_right_20);
            departmentViewHolder.personRecyclerView.setVisibility(View.GONE);
        }

        //初始化人员列表数据
        departmentViewHolder.persons.clear();
        if (departmentBean.getPersonList() != null && departmentBean.getPersonList().size() > 0) {
            // addAll copies references, not beans, so later checked-state changes write straight
            // into departmentBean's person list.
            departmentViewHolder.persons.addAll(departmentBean.getPersonList());
        }

        // The nested adapter, layout manager and divider are created only on a holder's first
        // bind. A second addItemDecoration on rebind would stack another divider. Later binds only
        // need a refresh because the adapter already reads the refilled persons list.
        if (departmentViewHolder.personAdapter == null) {
            departmentViewHolder.personAdapter = new SelDepartmentPersonAdapter(context, departmentViewHolder.persons);
            departmentViewHolder.personRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            departmentViewHolder.personRecyclerView.addItemDecoration(new DividerItemDecoration(context, 10, Color.parseColor("#FFFFFF")));
            departmentViewHolder.personRecyclerView.setAdapter(departmentViewHolder.personAdapter);
        } else {
            departmentViewHolder.personAdapter.notifyDataSetChanged();
        }


        if (departmentViewHolder.personAdapter != null) {
            // The listener is reinstalled on each bind. A tap flips the person's checked flag and
            // redraws that row; the department check box is not recomputed here.
            departmentViewHolder.personAdapter.setOnItemClickListener(new GateControlCallback() {
                @Override
                public void onItemClick(int position) {
                    // Guards against positions outside the list, including -1, which the nested
                    // holder reports when its row is not attached to a position.
                    if (position >= 0 && position < departmentViewHolder.persons.size()) {
                        QueryPropertyListBean.RowsBean rowsBean = departmentViewHolder.persons.get(position);
                        rowsBean
                                .setCheckedPerson(!rowsBean.isCheckedPerson());
                        // The payload is not read by SelDepartmentPersonAdapter, so the row is
                        // fully rebound from the flipped bean.
                        departmentViewHolder.personAdapter.notifyItemChanged(position, departmentViewHolder.personRecyclerView);
                    }
                }
            });
        }

        // The box shows checked only when the department has people and all of them are checked.
        boolean allChecked = !departmentViewHolder.persons.isEmpty();
        // For example, 3 persons with one unchecked gives false, all 3 checked gives true, and 0
        // persons stays false.
        for (QueryPropertyListBean.RowsBean personBean : departmentViewHolder.persons) {
            if (!personBean.isCheckedPerson()) {
                allChecked = false;
                break;
            }
        }
        departmentViewHolder.checkBox.setChecked(allChecked);

        //全选
        departmentViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ttt = "=onClick=" + departmentViewHolder.checkBox.isChecked();
                //选择yes
                if (departmentViewHolder.checkBox.isChecked()) {
                    for (int i = 0; i < departmentViewHolder.persons.size(); i++) {
                        QueryPropertyListBean.RowsBean bean = departmentViewHolder.persons.get(i);
                        bean.setCheckedPerson(true);
                    }

                    // Without this refresh the nested rows would keep their old tick marks even
                    // though every bean changed.
                    departmentViewHolder.personAdapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < departmentViewHolder.persons.size(); i++) {
                        QueryPropertyListBean.RowsBean bean = departmentViewHolder.persons.get(i);
                        bean.setCheckedPerson(false);
                    }

                    departmentViewHolder.personAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @NonNull
    @Override
    public DepartmentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_sel_department, viewGroup, false);
        return new DepartmentViewHolder(view);
    }

    public class DepartmentViewHolder extends RecyclerView.ViewHolder {
        public TextView departmentName;
        public RecyclerView personRecyclerView;
        public ImageView departmentIcon;
        public LinearLayout itemLayout;
        public CheckBox checkBox;

        /**
         * Owned by this holder and passed by reference to personAdapter, so it must be mutated in
         * place, not reassigned.
         */
        public ArrayList<QueryPropertyListBean.RowsBean> persons = new ArrayList<>();
        /**
         * Null until the first bind creates it; onBindViewHolder relies on that to run the
         * one-time setup.
         */
        public SelDepartmentPersonAdapter personAdapter;

        public DepartmentViewHolder(@NonNull View view) {
            super(view);
            this.personRecyclerView = view.findViewById(R.id.rcv_person_list);
            this.itemLayout = view.findViewById(R.id.ll_sel_department_item);
            this.checkBox = view.findViewById(R.id.cb_select);
            this.departmentIcon = view.findViewById(R.id.iv_department);
            this.departmentName = view.findViewById(R.id.tv_department);

            this.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (onItemClickListener != null) {

                        // Reports the current position, or -1 if the row is detached, and leaves
                        // expanding or collapsing to the listener.
                        onItemClickListener.onItemClick(getAdapterPosition());
                    }
                }
            });

        }
    }
}
