/*
 * Duration field whose unit is a fixed number of smaller units, given by the multiplier. Adding
 * converts a count of units to the smaller unit by multiplying, and difference divides back, so
 * both directions use the same factor.
 */
package app;

public final class LongMultiplierMethod extends DurationFieldBase {
    /**
     * Size of one unit in the underlying long scale, returned as the unit size.
     */
    private final long multiplier;

    public LongMultiplierMethod(DurationKind metadata, long multiplier) {
        super(metadata);
        this.multiplier = multiplier;
    }

    @Override // app.DurationFieldBase
    public final long unitSize() {
        return multiplier;
    }

    @Override // app.DurationFieldBase
    public final long add(long duration, int factor) {
        // The int factor is widened to long before multiplying, so 3 units with multiplier 60 adds
        // 180.
        return SafeMath.add(duration, multiplier * factor);
    }

    @Override // app.DurationFieldBase
    public final long add(long duration, long timeUnitNanos) {
        long factor = multiplier;
        // A multiplier of 1 needs no scaling, so the value passes through unchanged.
        if (factor != 1) {
            // Shortcut for a single unit: the product is just the multiplier.
            if (timeUnitNanos == 1) {
                timeUnitNanos = factor;
            } else {
                long multiplied = 0;
                // A zero on either side leaves the product at 0 without multiplying.
                if (!(timeUnitNanos == 0 || factor == 0)) {
                    multiplied = timeUnitNanos * factor;
                    // Dividing the product back detects wraparound; the two Long.MIN_VALUE and -1
                    // pairs are checked separately because that division does not reveal their
                    // overflow.
                    if (multiplied / factor != timeUnitNanos || ((timeUnitNanos == Long.MIN_VALUE && factor == -1) || (factor == Long.MIN_VALUE && timeUnitNanos == -1))) {
                        StringBuilder sb = new StringBuilder("Multiplication overflows a long: ");
                        sb.append(timeUnitNanos);
                        sb.append(" * ");
                        sb.append(factor);
                        throw new ArithmeticException(sb.toString());
                    }
                }
                timeUnitNanos = multiplied;
            }
        }
        return SafeMath.add(duration, timeUnitNanos);
    }

    @Override // app.DurationFieldBase
    public final long difference(long totalMicros, long unit) {
        // Subtracts first, then converts to whole units with truncating division: (1000 - 400) /
        // 100 gives 6.
        return SafeMath.subtract(totalMicros, unit) / multiplier;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongMultiplierMethod)) {
            return false;
        }
        LongMultiplierMethod other = (LongMultiplierMethod) obj;
        // Equal only when both the duration kind and the multiplier match, consistent with
        // hashCode.
        if (kind() == other.kind() && multiplier == other.multiplier) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long value = multiplier;
        // Folds the high and low 32 bits of the multiplier together with XOR before adding the
        // kind's hash.
        return ((int) (value ^ (value >>> 32))) + kind().hashCode();
    }

    @Override // app.DurationFieldBase
    public final boolean isPrecise() {
        return true;
    }
}
