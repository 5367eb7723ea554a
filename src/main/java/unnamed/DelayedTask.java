/*
 * Runs onExecute once on the main thread, delayMillis after start, whichever thread calls start.
 * onExecute always receives null, and its result is dropped. Each start call posts another run.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Work run once on the main thread after a delay in milliseconds.
 */
public abstract class DelayedTask {
    public final long delayMillis;

    public DelayedTask(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public abstract Object onExecute(Object input);

    public void start() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> onExecute(null), delayMillis);
    }
}
