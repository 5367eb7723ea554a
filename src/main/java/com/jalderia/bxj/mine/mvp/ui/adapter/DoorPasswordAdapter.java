/*
 * Binds one row for each door-access entry: an owner label built from name and phone, a password
 * that is masked or shown, a show/hide toggle and an edit button. Whether the password is shown is
 * stored on each data item (isShowHide). A tap flips that flag and calls notifyItemChanged, and
 * the rebound row then renders the new state. Edit taps pass the row position to
 * OnEditClickListener.
 */
package com.jalderia.bxj.mine.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalderia.bxj.mine.R;
import com.jalderia.bxj.mine.mvp.model.entity.response.QueryOpenDoorPasswordResponse;
import com.jalderia.common.view.SpacingTextView;
import com.jalderia.common.widget.recyclerview.CommonRecycleAdapter;
import com.jalderia.common.widget.recyclerview.CommonViewHolder;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * @name 出入凭证
 * @description 适配器
 */
public class DoorPasswordAdapter extends CommonRecycleAdapter<QueryOpenDoorPasswordResponse.DataList> {

    /**
     * This context is the one Glide uses for the toggle icon.
     */
    private Context context;
    private OnEditClickListener listener;

    public void setListener(OnEditClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list and the layout id go to CommonRecycleAdapter, which supplies the holder passed to
     * convert.
     */
    public DoorPasswordAdapter(Context context, List<QueryOpenDoorPasswordResponse.DataList> list, int res) {
        super(context, list, res);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, QueryOpenDoorPasswordResponse.DataList item, int position) {
        // A null item returns before any view is touched, so a recycled row keeps its earlier
        // content.
        if (item == null) {
            return;
        }
        RelativeLayout rlShowHide = holder.getView(R.id.rl_show_hide_password);
        ImageView imageView = (ImageView) holder.getView(R.id.iv_show_hide_password);
        TextView tvRoomNo = holder.getView(R.id.tv_room_no);
        TextView tvEditBg = holder.getView(R.id.tv_edit_bg);
        TextView doorPasswordHint = holder.getView(R.id.tv_door_password_hint);
        SpacingTextView tvPassword = (SpacingTextView) holder.getView(R.id.tv_password);

        // A missing name or phone becomes "", so the checks below only need to test for empty.
        String ownerName = TextUtils.isEmpty(item.getName()) ? "" : item.getName();
        String ownerPhone = TextUtils.isEmpty(item.getTelephone()) ? "" : item.getTelephone();
        StringBuilder stringBuilder = new StringBuilder();
        // Name "A" and phone "123" give "A-123". If only one is present, the label is that value
        // alone. If neither is present, the label is empty.
        if (!TextUtils.isEmpty(ownerName) && !TextUtils.isEmpty(ownerPhone)) {
            stringBuilder.append(ownerName);
            stringBuilder.append("-");
            stringBuilder.append(ownerPhone);
        } else if (TextUtils.isEmpty(ownerName) && !TextUtils.isEmpty(ownerPhone)) {
            stringBuilder.append(ownerPhone);
        } else if (TextUtils.isEmpty(ownerPhone) && !TextUtils.isEmpty(ownerName)) {
            stringBuilder.append(ownerName);
        }
        tvRoomNo.setText(stringBuilder.toString());

        // The same 20f letter spacing is applied in both branches. When hidden, the text is always
        // six asterisks, whatever the real password length.
        if (item.isShowHide()) {
            tvPassword.setLetterSpacing(20f);
            tvPassword.setText(TextUtils.isEmpty(item.getPassword()) ? "" : item.getPassword());
            doorPasswordHint.setVisibility(View.VISIBLE);
        } else {
            doorPasswordHint.setVisibility(View.GONE);
            tvPassword.setLetterSpacing(20f);
            tvPassword.setText("*" + "*" + "*" + "*" + "*" + "*");
        }

        // The flag is stored on the item, not on the view, so the state survives recycling.
        // notifyItemChanged then rebinds this row so the password text follows the new flag.
        rlShowHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!item.isShowHide()) {
                    Glide.with(context)
                            .load(R.drawable.ic_show_password).fitCenter().into(imageView);
                    item.setShowHide(true);
                    notifyItemChanged(position, imageView);
                } else {
                    Glide.with(context)
                            .load(R.drawable.ic_hide_password).fitCenter().into(imageView);
                    item.setShowHide(false);
                    notifyItemChanged(position, imageView);
                }
            }
        });

        // The listener gets the position captured when the row was bound.
        tvEditBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEditClick(position);
                }
            }
        });
    }

    /**
     * Called when a row's edit button is tapped.
     */
    public interface OnEditClickListener {
        void onEditClick(int position);
    }
}
