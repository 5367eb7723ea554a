/*
 * Single callback for a grant row's share button.
 */
package app.core.base.listener;

/** The share button of a grant row was tapped. */
public interface OnShareListener {
    void onShare(int position);
}
