/*
 * Runs StaleDataRemoverWorker's doWork with a WipeStaleDataUseCase that returns a chosen
 * KmmDataResponse. It then checks the result and what the worker leaves in WorkManager. A
 * successful wipe returns success and leaves one enqueued work tagged StaleDataRemoverWorker at
 * the coming 7 PM. A response carrying an error gives retry. The last test builds the real
 * WipeStaleDataUseCaseImpl from six deletion use cases where only the labor-rate one fails. That
 * single failure is enough to make the worker retry.
 */
package com.branedex.prism1.phoenix.core.datalayer.service.coroutineworker

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker.Result
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.common.params.LaborRateParams
import com.branedex.kmm.common.params.MaterialTemplateParams
import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.equipment.DeleteEquipmentListUseCase
import com.branedex.kmm.core.domain.usecase.inspection.DeleteInspectionsListUseCase
import com.branedex.kmm.core.domain.usecase.laborrate.DeleteLaborRateListUseCase
import com.branedex.kmm.core.domain.usecase.materialtemplate.DeleteMaterialTemplateListUseCase
import com.branedex.kmm.core.domain.usecase.pmtask.DeletePmTaskListUseCase
import com.branedex.kmm.core.domain.usecase.wipedata.WipeStaleDataUseCase
import com.branedex.kmm.core.domain.usecase.wipedata.WipeStaleDataUseCaseImpl
import com.branedex.kmm.core.domain.usecase.workorder.DeleteWorkOrderListUseCase
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StaleDataRemoverWorkerTest {
    @After
    fun stopApp() = closeDatabaseAndStopKoin()


    /**
     * Grants permission and answers every invoke with the given response.
     */
    private fun useCase(response: KmmDataResponse<Boolean>) = object : WipeStaleDataUseCase {
        override fun hasPermission() = true
        override suspend fun invoke() = response
    }

    @Test
    fun successSchedulesTheNextRun() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Taken before doWork, so the scheduled time must lie after this instant.
        val start = System.currentTimeMillis()
        val result = runBlocking {
            StaleDataRemoverWorker(useCase(KmmDataResponse.Success(true)), context, workerParams()).doWork()
        }
        assertEquals(Result.success(), result)
        // Every work with this tag. Exactly one is expected, and it must be enqueued.
        val scheduled = WorkManager.getInstance(context).getWorkInfosByTag("StaleDataRemoverWorker").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), scheduled.map { it.state })
        // the next run is at the coming 7 PM: later than now, within a day
        val next = java.util.Calendar.getInstance().apply { timeInMillis = scheduled.single().nextScheduleTimeMillis }
        assertEquals(19 to 0, next[java.util.Calendar.HOUR_OF_DAY] to next[java.util.Calendar.MINUTE])
        // Example: a run at 20:30 makes the next 19:00 22.5 hours away, and a run at 18:00 makes
        // it 1 hour away. Both fall within 1 ms to 24 hours. On failure, the message shows the
        // scheduled time.
        assertTrue(next.time.toString(), next.timeInMillis - start in 1..24 * 3600_000L)
    }

    @Test
    fun aFailedWipeIsRetried() {
        val result = runBlocking {
            // ErrorWithMessage, as an offline failure would return, makes doWork return retry.
            StaleDataRemoverWorker(
                useCase(KmmDataResponse.ErrorWithMessage("offline")),
                ApplicationProvider.getApplicationContext(), workerParams()
            ).doWork()
        }
        assertEquals(Result.retry(), result)
    }

    @Test
    fun aWipeWhoseDeletionOfLaborRatesFailsIsRetried() {
        val done: KmmDataResponse<Boolean> = KmmDataResponse.Success(true)
        // Every deletion except the labor-rate one succeeds, so a retry can only come from that
        // deletion.
        val wipe = WipeStaleDataUseCaseImpl(
            object : DeleteWorkOrderListUseCase { override fun hasPermission() = true; override suspend fun invoke(params: WorkOrderParams) = done },
            object : DeletePmTaskListUseCase { override fun hasPermission() = true; override suspend fun invoke(params: PmTaskParams) = done },
            object : DeleteInspectionsListUseCase { override fun hasPermission() = true; override suspend fun invoke(params: InspectionParams) = done },
            object : DeleteEquipmentListUseCase { override fun hasPermission() = true; override suspend fun invoke(params: EquipmentParams) = done },
            object : DeleteLaborRateListUseCase {
                override fun hasPermission() = true
                // This one fails with KmmDataResponse.Error carrying an exception, not
                // ErrorWithMessage as in the test above.
                override suspend fun invoke(params: LaborRateParams) = KmmDataResponse.Error(Exception("labor rates not deleted"))
            },
            object : DeleteMaterialTemplateListUseCase { override fun hasPermission() = true; override suspend fun invoke(params: MaterialTemplateParams) = done }
        )
        val result = runBlocking {
            StaleDataRemoverWorker(wipe, ApplicationProvider.getApplicationContext(), workerParams()).doWork()
        }
        // One failed list deletion inside the wipe is enough to make the worker retry.
        assertEquals(Result.retry(), result)
    }
}
