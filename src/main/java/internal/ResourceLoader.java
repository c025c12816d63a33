/*
 * Declares a loader whose load takes a ResourceRequest and a Kotlin Continuation expecting a
 * LoadResult.
 */
package internal;

import kotlin.coroutines.Continuation;

public interface ResourceLoader {
    public abstract Object load(ResourceRequest load, Continuation<? super LoadResult> conts) throws Throwable;
}
