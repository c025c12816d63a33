/*
 * Passes an event through the filters in snapshot order. The first DENY or ACCEPT decides the
 * result, and a NEUTRAL result moves on to the next filter. If no filter decides, or the chain is
 * empty, the result is NEUTRAL.
 */
package o;

public final class FilterChain<E> {

    private CopyOnWriteArray<EventFilter<E>> filters = new CopyOnWriteArray<>(
            new EventFilter[0]);

    public final FilterDecision evaluate(E event) {
        CopyOnWriteArray<EventFilter<E>> filters = this.filters;
        // The snapshot is refreshed before it is read, so the loop sees a fixed array even if the
        // list changes.
        filters.updateSnapshot();
        EventFilter<E>[] snapshot = filters.snapshot;

        for (EventFilter<E> filter : snapshot) {
            FilterDecision result = filter.decide(event);
            if (result == FilterDecision.DENY || result == FilterDecision.ACCEPT) {
                return result;
            }
        }

        return FilterDecision.NEUTRAL;
    }
}
