package external

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * The context of the UI thread, where the initial loader finishes its pipeline.
 */
object UiContext {
    val context: CoroutineContext = Dispatchers.Main
}
