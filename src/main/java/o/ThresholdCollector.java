/*
 * A Kotlin Function0 that, on each invoke, converts the observer's current items using the stored
 * Previous and returns the results.
 */
package o;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

final class ThresholdCollector implements Function0 {
    private ThresholdObserver threshold;
    private Previous previous;

    ThresholdCollector(ThresholdObserver thresholdObserver, Previous previous) {
        this.threshold = thresholdObserver;
        this.previous = previous;
    }

    public final Object invoke() {
        // A new collection is built on every call, so earlier results are not changed by later
        // invocations.
        Collection collection = new ValueCollection<>();
        for (Item value : this.threshold.getItems()) {
            collection.add(value.toValue(this.previous));
        }
        return collection;
    }
}
