/*
 * Emits the stored function's result into a FlowCollector, calling the function anew on each
 * invoke.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class FunctionEmitter {
    class Emit(private val function:() -> Any?) {
        suspend operator fun invoke(collector: FlowCollector<Any?>) {
            collector.emit(function())
        }
    }
}
