/*
 * Runnable that calls the callable and passes its outcome to the rewinder: the return value
 * through setResult, an Exception through setException unchanged.
 */
package o;

import java.util.concurrent.Callable;

final class RenderOptions implements Runnable {
    final Callable callable;
    final ParcelFileDescriptorRewinderInternalRewinder rewinder;

    RenderOptions(ParcelFileDescriptorRewinderInternalRewinder parcelFileDescriptorRewinderInternalRewinder, Callable callable) {
        this.rewinder = parcelFileDescriptorRewinderInternalRewinder;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            this.rewinder.setResult(this.callable.call());
        } catch (Exception e) {
            this.rewinder.setException(e);
        } catch (Throwable th) {
            this.rewinder.setException(new RuntimeException(th));
        }
    }
}
