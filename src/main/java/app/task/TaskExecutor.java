/*
 * Runs background tasks on one shared cached pool of daemon threads named "app-task". Both the
 * static execute and the instance execute (which also takes a ThreadConfig code) submit to that
 * same pool.
 */
package app.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The app's background worker threads (a thread config only names the pool's use; all run on one pool). */
public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();
    /**
     * A cached pool reuses idle threads and starts new ones with no upper limit. Daemon threads do
     * not hold the VM open at shutdown.
     */
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "app-task");
        t.setDaemon(true);
        return t;
    });

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public static TaskExecutor getExecutor() {
        return INSTANCE;
    }

    /** Runs the task on a worker thread. */
    public static void execute(Runnable task) {
        POOL.execute(task);
    }

    public void execute(Runnable task, int threadConfig) {
        POOL.execute(task);
    }
}
