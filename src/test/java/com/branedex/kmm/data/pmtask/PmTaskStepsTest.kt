/*
 * Exercises PM task steps through the use cases and PMTaskRepositoryImpl against a BackendServer
 * that each test starts and stops itself, so a step marked done in one test is never seen by the
 * other. setUp forces connectivity_status to true and logs in. The steps helper re-reads pm-1's
 * form and progress after every change. The second test marks a step while offline, reads it back
 * on the device, then pushes the queue and checks both the step and an empty change history.
 */
package com.branedex.kmm.data.pmtask

import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.domain.usecase.pmtask.GetPmTaskStepUseCaseImpl
import com.branedex.kmm.core.domain.usecase.pmtask.PatchIndividualStepUseCaseImpl
import com.branedex.kmm.core.domain.usecase.pmtask.PmTaskDetailsUseCaseImpl
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.PMTaskStepsFormContainer
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.offline.OfflinePushRepository
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.di.kmmAppModules
import com.branedex.kmm.network.representation.PMTaskIndividualStepRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.startKmmKoin
import com.branedex.kmm.stopKmmKoin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer

/**
 * PM tasks, behind StepsPMTaskFragment and PmTaskDetailFragment (their view model is not in the
 * build): the task's steps are listed from the server, a step marked done reaches it and moves the
 * progress, and the task is completed as the detail view model's updateStatus sends it; a step done
 * offline is sent by the sync and leaves the queue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PmTaskStepsTest {

    // a server of each test's own: the second test's sync marks a step done there
    private val server = BackendServer()
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        // start() returns the address, so each test pairs a new server with a new Koin graph.
        koin = startKmmKoin(server.start(), "pmsteps", kmmAppModules())
        // Set to online before every test, since the offline test turns it off partway through.
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        // Unlike the offline sync tests, the login result is not asserted here.
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }
    }

    @After
    fun tearDown() {
        stopKmmKoin(koin)
        server.stop()
    }

    /**
     * Reads pm-1's steps form through GetPmTaskStepUseCaseImpl. A response that is not Success
     * fails with a ClassCastException, not an assertion message.
     */
    private fun steps(): PMTaskStepsFormContainer = runBlocking {
        val response = koin.get<GetPmTaskStepUseCaseImpl>()(PmTaskParams().apply { itemId = "pm-1" }, {}, {})
        (response as KmmDataResponse.Success).data
    }

    @Test
    fun stepsAreListedAStepDoneReachesTheServerAndTheTaskIsCompleted() {
        val before = steps()
        // The form's top-level children are sections, and their labels keep the order they came
        // in.
        assertEquals(listOf("Before start", "Finish"), before.form!!.children!!.map { it.label })
        // The first section holds the two steps, checked by id.
        assertEquals(listOf("st-isolate", "st-filter"), before.form!!.children!![0].children!!.map { it.id })
        assertEquals(0, before.progress)

        val done = runBlocking {
            // Both itemId and ids name pm-1. pmTaskSteps carries the single change to send:
            // st-isolate's value set to done.
            koin.get<PatchIndividualStepUseCaseImpl>()(PmTaskParams().apply {
                itemId = "pm-1"
                ids = listOf("pm-1")
                pmTaskSteps = listOf(PMTaskIndividualStepRepr(id = "st-isolate", value = "done"))
            }) {}
        }
        // The use case returns the updated step.
        assertEquals("done", (done as KmmDataResponse.Success).data.value)
        val after = steps()
        assertEquals("done", after.form!!.children!![0].children!![0].value)
        // A second read shows the done step in both its value and the progress, which was 0
        // before.
        assertEquals(33, after.progress)

        val completed = runBlocking {
            // The completed status goes through the repository with the ONLINE profile and
            // saveToLocalDb false. It is then checked by reading the task back through
            // PmTaskDetailsUseCaseImpl.
            koin.get<PMTaskRepositoryImpl>().upsertItem(PmTaskParams().apply {
                itemId = "pm-1"
                status = listOf(Status.COMPLETED)
                profile = com.branedex.kmm.common.ConnectivityProfile.ONLINE
                saveToLocalDb = false
            }, {}, {})
        }
        // The response's toString is the failure message, so a failing run shows what came back.
        assertTrue(completed.toString(), completed is KmmDataResponse.Success)
        val task = runBlocking { koin.get<PmTaskDetailsUseCaseImpl>()(PmTaskParams().apply { itemId = "pm-1" }) {} }
        // The task reads back as the lower-case "completed".
        assertEquals("completed", (task as KmmDataResponse.Success).data.status)
    }

    @Test
    fun aStepDoneOfflineKeepsTheStoredStepsLabelAndLeavesTheQueueOnceTheSyncSendsIt() {
        // A first read while still online. The later offline read is expected to keep the step's
        // label from it.
        steps()
        val vault = KmmServiceLocator.appKVaultStore.kVault
        vault.putBoolean("connectivity_status", false)
        runBlocking {
            koin.get<PatchIndividualStepUseCaseImpl>()(PmTaskParams().apply {
                itemId = "pm-1"
                ids = listOf("pm-1")
                pmTaskSteps = listOf(PMTaskIndividualStepRepr(id = "st-filter", value = "done"))
            }) {}
        }
        // Read back while offline: the step shows done and still has its label. The patch sent
        // only id and value, and the other fields were not blanked.
        val step = steps().form!!.children!![0].children!!.single { it.id == "st-filter" }
        assertEquals("done", step.value)
        assertEquals("Replace the air filter", step.label)

        // Resolved before the push and read after it.
        val history = koin.get<LocalChangeHistoryDaoImpl>()
        vault.putBoolean("connectivity_status", true)
        runBlocking { koin.get<OfflinePushRepository>().pushOfflineData() }
        assertEquals("done", steps().form!!.children!![0].children!!.single { it.id == "st-filter" }.value)
        // No history entry of any field remains once the sync has sent the step.
        assertEquals(emptyList<String?>(), history.getAll().map { it.fieldName })
    }
}
