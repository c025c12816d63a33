/*
 * Overrides equals and hashCode so that every call throws a NullPointerException.
 */
package o;

public final class WorkflowReprSerializer {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        throw null;
    }
}
