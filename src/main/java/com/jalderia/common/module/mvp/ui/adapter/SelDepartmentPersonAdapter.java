/*
 * Lists the people of one department, each with a name and a check box that mirrors the person's
 * checked flag. Row taps only report the position to a listener. Changing the flag and refreshing
 * the row is up to the caller, which SelDepartmentAdapter does. The list passed in is kept by
 * reference, so the caller can refill it in place and then call notifyDataSetChanged.
 */
package com.jalderia.common.module.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.common.module.R;
import com.jalderia.common.module.mvp.model.entity.response.QueryPropertyListBean;

import java.util.ArrayList;
import java.util.List;

import com.jalderia.common.module.listener.GateControlCallback;

public class SelDepartmentPersonAdapter extends RecyclerView.Adapter<SelDepartmentPersonAdapter.PersonViewHolder> {
    public List<QueryPropertyListBean.RowsBean> persons = new ArrayList<>();
    public GateControlCallback onItemClickListener;

    public SelDepartmentPersonAdapter(Context context, List<QueryPropertyListBean.RowsBean> persons) {
        // The context argument is not stored. The layout inflater comes from the parent view group
        // instead.
        this.persons = persons;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return persons == null ? 0 : persons.size();
    }

    public void setOnItemClickListener(GateControlCallback onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull PersonViewHolder personViewHolder, int position) {
        QueryPropertyListBean.RowsBean personBean = persons.get(position);

        // A null person leaves the recycled row's name and tick from the previous item.
        if (personBean == null) {
            return;
        }

        personViewHolder.nameView.setText(personBean.getUserName());
        // The box is set from the bean on every bind, so a recycled row never shows another
        // person's tick.
        personViewHolder.checkBox.setChecked(personBean.isCheckedPerson());
    }

    @NonNull
    @Override
    public PersonViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_sel_department_person, viewGroup, false);
        return new PersonViewHolder(view);
    }

    public class PersonViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        public CheckBox checkBox;
        public TextView nameView;

        public PersonViewHolder(@NonNull View view) {
            super(view);
            this.itemLayout = view.findViewById(R.id.rl_sel_department_person);
            this.checkBox = view.findViewById(R.id.cb_select);
            this.nameView = view.findViewById(R.id.tv_person);

            this.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (onItemClickListener != null) {

                        // The position is read at tap time and can be -1 for a row that is being
                        // removed; the receiver must range-check it before indexing.
                        onItemClickListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
