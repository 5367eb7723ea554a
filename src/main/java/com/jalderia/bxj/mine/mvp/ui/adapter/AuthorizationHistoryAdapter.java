/*
 * Renders one visitor-authorization record per row and reports row actions through three optional
 * listeners. convert() builds the title, area, validity dates, open hours, open count and device
 * names from the record. visitsStatus then picks the badge style and text, whether the share row
 * shows, and whether the edit button means edit or re-authorize. The click handlers capture the
 * bound position and call the matching listener, or do nothing when it is null.
 */
package com.jalderia.bxj.mine.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.base.listener.OnAuthorizationEditListener;
import app.core.base.listener.OnSendInvitationCodeListener;
import app.core.base.listener.OnShareListener;

import com.jalderia.bxj.mine.R;
import com.jalderia.common.entity.QueryMyInviteResponse;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;

import java.util.List;

public class AuthorizationHistoryAdapter extends CommonRecycleAdapter<QueryMyInviteResponse.DataList> {
    /**
     * Called by the send-invitation-code button.
     */
    private OnSendInvitationCodeListener sendListener;
    /**
     * Called by the share row (rl_share), despite the field's name.
     */
    private OnShareListener cancelListener;
    /**
     * Gets onEdit or onAfresh depending on the edit button's tag.
     */
    private OnAuthorizationEditListener editListener;

    public AuthorizationHistoryAdapter(Context context, List<QueryMyInviteResponse.DataList> data, int layoutId) {
        super(context, data, layoutId);
    }

    /**
     * Feeds one listener object into the edit slot, like setEditListener.
     */
    public void setOnItemActionListener(app.core.common.listener.OnItemActionListener l) { this.editListener = l; }
    /**
     * One object fills both the send slot and the share slot, so it receives both kinds of click.
     */
    public void setOnItemButtonListener(app.core.common.listener.OnItemButtonListener l) { this.sendListener = l; this.cancelListener = l; }

    public void setEditListener(OnAuthorizationEditListener editListener) {
        this.editListener = editListener;
    }

    public void setSendListener(OnSendInvitationCodeListener sendListener) {
        this.sendListener = sendListener;
    }

