/*
 * Wraps one DeliveryItem and its receiver so that run, on whatever thread executes it, calls
 * receiver.deliver with that item.
 */
package app;

public final class DeliverRunnable implements Runnable {
    public final DeliveryItem target;
    public final UpdateDispatcher.Receiver receiver;

    public DeliverRunnable(DeliveryItem target, UpdateDispatcher.Receiver receiver) {
        this.target = target;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        DeliveryItem item = this.target;
        this.receiver.deliver(item);
    }
}
