/*
 * Final class that declares only equals and hashCode overrides.
 */
package o;

public final class loadBuildingsdefault {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object items) {
        throw null;
    }
}
