/*
 * Two button callbacks of a grant row; both receive the row position and a flag.
 */
package app.core.base.listener;

/** A grant row's revoke or re-issue button was tapped (position, and a flag the row passes). */
public interface CancelUpdateAuthorizationListener {
    void onRevoke(int position, int flag);

    void onReauthorize(int position, int flag);
}
