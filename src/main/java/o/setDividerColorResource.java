/*
 * Resolves every provider once, on first access, into a single set of values, then drops the
 * providers and hands out read-only views of that set.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class setDividerColorResource<T> implements SearchViewBehavior {
   volatile Set<T> set = null;
   volatile Set<SearchViewBehavior<T>> providers = Collections.newSetFromMap(new ConcurrentHashMap<>());

   setDividerColorResource(Collection<SearchViewBehavior<T>> providers) {
      this.providers.addAll(providers);
   }

   @Override
   public final Object MediaBrowserCompatCustomActionResultReceiver() {
      return get();
   }

   // Resolves all providers on first access and caches the values.
   private Set<T> get() {
      // Double-checked locking: once the volatile set is published, callers return without taking
      // the lock.
      if (set == null) {
         synchronized (this) {
            if (set == null) {
               Set<T> resolved = Collections.newSetFromMap(new ConcurrentHashMap<>());
               synchronized (this) {
                  for (SearchViewBehavior<T> provider : providers) {
                     // Values that are equal to one another collapse into one entry, since the
                     // result is a set.
                     resolved.add(provider.MediaBrowserCompatCustomActionResultReceiver());
                  }
                  // Providers are released after resolving; the null check on set keeps this loop
                  // from running a second time.
                  providers = null;
               }
               set = resolved;
            }
         }
      }
      return Collections.unmodifiableSet(set);
   }
}
