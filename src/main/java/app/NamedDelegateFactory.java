/*
 * Hands out one NamedDelegate per name and caches it. Every delegate is built with the factory's
 * single shared event queue and with the value the initialized flag holds at creation time.
 */
package app;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class NamedDelegateFactory implements NamedObjectFactory {
    public final LinkedBlockingQueue<QueuedEvent> eventQueue = new LinkedBlockingQueue<>();
    public volatile boolean initialized = false;
    public final Map<String, NamedDelegate> delegates = new ConcurrentHashMap();

    @Override
    public final NamedObject getByName(String str) {
        NamedDelegate delegate;
        // Locking makes lookup and insert one step, so two threads asking for a new name receive
        // the same delegate instead of each building one.
        synchronized (this) {
            delegate = (NamedDelegate) this.delegates.get(str);
            if (delegate == null) {
                // The boolean is copied, so a delegate created before initialized becomes true
                // keeps false.
                delegate = new NamedDelegate(str, this.eventQueue, this.initialized);
                this.delegates.put(str, delegate);
            }
        }
        return delegate;
    }
}
