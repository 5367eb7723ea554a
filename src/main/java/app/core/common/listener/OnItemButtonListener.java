/*
 * Implementers write onMoreClick and onItemSelected. The defaults send both inherited button
 * callbacks to onMoreClick with the same position.
 */
package app.core.common.listener;

import app.core.base.listener.OnSendInvitationCodeListener;
import app.core.base.listener.OnShareListener;

/** The share and send-code buttons of a grant row both open its more-menu (onMoreClick). */
public interface OnItemButtonListener extends OnShareListener, OnSendInvitationCodeListener {
    void onMoreClick(int position);

    /**
     * Has no default, so every implementer must supply it.
     */
    void onItemSelected(int position);

    @Override
    default void onShare(int position) {
        onMoreClick(position);
    }

    @Override
    default void onSendInvitationCode(int position) {
        onMoreClick(position);
    }
}
