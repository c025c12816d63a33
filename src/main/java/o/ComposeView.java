/*
 * Process-wide map from keys to PainterElement, read under one shared lock.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class ComposeView {
    private static final Object lock = new Object();
    private static final Map<Object, PainterElement> cache = new HashMap();

    /**
     * Returns PainterElement.DEFAULT instead of null when the key is absent or maps to null.
     */
    public static PainterElement lookup(Object obj) {
        synchronized (lock) {
            PainterElement painterElement = cache.get(obj);
            if (painterElement != null) {
                return painterElement;
            }
            return PainterElement.DEFAULT;
        }
    }
}
