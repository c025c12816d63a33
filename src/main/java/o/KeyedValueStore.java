/*
 * Store keyed by StoreKey, offering a direct get, a Continuation-based fetch that may throw, and
 * reset.
 */
package o;

import kotlin.coroutines.Continuation;

public interface KeyedValueStore {
   Object get(StoreKey key);

   Object fetch(StoreKey key, Continuation<Object> continuation) throws Throwable;

   Object reset();
}
