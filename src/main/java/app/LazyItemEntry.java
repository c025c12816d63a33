/*
 * Holds the three functions for one interval of lazily built items. Two map an item index to an
 * object. The callback takes an ItemScope, an index, a RenderContext and another int, and returns
 * Unit.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyItemEntry implements ItemIntervals.Entry {
    private final Function1<Integer, Object> readFunction;
    private final Function1<Integer, Object> writeFunction;
    private final Function4<ItemScope, Integer, RenderContext, Integer, Unit> callback;

    /**
     * Returns the second constructor argument, and keyMapper returns the first, so callers must
     * pass them in that order.
     */
    @Override
    public Function1<Integer, Object> typeMapper() {
        return this.writeFunction;
    }

    @Override
    public Function1<Integer, Object> keyMapper() {
        return this.readFunction;
    }

    public Function4<ItemScope, Integer, RenderContext, Integer, Unit> getCallback() {
        return this.callback;
    }

    public LazyItemEntry(Function1<? super Integer, ? extends Object> function1, Function1<? super Integer, ? extends Object> function2, Function4<? super ItemScope, ? super Integer, ? super RenderContext, ? super Integer, Unit> function4) {
        super();
        // Unchecked casts only narrow the wildcard types, and generics are erased, so nothing is
        // checked at run time.
        this.readFunction = (Function1<Integer, Object>)function1;
        this.writeFunction = (Function1<Integer, Object>)function2;
        this.callback = (Function4<ItemScope, Integer, RenderContext, Integer, Unit>)function4;
    }
}
