package o;

import kotlinx.coroutines.CoroutineScope;

/**
 * Adds no members to CoroutineScope. It only gives it a separate type.
 */
public interface ByteBufferFileLoaderFactory extends CoroutineScope {
}
