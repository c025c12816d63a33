/*
 * Runs a sync for one item and module type. It packs both into SyncParams and calls the sync use
 * case with SyncErrorHandler as the error callback.
 */
package app

import com.branedex.kmm.common.params.SyncParams
import com.branedex.kmm.core.domain.usecase.synctask.SyncTaskUseCase
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.network.service.KmmDataResponse

class SyncTaskModule(private val syncTaskUseCase: SyncTaskUseCase) : SyncTaskRunner {

    override suspend fun sync(itemId: String, type: ModuleType): KmmDataResponse<Boolean> {
        val params = SyncParams().apply {
            this.itemId = itemId
            this.moduleType = type
        }
        // Because of !!, a null result from the use case throws NullPointerException here rather
        // than reaching the caller.
        return syncTaskUseCase.invoke(params, SyncErrorHandler, {})!!
    }
}
