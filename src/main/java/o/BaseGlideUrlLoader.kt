package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Runs every dispatched block immediately on the calling thread.
 */
internal object BaseGlideUrlLoader : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        block.run()
    }

    /**
     * Always true sends every resume through dispatch, which then runs the block inline.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = true
}
