/*
 * Shows the people registered to a room in a RecyclerView: each row gets a name, a coloured
 * owner-type tag, the access authorization end time and a face photo. Tapping a row opens
 * OwnerDetailActivity with the item as the "data" extra. setData supplies the context and list and
 * has to come before the first layout, because holder creation inflates with that context. The
 * face field is parsed with fastjson as a JSON array of RecordOssUrl; the first entry with a
 * non-empty picUrl is loaded, and otherwise the default icon is set as the background.
 */
package com.jalderia.bxj.home.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class RoomOwnerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<GetOwnerByRidResponse.DataBean.RowsBean.RoomListBean> owners;

    public void setData(Context context, List<GetOwnerByRidResponse.DataBean.RowsBean.RoomListBean> owners) {
        this.context = context;
        this.owners = owners;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no holder is built before setData supplies a context.
        return owners == null ? 0:owners.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GetOwnerByRidResponse.DataBean.RowsBean.RoomListBean owner = owners.get(position);
        if (owner == null) return;

        MyViewHolder ownerHolder = (MyViewHolder) holder;
        MyViewHolder.getNameView(ownerHolder).setText(TextUtils.isEmpty(owner.getOwnerName()) ? "" : owner.getOwnerName());
        String typeName = TextUtils.isEmpty(owner.getOwnerTypeName()) ? "":owner.getOwnerTypeName();
        MyViewHolder.getTypeView(ownerHolder).setText(typeName
        );
        // Tags are matched on the exact type text: 家人 is styled green, either 租客 or 租户 orange, and
        // any other non-empty name is styled by ownerTypeTab.
        if("家人".equals(typeName)){
            MyViewHolder.getTypeView(ownerHolder).setTextColor(Color.parseColor("#25CB90"));
            MyViewHolder.getTypeView(ownerHolder).setBackgroundResource(R.drawable.bg_textview_green_stoke_0_5);
        }else if( "租客".equals(typeName)||"租户".equals(typeName)){
            MyViewHolder.getTypeView(ownerHolder).setTextColor(Color.parseColor("#FFBC2E"));
            MyViewHolder.getTypeView(ownerHolder).setBackgroundResource(R.drawable.bg_textview_orange_stoke_0_5);
        }else if(!TextUtils.isEmpty(typeName)){
            // ownerTypeTab 1 gets the blue rounded style; any other value, e.g. 0 or 2, gets the
            // same orange style as the tenant types.
            if(owner.getOwnerTypeTab() == 1){
                MyViewHolder.getTypeView(ownerHolder).setTextColor(Color.parseColor("#007AFF"));
                MyViewHolder.getTypeView(ownerHolder).setBackgroundResource(R.drawable.bg_textview_blue_round_10);
            }else{
                MyViewHolder.getTypeView(ownerHolder).setTextColor(Color.parseColor("#FFBC2E"));
                MyViewHolder.getTypeView(ownerHolder).setBackgroundResource(R.drawable.bg_textview_orange_stoke_0_5);
            }
        }
        // String.format writes a null end time as the text "null".
        MyViewHolder.getAddressView(ownerHolder).setText(String.format("门禁授权期限：%s" , owner.getEndTime()));

        String faceUrl = TextUtils.isEmpty(owner.getFaceUrl())?"":owner.getFaceUrl();
        if(!TextUtils.isEmpty(faceUrl)){
            try {
                // Entries are scanned in order, and the loop breaks after the first one with a
                // non-empty picUrl, so only that image is loaded.
                List<RecordOssUrl> listRecordOssUrl = JSON.parseArray(faceUrl, RecordOssUrl.class);
                if(listRecordOssUrl != null && listRecordOssUrl.size() > 0){
                    boolean isUrl = false;
                    for(RecordOssUrl item : listRecordOssUrl){
                        if(item != null ){
                            if(!TextUtils.isEmpty(item.getPicUrl())){
                                isUrl = true;
                                // Corners are rounded with a radius of 4 pixels; memory and disk
                                // caches are both skipped, so every bind fetches the image again.
                                RequestOptions options = new RequestOptions().transform(new RoundedCorners(4));
                                Glide.with(context).load(item.getPicUrl())
                                        .error(R.drawable.ic_common_default_icon)
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .placeholder(R.drawable.ic_common_default_icon)
                                        .apply(options)
                                        .into(MyViewHolder.getFaceView(ownerHolder));
                                break;
                            }
                        }
                    }

                    // When the array has entries but none has a picUrl, the image is cleared and
                    // the default icon is drawn as the view background instead of through Glide.
                    if(!isUrl){
                        MyViewHolder.getFaceView(ownerHolder).setImageDrawable(null);
                        MyViewHolder.getFaceView(ownerHolder).setBackgroundResource(R.drawable.ic_common_default_icon);
                    }
                }else{
                    MyViewHolder.getFaceView(ownerHolder).setImageDrawable(null);
                    MyViewHolder.getFaceView(ownerHolder).setBackgroundResource(R.drawable.ic_common_default_icon);
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }else{
            MyViewHolder.getFaceView(ownerHolder).setImageDrawable(null);
            MyViewHolder.getFaceView(ownerHolder).setBackgroundResource(R.drawable.ic_common_default_icon);
        }
        // The lambda captures this row's owner, and each bind replaces it, so a tap opens the
        // owner shown.
        holder.itemView.setOnClickListener(v->{
            Intent intent = new Intent(context, OwnerDetailActivity.class);
            intent.putExtra("data", owner);
            context.startActivity(intent);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View ownerView = LayoutInflater.from(context).inflate(R.layout.list_item_owner, parent, false);
        return new MyViewHolder(ownerView);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are only reused for the same position.
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView faceView;
        public TextView nameView;
        public TextView typeView;
        public TextView addressView;

        public MyViewHolder(View itemView) {
            super(itemView);
            faceView = itemView.findViewById(R.id.item_owner_face);
            nameView = itemView.findViewById(R.id.item_owner_name);
            typeView = itemView.findViewById(R.id.item_owner_type);
            addressView = itemView.findViewById(R.id.item_owner_address);
        }

        public static TextView getNameView(MyViewHolder ownerHolder){
            return ownerHolder.nameView;
        }

        public static TextView getTypeView(MyViewHolder ownerHolder){
            return ownerHolder.typeView;
        }

        public static TextView getAddressView(MyViewHolder ownerHolder){
            return ownerHolder.addressView;
        }

        public static ImageView getFaceView(MyViewHolder ownerHolder){
            return ownerHolder.faceView;
        }
    }

    public void onHolderBound(OwnerListener listener){
    }

    public interface OwnerListener {
    }
}
