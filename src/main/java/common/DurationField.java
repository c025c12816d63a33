/*
 * Base for duration fields bound to a required non-null DurationFieldType, ordered by their
 * millisecond length and always reporting themselves as precise, with differences taken from
 * getValue.
 */
package common;

import java.io.Serializable;

public abstract class DurationField extends BaseDuration implements Serializable {
    private final DurationFieldType iType;

    // Compares by getMillis(), ascending.
    @Override
    public int compareTo(Object object) {
        // The argument is cast to BaseDuration, so any other argument type fails with
        // ClassCastException.
        long iMillis = this.getMillis();
        long j = ((BaseDuration)object).getMillis();
        if (iMillis == j) {
            return 0;
        }
        if (iMillis >= j) return 1;
        return -1;
    }

    public DurationField(DurationFieldType iType) {
        if (iType == null) {
            throw new IllegalArgumentException("The type must not be null");
        }
        this.iType = iType;
    }

    @Override
    public final DurationFieldType getType() {
        return this.iType;
    }

    @Override
    public int getDifference(long l, long l2) {
        // The long from getValue is narrowed to an int through DurationUtils.toInt.
        return DurationUtils.toInt(this.getValue(l, l2));
    }

    @Override
    public String toString() {
        return new StringBuilder("DurationField[")
                .append(this.iType.name).append(']').toString();
    }

    @Override
    public final boolean isPrecise() {
        return true;
    }
}
