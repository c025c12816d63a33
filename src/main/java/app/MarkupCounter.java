/*
 * AtomicInteger whose Number conversions are final; the narrowing ones cast the int value, so
 * byteValue of 300 gives 44.
 */
package app;

import java.util.concurrent.atomic.AtomicInteger;

public final class MarkupCounter extends AtomicInteger {
    @Override
    public final byte byteValue() {
        return (byte) super.intValue();
    }

    @Override
    public final double doubleValue() {
        return super.doubleValue();
    }

    @Override
    public final float floatValue() {
        return super.floatValue();
    }

    @Override
    public final int intValue() {
        return super.intValue();
    }

    @Override
    public final long longValue() {
        return super.longValue();
    }

    @Override
    public final short shortValue() {
        // Keeps only the low 16 bits, so 70000 becomes 4464.
        return (short) super.intValue();
    }
}
