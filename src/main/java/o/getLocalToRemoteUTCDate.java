/*
 * Declares a final class whose hashCode and equals both throw NullPointerException.
 */
package o;

public final class getLocalToRemoteUTCDate {

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        throw null;
    }
}