    public void setCancelListener(OnShareListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void convert(CommonViewHolder viewHolder, final QueryMyInviteResponse.DataList item, final int position) {
        if (item == null) {
            return;
        }
        RelativeLayout relative_share = (RelativeLayout) viewHolder.getView(R.id.rl_share);
        final TextView tv_edit = (TextView) viewHolder.getView(R.id.tv_edit);
        TextView btn_send_Invitation_code = (TextView) viewHolder.getView(R.id.btn_send_Invitation_code);
        TextView tv_authorization_name = (TextView) viewHolder.getView(R.id.tv_authorization_name);
        TextView tv_effect = (TextView) viewHolder.getView(R.id.take_effect);
        TextView tv_area = (TextView) viewHolder.getView(R.id.tv_area);
        TextView tv_date = (TextView) viewHolder.getView(R.id.tv_date);
        TextView tv_authorization_area_value = (TextView) viewHolder.getView(R.id.tv_authorization_area_value);
        TextView tv_authorization_count_value = (TextView) viewHolder.getView(R.id.tv_authorization_count_value);

        int visitsStatus = item.getVisitsStatus();

        // Telephone type 1 titles the row with the phone number; any other type uses the
        // visit-type name.
        if (item.getTelephoneType() == 1) {
            tv_authorization_name.setText(TextUtils.isEmpty(item.getTelephone()) ? "" : item.getTelephone());
        } else {
            tv_authorization_name.setText(TextUtils.isEmpty(item.getVisitsTypeName()) ? "" : item.getVisitsTypeName());
        }

        tv_area.setText(TextUtils.isEmpty(item.getResidentialName()) ? "" : item.getResidentialName());
        // Start S and end E give "S ~ E"; with only E the result is "E", and with only S it is "S
        // ~ ".
        String datetime = (TextUtils.isEmpty(item.getStartTime()) ? "" : item.getStartTime() + " ~ ") + (TextUtils.isEmpty(item.getEndTime()) ? "" : item.getEndTime());
        //开门时间
        String opentime = (TextUtils.isEmpty(item.getOpenTime()) ? "" : item.getOpenTime() + "-") + (TextUtils.isEmpty(item.getCloseTime()) ? "" : item.getCloseTime());
        // Puts the validity range and the open hours on separate lines, and the second line is
        // empty when both hours are missing.
        tv_date.setText(datetime + "\n" + opentime);

        //设置开门次数
        tv_authorization_count_value.setText(String.valueOf(item.getOpenNumber()) + "次");

        // With a null device list, the area text is cleared in this bind.
        tv_authorization_area_value.setText("");
        if (item.getDeviceList() != null) {
            //设置开门区域
            StringBuilder stringBuilder = new StringBuilder();
            // Appends each device's name followed by a separator, and skips both for an empty
            // name; names A and B give "A、B、".
            for (int i = 0; i < item.getDeviceList().size(); i++) {
                QueryMyInviteResponse.DeviceList deviceList = item.getDeviceList().get(i);
                stringBuilder.append((TextUtils.isEmpty(deviceList.getProductionName()) ? "" : deviceList.getProductionName()));
                stringBuilder.append((TextUtils.isEmpty(deviceList.getProductionName()) ? "" : "、"));
            }
            // Swaps the last character for a space, so "A、B、" becomes "A、B ".
            if (!TextUtils.isEmpty(stringBuilder.toString()) && stringBuilder.length() > 0) {
                stringBuilder.replace(stringBuilder.length() - 1, stringBuilder.length(), " ");
            }
            tv_authorization_area_value.setText(stringBuilder.toString());
        }

        // Statuses 1 to 7 each set the badge's colour, background and text, and the share row
        // shows only for 1 and 3; any other value leaves the badge and share row as a recycled row
        // had them.
        switch (visitsStatus) {
            case 1:
                tv_effect.setTextColor(Color.parseColor("#4997FA"));
                tv_effect.setBackgroundResource(R.drawable.bg_textview_effect_ing_round);
                tv_effect.setText("生效中");
                relative_share.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_effect.setTextColor(Color.parseColor("#B6B6B6"));
                tv_effect.setBackgroundResource(R.drawable.bg_textview_lapse_round);
                tv_effect.setText("已过期");
                relative_share.setVisibility(View.GONE);
                break;
            case 3:
                tv_effect.setTextColor(Color.parseColor("#FFB347"));
                tv_effect.setBackgroundResource(R.drawable.bg_textview_not_effect_round);
                tv_effect.setText("未生效");
                relative_share.setVisibility(View.VISIBLE);
                break;
            case 4:
                tv_effect.setTextColor(Color.parseColor("#5ED930"));
                tv_effect.setBackgroundResource(R.drawable.bg_textview_review_ing_round);
                tv_effect.setText("审核中");
                relative_share.setVisibility(View.GONE);
                break;
            case 5:
                tv_effect.setTextColor(Color.parseColor("#EC6E6E"));
                tv_effect.setBackgroundResource(R.drawable.bg_textview_refuse_round);
                tv_effect.setText("已拒绝");
                relative_share.setVisibility(View.GONE);
                break;
            case 6:
                tv_effect.setTextColor(Color.parseColor("#B6B6B6"));
                tv_effect.setBackgroundResource(R.drawable.bg_textview_cancel_round);
                tv_effect.setText("已取消");
                relative_share.setVisibility(View.GONE);
                break;
            case 7:
                tv_effect.setTextColor(Color.parseColor("#B6B6B6"));
                tv_effect.setBackgroundResource(R.drawable.bg_textview_lapse_round);
                tv_effect.setText("已失效");
                relative_share.setVisibility(View.GONE);
                break;
        }

        // Resets the tag first, so a recycled row never keeps an earlier row's "afresh".
        tv_edit.setTag("edit");
        // Statuses 1, 3 and 4 get the grey edit button, 2, 5, 6 and 7 get the re-authorize button
        // tagged "afresh", and any other value falls back to the grey edit style.
        if (visitsStatus == 1 || visitsStatus == 3 || visitsStatus == 4) {
            tv_edit.setText("取消授权");
            tv_edit.setTag("edit");
            tv_edit.setBackgroundResource(R.drawable.bg_textview_gray_round);
            tv_edit.setTextColor(Color.parseColor("#999999"));
        }  else if (visitsStatus == 2 || visitsStatus == 5 || visitsStatus == 6 || visitsStatus == 7) {
            tv_edit.setText("重新授权");
            tv_edit.setTag("afresh");
            tv_edit.setTextColor(Color.parseColor("#00479D"));
            tv_edit.setBackgroundResource(R.drawable.bg_textview_white_round);
        } else {
            tv_edit.setText("取消授权");
            tv_edit.setTag("edit");
            tv_edit.setTextColor(Color.parseColor("#999999"));
            tv_edit.setBackgroundResource(R.drawable.bg_textview_gray_round);
        }

        // The position is captured when the row is bound, so the listener receives that bind-time
        // index.
        relative_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelListener != null) {
                    cancelListener.onShare(position);
                }
            }
        });

        btn_send_Invitation_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sendListener != null) {
                    sendListener.onSendInvitationCode(position);
                }
            }
        });

        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the tag at click time; "edit" calls onEdit, anything else calls onAfresh,
                // and both pass 0 as the second argument.
                if ("edit".equals(tv_edit.getTag())) {
                    if (editListener != null) {
                        editListener.onEdit(position, 0);
                    }
                } else {
                    if (editListener != null) {
                        editListener.onAfresh(position, 0);
                    }
                }
            }
        });


    }

}
