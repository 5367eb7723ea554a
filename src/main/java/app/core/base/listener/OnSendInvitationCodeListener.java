/*
 * Single callback for a grant row's send-code button.
 */
package app.core.base.listener;

/** The send-code button of a grant row was tapped. */
public interface OnSendInvitationCodeListener {
    void onSendInvitationCode(int position);
}
