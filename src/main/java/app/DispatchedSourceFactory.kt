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
     * Both lateinit fields are set by the constructor, before create or invoke can be called.
     */
    private lateinit var provider: () -> PagingSource<Key, Value>

    private lateinit var context: CoroutineDispatcher

    constructor(context: CoroutineDispatcher, provider: () -> PagingSource<Key, Value>) {
        this.context = context
        this.provider = provider
    }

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
