package app.core.common.widget.listener;

/** A tap on a list row at a position. */
public interface OnItemClickListener {
    void onItemClick(int position);
}
