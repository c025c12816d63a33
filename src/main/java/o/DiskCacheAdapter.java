/*
 * Declares a plain read over a charset, info and value, and a Continuation-taking counterpart that
 * reads from a source and may throw.
 */
package o;

import java.nio.charset.Charset;

import kotlin.coroutines.Continuation;

public interface DiskCacheAdapter {
    Object read(clearMemory type, Charset charset, buildLoadData info, Object value);

    Object MediaBrowserCompatCustomActionResultReceiver(Charset charset, buildLoadData info, AssetUriLoaderFileDescriptorFactory source, Continuation<Object> continuation) throws Throwable;
}
