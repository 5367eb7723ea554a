package app.task;

import app.concurrent.ThreadTypes;

/**
 * 类描述：自定义优化线程
 */
public abstract class PriorityTask implements Runnable, Prioritized {

    /**
     * ThreadTypes 默认低等级
     */
    public ThreadTypes priority = ThreadTypes.LOW;

    public PriorityTask(ThreadTypes priority) {
        this.priority = priority;
    }

    public void setPriority(ThreadTypes priority) {
        this.priority = priority;
    }

    @Override
    public boolean equals(Object object) {
        // super.equals here is Object identity, so besides matching priority only the same
        // instance counts as equal.
        return object != null
                && object instanceof Prioritized
                && ((Prioritized) object).getPriority() == this.getPriority()
                && super.equals(object);
    }

    @Override
    public ThreadTypes getPriority() {
        return priority;
    }

    /**
     * @param another task to compare the priority with
     * @return 0 if the same priority, >0 if in larger priority, <0 if in smaller priority
     */
    @Override
    public int compareTo(Prioritized another) {
        // A null task ranks below any task, so this one compares greater.
        if (another == null) {
            return 1;
        }
        // The priority values are subtracted; for example, 3 against 1 gives 2, so the higher
        // value sorts later in ascending order.
        return getPriority().getPriorityValue() - another.getPriority().getPriorityValue();
    }
}
