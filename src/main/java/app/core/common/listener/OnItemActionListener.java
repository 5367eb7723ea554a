/*
 * Implementers write only the two-argument onItemClick and onCancelClick. The defaults below route
 * the inherited edit callbacks to them, with the type passed on unchanged as the function type.
 */
package app.core.common.listener;

import app.core.base.listener.OnAuthorizationEditListener;
import app.core.common.widget.listener.OnItemClickListener;

/**
 * Actions on a grant row, as the history screen names them: cancel it (onCancelClick) or issue it
 * again (onItemClick with a function type). The row adapter's edit button reaches them through
 * OnAuthorizationEditListener; a plain tap on the row does nothing.
 */
public interface OnItemActionListener extends OnAuthorizationEditListener, OnItemClickListener {
    void onItemClick(int position, int functionType);

    void onCancelClick(int position, int functionType);

    @Override
    default void onItemClick(int position) {
    }

    @Override
    default void onEdit(int position, int type) {
        // For example, onEdit(3, 2) becomes onCancelClick(3, 2).
        onCancelClick(position, type);
    }

    @Override
    default void onAfresh(int position, int type) {
        onItemClick(position, type);
    }
}
