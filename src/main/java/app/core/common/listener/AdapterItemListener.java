/*
 * Lets an adapter pass a success flag and a message up to its screen.
 */
package app.core.common.listener;

/** A list screen that an adapter can report a result to (success flag and text). */
public interface AdapterItemListener {
    void showMessage(boolean success, String message);
}
