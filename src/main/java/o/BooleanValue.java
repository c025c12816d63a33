/*
 * Wraps a single boolean as a ScriptValue. It converts the value to a number, a Boolean or its
 * text form, and compares wrappers by the stored value. Script method calls arrive through
 * callMethod, which accepts only toString and returns the text as a StringValue.
 */
package o;

import java.util.Iterator;
import java.util.List;

public final class BooleanValue
implements ScriptValue {
    private final boolean value;

    /**
     * A null Boolean is stored as false, so the field always holds a definite value.
     */
    public BooleanValue(Boolean bl) {
        if (bl == null) {
            this.value = false;
            return;
        }
        this.value = bl;
    }

    @Override
    public final Iterator<ScriptValue> valueIterator() {
        return null;
    }

    @Override
    public final Double toNumber() {
        // true converts to 1.0 and false to 0.0.
        return this.value ? 1.0 : 0.0;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object bl) {
        if (this == bl) {
            return true;
        }
        if (!(bl instanceof BooleanValue)) {
            return false;
        }
        BooleanValue bl2 = (BooleanValue)bl;
        // Two wrappers are equal exactly when their stored booleans match, whatever the instances.
        if (this.value == bl2.value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boxing and using Boolean.hashCode makes equal values hash alike, as equals requires.
        Boolean bl = this.value;
        return bl.hashCode();
    }

    @Override
    public final Boolean toBoolean() {
        return this.value;
    }

    @Override
    public final String toStringValue() {
        return Boolean.toString(this.value);
    }

    @Override
    public final ScriptValue callMethod(String string, ScriptContext context, List<ScriptValue> list) {
        // only "toString" is callable on a boolean
        if (!"toString".equals(string)) {
            // For example, calling foo on a false value fails with the message "false.foo is not a
            // function.".
            Object[] arrobject = new Object[]{Boolean.toString(this.value), string};
            throw new IllegalArgumentException(String.format("%s.%s is not a function.", arrobject));
        }
        Boolean bl = this.value;
        return new StringValue(Boolean.toString(bl));
    }

    @Override
    public final ScriptValue copy() {
        // Returns a distinct instance holding the same value.
        boolean bl = this.value;
        return new BooleanValue(bl);
    }
}
