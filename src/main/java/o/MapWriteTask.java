/*
 * Runnable holding a left-key map entry and a ListenerHolder; run reads the LeftKey from the
 * entry's value field and throws NullPointerException when the entry is null.
 */
package o;

public final class MapWriteTask implements Runnable {
    private TypedMaps.LeftKeyEntry entry;
    private ListenerHolder holder;
    public MapWriteTask(TypedMaps.LeftKeyEntry entry,
                        ListenerHolder holder) {
        this.entry=entry;
        this.holder=holder;
    }

    @Override
    public final void run() {
        LeftKey key = entry.value;
    }
}
