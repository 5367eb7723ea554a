/*
 * Turns a list of items into RecyclerView rows. onCreateViewHolder inflates the layout for a row's
 * view type into a CommonViewHolder. onBindViewHolder passes the item down the convert, bindData,
 * bindItem chain that subclasses hook into, then wires the row tap. With an ItemTypeSupport, both
 * getItemViewType and onCreateViewHolder ask it, so every type it returns for an item must be one
 * its getLayoutId maps to a layout.
 */
package com.jalderia.common.widget.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.core.common.widget.listener.OnItemClickListener;

/**
 * A list adapter over one row layout (or, given an ItemTypeSupport, one layout per kind of row):
 * subclasses fill a row in convert; a tap on a row reports its position.
 */
public abstract class CommonRecycleAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    public final Context context;
    public List<T> data;
    public final int layoutId;
    public OnItemClickListener onItemClickListener;
    /**
     * When non-null, it decides both the view type and the layout, and layoutId is ignored; the
     * constructor that takes it sets layoutId to 0.
     */
    public ItemTypeSupport<T> itemTypeSupport;

    public CommonRecycleAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        this.data = data;
        this.layoutId = layoutId;
    }

    public CommonRecycleAdapter(Context context, List<T> data, ItemTypeSupport<T> itemTypeSupport) {
        this(context, data, 0);
        this.itemTypeSupport = itemTypeSupport;
    }

    @Override
    public int getItemViewType(int position) {
        // Without an ItemTypeSupport every row gets the default view type, so all rows share one
        // layout.
        return itemTypeSupport == null ? super.getItemViewType(position) : itemTypeSupport.getItemType(position, data.get(position));
    }

    /** Fills a row; the tree's adapters override this or one of its other names, bindData and bindItem. */
    public void convert(CommonViewHolder holder, T item, int position) {
        // Each name forwards to the next and bindItem does nothing, so overriding any one of them
        // is enough; with none overridden, rows stay unfilled.
        bindData(holder, item, position);
    }

    public void bindData(CommonViewHolder holder, T item, int position) {
        bindItem(holder, item, position);
    }

    public void bindItem(CommonViewHolder holder, T item, int position) {
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonViewHolder(LayoutInflater.from(context).inflate(itemTypeSupport == null ? layoutId : itemTypeSupport.getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        convert(holder, data.get(position), position);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind time. A row that has
            // moved since binding reports its current place, and a row already removed
            // (NO_POSITION) reports nothing.
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so getItemViewType and onBindViewHolder, which index data
        // directly, are never reached for it.
        return data == null ? 0 : data.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** The tree's other name for setOnItemClickListener. */
    public void setListener(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    /** The tree's fourth name for setOnItemClickListener. */
    public void setClickListener(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    /** The tree's third name for setOnItemClickListener. */
    public void setItemClickListener(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
