/*
 * Value wrapper around a long pointer id. Equality, hash and toString all derive from that single
 * field.
 */
package o;

public final class PaginatedBuildingCountsDaoImpl {
    public final long pointerId;

    public PaginatedBuildingCountsDaoImpl(long pointerId) {
        this.pointerId = pointerId;
    }

    public final boolean equals(Object obj) {
        long value = this.pointerId;
        // Null and any other type are unequal, because instanceof is false for both.
        if (!(obj instanceof PaginatedBuildingCountsDaoImpl)) {
            return false;
        }
        return value == ((PaginatedBuildingCountsDaoImpl) obj).pointerId;
    }

    public final int hashCode() {
        // Long.hashCode mixes the high and low halves, so ids that are equal always hash the same.
        return Long.hashCode(this.pointerId);
    }

    public final String toString() {
        long value = this.pointerId;
        return "PointerId(value=" + value + ')';
    }
}
