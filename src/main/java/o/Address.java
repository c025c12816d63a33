/*
 * Pooled wrapper around a resource that holds back recycling while it is locked. obtain takes an
 * instance from a shared pool, locks it and attaches the resource, and the three getters delegate
 * to that resource. A recycle request made while the wrapper is locked is only recorded, and
 * unlock carries it out. Both state-changing methods synchronize on the instance and touch the
 * state verifier first.
 */
package o;

import androidx.core.util.Pools;

final class Address<Z> implements AllTaskKt<Z>, MarkupSetting.MediaBrowserCompatCustomActionResultReceiver {
    private static final Pools.Pool<Address<?>> pool = MarkupSetting.write(20, new MarkupSetting.write() {
        @Override
        public final Object read() {
            return new Address();
        }
    });
    private final BillingSetting stateVerifier = new BillingSetting.read();
    private AllTaskKt<Z> resource;
    private boolean locked;
    private boolean recycleRequested;

    /**
     * Both flags are reset because a pooled instance still holds the state of its last use, and
     * every wrapper leaves here locked.
     */
    static <Z> Address<Z> obtain(AllTaskKt<Z> resource) {
        Address address = pool.acquire();

        if (address == null) {
            throw new NullPointerException("Argument must not be null");
        } else {
            Address concreteObj = (Address) address;
            address.recycleRequested = false;
            address.locked = true;
            address.resource = resource;
            return concreteObj;
        }
    }

    final void unlock() {
        synchronized (this) {
            this.stateVerifier.MediaBrowserCompatCustomActionResultReceiver();
            // locked becomes true only in obtain, so a second unlock without a new obtain throws.
            if (!this.locked) {
                throw new IllegalStateException("Already unlocked");
            } else {
                this.locked = false;
                if (this.recycleRequested) {
                    this.RemoteActionCompatParcelizer();
                }

            }
        }
    }

    @Override
    public final Class<Z> write() {
        return this.resource.write();
    }

    @Override
    public final Z MediaBrowserCompatCustomActionResultReceiver() {
        return this.resource.MediaBrowserCompatCustomActionResultReceiver();
    }

    @Override
    public final int read() {
        return this.resource.read();
    }

    @Override
    public final void RemoteActionCompatParcelizer() {
        synchronized (this) {
            this.stateVerifier.MediaBrowserCompatCustomActionResultReceiver();
            // The flag is set before the lock check so that a locked wrapper remembers the
            // request. Once unlocked, the wrapper recycles the resource, drops it and goes back to
            // the pool.
            this.recycleRequested = true;
            if (!this.locked) {
                this.resource.RemoteActionCompatParcelizer();
                this.resource = null;
                pool.release(this);
                return;
            }

        }
    }

    @Override
    public final BillingSetting IconCompatParcelizer() {
        return this.stateVerifier;
    }
}
