/*
 * Passes an incoming result on to SingleRequest.dispatch, together with the request, a second
 * callback and an atomic reference that were captured at construction.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorPlaceholderHandler implements ResultCallback {
    private AtomicReference reference;
    private SingleRequest request;
    private ResultCallback placeholder;

    public ErrorPlaceholderHandler(SingleRequest request, ResultCallback callback, AtomicReference atomicReference) {
        this.request = request;
        this.placeholder = callback;
        this.reference = atomicReference;
    }

    @Override
    public final void onResult(CallbackResult result) {
        // The four objects go into an Object array in a fixed order; two int constants and the
        // request's identity hash code fill the remaining dispatch parameters.
        SingleRequest.dispatch(new Object[]{this.request, this.placeholder, this.reference, result}, -1866547012, 1866547023, System.identityHashCode(this.request));
    }
}
