/*
 * Maps each row to a view type, and each view type to a layout, for CommonRecycleAdapter.
 */
package com.jalderia.common.widget.recyclerview;

/** Rows of several kinds in one CommonRecycleAdapter: the kind of a row, and the layout of each kind. */
public interface ItemTypeSupport<T> {
    int getItemType(int position, T item);

    int getLayoutId(int itemType);
}
