/*
 * Groups accessors for a key, tracker, cache factory and Exact with the coroutine context it must
 * supply.
 */
package o;

import kotlin.coroutines.CoroutineContext;

public interface ExecutionContextProvider extends SizesAdapter, KeyFor
{
    Key key();
    
    Tracker tracker();
    
    @Override
    CoroutineContext getCoroutineContext();
    
    ExternalPreferredCacheDiskCacheFactory factory();
    
    Exact exact();
}
