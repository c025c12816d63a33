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
      if (set == null) {
         synchronized (this) {
            if (set == null) {
               set = Collections.newSetFromMap(new ConcurrentHashMap<>());
               synchronized (this) {
                  for (SearchViewBehavior<T> provider : providers) {
                     set.add(provider.MediaBrowserCompatCustomActionResultReceiver());
                  }
                  providers = null;
               }
            }
         }
      }
      return Collections.unmodifiableSet(set);
   }
}
