package com.branedex.prism1.phoenix.core.view.activities

import android.os.Looper
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.network.service.KmmDataResponse
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import o.ReadingParams
import com.branedex.kmm.network.representation.CurrentUserRepr
import org.junit.Test
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import com.branedex.prism1.phoenix.core.view.fragments.waitFor
import common.DownloadState
import kotlinx.coroutines.launch
import o.CountWorkOrdersUseCase
import o.GetPmTaskWorkOrderUseCaseImpl
import org.koin.core.context.GlobalContext
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
        WorkManager.getInstance(screen).cancelUniqueWork("OfflineSyncWorker")
        waitFor { heard.isNotEmpty() }
        assertEquals(GetPmTaskWorkOrderUseCaseImpl.Download(DownloadState.SYNC_COMPLETED), heard.first())
    }
}
