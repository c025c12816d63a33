/*
 * A provider that calls the wrapped provider once. It caches the first non-null result and returns
 * that same object on every later call.
 */
package o;

public final class WorkOrder$1 implements WorkOrder.Provider {
    private volatile Object value;
    private WorkOrder.Provider delegate;

    public WorkOrder$1(WorkOrder.Provider provider) {
        super();
        this.delegate = provider;
    }

    public final Object get() {
        // This is double-checked locking. The volatile field makes the unlocked read see a fully
        // set result, and the second check inside the lock stops two threads from both calling
        // delegate.
        if(this.value == null) {
            synchronized(this) {
                if(this.value == null) {
                    Object result = this.delegate.get();
                    if(result == null) {
                        // Throwing here leaves value unset, so the next get calls delegate again.
                        throw new NullPointerException("Argument must not be null");
                    }

                    this.value = result;
                }
            }
        }

        return this.value;
    }
}
