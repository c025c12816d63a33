/*
 * Value whose hashCode and equals always throw, so it cannot be hashed or compared.
 */
package app;

public final class UnsupportedValue {
    @Override
    public final int hashCode() {
        throw new NullPointerException();
    }

    @Override
    public final boolean equals(Object obj) {
        throw new NullPointerException();
    }
}
