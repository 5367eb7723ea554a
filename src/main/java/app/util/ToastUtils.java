/*
 * Shows short toasts from any thread. A call off the main thread is posted to the main looper, and
 * each new toast cancels the one before, so only the latest stays on screen. The application
 * instance supplies the context.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.jalderia.common.base.BaseApplication;

/** Short toasts from anywhere (posted to the main thread); gravity as in android.view.Gravity. */
public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Read and replaced only inside the runnable, which always runs on the main thread.
     */
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void show(String message) {
        // -1 keeps the system's default toast position.
        show(message, -1);
    }

    public static void show(String message, int gravity) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Runnable r = () -> {
            Context context = BaseApplication.getInstance();
            if (context == null) {
                return;
            }
            if (sToast != null) {
                // Cancelling first makes rapid calls replace each other instead of queueing.
                sToast.cancel();
            }
            sToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            if (gravity >= 0) {
                sToast.setGravity(gravity, 0, 0);
            }
            sToast.show();
        };
        // On the main thread the toast shows at once; otherwise it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
