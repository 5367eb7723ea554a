package com.jalderia.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

/** Base of the hand-written list adapters (view holder chosen by the subclass). */
public abstract class BaseRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
