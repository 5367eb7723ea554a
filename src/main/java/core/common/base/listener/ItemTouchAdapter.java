/*
 * Hooks that a drag helper calls on an adapter: moving one row onto another's place, and a row's
 * drag starting and ending.
 */
package core.common.base.listener;

import androidx.recyclerview.widget.RecyclerView;

/** An adapter whose rows can be dragged to a new place (driven by SimpleItemTouchHelperCallback). */
public interface ItemTouchAdapter {
    void onItemMove(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

    void onItemSelected(RecyclerView.ViewHolder viewHolder);

    void onItemClear(RecyclerView.ViewHolder viewHolder);
}
