/*
 * Pointer-input helpers: one shared empty event snapshot, two overloads that append a suspend
 * pointer-input element keyed by one or two values to a modifier chain, and a factory that wraps a
 * handler block in a node.
 */
package app;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PointerInputModifiers {
    /**
     * Built once from the shared empty list, so every getInstance call returns this same snapshot.
     */
    private static final PointerEventSnapshot instance = new PointerEventSnapshot((List) EmptyListHolder.EMPTY);

    public static final PointerEventSnapshot getInstance() {
        return instance;
    }

    public static final ModifierChain createElement(ModifierChain modifier, Object key1, Function2<? super PointerInputReceiver, ? super Continuation<? super Unit>, ? extends Object> block) {
        // Appends a new element keyed by key1 to the given chain and returns what append returns,
        // so the caller must use the returned chain.
        return modifier.append((ModifierChain) new androidx.compose.ui.input.pointer.SuspendPointerInputElement(key1, null, null, block, 6, null));
    }

    public static final ModifierChain createElement(ModifierChain modifier, Object key1, Object key2, Function2<? super PointerInputReceiver, ? super Continuation<? super Unit>, ? extends Object> block) {
        // Same as the one-key overload, except that the element also stores key2.
        return modifier.append((ModifierChain) new androidx.compose.ui.input.pointer.SuspendPointerInputElement(key1, key2, null, block, 4, null));
    }

    public static final PointerInputContainer createBlock(Function2<? super PointerInputReceiver, ? super Continuation<? super Unit>, ? extends Object> block) {
        // Wraps the block in a new PointerInputBlockNode on each call. The cast to
        // PointerInputContainer fails at runtime if that node does not implement it.
        return (PointerInputContainer) new PointerInputBlockNode(block);
    }
}
