/*
 * Scope built from a Building callback handed to ScopeBase. It carries one Inner marker, created
 * with the scope and returned unchanged by every inner() call.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AssigneeScope extends ScopeBase implements EntityScope.Marker {
    private final Inner inner = new Inner();

    public AssigneeScope(Function1<? super Building, Unit> function) {
        super(function);
    }

    public final Inner inner() {
        return this.inner;
    }

    public final class Inner implements EntityScope.Marker {
    }
}
