package o

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Context for work that must leave the caller's thread, such as reading a file.
 */
object BackgroundContext {
    fun getContext(): CoroutineContext = Dispatchers.Default
}
