/*
 * Script value standing for undefined. It is false as a boolean, NaN as a number and "undefined"
 * as a type name, and all instances are equal and share one hash.
 */
package o;

import java.util.Iterator;
import java.util.List;

public final class UndefinedValue implements ScriptValue {
    @Override
    final public Boolean toBoolean() {
        return Boolean.valueOf(false);
    }

    @Override
    final public Double toNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    final public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof UndefinedValue;
    }

    @Override
    final public int hashCode() {
        return UndefinedValue.class.hashCode();
    }

    @Override
    final public ScriptValue call(String str, ScriptContext scriptContext, List<ScriptValue> list) {
        // Any method call throws IllegalStateException naming the requested function.
        throw new IllegalStateException(String.format("Undefined has no function %s", new Object[]{str}));
    }

    @Override
    final public ScriptValue getPrototype() {
        return ScriptValue.UNDEFINED;
    }

    /**
     * Returns null rather than an empty iterator, so callers must check before iterating.
     */
    @Override
    final public Iterator<ScriptValue> keys() {
        return null;
    }

    @Override
    final public String typeOf() {
        return "undefined";
    }
}
