/*
 * Wraps a date-time field and shifts every value it reports by a fixed non-zero offset: get adds
 * the offset, and set subtracts it before delegating. The minimum and maximum are shifted the same
 * way, and add and set check values against those shifted bounds. Leap, duration and rounding
 * queries pass straight to the wrapped field, because a value shift does not move instants.
 */
package o;

public final class OffsetDateTimeField extends DelegatedDateTimeField {
    private final int iMaxValue;
    private final int iMinValue;
    private final int iOffset;

    public OffsetDateTimeField(DateTimeField field, int offset) {
        this(field, field == null ? null : field.getType(), offset);
    }

    public OffsetDateTimeField(DateTimeField field, DurationFieldType type) {
        // Default offset 1; a wrapped field of 0..23 would report 1..24.
        this(field, type, 1);
    }

    private OffsetDateTimeField(DateTimeField field, DurationFieldType type, int offset) {
        super(field, type);
        if (offset == 0) {
            throw new IllegalArgumentException("The offset cannot be zero");
        }
        this.iOffset = offset;
        // Bounds are the wrapped bounds plus the offset: a 0..59 field with offset 1 gets 1..60.
        if (Integer.MIN_VALUE < field.getMinimumValue() + offset) {
            this.iMinValue = field.getMinimumValue() + offset;
        } else {
            this.iMinValue = Integer.MIN_VALUE;
        }
        if (Integer.MAX_VALUE > field.getMaximumValue() + offset) {
            this.iMaxValue = field.getMaximumValue() + offset;
        } else {
            this.iMaxValue = Integer.MAX_VALUE;
        }
    }

    @Override
    public final int get(long instant) {
        return super.get(instant) + this.iOffset;
    }

    @Override
    public final long add(long instant, int value) {
        // The wrapped field does the arithmetic; the shifted value at the resulting instant is
        // then checked, and an out-of-range value throws.
        long result = super.add(instant, value);
        FieldUtils.verifyValueBounds(this, get(result), this.iMinValue, this.iMaxValue);
        return result;
    }

    @Override
    public final long add(long instant, long value) {
        long result = super.add(instant, value);
        FieldUtils.verifyValueBounds(this, get(result), this.iMinValue, this.iMaxValue);
        return result;
    }

    @Override
    public final long set(long instant, int value) {
        // The caller's value is in shifted terms: with offset 1, set(instant, 5) checks 5 against
        // the bounds and stores 4 in the wrapped field.
        FieldUtils.verifyValueBounds(this, value, this.iMinValue, this.iMaxValue);
        return super.set(instant, value - this.iOffset);
    }

    @Override
    public final boolean isLeap(long instant) {
        return getWrappedField().isLeap(instant);
    }

    @Override
    public final DurationField getDurationField() {
        return getWrappedField().getDurationField();
    }

    @Override
    public final int getMinimumValue() {
        return this.iMinValue;
    }

    @Override
    public final int getMaximumValue() {
        return this.iMaxValue;
    }

    @Override
    public final long roundFloor(long instant) {
        return getWrappedField().roundFloor(instant);
    }

    @Override
    public final long roundCeiling(long instant) {
        return getWrappedField().roundCeiling(instant);
    }

    @Override
    public final long round(long instant) {
        return getWrappedField().round(instant);
    }
}
