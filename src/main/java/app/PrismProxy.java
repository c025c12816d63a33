/*
 * Narrows the base class's equality to PrismProxy instances only.
 */
package app;

public final class PrismProxy extends SelfTypedBase<PrismProxy> {
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PrismProxy) && super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Delegates so that equal objects keep equal hash codes.
        return super.hashCode();
    }
}
