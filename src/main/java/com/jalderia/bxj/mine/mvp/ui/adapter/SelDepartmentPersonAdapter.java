/*
 * Draws a flat list of people, each row a name and a checkbox that reflects the bean's
 * isCheckedPerson flag. Rows never change that flag themselves: a row click only reports the
 * adapter position to the listener, and the owner updates the bean and calls notify.
 */
package com.jalderia.bxj.mine.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.bxj.mine.R;
import com.jalderia.common.module.mvp.model.entity.response.QueryPropertyListBean;

import java.util.ArrayList;
import java.util.List;

import app.core.common.widget.listener.OnItemClickListener;

public class SelDepartmentPersonAdapter extends RecyclerView.Adapter<SelDepartmentPersonAdapter.PersonViewHolder> {

    /**
     * Holds the caller's list itself. SelDepartmentAdapter passes its holder's persons list and
     * changes it in place before notifying.
     */
    private List<QueryPropertyListBean.RowsBean> persons = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public SelDepartmentPersonAdapter(Context context, List<QueryPropertyListBean.RowsBean> persons) {
        this.persons = persons;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return persons == null ? 0 : persons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PersonViewHolder holder, int position) {
        QueryPropertyListBean.RowsBean person = persons.get(position);
        if (person == null) {
            return;
        }
        // The checkbox state is set on every bind, because a recycled row would otherwise keep the
        // previous person's state.
        holder.nameView.setText(person.getUserName());
        holder.checkBox.setChecked(person.isCheckedPerson());
    }

    @NonNull
    @Override
    public PersonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_sel_department_person, parent, false);
        PersonViewHolder personViewHolder = new PersonViewHolder(view);
        return personViewHolder;
    }

    public class PersonViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;
        private TextView nameView;
        private RelativeLayout itemLayout;

        public PersonViewHolder(View itemView) {
            super(itemView);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_sel_department_person);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_select);
            nameView = (TextView) itemView.findViewById(R.id.tv_person);
            // The click is taken on the whole row layout. The reported position can be -1, which
            // SelDepartmentAdapter's listener skips.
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
