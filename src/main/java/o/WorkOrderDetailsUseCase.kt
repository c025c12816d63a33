package o

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

abstract class WorkOrderDetailsUseCase(
    // Defaults to a dispatcher backed by a fixed pool of three threads.
    private val context: CoroutineContext = Executors.newFixedThreadPool(3).asCoroutineDispatcher()
) : CoroutineScope {

    /**
     * Coroutines launched in this scope run on the context given at construction.
     */
    override val coroutineContext: CoroutineContext
        get() = context
}
