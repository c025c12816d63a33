/*
 * A final class with no fields that declares only equals and hashCode overrides.
 */
package o;

public final class WorkIdRepr {
    public final int hashCode() {
        throw null;
    }

    public final boolean equals(Object obj) {
        throw null;
    }
}
