/*
 * An EntryMap that, when frozen, wraps every list-holding value in an unmodifiable view, and then
 * lets the base class freeze the map itself.
 */
package app;

import java.util.Collections;
import java.util.List;
import java.util.Map;

final class ListFreezingEntryMap extends EntryMap {
    ListFreezingEntryMap(int i) {
        super(i);
    }

    // List values of list-holding keys become unmodifiable once the map is frozen.
    @Override
    public final void freeze() {
        // This check is skipped when the map is already frozen, so a second freeze does not wrap
        // the lists again.
        if (!isFrozen()) {
            for (int i = 0; i < indexedEntryCount(); i++) {
                Map.Entry entry = indexedEntryAt(i);
                if (((FieldKey) entry.getKey()).holdsList()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            // Entries outside the indexed range are checked with the same rule, so no list value
            // escapes wrapping.
            for (Map.Entry entry : otherEntries()) {
                if (((FieldKey) entry.getKey()).holdsList()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        super.freeze();
    }
}
