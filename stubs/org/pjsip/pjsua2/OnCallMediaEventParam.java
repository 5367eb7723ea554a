// Stand-in for pjsua2 org.pjsip.pjsua2.OnCallMediaEventParam.
package org.pjsip.pjsua2;

public class OnCallMediaEventParam {
    private final long medIdx;
    private final MediaEvent ev;

    /**
     * Values are fixed at construction, unlike pjsua2's no-argument class with setters.
     */
    public OnCallMediaEventParam(long medIdx, MediaEvent ev) {
        this.medIdx = medIdx;
        this.ev = ev;
    }

    public long getMedIdx() { return medIdx; }
    public MediaEvent getEv() { return ev; }
}
