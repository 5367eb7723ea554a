/*
 * Lists work order types as tappable text rows, using different backgrounds for the first row, the
 * last row and rows in between. A tap passes only the row position to an
 * OnTypeStatusClickListener. The adapter keeps no selection state, so the caller must map the
 * position back to its own list.
 */
package com.jalderia.common.module.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.common.entity.WorkOrderTypeResponse;
import com.jalderia.common.module.R;

import java.util.ArrayList;
import java.util.List;

public class SelTypeStatusListAdapter extends RecyclerView.Adapter<SelTypeStatusListAdapter.TypeStatusViewHolder> {
    private OnTypeStatusClickListener itemClickListener;
    /**
     * The constructor replaces this with the caller's list, and a null list gives a count of 0.
     */
    private List<WorkOrderTypeResponse.DataBean> types = new ArrayList();

    public interface OnTypeStatusClickListener {
        void onTypeStatusClick(int position);
    }

    public class TypeStatusViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;

        public TypeStatusViewHolder(View view) {
            super(view);
            this.nameText = (TextView) view.findViewById(R.id.item_text);
            this.nameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is passed on without a range check, so a tap while the row is
                    // being removed or laid out can report -1.
                    int adapterPosition = TypeStatusViewHolder.this.getAdapterPosition();
                    if (SelTypeStatusListAdapter.this.itemClickListener != null) {
                        SelTypeStatusListAdapter.this.itemClickListener.onTypeStatusClick(adapterPosition);
                    }
                }
            });
        }
    }

    public SelTypeStatusListAdapter(Context context, List<WorkOrderTypeResponse.DataBean> list) {
        this.types = list;
    }

    @Override
    public int getItemCount() {
        List<WorkOrderTypeResponse.DataBean> list = this.types;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public void setOnItemClickListener(OnTypeStatusClickListener onTypeStatusClickListener) {
        this.itemClickListener = onTypeStatusClickListener;
    }

    @Override
    public void onBindViewHolder(TypeStatusViewHolder typeStatusViewHolder, int i) {
        WorkOrderTypeResponse.DataBean dataBean = this.types.get(i);
        if (dataBean == null) {
            return;
        }
        // First and last rows get rounded backgrounds
        if (i == 0) {
            // The first-row test runs first, so a list with a single type gets the top background
            // and not the bottom one.
            typeStatusViewHolder.nameText.setBackgroundResource(R.drawable.bg_top_type_status_select);
        } else if (i == this.types.size() - 1) {
            // For example, with 4 types, rows 0, 1, 2 and 3 get top, middle, middle and bottom.
            typeStatusViewHolder.nameText.setBackgroundResource(R.drawable.bg_bottom_type_status_select);
        } else {
            typeStatusViewHolder.nameText.setBackgroundResource(R.drawable.bg_type_status_select);
        }
        // A null or empty type name shows an empty string, which clears text left over from a
        // recycled row.
        typeStatusViewHolder.nameText.setText(TextUtils.isEmpty(dataBean.getTypeName()) ? "" : dataBean.getTypeName());
    }

    @Override
    public TypeStatusViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TypeStatusViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_type_status, viewGroup, false));
    }
}
