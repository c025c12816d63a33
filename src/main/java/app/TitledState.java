/*
 * Extends DetailedState with a title that is part of copying, hashing and equality; the three
 * factory methods each create a TitledState, so copies keep this type.
 */
package app;

import java.util.Objects;

public class TitledState extends DetailedState {
    public String title;

    @Override
    protected final void copyFrom(CopyableState state) {
        // The cast assumes the source is a TitledState; any other CopyableState throws
        // ClassCastException.
        TitledState other = (TitledState) state;
        super.copyFrom(other);
        this.title = other.title;
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the single title, so a null title adds 31 rather than 0.
        return super.hashCode() * 31 + Objects.hash(this.title);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // An exact class match is required, so an instance of a subclass never equals a
        // TitledState.
        if (getClass() != obj.getClass()) {
            return false;
        }
        return Objects.equals(this.title, ((TitledState) obj).title);
    }

    @Override
    protected final BaseState newBaseState() {
        return new TitledState();
    }

    @Override
    protected final CopyableState newState() {
        return new TitledState();
    }

    @Override
    protected final DetailedState newDetailedState() {
        return new TitledState();
    }
}
