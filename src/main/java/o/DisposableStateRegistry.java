package o;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Passes every registry call to the wrapped registry. This class stores callback but never invokes
 * it.
 */
public final class DisposableStateRegistry implements StateRegistry {
    public final Function0<Unit> callback;
    private final StateRegistry delegate;

    public DisposableStateRegistry(StateRegistry registry, Function0<Unit> callback) {
        this.callback = callback;
        this.delegate = registry;
    }

    @Override
    public final StateRegistry.Entry register(String str, Function0<? extends Object> function0) {
        return this.delegate.register(str, function0);
    }

    @Override
    public final Map<String, List<Object>> save() {
        return this.delegate.save();
    }

    @Override
    public final Object consume(String str) {
        return this.delegate.consume(str);
    }

    @Override
    public final boolean canBeSaved(Object obj) {
        return this.delegate.canBeSaved(obj);
    }
}
