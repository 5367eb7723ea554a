// Part of the pjsua2 stand-in: the single library thread that runs SIP work and callbacks.
package org.pjsip.pjsua2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class Worker {
    static final ExecutorService THREAD = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "pjsua2");
        t.setDaemon(true);
        return t;
    });

    private Worker() {}
}
