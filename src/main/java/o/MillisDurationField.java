/*
 * Singleton duration field whose unit is exactly one millisecond, so add, subtract and
 * getDifference pass millisecond values straight to FieldUtils. readResolve keeps the single
 * instance across deserialization.
 */
package o;

import java.io.Serializable;

public final class MillisDurationField extends DurationFieldBase implements Serializable {
    public static final DurationFieldBase INSTANCE = new MillisDurationField();

    @Override
    public final long add(long j, int i) {
        return FieldUtils.add(j, i);
    }

    @Override
    public final long add(long j, long j2) {
        return FieldUtils.add(j, j2);
    }

    /**
     * Orders by unit length against this field's 1 ms: a field of 1000 ms gives -1, one of 1 ms
     * gives 0, and any smaller unit gives 1.
     */
    @Override
    public final int compareTo(Object obj) {
        long millis = ((DurationFieldBase) obj).getMillis();
        return 1 == millis ? 0 : 1 < millis ? -1 : 1;
    }

    /**
     * Subtracts in long, then narrows the result to int through FieldUtils.safeToInt.
     */
    @Override
    public final int getDifference(long j, long j2) {
        return FieldUtils.safeToInt(FieldUtils.subtract(j, j2));
    }

    @Override
    public final long getMillis() {
        return 1L;
    }

    private Object readResolve() {
        return INSTANCE;
    }

    /**
     * Equality is by type alone, which agrees with the constant hashCode of 1, since any two
     * instances are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof MillisDurationField;
    }

    @Override
    public final int hashCode() {
        return (int) 1;
    }

    @Override
    public final boolean isPrecise() {
        return true;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final long subtract(long j, long j2) {
        return FieldUtils.subtract(j, j2);
    }

    @Override
    public final DurationFieldType getType() {
        return DurationFieldType.millis();
    }

    private MillisDurationField() {
    }

    @Override
    public final String toString() {
        return "DurationField[millis]";
    }

}
