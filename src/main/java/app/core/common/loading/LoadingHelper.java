/*
 * DIALOGS maps each activity to its spinner dialog. show builds the dialog on first use and reuses
 * it while the entry lasts. hide removes the entry, so the next show builds a fresh dialog. The
 * extra method names and the Fragment overloads all lead to show or hide, and a fragment acts
 * through getActivity().
 */
package app.core.common.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/** One modal loading spinner per activity (show/showLoading/attach, hide/hideLoading/dismiss/detach); a fragment uses its activity's. */
public final class LoadingHelper {
    /**
     * Both the key and the value are weak, so this map itself holds neither the activity nor its
     * dialog.
     */
    private static final WeakHashMap<Context, WeakReference<Dialog>> DIALOGS = new WeakHashMap<>();

    private LoadingHelper() {
    }

    public static void show(Context context) {
        // Anything that is not an Activity, including null or a detached fragment's null activity,
        // is ignored, as is an activity that is finishing.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        WeakReference<Dialog> ref = DIALOGS.get(context);
        Dialog dialog = ref != null ? ref.get() : null;
        if (dialog == null) {
            dialog = new Dialog(context);
            ProgressBar bar = new ProgressBar(context);
            dialog.setContentView(bar);
            // Not cancelable, so the back key leaves it up; only hide takes it down.
            dialog.setCancelable(false);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setGravity(Gravity.CENTER);
            }
            DIALOGS.put(context, new WeakReference<>(dialog));
        }
        // The isShowing check makes repeated show calls harmless.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void hide(Context context) {
        // Removes rather than reads, so a hide without a matching show, or a second hide, finds
        // nothing and does nothing.
        WeakReference<Dialog> ref = DIALOGS.remove(context);
        Dialog dialog = ref != null ? ref.get() : null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void showLoading(Context context) {
        show(context);
    }

    public static void attach(Context context) {
        show(context);
    }

    public static void hideLoading(Context context) {
        hide(context);
    }

    public static void dismiss(Context context) {
        hide(context);
    }

    public static void detach(Context context) {
        hide(context);
    }

    public static void show(Fragment fragment) {
        show(fragment.getActivity());
    }

    public static void hide(Fragment fragment) {
        hide(fragment.getActivity());
    }

    public static void showLoading(Fragment fragment) {
        show(fragment.getActivity());
    }

    public static void hideLoading(Fragment fragment) {
        hide(fragment.getActivity());
    }

    public static void dismiss(Fragment fragment) {
        hide(fragment.getActivity());
    }
}
