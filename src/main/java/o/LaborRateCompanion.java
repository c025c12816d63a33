/*
 * Declares a final class whose hashCode and equals both throw a NullPointerException.
 */
package o;

public final class LaborRateCompanion {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}
