/*
 * Ignores the received value and reports an error through MessageDisplayCallbacks.onError.
 */
package o;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        MessageDisplayCallbacks.onError();
    }
}
