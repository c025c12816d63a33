/*
 * Runnable that runs a store query using a value derived from the fragment's params and puts the
 * result into a shared AtomicReference.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

final class ResultSetter implements Runnable {
    private final AtomicReference result;
    private final QuestionMultiSelectFragment fragment;

    ResultSetter(QuestionMultiSelectFragment questionMultiSelectFragment, AtomicReference atomicReference) {
        this.result = atomicReference;
        this.fragment = questionMultiSelectFragment;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                // notify requires the reference's monitor; because of the finally, a waiter wakes
                // even if the query throws, and the reference then keeps its previous value.
                this.result.set(this.fragment.getStore().query(this.fragment.getParams()._init_lambda5()));
            } finally {
                // Wake the thread waiting on the result
                this.result.notify();
            }
        }
    }
}
