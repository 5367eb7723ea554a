/*
 * Lists the residentials of one organization, showing a name, a department and post line, and a
 * selection icon. A tap checks the tapped bean, unchecks the rest of this list and reports the
 * position through a GateControlCallback, which SelOrganizationDropDownListAdapter uses to sync
 * the other organizations. The icon comes from the bean's check flag combined with the
 * organization id and residential position stored in UserPrefs. As a result, the stored choice
 * stays marked until the user picks another.
 */
package com.jalderia.common.module.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.module.R;
import com.jalderia.common.module.mvp.model.entity.response.PropertyOrgResidentialBean;

import java.util.ArrayList;
import java.util.List;

import com.jalderia.common.module.listener.GateControlCallback;
import app.util.UserPrefs;

public class SelOrganizationResidentialListAdapter extends RecyclerView.Adapter<SelOrganizationResidentialListAdapter.ResidentialViewHolder> {
    private GateControlCallback itemClickListener;
    /**
     * The constructor replaces this with the caller's list without copying it, so later changes
     * the caller makes show up after a notify.
     */
    private List<PropertyOrgResidentialBean.DataBean.ResidentialListBean> residentials = new ArrayList();

    public class ResidentialViewHolder extends RecyclerView.ViewHolder {
        private TextView departmentJobsText;
        private TextView organizationText;
        private RelativeLayout rootLayout;
        private ImageView selectedIcon;

        public ResidentialViewHolder(View view) {
            super(view);
            this.rootLayout = (RelativeLayout) view.findViewById(R.id.rl_department_jobs);
            this.organizationText = (TextView) view.findViewById(R.id.tv_organization);
            this.departmentJobsText = (TextView) view.findViewById(R.id.tv_department_jobs);
            this.selectedIcon = (ImageView) view.findViewById(R.id.iv_sel);
            // The whole row, not just a text view, is the tap target.
            this.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = ResidentialViewHolder.this.getAdapterPosition();
                    if (adapterPosition >= 0 && adapterPosition < SelOrganizationResidentialListAdapter.this.residentials.size()) {
                        for (int i = 0; i < SelOrganizationResidentialListAdapter.this.residentials.size(); i++) {
                            PropertyOrgResidentialBean.DataBean.ResidentialListBean residentialListBean = (PropertyOrgResidentialBean.DataBean.ResidentialListBean) SelOrganizationResidentialListAdapter.this.residentials.get(i);
                            if (adapterPosition == i) {
                                // Only the tapped row is notified, and the flag is set after the
                                // notify. The rebind this requests runs in a later layout pass, so
                                // it still sees the flag as true.
                                SelOrganizationResidentialListAdapter.this.notifyItemChanged(adapterPosition, ResidentialViewHolder.this.rootLayout);
                                residentialListBean.setCheckedResidential(true);
                            } else {
                                residentialListBean.setCheckedResidential(false);
                            }
                        }
                    }
                    // The position is read again and passed on even when it fell outside the range
                    // above, so the callback can receive -1.
                    if (SelOrganizationResidentialListAdapter.this.itemClickListener != null) {
                        SelOrganizationResidentialListAdapter.this.itemClickListener.onItemClick(ResidentialViewHolder.this.getAdapterPosition());
                    }
                }
            });
        }
    }

    public SelOrganizationResidentialListAdapter(Context context, List<PropertyOrgResidentialBean.DataBean.ResidentialListBean> list) {
        this.residentials = list;
    }

    @Override
    public int getItemCount() {
        List<PropertyOrgResidentialBean.DataBean.ResidentialListBean> list = this.residentials;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public void setOnItemClickListener(GateControlCallback gateControlCallback) {
        this.itemClickListener = gateControlCallback;
    }

    @Override
    public void onBindViewHolder(ResidentialViewHolder residentialViewHolder, int i) {
        PropertyOrgResidentialBean.DataBean.ResidentialListBean residentialListBean = this.residentials.get(i);
        if (residentialListBean == null) {
            return;
        }
        residentialViewHolder.organizationText.setText(TextUtils.isEmpty(residentialListBean.getResidentialName()) ? "" : residentialListBean.getResidentialName());
        // For example, dept "Sales" and post "Clerk" give "Sales--Clerk", an empty dept gives
        // "--Clerk", and an empty post gives just "Sales".
        residentialViewHolder.departmentJobsText.setText((TextUtils.isEmpty(residentialListBean.getDeptName()) ? "" : residentialListBean.getDeptName()) + (!TextUtils.isEmpty(residentialListBean.getPostName()) ? "--" + residentialListBean.getPostName() : ""));
        // Without a stored position the first residential of the current organization counts as selected
        int k = UserPrefs.getInstance().getResidentialPosition(BaseApplication.getInstance().getApplicationContext());
        // With k >= 0, row k of the residential whose orgId matches UserPrefs's org id shows the
        // icon regardless of its check flag.
        if (k >= 0) {
            // For example, with a stored k of 2, row 2 of the stored organization shows the icon
            // even when unchecked, while its row 0 shows one only if checked.
            if (residentialListBean.getOrgId() == UserPrefs.getInstance().getOrgId(BaseApplication.getInstance().getApplicationContext()) && i == k) {
                residentialViewHolder.selectedIcon.setVisibility(0);
            } else {
                // 4 is View.INVISIBLE, which keeps the icon's space so the row layout does not
                // shift when the selection changes.
                residentialViewHolder.selectedIcon.setVisibility(residentialListBean.isCheckedResidential() ? 0 : 4);
            }
        } else if (residentialListBean.getOrgId() == UserPrefs.getInstance().getOrgId(BaseApplication.getInstance().getApplicationContext()) && i == 0) {
            residentialViewHolder.selectedIcon.setVisibility(0);
        } else {
            residentialViewHolder.selectedIcon.setVisibility(residentialListBean.isCheckedResidential() ? 0 : 4);
        }
    }

    @Override
    public ResidentialViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ResidentialViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_residential, viewGroup, false));
    }
}
