/*
 * Immutable holder of two Kotlin callbacks behind getStrokeWidth.write: a one-argument function
 * over Integer, returned by read(), and a four-argument function over getCount, Integer,
 * upsertSpaceEntity and Integer, returned by IconCompatParcelizer().
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class getRootAlpha implements getStrokeWidth.write {
    private final Function1<Integer, Object> IconCompatParcelizer;
    private final Function4<getCount, Integer, upsertSpaceEntity, Integer, Unit> RemoteActionCompatParcelizer;

    /**
     * The casts only narrow the wildcard types at compile time; generics are erased, so nothing is
     * checked at runtime.
     */
    public getRootAlpha(Function1<? super Integer, ? extends Object> function1, Function4<? super getCount, ? super Integer, ? super upsertSpaceEntity, ? super Integer, Unit> function4) {
        this.IconCompatParcelizer = (Function1<Integer, Object>) function1;
        this.RemoteActionCompatParcelizer = (Function4<getCount, Integer, upsertSpaceEntity, Integer, Unit>) function4;
    }

    @Override
    public final Function1<Integer, Object> read() {
        return this.IconCompatParcelizer;
    }

    /**
     * Returns the four-argument callback, which sits in the field named
     * RemoteActionCompatParcelizer, not the field named like this method.
     */
    public final Function4<getCount, Integer, upsertSpaceEntity, Integer, Unit> IconCompatParcelizer() {
        return this.RemoteActionCompatParcelizer;
    }
}
