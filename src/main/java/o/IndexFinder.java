/*
 * Builds a list of item indices. First come the indexed items whose resolved index lies outside a
 * range but still inside the source, then every index of that range in order. The range runs from
 * state.RemoteActionCompatParcelizer() to state.read(), capped at the last valid source index, and
 * is empty when state.MediaBrowserCompatCustomActionResultReceiver.read is zero.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.IntProgression;

public final class IndexFinder {
    public static final List<Integer> findIndices(SizedSource source, ItemList itemList, TransitionSet state) {
        // When that counter is zero and there are no items, a shared constant list is returned
        // instead of a new one.
        if (state.MediaBrowserCompatCustomActionResultReceiver.read != 0 || !itemList.isEmpty()) {
            IntProgression range;
            ArrayList indices = new ArrayList();
            if (state.MediaBrowserCompatCustomActionResultReceiver.read != 0) {
                range = new IndexRange(state.RemoteActionCompatParcelizer(), Math.min(state.read(), source.itemCount() - 1));
            } else {
                IndexRange.Companion companion = IndexRange.Companion;
                range = companion.empty();
            }
            List<ItemList.Item> items = (List) itemList;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                ItemList.Item item = items.get(i);
                int index = IndexLookup.findIndex(source, item.key(), item.index());
                int first = range.getFirst();
                // Example: with range 2..5, itemCount 6 and items resolving to 0, 3 and 7, only 0
                // is added here. Then 2, 3, 4 and 5 follow, giving [0, 2, 3, 4, 5].
                if ((index > range.getLast() || first > index) && index >= 0 && index < source.itemCount()) {
                    indices.add(Integer.valueOf(index));
                }
            }
            int first = range.getFirst();
            int last = range.getLast();
            if (first <= last) {
                // Breaking when first equals last, before the increment, stops first from
                // overflowing when last is Integer.MAX_VALUE.
                while (true) {
                    indices.add(Integer.valueOf(first));
                    if (first == last) {
                        break;
                    }
                    first++;
                }
            }
            return (List) indices;
        }
        return (List) ViewPropertyTransition.MediaBrowserCompatCustomActionResultReceiver;
    }
}
