package o;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Compose semantics modifier node. It reports merge-descendants from loading and clear-descendants
 * from ready, and applies its semantics by running the stored callback on the receiver. Loading
 * and callback are public and can be reassigned after creation; ready is set only by the
 * constructor.
 */
public final class CallbackApplyingNode extends Modifier.Node implements SemanticsModifierNode {
    public boolean loading;
    private boolean ready;
    public Function1<? super SemanticsPropertyReceiver, Unit> callback;

    public CallbackApplyingNode(boolean loading, boolean ready, Function1<? super SemanticsPropertyReceiver, Unit> callback) {
        this.loading = loading;
        this.ready = ready;
        this.callback = callback;
    }

    @Override
    public final boolean getShouldClearDescendantSemantics() {
        return this.ready;
    }

    @Override
    public final boolean getShouldMergeDescendantSemantics() {
        return this.loading;
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        // Every property this node contributes comes from the callback; the node sets none itself.
        this.callback.invoke(receiver);
    }
}
