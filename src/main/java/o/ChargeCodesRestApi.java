/*
 * Declares a class whose equals and hashCode both throw NullPointerException on every call.
 */
package o;

public final class ChargeCodesRestApi {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
