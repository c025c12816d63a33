/*
 * Fetches a PM task by id and, on success, flags the use case as synced and stores the task;
 * message errors are logged, and plain errors pass silently.
 */
package o

import app.AppLogger

import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.network.service.KmmDataResponse

suspend fun AddMarkupLocationUseCase.syncPmTask(pmTaskId: String) {
    val response = moduleRepository.read(pmTaskId, ModuleType.PMTask)
    if (response is KmmDataResponse.Success) {
        this.hasSynced = true
        pmTaskStore.store(response.data)
    } else if (response is KmmDataResponse.ErrorWithMessage) {
        AppLogger.error("syncPmTask failed, PmTaskId=$pmTaskId, message: ${response.message}")
    }
}
