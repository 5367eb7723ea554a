/*
 * Fixed priority levels, each carrying an int priority value.
 */
package app.concurrent;

/** Priority classes of background tasks (app.task); a higher value runs first. */
public enum ThreadTypes {
    /**
     * BACKGROUND has 0, below LOW, even though it is declared last. Compare by getPriorityValue,
     * not by ordinal.
     */
    LOW(1), NORMAL(5), BACKGROUND(0);

    private final int priorityValue;

    ThreadTypes(int priorityValue) {
        this.priorityValue = priorityValue;
    }

    public int getPriorityValue() {
        return priorityValue;
    }
}
