/*
 * Passes each emitted value to lastLogId as a Long; non-Numbers throw on the cast.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class LogIdCollector<T>(private val useCase: ClearLogContentUseCase) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        useCase.lastLogId.IconCompatParcelizer((value as Number).toLong())
    }
}
