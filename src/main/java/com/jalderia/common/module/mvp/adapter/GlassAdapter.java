/*
 * RecyclerView adapter for a grid of glass cells. getItemViewType reads each GlassData's type,
 * onCreateViewHolder builds an AddGlass for type -2 or a C2GlassIpc for type 17, and
 * onBindViewHolder binds data only into the C2GlassIpc holders. The list arrives later through
 * setGlasses, and the enabled and selected flags are copied into each C2GlassIpc when it is
 * created.
 */
package com.jalderia.common.module.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.common.module.R;
import com.jalderia.common.module.glass.C2GlassIpc;
import com.jalderia.common.module.mvp.ui.fragment.WindowFragment;
import com.jalderia.common.view.live.BaseGlass;

import java.util.List;

import com.jalderia.common.module.live.GlassData;

public class GlassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public  GlassData.Size glassSize;
    public int mode;
    public  WindowFragment fragment;
    public List<GlassData> glasses;
    /**
     * Read through getEnabled only when a C2GlassIpc holder is created, so changing it affects
     * later-created holders, not existing ones.
     */
    public volatile boolean enabled;
    /**
     * Read in the same way as enabled, once per newly created C2GlassIpc holder.
     */
    public boolean selected;

    /**
     * The list starts null, so getItemCount reports 0 until setGlasses is called.
     */
    public GlassAdapter(WindowFragment fragment,GlassData.Size glassSize,int mode){
        this.fragment = fragment ;
        this.glassSize = glassSize;
        this.mode = mode;
    }

    /**
     * 设置是否选中状态
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * 设置窗口是否支持选中操作
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    @Override
    public int getItemCount() {
        return glasses == null ? 0 : glasses.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 is the fallback when the list is null or empty, the position is out of range, or
        // the element is null; no holder branch handles 2, so such rows get a blank view.
        int type = 2;
        if (glasses != null && glasses.size() > 0
                && position < glasses.size()
                && glasses.get(position) != null) {
            type = glasses.get(position).getType();
        }
        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only type 17 receives data here; the AddGlass for -2 is fully set up in its constructor,
        // and other types show a blank view.
        int itemViewType = getItemViewType(position);
        GlassData data = glasses.get(position);
        switch (itemViewType){
            case -2:
                break;
            case -1:
                break;
            case 17:
                ((C2GlassIpc) holder).bindGlass(data);
                break;
            default:
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View view;
        BaseGlass glass = null;
        // BaseGlass is returned as a ViewHolder, so each glass object is its own holder.
        switch (viewType){
            case -1:
                break;
            case -2:
                view = mInflater.inflate(R.layout.item_glass_add, parent, false);
                glass = new AddGlass(fragment,view,glassSize);
                break;
            case 17:
                view = mInflater.inflate(R.layout.item_glass_play, parent, false);
                glass = new C2GlassIpc(fragment,view, glassSize, mode, getEnabled(), getSelected());
                break;
        }
        if (glass == null) {
            // Any type without a branch (-1, 2 or an unknown value) gets an empty anonymous holder
            // instead of a null return.
            return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
        }
        return glass;
    }

    public boolean getSelected() {
        return selected;
    }

    public boolean getEnabled() {
        return enabled;
    }

    /**
     * Stores the list reference only; this method does not notify the RecyclerView of the change.
     */
    public void setGlasses(List<GlassData> glasses) {
        this.glasses = glasses;
    }
}
