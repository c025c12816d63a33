/*
 * Each run checks the holder's future once; a cancellation is passed to the target with true, and
 * any other future state leaves the target untouched.
 */
package o;

// Cancels the target once the holder's future has been cancelled.
public final class CancelForwarder implements Runnable {
    public final setPartNumber holder;
    public final setContentScrim target;

    @Override
    public final void run() {
        setPartNumber source = this.holder;
        setContentScrim target = this.target;
        if (source.future.isCancelled()) {
            target.cancel(true);
        }
    }

    public CancelForwarder(setPartNumber holder, setContentScrim target) {
        this.holder = holder;
        this.target = target;
    }
}
