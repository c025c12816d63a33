package app
import androidx.paging.PagingSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Creates sources with [provider]; the suspending form runs it on [context].
 */
internal class DispatchedSourceFactory<Key : Any, Value : Any>
    : Function0<PagingSource<Key, Value>> {
    /**
     * Both lateinit fields must be set before create or invoke is called, or access throws.
     */
    private lateinit var provider: () -> PagingSource<Key, Value>

    private lateinit var context: CoroutineDispatcher

    public suspend fun create(): PagingSource<Key, Value> {
        return withContext(context) {
            provider.invoke()
        }
    }

    /**
     * Runs the provider in the caller's context, without switching dispatcher.
     */
    override fun invoke(): PagingSource<Key, Value> {
        return provider.invoke()
    }
}
