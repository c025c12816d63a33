/*
 * Sends one reading for the current PM task to the repository as a CHANGE upsert, then routes the
 * response. On success, the returned task goes out through pmTaskFlow; on failure, the error is
 * logged and passed to the error states. The repository call also takes two callbacks:
 * ignoreUpsertError for errors and readingsUpdatedLogger for success.
 */
package inspection

import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.network.representation.PMTaskRepr
import com.branedex.kmm.network.representation.ReadingRepr
import com.branedex.kmm.network.service.KmmDataResponse

suspend fun AddMarkupLocationUseCase.upsertReadings(
    unit: String?,
    value: String?,
    readingId: Double?
) {
    val response = pmTaskRepository.upsertItem(
        PmTaskParams().apply {
            this.itemId = pmTaskId
            this.readings = listOf(
                ReadingRepr(
                    id = value,
                    value = readingId,
                    unit = unit
                )
            )
            this.changeType = "CHANGE"
            this.profile = profile()
            // Whether the change is also saved to the local database.
            this.saveToLocalDb = ClearDbKeys.getInspectionFacadeSaveFlag(
                arrayOf<Any>(),
                -1596457636,
                1596457646,
                System.currentTimeMillis().toInt()
            ) as Boolean?
        },
        ignoreUpsertError,
        readingsUpdatedLogger(this)
    )

    when (response) {
        is KmmDataResponse.Success -> {
            AppLog.info("Update Readings successful for PMtask id: $pmTaskId")
            // Wraps the returned task data so pmTaskFlow subscribers receive it paired with the
            // true flag.
            val pmrepr = PMTaskRepr(pmTask = response.data)
            pmTaskFlow.emit(Pair(pmrepr, true))
        }

        is KmmDataResponse.Error -> {
            AppLog.error(response.exception, "Error in Update Readings")
            // Only this branch also posts to errorChannel; the message-only branch below updates
            // errorMessageState alone.
            errorChannel.resultState.value = Pair(response, null)
            errorMessageState.value = response.exception.message
        }

        is KmmDataResponse.ErrorWithMessage -> {
            AppLog.error(message = "Error in Update Readings: ${response.message}")
            errorMessageState.value = response.message
        }

        // A null response leaves every state untouched.
        null -> {
        }
    }
}
