/*
 * Registry whose only state is a concurrent map from strings to RegistryEntry objects.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class ProviderCache implements Registry {
    private final ConcurrentMap<String, RegistryEntry> cache =
            new ConcurrentHashMap<>();
}
