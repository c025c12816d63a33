package o;

import java.util.Set;
import java.util.SortedSet;

/**
 * Implementers supply only the sorted set; read returns that same instance.
 */
interface AppBarLayoutBaseBehavior<E> extends ElementSetSource<E> {

    SortedSet<E> MediaBrowserCompatCustomActionResultReceiver();

    // The plain set view is backed by the sorted view.
    @Override
    default Set<E> read() {
        return MediaBrowserCompatCustomActionResultReceiver();
    }
}
