package app.thread;

/**
 * IO 线程工厂
 * Thread name prefix: IOThread
 */
public class IoThreadFactory extends NamedThreadFactory {

    public IoThreadFactory() {
        super();
        // Set after super() so every thread this factory creates gets the IOThread prefix.
        this.namePrefix = "IOThread";
    }
}
