/*
 * Final class that overrides both of Object's equality methods, hashCode and equals, together.
 */
package o;

public final class WorkOrderReprCompanion {
    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        throw null;
    }
}
