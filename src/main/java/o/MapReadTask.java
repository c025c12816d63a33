/*
 * Runnable holding an end-key map entry and a ListenerHolder; run reads the EndKey from the entry
 * and throws NullPointerException when the entry is null.
 */
package o;

public final class MapReadTask implements Runnable {
    private TypedMaps.EndKeyEntry entry;
    private ListenerHolder holder;

    public MapReadTask(TypedMaps.EndKeyEntry entry,
                       ListenerHolder holder) {
        this.entry=entry;
        this.holder=holder;
    }

    @Override
    public final void run() {
        EndKey key = entry.endKey;
    }
}
