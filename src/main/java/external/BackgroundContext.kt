package external

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * The background context that the initial loader's tasks run in.
 */
object BackgroundContext {
    fun create(): CoroutineContext = Dispatchers.Default
}
