/*
 * Edit-button callbacks of a grant row, split by the grant's state.
 */
package app.core.base.listener;

/** The edit button of a grant row: cancel a grant in force (onEdit) or issue an ended one again (onAfresh). */
public interface OnAuthorizationEditListener {
    void onEdit(int position, int type);

    void onAfresh(int position, int type);
}
