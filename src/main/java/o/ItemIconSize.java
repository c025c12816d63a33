/*
 * Runnable that keeps a relative-key map entry, a ListenerHolder and a TextAppearance given at
 * construction; run reads the RelativeKey from the entry.
 */
package o;

public final class ItemIconSize implements Runnable {
    private ListenerHolder holder;
    private TextAppearance appearance;

    private TypedMaps.RelativeKeyEntry entry;


    public ItemIconSize(TypedMaps.RelativeKeyEntry entry, ListenerHolder listenerHolder,
                            TextAppearance appearance) {
        this.entry = entry;
        this.holder = listenerHolder;
        this.appearance=appearance;
    }

    @Override
    public final void run() {

        // A null entry makes run throw NullPointerException.
        RelativeKey key = entry.relativeKey;
    }
}
