package app

import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.network.service.KmmDataResponse

/**
 * Syncs one item of a module with the server (SyncTaskModule does it through SyncTaskUseCase).
 */
interface SyncTaskRunner {
    suspend fun sync(itemId: String, type: ModuleType): KmmDataResponse<Boolean>
}
