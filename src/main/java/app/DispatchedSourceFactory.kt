package app
import androidx.paging.PagingSource as KeyedSource
import kotlinx.coroutines.CoroutineDispatcher as SourceDispatcher
import kotlinx.coroutines.withContext

/**
 * Creates sources with [provider]; the suspending form runs it on [context].
 */
internal class DispatchedSourceFactory<Key : Any, Value : Any>
    : Function0<KeyedSource<Key, Value>> {
    /**
     * Both lateinit fields must be set before create or invoke is called, or access throws.
     */
    private lateinit var provider: () -> KeyedSource<Key, Value>

    private lateinit var context: SourceDispatcher

    public suspend fun create(): KeyedSource<Key, Value> {
        return withContext(context) {
            provider.invoke()
        }
    }

    /**
     * Runs the provider in the caller's context, without switching dispatcher.
     */
    override fun invoke(): KeyedSource<Key, Value> {
        return provider.invoke()
    }
}
