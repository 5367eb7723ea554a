/*
 * Creates threads whose names join a prefix and a per-factory counter that starts at 1, so a plain
 * factory yields "BaseThread #1", then "BaseThread #2", and so on.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 有名字的线程工厂
 */
public class NamedThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCount = new AtomicInteger(1);
    public String namePrefix = "BaseThread";

    public NamedThreadFactory() {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, namePrefix + " #" + threadCount.getAndIncrement());
    }
}
