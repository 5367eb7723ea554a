/*
 * Shows a list of organizations, each row holding a name and a nested vertical list of its
 * residentials that is shown or hidden by tapping the name. Tapping the name flips the
 * organization's checked flag and rebinds the row, and the bind turns that flag into the nested
 * list's visibility. A tap inside the nested list comes back through a GateControlCallback set on
 * every bind. The callback tells the registered OnOrganizationSelectListener which pair was
 * picked, then marks one residential checked and clears the flags of residentials in every other
 * organization. The check flags live on the beans, so they outlast view recycling.
 */
package com.jalderia.common.module.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.common.module.R;
import com.jalderia.common.module.mvp.model.entity.response.PropertyOrgResidentialBean;
import com.jalderia.common.resources.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import com.jalderia.common.module.listener.GateControlCallback;

public class SelOrganizationDropDownListAdapter extends RecyclerView.Adapter<SelOrganizationDropDownListAdapter.OrganizationViewHolder> {
    private Context context;
    private OnOrganizationSelectListener itemClickListener;
    /**
     * Replaced by the constructor's list, which may be null; getItemCount then reports 0.
     */
    private List<PropertyOrgResidentialBean.DataBean> organizations = new ArrayList();

    /**
     * Each holder owns one nested adapter for its whole life, and successive binds only swap the
     * rows in residentialList.
     */
    public class OrganizationViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private SelOrganizationResidentialListAdapter residentialAdapter;
        private RecyclerView residentialRecycler;
        /**
         * The nested adapter is built on this exact list object, so clearing and refilling it on
         * each bind is how new rows reach that adapter.
         */
        private ArrayList<PropertyOrgResidentialBean.DataBean.ResidentialListBean> residentialList = new ArrayList<>();

