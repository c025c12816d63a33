/*
 * PairConsumer that casts its second argument to ShrinkState and passes the first argument to
 * access$3600.
 */
package o;

public final class ExtendedFabShrinkCallback implements PairConsumer {
    @Override // o.PairConsumer
    public final void accept(Object obj, Object obj2) {
        // The cast throws ClassCastException if obj2 is not a ShrinkState.
        ShrinkState state = (ShrinkState) obj2;
        ExtendedFloatingActionButtonExtendedFloatingActionButtonBehavior.access$3600(obj);
    }
}
