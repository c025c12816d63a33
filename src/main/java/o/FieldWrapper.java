/*
 * Wraps a reflected field, rejecting null when constructed, and prints as the field's own
 * toString.
 */
package o;

import java.util.Objects;

public final class FieldWrapper {
    private final java.lang.reflect.Field field;

    public FieldWrapper(java.lang.reflect.Field field) {
        this.field = Objects.requireNonNull(field);
    }

    @Override
    public final String toString() {
        return this.field.toString();
    }
}
