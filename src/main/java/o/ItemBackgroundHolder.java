package o;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Listener that holds an ItemBackground. On each event it reads the event payload and the
 * background's AtomicBoolean flag, and then the handler exits by throwing.
 */
public final class ItemBackgroundHolder implements Listener {

    private ItemBackground holder;
    public ItemBackgroundHolder(ItemBackground holder) {
        this.holder = holder;
    }

    @Override
    public final void onEvent(EventArgs eventArgs) {
        ItemBackground background = holder;
        Object payload = eventArgs.payload;
        AtomicBoolean flag = background.flag;
        // always throws a NullPointerException
        boolean changed = ((ChipDrawable) null).MediaBrowserCompatCustomActionResultReceiver;
        throw null;
    }
}
