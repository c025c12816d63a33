package app;

/**
 * Immutable holder for a SiblingList that always reports itself as inactive.
 */
public final class SiblingHolder implements ListState {

    final SiblingList sibling;

    public SiblingHolder(SiblingList sibling) {
        this.sibling = sibling;
    }

    @Override
    public SiblingList getList() {
        return sibling;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    // The list is only described in debug mode
    @Override
    public String toString() {
        // With debug mode off, the default Object identity string is used instead.
        return DebugMode.isEnabled() ? sibling.describe("New") : super.toString();
    }

}
