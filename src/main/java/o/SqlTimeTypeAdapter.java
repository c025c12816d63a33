/*
 * Immutable closed float range with both ends inclusive, used through Kotlin's
 * ClosedFloatingPointRange interface; membership, emptiness, equality and hashing all compare the
 * primitive float ends.
 */
package o;

public final class SqlTimeTypeAdapter implements kotlin.ranges.ClosedFloatingPointRange {
    private final float start;
    private final float end;

    public SqlTimeTypeAdapter(float f, float f2) {
        this.start = f;
        this.end = f2;
    }

    @Override
    public final boolean contains(Comparable comparable) {
        // Any Number is narrowed to float before the comparison; a non-Number argument fails the
        // cast with ClassCastException.
        float floatValue = ((Number) comparable).floatValue();
        return floatValue >= this.start && floatValue <= this.end;
    }

    @Override
    public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
    }

    @Override
    public final Comparable getEndInclusive() {
        return Float.valueOf(this.end);
    }

    @Override
    public final Comparable getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public final boolean isEmpty() {
        // Written as a negation so a NaN end also makes the range empty, not only start greater
        // than end.
        return !(this.start <= this.end);
    }

    public final boolean equals(Object other) {
        // Any two empty ranges are equal whatever their ends, so 5..1 equals 3..2.
        return (other instanceof SqlTimeTypeAdapter) && ((isEmpty() && ((SqlTimeTypeAdapter) other).isEmpty()) || (this.start == ((SqlTimeTypeAdapter) other).start && this.end == ((SqlTimeTypeAdapter) other).end));
    }

    public final int hashCode() {
        // Empty ranges all hash to -1, which keeps hashCode consistent with equals.
        return isEmpty() ? -1 : (Float.hashCode(this.start) * 31) + Float.hashCode(this.end);
    }

    public final String toString() {
        return this.start + ".." + this.end;
    }
}
