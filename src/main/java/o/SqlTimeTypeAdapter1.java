/*
 * Immutable closed double range with inclusive ends, exposed as a Kotlin ClosedFloatingPointRange;
 * contains, isEmpty, equals and hashCode all work on the two primitive double ends.
 */
package o;

public final class SqlTimeTypeAdapter1 implements kotlin.ranges.ClosedFloatingPointRange {
    private final double start;
    private final double end;

    public SqlTimeTypeAdapter1(double d, double d2) {
        this.start = d;
        this.end = d2;
    }

    @Override
    public final boolean contains(Comparable comparable) {
        // Any Number is widened or converted to double first; a non-Number argument throws
        // ClassCastException at the cast.
        double doubleValue = ((Number) comparable).doubleValue();
        return doubleValue >= this.start && doubleValue <= this.end;
    }

    @Override
    public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).doubleValue() <= ((Number) comparable2).doubleValue();
    }

    @Override
    public final Comparable getEndInclusive() {
        return Double.valueOf(this.end);
    }

    @Override
    public final Comparable getStart() {
        return Double.valueOf(this.start);
    }

    @Override
    public final boolean isEmpty() {
        // The negated form treats a NaN end as empty, as well as any range whose start exceeds its
        // end.
        return !(this.start <= this.end);
    }

    public final boolean equals(Object other) {
        // Empty ranges compare equal to each other regardless of ends, for example 4.0..1.0 and
        // 9.0..2.0.
        return (other instanceof SqlTimeTypeAdapter1) && ((isEmpty() && ((SqlTimeTypeAdapter1) other).isEmpty()) || (this.start == ((SqlTimeTypeAdapter1) other).start && this.end == ((SqlTimeTypeAdapter1) other).end));
    }

    public final int hashCode() {
        // Every empty range hashes to -1 so equal objects share a hash.
        return isEmpty() ? -1 : (Double.hashCode(this.start) * 31) + Double.hashCode(this.end);
    }

    public final String toString() {
        return this.start + ".." + this.end;
    }
}
