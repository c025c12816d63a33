/*
 * Publishes ApiModule values and Boolean flags through two read-only shared flows, which callers
 * feed with suspending emit methods.
 */
package o

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class DeleteMarkupLocationUseCase : InspectionEntityUseCase() {

    /**
     * With replay = 1, each new collector first receives the latest module emitted.
     */
    private val apiModuleFlow = MutableSharedFlow<ApiModule>(replay = 1)
    val apiModules = apiModuleFlow.asSharedFlow()

    private val flagFlow = MutableSharedFlow<Boolean>(replay = 1)
    val flags = flagFlow.asSharedFlow()


    suspend fun emitFlag(flag: Boolean) {flagFlow.emit(flag)}

    suspend fun emitApiModule(module: ApiModule) {apiModuleFlow.emit(module)}


}
