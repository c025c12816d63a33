/*
 * Final class without fields that overrides both hashCode and equals.
 */
package o;

public final class BuildingsSuccessOuter1 {

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object object) {
        throw null;
    }
}
