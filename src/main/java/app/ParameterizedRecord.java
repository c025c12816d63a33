/*
 * Holds parameters, material, a byte sequence and an optional timeout in final fields, exposed
 * through the AbstractRecord getters. The package-level constructor takes an extra marker byte and
 * delegates to the private one, which stores the four values. Builder is created the same way,
 * with every field starting as null.
 */
package app;

final public class ParameterizedRecord extends AbstractRecord {

    // Immutable fields.
    private final RecordMaterial padding;
    private final RecordParameters pressed;
    private final ByteSequence resource;
    private final Integer integer;

    ParameterizedRecord(RecordParameters pressed, RecordMaterial padding, ByteSequence resource, Integer timeout,
            byte marker) {
        this(pressed, padding, resource, timeout);
    }

    private ParameterizedRecord(RecordParameters pressed, RecordMaterial padding, ByteSequence resource,
            Integer timeout) {
        this.pressed = pressed;
        this.padding = padding;
        this.resource = resource;
        this.integer = timeout;
    }

    /**
     * Builder class for {@link ParameterizedRecord}.
     */
    static public final class Builder {
        RecordParameters pressed = null;
        RecordMaterial padding = null;
        Integer resource = null;

        Builder(byte marker) {
            this();
        }

        private Builder() {}
    }

    /** Creates a builder for {@link ParameterizedRecord} classes. */
    public static Builder builder() {
        return new Builder((byte) 0);
    }

    // Getter-like methods
    @Override
    public Parameters getParameters() {
        // Returns the RecordParameters given at construction, typed as Parameters.
        return pressed;
    }

    @Override
    public ByteSequence getBytes() {
        return resource;
    }
}
