/*
 * Holds one process-wide registry, created eagerly when the class loads, whose field maps string
 * keys to entries in a concurrent map.
 */
package o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class EntryRegistry
{
    private static final EntryRegistry INSTANCE;
    /**
     * Volatile, so a map assigned by one thread is seen by others.
     */
    public volatile Map<String, RegistryEntry> MediaBrowserCompatCustomActionResultReceiver;
    
    public EntryRegistry() {
        this.MediaBrowserCompatCustomActionResultReceiver = new ConcurrentHashMap<String, RegistryEntry>();
    }
    
    static {
        // newUpdater checks at class initialization that the named field is a volatile Map
        // reference and throws otherwise.
        AtomicReferenceFieldUpdater.newUpdater(EntryRegistry.class, Map.class, "MediaBrowserCompatCustomActionResultReceiver");
        INSTANCE = new EntryRegistry();
    }
    
    public static EntryRegistry getInstance() {
        return EntryRegistry.INSTANCE;
    }
}