        public OrganizationViewHolder(View view) {
            super(view);
            this.residentialRecycler = (RecyclerView) view.findViewById(R.id.rcv_list);
            this.nameText = (TextView) view.findViewById(R.id.item_text);
            this.nameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles whether the organization's residential list is shown
                    int adapterPosition = OrganizationViewHolder.this.getAdapterPosition();
                    // getAdapterPosition returns -1 while the row is being laid out or removed, so
                    // the range check ignores taps in that state.
                    if (adapterPosition >= 0 && adapterPosition < SelOrganizationDropDownListAdapter.this.organizations.size()) {
                        PropertyOrgResidentialBean.DataBean dataBean = (PropertyOrgResidentialBean.DataBean) SelOrganizationDropDownListAdapter.this.organizations.get(adapterPosition);
                        dataBean.setCheckedOrganization(!dataBean.isCheckedOrganization());
                        // The payload is not read, because only the two-argument onBindViewHolder
                        // is overridden and the default three-argument version calls it, so the
                        // whole row rebinds and applies the new visibility.
                        SelOrganizationDropDownListAdapter.this.notifyItemChanged(adapterPosition, OrganizationViewHolder.this.nameText);
                    }
                }
            });
        }
    }

    /**
     * Both methods receive the organization index and the residential index within that
     * organization.
     */
    public interface OnOrganizationSelectListener {
        void onOrganizationSelected(int organizationPosition, int residentialPosition);

        void onResidentialSelected(int organizationPosition, int residentialPosition);
    }

    public SelOrganizationDropDownListAdapter(Context context, List<PropertyOrgResidentialBean.DataBean> list) {
        this.context = context;
        this.organizations = list;
    }

    @Override
    public int getItemCount() {
        List<PropertyOrgResidentialBean.DataBean> list = this.organizations;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public void setOnItemClickListener(OnOrganizationSelectListener onOrganizationSelectListener) {
        this.itemClickListener = onOrganizationSelectListener;
    }

    @Override
    public void onBindViewHolder(final OrganizationViewHolder organizationViewHolder, final int i) {
        // This does not check for a null list. getItemCount returns 0 in that case, so this method
        // is not called.
        PropertyOrgResidentialBean.DataBean dataBean = this.organizations.get(i);
        if (dataBean == null) {
            return;
        }
        organizationViewHolder.nameText.setText(TextUtils.isEmpty(dataBean.getOrgName()) ? "" : dataBean.getOrgName());
        if (dataBean.isCheckedOrganization()) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a collapsed organization takes up no
            // height.
            organizationViewHolder.residentialRecycler.setVisibility(0);
        } else {
            organizationViewHolder.residentialRecycler.setVisibility(8);
        }
        organizationViewHolder.residentialList.clear();
        if (dataBean.getResidentialList() != null && dataBean.getResidentialList().size() > 0) {
            organizationViewHolder.residentialList.addAll(dataBean.getResidentialList());
        }
        // The layout manager, decoration and adapter are set up only once per holder, because
        // addItemDecoration adds another divider on every call and a rebind would stack them.
        if (organizationViewHolder.residentialAdapter == null) {
            organizationViewHolder.residentialAdapter = new SelOrganizationResidentialListAdapter(this.context, organizationViewHolder.residentialList);
            organizationViewHolder.residentialRecycler.setLayoutManager(new LinearLayoutManager(this.context, 1, false));
            organizationViewHolder.residentialRecycler.addItemDecoration(new DividerItemDecoration(this.context, 10, Color.parseColor("#FFFFFF")));
            organizationViewHolder.residentialRecycler.setAdapter(organizationViewHolder.residentialAdapter);
        } else {
            organizationViewHolder.residentialAdapter.notifyDataSetChanged();
        }
        if (organizationViewHolder.residentialAdapter != null) {
            // A new callback replaces the old one on each bind so that the captured i is the
            // position this holder was last bound to.
            organizationViewHolder.residentialAdapter.setOnItemClickListener(new GateControlCallback() {
                @Override
                public void onItemClick(int residentialPosition) {
                    if (SelOrganizationDropDownListAdapter.this.itemClickListener != null) {
                        // This fires before the check flags change and before the range check
                        // below, so it is also called when residentialPosition is -1.
                        SelOrganizationDropDownListAdapter.this.itemClickListener.onOrganizationSelected(i, residentialPosition);
                    }
                    // Checks the clicked residential and unchecks those of all other organizations
                    if (i >= 0 && i < SelOrganizationDropDownListAdapter.this.organizations.size()) {
                        for (int orgIndex = 0; orgIndex < SelOrganizationDropDownListAdapter.this.organizations.size(); orgIndex++) {
                            PropertyOrgResidentialBean.DataBean organization = (PropertyOrgResidentialBean.DataBean) SelOrganizationDropDownListAdapter.this.organizations.get(orgIndex);
                            if (organization != null && organization.getResidentialList() != null && organization.getResidentialList().size() > 0) {
                                for (int residentialIndex = 0; residentialIndex < organization.getResidentialList().size(); residentialIndex++) {
                                    PropertyOrgResidentialBean.DataBean.ResidentialListBean residentialListBean = (PropertyOrgResidentialBean.DataBean.ResidentialListBean) organization.getResidentialList().get(residentialIndex);
                                    // The clicked organization's residentials are all handled in
                                    // one pass, after which the inner loop stops, so
                                    // notifyDataSetChanged and onResidentialSelected fire once.
                                    if (i == orgIndex) {
                                        // The bounds come from the holder's copy of the list. For
                                        // example, with 3 residentials a position of 3 or -1 skips
                                        // the update and onResidentialSelected.
                                        if (residentialPosition >= 0 && residentialPosition < organizationViewHolder.residentialList.size()) {
                                            for (int index = 0; index < organizationViewHolder.residentialList.size(); index++) {
                                                PropertyOrgResidentialBean.DataBean.ResidentialListBean candidate = (PropertyOrgResidentialBean.DataBean.ResidentialListBean) organizationViewHolder.residentialList.get(index);
                                                if (index == residentialPosition) {
                                                    candidate.setCheckedResidential(true);
                                                } else {
                                                    candidate.setCheckedResidential(false);
                                                }
                                            }
                                            // The nested adapter has already checked the tapped
                                            // row itself, but it only notified that row. This
                                            // redraws the rows it unchecked.
                                            organizationViewHolder.residentialAdapter.notifyDataSetChanged();
                                            if (SelOrganizationDropDownListAdapter.this.itemClickListener != null) {
                                                SelOrganizationDropDownListAdapter.this.itemClickListener.onResidentialSelected(i, residentialPosition);
                                            }
                                        }
                                        break;
                                    } else {
                                        // Other organizations' rows are not notified here. Their
                                        // icons update the next time those rows are bound.
                                        residentialListBean.setCheckedResidential(false);
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public OrganizationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row inflates the same layout, so the view type argument is not used.
        return new OrganizationViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_organization, viewGroup, false));
    }
}
