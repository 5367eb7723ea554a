/*
 * Binds one invitation record per list row. It fills the contact, community, time window, open
 * count and device names from a QueryMyInviteResponse.DataList. It then uses the record's visits
 * status to choose the status badge, which action rows are visible, and whether the edit text
 * means edit or re-authorize. Clicks on those rows and on the send-code button pass the row
 * position to listener fields set through the setters, and a listener left null makes its click do
 * nothing.
 */
package com.jalderia.bxj.key.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalderia.bxj.key.R;
import com.jalderia.common.entity.QueryMyInviteResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.ArrayList;

import app.core.base.listener.CancelUpdateAuthorizationListener;
import app.core.base.listener.OnSendInvitationCodeListener;
import app.core.base.listener.OnShareListener;

public class InvitationRecordAdapter extends CommonRecycleAdapter<QueryMyInviteResponse.DataList> {

    /**
     * These listener fields are read when a click happens, not when bindData runs, so a listener
     * set after rows are bound still receives their clicks.
     */
    public OnShareListener shareListener;
    public CancelUpdateAuthorizationListener cancelUpdateAuthorizationListener;

    public OnSendInvitationCodeListener sendInvitationCodeListener;

    /**
     * Passes the records and the row layout id to CommonRecycleAdapter; bindData looks up all of
     * its views by id inside this layout.
     */
    public InvitationRecordAdapter(Context context, ArrayList<QueryMyInviteResponse.DataList> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    public void setOnCancelUpdateAuthorizationListener(CancelUpdateAuthorizationListener cancelUpdateAuthorizationListener) {
        this.cancelUpdateAuthorizationListener = cancelUpdateAuthorizationListener;
    }

    public void setOnShareListener(OnShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setOnSendInvitationCodeListener(OnSendInvitationCodeListener sendInvitationCodeListener) {
        this.sendInvitationCodeListener = sendInvitationCodeListener;
    }

    /**
     * Called per row with its record and position. The final position is captured by every click
     * listener, so a click reports the position the row had when it was last bound. The date text
     * is start plus " ~ ", then end, a line break, open time plus "-", then close time, with each
     * empty part and its separator left out: start A, end B, open C, close D gives "A ~ B\nC-D",
     * and an empty start gives "B\nC-D".
     */
    @Override
    public void bindData(CommonViewHolder viewHolder, QueryMyInviteResponse.DataList dataList, final int position) {
        // A null record returns before any view is touched, so the row keeps whatever an earlier
        // binding of this view put there.
        if (dataList == null) {
            return;
        }
        final RelativeLayout rlShareInvitation = (RelativeLayout) viewHolder.getView(R.id.rl_invitation_share);
        final RelativeLayout rlRevocation = (RelativeLayout) viewHolder.getView(R.id.rl_revocatio);
        final RelativeLayout rlAgainInvitation = (RelativeLayout) viewHolder.getView(R.id.rl_again_invitation);
        final RelativeLayout rlAuthorizationArea = (RelativeLayout) viewHolder.getView(R.id.rl_authorization_area);
        final TextView tvEdit = (TextView) viewHolder.getView(R.id.tv_edit);
        // 发送来访邀请码button
        final TextView btnSendInvitationCode = (TextView) viewHolder.getView(R.id.btn_send_Invitation_code);
        final TextView tvAuthorizationName = (TextView) viewHolder.getView(R.id.tv_authorization_name);
        final TextView tvTakeEffect = (TextView) viewHolder.getView(R.id.take_effect);
        final TextView tvArea = (TextView) viewHolder.getView(R.id.tv_area);
        final TextView tvRoom = (TextView) viewHolder.getView(R.id.tv_room);
        final TextView tvDate = (TextView) viewHolder.getView(R.id.tv_date);
        final TextView tvUserType = (TextView) viewHolder.getView(R.id.tv_user_type);
        final TextView tvAuthorizationAreaValue = (TextView) viewHolder.getView(R.id.tv_authorization_area_value);
        final TextView tvAuthorizationCountValue = (TextView) viewHolder.getView(R.id.tv_authorization_count_value);

        // 邀请码状态 0/4: 审核中, 1: 生效中, 2: 已过期, 3: 未生效, 5: 已拒绝, 6: 已取消, 7: 已失效
        final int visitsStatus = dataList.getVisitsStatus();
        //手机号
        int telephoneType = dataList.getTelephoneType();
        // telephoneType 1 shows the phone number in the name slot, and any other value shows the
        // visit type name; a null or empty value becomes an empty string.
        if (telephoneType == 1) {
            tvAuthorizationName.setText(TextUtils.isEmpty(dataList.getTelephone()) ? "" : dataList.getTelephone());
        } else {
            tvAuthorizationName.setText(TextUtils.isEmpty(dataList.getVisitsTypeName()) ? "" : dataList.getVisitsTypeName());
        }
        //小区名称
        tvArea.setText(TextUtils.isEmpty(dataList.getResidentialName()) ? "" : dataList.getResidentialName());
        //授权时间
        tvDate.setText((TextUtils.isEmpty(dataList.getStartTime()) ? "" : (dataList.getStartTime() + " ~ ")) +
                (TextUtils.isEmpty(dataList.getEndTime()) ? "" : dataList.getEndTime()) + "\n" +
                (TextUtils.isEmpty(dataList.getOpenTime()) ? "" : (dataList.getOpenTime() + "-")) +
                (TextUtils.isEmpty(dataList.getCloseTime()) ? "" : dataList.getCloseTime()));
        //授权次数
        tvAuthorizationCountValue.setText(String.valueOf(dataList.getOpenNumber()) + "次");
        //授权门禁
        if (dataList.getDeviceList() != null) {
            // Reached only for a non-null device list; otherwise the area text is left as it was.
            // Each non-empty production name is appended followed by the separator, and empty
            // names add nothing: names "A", "", "B" build "A、B、".
            StringBuilder sb = new StringBuilder();
            for (int j = 0; j < dataList.getDeviceList().size(); j++) {
                QueryMyInviteResponse.DeviceList deviceList = dataList.getDeviceList().get(j);
                sb.append(TextUtils.isEmpty(deviceList.getProductionName()) ? "" : deviceList.getProductionName());
                sb.append(TextUtils.isEmpty(deviceList.getProductionName()) ? "" : "、");
            }
            // The last character, always a trailing separator here, is replaced by a space, so the
            // example becomes "A、B ". When every name is empty the builder stays empty and nothing
            // is replaced.
            if (!TextUtils.isEmpty(sb.toString()) && sb.length() > 0) {
                sb.replace(sb.length() - 1, sb.length(), " ");
            }
            tvAuthorizationAreaValue.setText(sb.toString());
        }
        //根据当前授权状态设置ui显示
        switch (visitsStatus) {
            // Each status sets the badge background and text and which of the share, revocation
            // and re-invite rows show. 0 and 4 hide all three, 1 and 3 show share and revocation,
            // and 2, 5, 6 and 7 show only re-invite. A status outside 0 to 7 matches no case and
            // leaves these views as previously bound.
            case 0:
            case 4: //审核中
                tvTakeEffect.setBackgroundResource(R.drawable.bg_not_come_into_effect);
                tvTakeEffect.setText("审核中");
                rlShareInvitation.setVisibility(View.GONE);
                rlRevocation.setVisibility(View.GONE);
                rlAgainInvitation.setVisibility(View.GONE);
                break;
            case 1: //生效中
                tvTakeEffect.setBackgroundResource(R.drawable.bg_come_into_effect);
                tvTakeEffect.setText("生效中");
                rlShareInvitation.setVisibility(View.VISIBLE);
                rlRevocation.setVisibility(View.VISIBLE);
                rlAgainInvitation.setVisibility(View.GONE);
                break;
            case 2: //已过期
                tvTakeEffect.setBackgroundResource(R.drawable.bg_not_come_into_effect);
                tvTakeEffect.setText("已过期");
                rlShareInvitation.setVisibility(View.GONE);
                rlRevocation.setVisibility(View.GONE);
                rlAgainInvitation.setVisibility(View.VISIBLE);
                break;
            case 3: //未生效
                tvTakeEffect.setBackgroundResource(R.drawable.bg_not_come_into_effect);
                tvTakeEffect.setText("未生效");
                rlShareInvitation.setVisibility(View.VISIBLE);
                rlRevocation.setVisibility(View.VISIBLE);
                rlAgainInvitation.setVisibility(View.GONE);
                break;
            case 5: //已拒绝
                tvTakeEffect.setBackgroundResource(R.drawable.bg_not_come_into_effect);
                tvTakeEffect.setText("已拒绝");
                rlShareInvitation.setVisibility(View.GONE);
                rlRevocation.setVisibility(View.GONE);
                rlAgainInvitation.setVisibility(View.VISIBLE);
                break;
            case 6: //已取消
                tvTakeEffect.setBackgroundResource(R.drawable.bg_not_come_into_effect);
                tvTakeEffect.setText("已取消");
                rlShareInvitation.setVisibility(View.GONE);
                rlRevocation.setVisibility(View.GONE);
                rlAgainInvitation.setVisibility(View.VISIBLE);
                break;
            case 7: //已失效
                tvTakeEffect.setBackgroundResource(R.drawable.bg_not_come_into_effect);
                tvTakeEffect.setText("已失效");
                rlShareInvitation.setVisibility(View.GONE);
                rlRevocation.setVisibility(View.GONE);
                rlAgainInvitation.setVisibility(View.VISIBLE);
                break;
        }
        //根据当前授权状态, 设置是编辑还是重新授权
        tvEdit.setTag("edit");
        // Statuses 1, 3 and 4, plus the else branch, which catches 0 and unknown values, tag the
        // text "edit"; 2, 5, 6 and 7 tag it "afresh". The click handler below decides by this tag,
        // not by the visible text.
        if (visitsStatus == 1 || visitsStatus == 3 || visitsStatus == 4) { //生效中,未生效,审核中 可编辑
            tvEdit.setText("编辑");
            tvEdit.setTag("edit");
        } else if (visitsStatus == 2 || visitsStatus == 5 || visitsStatus == 6 || visitsStatus == 7) { //已过期,已拒绝,已取消,已失效
            tvEdit.setText("重新授权");
            tvEdit.setTag("afresh");
        } else {
            tvEdit.setText("编辑");
            tvEdit.setTag("edit");
        }
        // Every call to the authorization listener in this method passes 0 as its second argument.
        rlRevocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelUpdateAuthorizationListener != null) {
                    cancelUpdateAuthorizationListener.onRevoke(position, 0);
                }
            }
        });
        rlAgainInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelUpdateAuthorizationListener != null) {
                    cancelUpdateAuthorizationListener.onReauthorize(position, 0);
                }
            }
        });
        // Only status 1 and 3 rows show this view, so only they can reach onShare.
        rlShareInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareListener != null) {
                    shareListener.onShare(position);
                }
            }
        });
        // 发送来访邀请码Button回调函数
        btnSendInvitationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sendInvitationCodeListener != null) {
                    sendInvitationCodeListener.onSendInvitationCode(position);
                }
            }
        });
        // The tag is read at click time. "edit" calls onRevoke, the same callback as the
        // revocation row, and any other tag calls onReauthorize, the same callback as the
        // re-invite row.
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("edit".equals(tvEdit.getTag())) {
                    if (cancelUpdateAuthorizationListener != null) {
                        cancelUpdateAuthorizationListener.onRevoke(position, 0);
                    }
                } else {
                    if (cancelUpdateAuthorizationListener != null) {
                        cancelUpdateAuthorizationListener.onReauthorize(position, 0);
                    }
                }
            }
        });
    }
}
