/*
 * Any call to hashCode or equals here throws a NullPointerException, because both methods throw
 * null.
 */
package o;

public final class LinkedReprserializer {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        throw null;
    }
}
