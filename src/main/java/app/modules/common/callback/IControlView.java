/*
 * Callback for a gate-control screen: two door-open actions, and a success flag with a message for
 * the outcome of each request.
 */
package app.modules.common.callback;

/** A screen that controls a passage gate: open door A or B, and be told how a request went. */
public interface IControlView {
    void openDoorA();

    void openDoorB();

    void onRequestResult(boolean isSuccess, String msg);
}
