package app.task;

import app.concurrent.ThreadTypes;

/**
 * 类描述：thread 具有优先级的接口类
 */
public interface Prioritized extends Comparable<Prioritized> {

    /**
     * 获取ThreadTypes
     *
     * @return ThreadTypes
     */
    ThreadTypes getPriority();
}
