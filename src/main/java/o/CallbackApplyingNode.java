package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ApplyingNode that hands apply to a callback. ready is fixed at construction; loading and
 * callback stay public and can be reassigned.
 */
public final class CallbackApplyingNode extends ModifierNodes.Node implements ApplyingNode {
    public boolean loading;
    private boolean ready;
    public Function1<? super PropertyReceiver, Unit> callback;

    public CallbackApplyingNode(boolean loading, boolean ready, Function1<? super PropertyReceiver, Unit> callback) {
        this.loading = loading;
        this.ready = ready;
        this.callback = callback;
    }

    @Override
    public final boolean isReady() {
        return this.ready;
    }

    @Override
    public final boolean isLoading() {
        return this.loading;
    }

    @Override
    public final void apply(PropertyReceiver receiver) {
        // callback must be non-null by the time apply runs.
        this.callback.invoke(receiver);
    }
}
