/*
 * Contract for a value sampled by play time, which becomes ready once the play time reaches
 * deadline().
 */
package o;

public interface DelayedValueSource<T, V extends TransitionCallback> {
    /**
     * The check is inclusive: a playTime of 300 with a deadline of 300 is already ready.
     */
    default boolean isReady(long playTime) {
        return playTime >= deadline();
    }

    T valueAt(long playTime);

    boolean hasValue();

    T current();

    Postponed<T, V> postponed();

    long deadline();

    V callbackAt(long playTime);
}
