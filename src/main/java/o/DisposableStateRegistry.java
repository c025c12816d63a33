/*
 * SaveableStateRegistry that passes registerProvider, performSave, consumeRestored and canBeSaved
 * straight to the wrapped registry. It also stores a public callback, which none of its own
 * methods invoke, so any cleanup it represents must be triggered by whoever holds the object.
 */
package o;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisposableStateRegistry implements SaveableStateRegistry {
    public final Function0<Unit> callback;
    private final SaveableStateRegistry delegate;

    public DisposableStateRegistry(SaveableStateRegistry registry, Function0<Unit> callback) {
        this.callback = callback;
        this.delegate = registry;
    }

    @Override
    public final SaveableStateRegistry.Entry registerProvider(String str, Function0<? extends Object> function0) {
        return this.delegate.registerProvider(str, function0);
    }

    @Override
    public final Map<String, List<Object>> performSave() {
        return this.delegate.performSave();
    }

    @Override
    public final Object consumeRestored(String str) {
        return this.delegate.consumeRestored(str);
    }

    @Override
    public final boolean canBeSaved(Object obj) {
        return this.delegate.canBeSaved(obj);
    }
}
