/*
 * Final class whose equals and hashCode overrides each throw a NullPointerException.
 */
package app;

public final class StubValue {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        throw null;
    }
}
