/*
 * Callback interface through which a dialog reports its result.
 */
package app.base.listener;

/** Answer of a dialog: confirmed or not, the text entered or shown, and any data it carries. */
public interface PhoneCallListener {
    void onResult(boolean confirm, String text, Object data);
}
