package o;

// Singly linked node holding a value and the next node
final class getBuildingIdsannotations {
    getBuildingIdsannotations next;

    Object value;

    private getBuildingIdsannotations() {
    }

    /**
     * The argument is not kept, so both fields start null.
     */
    getBuildingIdsannotations(CreatedFromWrapperReprserializer startAnimation2) {
        this();
    }
}
