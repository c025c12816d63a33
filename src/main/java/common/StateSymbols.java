/*
 * Holds shared marker objects: named Symbol constants, two BooleanState values (false and true),
 * each reached through a static accessor, and a wrap/unwrap pair for IncompleteState values.
 */
package common;

public final class StateSymbols {
    private static final Symbol COMPLETING_ALREADY = new Symbol("COMPLETING_ALREADY");

    public static final Symbol completingWaitingChildren() {
        return COMPLETING_WAITING_CHILDREN;
    }

    public static final Symbol COMPLETING_WAITING_CHILDREN = new Symbol("COMPLETING_WAITING_CHILDREN");
    private static final Symbol COMPLETING_RETRY = new Symbol("COMPLETING_RETRY");

    public static final Symbol completingRetry() {
        return COMPLETING_RETRY;
    }

    private static final Symbol TOO_LATE_TO_CANCEL = new Symbol("TOO_LATE_TO_CANCEL");

    public static final Symbol tooLateToCancel() {
        return TOO_LATE_TO_CANCEL;
    }

    private static final Symbol SEALED = new Symbol("SEALED");
    private static final BooleanState NON_ATOMIC = new BooleanState(false);

    public static final BooleanState nonAtomic() {
        return NON_ATOMIC;
    }

    private static final BooleanState ATOMIC = new BooleanState(true);

    public static final BooleanState atomic() {
        return ATOMIC;
    }

    public static final Symbol sealed() {
        return SEALED;
    }

    /**
     * Each call puts an IncompleteState inside a new IncompleteStateBox. Any other value,
     * including null, is returned as it is.
     */
    public static final Object wrap(Object obj) {
        return obj instanceof IncompleteState ? new IncompleteStateBox((IncompleteState) obj) : obj;
    }

    /**
     * Reverses wrap: a box yields its state, so unwrap(wrap(s)) returns s. A value that is not a
     * box, null, or a box whose state is null comes back unchanged.
     */
    public static final Object unwrap(Object obj) {
        IncompleteStateBox box;
        if (obj instanceof IncompleteStateBox) {
            box = (IncompleteStateBox) obj;
        } else {
            box = null;
        }
        if (box != null) {
            IncompleteState state = box.state;
            if (state != null) {
                obj = state;
            }
        }
        return obj;
    }
}
