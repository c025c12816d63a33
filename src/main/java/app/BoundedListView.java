/*
 * Presents a wrapped time field with the value 0 removed from its range: underlying values of 0 or
 * below are shifted down by one on read and up by one on write, so the outward scale jumps from -1
 * straight to 1. The minimum is translated once, in the constructor, to the same scale.
 */
package app;

public final class BoundedListView extends DelegatingField {
    private final TimeSystem timeSystem;
    private transient int minValue;
    private final int skip;

    public BoundedListView(TimeSystem timeSystem, TimeField field) {
        this(timeSystem, field, (byte) 0);
    }

    private BoundedListView(TimeSystem timeSystem, TimeField field, byte unused) {
        super(field);
        this.timeSystem = timeSystem;
        int minimum = super.minimumValue();
        // The minimum moves past the skipped value
        if (minimum < 0) {
            // For example, an underlying minimum of -5 is reported as -6, and an underlying
            // minimum of 0 is reported as 1.
            this.minValue = minimum - 1;
        } else if (minimum == 0) {
            this.minValue = 1;
        } else {
            this.minValue = minimum;
        }
        this.skip = 0;
    }

    @Override
    public final int get(long j) {
        int value = super.get(j);
        int i = this.skip;
        // Underlying 0 reads as -1 and -3 reads as -4, while positive values pass through
        // unchanged.
        if (value <= i) {
            return value - 1;
        }
        return value;
    }

    @Override
    public final long set(long j, int i) {
        FieldBounds.verify(this, i, this.minValue, this.maximumValue());
        // This reverses get, so -1 is stored as 0; a request for 0 itself is rejected because no
        // underlying value reads back as 0.
        if (i <= this.skip) {
            if (i == this.skip) {
                throw new FieldValueException(FieldTypes.standardType(), Integer.valueOf(i), null, null);
            }
            i++;
        }
        return super.set(j, i);
    }

    @Override
    public final int minimumValue() {
        return this.minValue;
    }

    /**
     * On deserialization the instance is replaced by whatever fieldType() yields for the stored
     * time system, which is why minValue can stay transient.
     */
    private Object readResolve() {
        return fieldType().fieldFor(this.timeSystem);
    }
}
