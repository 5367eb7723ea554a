// Stand-in for pjsua2 org.pjsip.pjsua2.Account: registration with a SIP registrar. The registrar
// accepts an account that has a user, a password and a registrar URI; it answers 200 (or 403)
// through onRegState on the library thread.
package org.pjsip.pjsua2;

public class Account {
    public static final int REG_EXPIRES = 300;
    private volatile boolean registered;

    /**
     * Registration is judged locally from non-empty fields; pjsua2's create takes an AccountConfig
     * and registers over the network.
     */
    public void create(final String idUri, final String registrarUri, final String user, final String password) {
        Worker.THREAD.execute(() -> {
            boolean ok = notEmpty(idUri) && notEmpty(registrarUri) && notEmpty(user) && notEmpty(password);
            registered = ok;
            onRegState(ok ? 200 : 403, ok ? "OK" : "Forbidden", ok ? REG_EXPIRES : 0);
        });
    }

    public void setRegistration(final boolean renew) {
        Worker.THREAD.execute(() -> {
            registered = renew && registered;
            onRegState(200, "OK", renew ? REG_EXPIRES : 0);
        });
    }

    public boolean isRegistered() { return registered; }

    protected void onRegState(int code, String reason, long expiration) {}

    protected void onIncomingCall(Call call) {}

    public void delete() { registered = false; }

    private static boolean notEmpty(String s) { return s != null && !s.isEmpty(); }
}
