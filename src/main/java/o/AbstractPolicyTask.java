/*
 * Runnable base carrying a timestamp and a PolicyController; subclasses supply run, and the
 * no-argument form uses 0 and PolicyControllers.DEFAULT.
 */
package o;

public abstract class AbstractPolicyTask implements Runnable {
    public PolicyController controller;
    public long timestamp;

    public AbstractPolicyTask() {
        this(0L, PolicyControllers.DEFAULT);
    }

    public AbstractPolicyTask(long timestamp, PolicyController controller) {
        this.timestamp = timestamp;
        this.controller = controller;
    }
}
