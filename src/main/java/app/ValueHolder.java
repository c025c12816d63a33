/*
 * Wraps one Payload and returns it from getValue, while getSize reads the value found by
 * lookup(sizeKey) and converts it to int.
 */
package app;

public final class ValueHolder implements Source<Completion>,
        Sized, Marker {
    private final Payload value;

    public ValueHolder(Payload value) {
        this.value = value;
    }

    @Override public final Element getValue() {
        return value;
    }

    @Override public final int getSize() {
        return lookup(sizeKey).intValue();
    }
}
