/*
 * Runs coroutine blocks by passing each one to a single call on loadBytecode.IconCompatParcelizer.
 * Both dispatch and dispatchYield pass PolicySecurityController1.read and differ only in the final
 * flag, which is true for a normal dispatch and false for a yield.
 */
package app

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import o.PolicySecurityController1
import o.loadBytecode
import o.warnMissingSemi

@OptIn(ExperimentalCoroutinesApi::class, InternalCoroutinesApi::class)
internal object UnlimitedDispatcher : CoroutineDispatcher() {

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        loadBytecode.IconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(block, PolicySecurityController1.read, true)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        loadBytecode.IconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(block, PolicySecurityController1.read, false)
    }

    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        warnMissingSemi.RemoteActionCompatParcelizer(parallelism)
        // at or above the scheduler limit no extra limiting is needed
        return if (parallelism >= PolicySecurityController1.MediaBrowserCompatCustomActionResultReceiver) this else super.limitedParallelism(parallelism)
    }
}
