/*
 * Overrides hashCode and equals so that each call throws NullPointerException.
 */
package o;

public final class BuildingCountsRestApiImpl {
    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        throw null;
    }
}
