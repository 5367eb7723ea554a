/*
 * Door-opening callbacks implemented by the host screen.
 */
package app.core.base.contract;

/** What the intercom dialog asks of the screen that opened it: open the gate's door A or B. */
public interface ActivityContract {
    void openADoor();

    void openBDoor();
}
