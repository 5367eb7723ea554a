/*
 * Integer codes for the threadConfig argument of TaskExecutor.execute.
 */
package app.task;

/** Which worker pool a task asks for. */
public final class ThreadConfig {
    public static final int NORMAL_THREAD = 0;
    public static final int BACKGROUND_THREAD = 1;

    private ThreadConfig() {
    }
}
