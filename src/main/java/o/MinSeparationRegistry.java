/*
 * Process-wide registry, created lazily on first use, that holds a set of NamedEntry values and
 * exposes them only as a read-only view.
 */
package o;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MinSeparationRegistry {
    private final Set<NamedEntry> entries;
    private static volatile MinSeparationRegistry instance;

    MinSeparationRegistry() {
        this.entries = new HashSet();
    }

    /**
     * The result is an unmodifiable view, not a copy, so later changes to the backing set show
     * through it; the lock covers only the creation of the view.
     */
    final Set<NamedEntry> getEntries() {
        synchronized(this.entries) {
            return Collections.unmodifiableSet(this.entries);
        }
    }

    /**
     * Double-checked locking: the volatile field lets threads that skip the lock still see a fully
     * built instance.
     */
    public static MinSeparationRegistry getInstance() {
        MinSeparationRegistry result = MinSeparationRegistry.instance;
        if(result == null) {
            synchronized(MinSeparationRegistry.class) {
                // Re-read inside the lock so two threads racing past the first check don't both
                // create an instance.
                result = MinSeparationRegistry.instance;
                if(result == null) {
                    result = new MinSeparationRegistry();
                    MinSeparationRegistry.instance = result;
                }
            }
        }

        return result;
    }
}
