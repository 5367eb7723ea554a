/*
 * Shows the owners of rooms in a plain RecyclerView adapter with its own view holder. Each row
 * gets a name, an owner-type badge, the joined address and a face picture, and tapping a row opens
 * the owner detail screen with that row's item. The caller supplies both the context and the list
 * through setData, and the other methods read those fields. setData must therefore run before the
 * list is laid out, and a notify call is needed after the data changes.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.model.entity.response.GetOwnerByRidResponse;
import com.jalderia.bxj.home.mvp.ui.activity.household.OwnerDetailActivity;
import com.jalderia.common.entity.RecordOssUrl;
import com.bumptech.glide.Glide;

import java.util.List;

public class OwnerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<GetOwnerByRidResponse.DataBean.RowsBean.RoomListBean> rooms;

    /**
     * Replaces both fields by reference and does not notify the list. A null list is allowed and
     * counts as zero rows.
     */
    public void setData(Context context, List<GetOwnerByRidResponse.DataBean.RowsBean.RoomListBean> rooms) {
        this.context = context;
        this.rooms = rooms;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused for
        // the same position. onCreateViewHolder ignores the type and always inflates the same
        // layout.
        return position;
    }

    @Override
    public int getItemCount() {
        return rooms == null ? 0 : rooms.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder myViewHolder, int i) {

        final GetOwnerByRidResponse.DataBean.RowsBean.RoomListBean data = rooms.get(i);

        OwnerViewHolder holder = (OwnerViewHolder) myViewHolder;

        OwnerViewHolder.getNameView(holder).setText(TextUtils.isEmpty(data.getOwnerName()) ? "" : data.getOwnerName());

        String ownerTypeName = TextUtils.isEmpty(data.getOwnerTypeName()) ? "" : data.getOwnerTypeName();
        OwnerViewHolder.getTypeView(holder).setText(ownerTypeName);
        // The blue badge is used only when the type name equals the fixed string in this
        // comparison. Any other name, including an empty one, gets the yellow badge.
        int resId = ("业主".equals(ownerTypeName)) ? R.drawable.bg_tv_round_blue : R.drawable.bg_tv_round_yellow;
        OwnerViewHolder.getTypeView(holder).setBackgroundResource(resId);

        String residentialName = TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName();
        String buildingName = TextUtils.isEmpty(data.getBuildingName()) ? "" : data.getBuildingName();
        String roomName = TextUtils.isEmpty(data.getRoomName()) ? "" : data.getRoomName();
        // Joined with no separator, so "A" + "B2" + "301" gives "AB2301".
        String fullApartmentNumber = residentialName + buildingName + roomName;
        OwnerViewHolder.getAddressView(holder).setText(fullApartmentNumber);

        String faceUrl = TextUtils.isEmpty(data.getFaceUrl()) ? "" : data.getFaceUrl();
        if (!TextUtils.isEmpty(faceUrl)) {
            try {
                List<RecordOssUrl> faceUrls = JSON.parseArray(faceUrl, RecordOssUrl.class);
                if (faceUrls != null && faceUrls.size() > 0) {
                    // Marks that a usable URL was found. The loop stops on its next pass, so only
                    // the first non-null entry with a non-empty picUrl is loaded.
                    boolean isBreak = false;
                    for (RecordOssUrl recordOssUrl : faceUrls) {
                        if (isBreak) break;
                        if (recordOssUrl != null && !TextUtils.isEmpty(recordOssUrl.getPicUrl())) {
                            isBreak = true;
                            String url = recordOssUrl.getPicUrl();
                            Glide.with(context)
                                    .load(url)
                                    .error(R.mipmap.icon_owner_default_face)
                                    .skipMemoryCache(false)
                                    .placeholder(R.mipmap.icon_owner_default_face)//图片加载出来前，显示的图片
                                    .centerCrop()
                                    .into(OwnerViewHolder.getFaceView(holder));
                        }
                    }

                    // Reached when the array has entries but none carries a picture URL. The image
                    // is cleared and the default face is set as the background instead.
                    if (!isBreak) {
                        OwnerViewHolder.getFaceView(holder).setImageDrawable(null);
                        OwnerViewHolder.getFaceView(holder).setBackgroundResource(R.mipmap.icon_owner_default_face);
                    }
                } else {
                    OwnerViewHolder.getFaceView(holder).setImageDrawable(null);
                    OwnerViewHolder.getFaceView(holder).setBackgroundResource(R.mipmap.icon_owner_default_face);
                }
            } catch (Exception e) {
                // A parse failure is only printed, so the face view keeps whatever the reused
                // holder showed last.
                e.printStackTrace();
            }
        } else {
            OwnerViewHolder.getFaceView(holder).setImageDrawable(null);
            OwnerViewHolder.getFaceView(holder).setBackgroundResource(R.mipmap.icon_owner_default_face);
        }

        // The lambda captures this row's item, and the detail screen receives it under the key
        // "data". putExtra only accepts it because the item type is Serializable or Parcelable.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, OwnerDetailActivity.class);
            intent.putExtra("data", data);
            context.startActivity(intent);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflates with the context from setData rather than the parent's, so that field must
        // already be set.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_owner, parent, false);
        return new OwnerViewHolder(view);
    }

    public static class OwnerViewHolder extends RecyclerView.ViewHolder {
        public ImageView faceView;
        public TextView nameView, typeView, addressView;

        public OwnerViewHolder(View view) {
            super(view);
            //绑定id
            faceView = (ImageView) view.findViewById(R.id.item_owner_face);
            nameView = (TextView) view.findViewById(R.id.item_owner_name);
            typeView = (TextView) view.findViewById(R.id.item_owner_type);
            addressView = (TextView) view.findViewById(R.id.item_owner_address);
        }

        public static TextView getNameView(OwnerViewHolder holder) {
            return holder.nameView;
        }

        public static TextView getTypeView(OwnerViewHolder holder) {
            return holder.typeView;
        }

        public static TextView getAddressView(OwnerViewHolder holder) {
            return holder.addressView;
        }

        public static ImageView getFaceView(OwnerViewHolder holder) {
            return holder.faceView;
        }
    }
}
