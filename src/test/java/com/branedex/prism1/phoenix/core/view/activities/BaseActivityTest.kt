package com.branedex.prism1.phoenix.core.view.activities

import android.os.Looper
import com.branedex.kmm.data.offline.OfflineRepository
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.network.service.KmmDataResponse
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import com.branedex.prism1.phoenix.core.datalayer.service.coroutineworker.OfflineSyncWorker
import o.ReadingParams
import com.branedex.kmm.network.representation.CurrentUserRepr
import org.junit.Test
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.UUID
import com.branedex.prism1.phoenix.core.view.fragments.waitFor
import common.DownloadState
import kotlinx.coroutines.launch
import o.CountWorkOrdersUseCase
import o.GetPmTaskWorkOrderUseCaseImpl
import org.koin.core.context.GlobalContext
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import com.branedex.prism1.closeDatabaseAndStopKoin
import com.branedex.prism1.setDeviceOnline
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.net.ConnectivityManager
import org.robolectric.Shadows.shadowOf
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    @After
    fun stopApp() = closeDatabaseAndStopKoin()

    class Screen : BaseActivity()

    @Test
    fun logOutSignsOutAndStartsOverAtLaunch() {
        val calls = mutableListOf<String>()
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, method, _ ->
            calls += method.name
            KmmDataResponse.Success(true)
        } as UserRepository
        loadKoinModules(module { single { repository } })
        // The signed-in user that the launch screen checks: after the log out it sends to login.
        ReadingParams.saveUser(CurrentUserRepr(id = "user-1"))
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        screen.logOut()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("logout"), calls)
        assertNull(ReadingParams.cachedUser())
        assertEquals(LaunchActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun theRepositoryAccessorGivesTheAppsOfflineRepository() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        assertSame(GlobalContext.get().get<OfflineRepository>(), BaseActivity.accessOfflineRepository(screen))
    }

    class SyncScreen : BaseActivity() {
        fun sync() = startSync()
    }

    @Test
    fun theEndOfTheSyncRunIsToldOnTheEventBus() {
        val screen = Robolectric.buildActivity(SyncScreen::class.java).setup().get()
        val heard = mutableListOf<GetPmTaskWorkOrderUseCaseImpl>()
        screen.lifecycleScope.launch { GlobalContext.get().get<CountWorkOrdersUseCase>().events.collect { heard += it } }
        shadowOf(Looper.getMainLooper()).idle()
        screen.sync()
        // the unique run is the offline sync worker's
        val run = WorkManager.getInstance(screen).getWorkInfosForUniqueWork("OfflineSyncWorker").get().single()
        assertTrue(run.tags.contains(OfflineSyncWorker::class.java.name))
        // a second start while the run waits keeps that run rather than cancelling it for a new one
        screen.sync()
        assertEquals(run.id, WorkManager.getInstance(screen).getWorkInfosForUniqueWork("OfflineSyncWorker").get().single().id)
        WorkManager.getInstance(screen).cancelUniqueWork("OfflineSyncWorker")
        waitFor { heard.isNotEmpty() }
        assertEquals(GetPmTaskWorkOrderUseCaseImpl.Download(DownloadState.SYNC_COMPLETED), heard.first())
        // The run's states as WorkManager hands them to the screen's observer: one still running is
        // not the end, one that succeeded (a sync with nothing left) is.
        val observer = BaseActivityOfflineSyncObserver(screen)
        observer(listOf(WorkInfo(UUID.randomUUID(), WorkInfo.State.RUNNING, emptySet())))
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(1, heard.size)
        observer(listOf(WorkInfo(UUID.randomUUID(), WorkInfo.State.SUCCEEDED, emptySet())))
        waitFor { heard.size > 1 }
        assertEquals(List(2) { GetPmTaskWorkOrderUseCaseImpl.Download(DownloadState.SYNC_COMPLETED) }, heard)
    }

    @Test
    fun theUseCasesFollowTheDevicesNetworkFromAScreensStart() {
        // Started with the network up, the use cases take their online branch.
        setDeviceOnline(true)
        Robolectric.buildActivity(Screen::class.java).setup()
        val profile = GlobalContext.get().get<GetUserConnectivityProfile>()
        assertEquals(ConnectivityProfile.ONLINE, profile())
        // The network is lost while the screen lives: it goes offline, and back online with it.
        setDeviceOnline(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ConnectivityProfile.OFFLINE, profile())
        setDeviceOnline(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ConnectivityProfile.ONLINE, profile())
        // A network that goes away altogether is told to the screen by onLost.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        assertEquals(ConnectivityProfile.OFFLINE, profile())
    }
}
