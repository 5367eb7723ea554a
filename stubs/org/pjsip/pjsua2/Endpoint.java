// Stand-in for pjsua2 org.pjsip.pjsua2.Endpoint: library life cycle and its worker thread.
package org.pjsip.pjsua2;

public class Endpoint {
    /**
     * Empty here; pjsua2's libCreate creates the library.
     */
    public void libCreate() {}

    public void libInit() {}

    public void libStart() {}

    /** Runs work on the library thread. */
    public void utilTimerSchedule(Runnable work) { Worker.THREAD.execute(work); }
}
