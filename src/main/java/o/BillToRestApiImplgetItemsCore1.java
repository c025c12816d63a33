/*
 * Both hashCode and equals throw NullPointerException, so instances cannot be hashed or compared.
 */
package o;

public final class BillToRestApiImplgetItemsCore1 {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object object) {
        throw null;
    }
}
