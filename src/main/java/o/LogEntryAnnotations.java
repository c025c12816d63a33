/*
 * Has no state; equals and hashCode each throw NullPointerException when called.
 */
package o;

public final class LogEntryAnnotations {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
