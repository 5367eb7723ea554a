/*
 * Callback for a per-row countdown in a list adapter.
 */
package app.common.base.callback;

/**
 * A list row's countdown reached zero.
 */
public interface OnTimerFinishListener {
    void onTimerFinish(int position);
}
