/*
 * Holds an executor and four hash maps keyed by EndKey, LeftKey, RelativeKey and plain objects,
 * along with nested entry types that pair one key with an executor. The maps are public and
 * mutable and start empty. HashMap is not synchronized, so using these maps from several threads
 * needs outside coordination.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class TypedMaps {
    final Executor executor;
    public Map<EndKey, EndKeyEntry> endEntries = new HashMap<>();
    public Map<Object, Object> objects = new HashMap<>();
    public Map<LeftKey, LeftKeyEntry> leftEntries = new HashMap<>();
    public Map<RelativeKey, RelativeKeyEntry> relativeEntries = new HashMap<>();

    public TypedMaps(Executor executor) {
        this.executor = executor;
    }

    /**
     * The constructor does not set the entry's executor field, so it stays null until something
     * assigns it.
     */
    abstract static class KeyEntry<T> {
        Executor executor;

        KeyEntry() {
        }
    }

    static final class EndKeyEntry extends KeyEntry<EndKey> {
        EndKey endKey;

        EndKeyEntry() {
        }
    }

    static final class LeftKeyEntry extends KeyEntry<LeftKey> {
        LeftKey value;

        LeftKeyEntry() {
        }
    }

    static final class RelativeKeyEntry extends KeyEntry<RelativeKey> {
        RelativeKey relativeKey;

        RelativeKeyEntry() {
        }
    }

}
