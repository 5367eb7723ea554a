package app.base.listener;

/** Answer of a dialog: confirmed or not, the text entered or shown, and any data it carries. */
public interface PhoneCallListener {
    void call(boolean confirm, String text, Object data);
}
