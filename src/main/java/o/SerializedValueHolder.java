package o;

import java.io.Serializable;

abstract class SerializedValueHolder implements ValueHolder, Serializable {
    /**
     * This is the only stored state; readResolve uses it to return the registry's instance.
     */
    private String value;

    @Override
    public String getValue() {
        return value;
    }

    // Deserialized instances are resolved through ValueRegistry by their value.
    protected Object readResolve() {
        return ValueRegistry.forValue(getValue());
    }
}
