/*
 * Final class with no state whose equals and hashCode overrides throw rather than return a value.
 */
package app;

public final class RestApiImplWhenMappings {
    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        throw null;
    }
}
