package o

import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext

abstract class WorkOrderDetailsUseCase(
    // Defaults to a dispatcher backed by a fixed pool of three threads.
    private val context: CoroutineContext = ExecutorDispatcher(Executors.newFixedThreadPool(3))
) : CoroutineContextOwner {

    /**
     * Coroutines launched in this scope run on the context given at construction.
     */
    override val coroutineContext: CoroutineContext
        get() = context
}
