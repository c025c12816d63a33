/*
 * Field whose value is the count of whole durationField units in an instant, taken modulo the
 * number of those units in the precise range field, so values run from 0 to range - 1.
 */
package o;

public class RemainderDateTimeField extends DecoratedDateTimeField {
    private final int range;
    private final DurationField rangeDurationField;

    public RemainderDateTimeField(DurationFieldType type, DurationField durationField, DurationField rangeDurationField) {
        super(type, durationField);
        if (!rangeDurationField.isPrecise()) {
            throw new IllegalArgumentException("Range duration field must be precise");
        }
        // For example, a one-second unit in a one-minute range gives range 60 and values 0..59.
        this.range = (int) (rangeDurationField.getUnitMillis() / this.unitMillis);
        if (this.range < 2) {
            throw new IllegalArgumentException("The effective range must be at least 2");
        }
        this.rangeDurationField = rangeDurationField;
    }

    @Override
    public final int get(long instant) {
        if (instant >= 0) {
            return (int) ((instant / this.unitMillis) % ((long) this.range));
        }
        // Negative instants count back from the top: with unit 1000 and range 60, instant -1 gives
        // 59 + (0 / 1000) % 60 = 59, the last unit before zero.
        return (this.range - 1) + (int) (((1 + instant) / this.unitMillis) % ((long) this.range));
    }

    @Override
    public final long set(long instant, int value) {
        FieldUtils.verifyValueBounds(this, value, getMinimumValue(), this.range - 1);
        // Moves the instant by the difference in units: setting 10 when get returns 7 adds 3 *
        // unitMillis.
        return ((long) (value - get(instant))) * this.unitMillis + instant;
    }

    @Override
    public final DurationField getRangeDurationField() {
        return this.rangeDurationField;
    }

    @Override
    public final int getMaximumValue() {
        return this.range - 1;
    }
}
