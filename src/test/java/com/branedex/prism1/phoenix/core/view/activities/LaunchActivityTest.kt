/*
 * Tests which screen LaunchActivity opens and when it clears log files. Before each test, Koin
 * receives an IO dispatcher, a UserRepository that throws on any call, an always-online
 * connectivity profile, the log-content view model and its clear use case. The log definitions all
 * read from the logFiles field. nextScreen builds the activity and polls the main looper for up to
 * ten seconds for the started activity's class name. The stored user and token refresh time in
 * ReadingParams lead to home or login, and both are reset after each test.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.content.Intent
import app.LogContentProvider
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.LogMetadata
import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.data.user.UserRepositoryImpl
import com.branedex.kmm.network.representation.CurrentUserRepr
import com.branedex.kmm.network.service.KmmDataResponse
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import o.ClearLogContentUseCaseImpl
import o.GetLogContentUseCase
import o.ReadingParams
import o.storedUserLastChecked
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    /**
     * What the launch screen resolves from Koin, declared as the app's modules declare it. With no
     * stored user the repository must not be called, so every call on it fails.
     */
    @Before
    fun declareLaunchDefinitions() {
        loadKoinModules(module {
            // The real IO dispatcher: work on it finishes on another thread, so its results reach
            // the main looper only after a wait.
            single<CoroutineDispatcher> { Dispatchers.IO }
            single<UserRepository> {
                // A dynamic proxy of the interface whose handler throws on every method, so the
                // test fails if the launch path touches the repository.
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, method, _ ->
                    throw AssertionError("UserRepository.${method.name} called")
                } as UserRepository
            }
            single<GetUserConnectivityProfile> {
                object : GetUserConnectivityProfile {
                    override fun invoke() = ConnectivityProfile.ONLINE
                }
            }
            viewModel { GetLogContentUseCase(get(), get(), get()) }
            // Koin runs this lambda when the provider is first resolved, so it takes whatever
            // logFiles holds then, which each test sets before nextScreen.
            single<LogContentProvider> { logFiles }
            single { ClearLogContentUseCaseImpl(get()) }
        })
    }

    @After
    fun stopApp() {
        // Clears the stored user and resets the last refresh time to 0, so the next test starts
        // with no stored user.
        closeDatabaseAndStopKoin()
        ReadingParams.saveUser(null)
        ReadingParams.setLastTokenRefreshTime(0L)
    }

    @Test
    fun moreThanSevenLogFilesAreClearedBeforeLogin() {
        // Eight paths, one more than seven, with the default 1024-byte size: only the file count
        // can cause the clear.
        logFiles = LogFiles(8)
        assertEquals(LOGIN, nextScreen())
        // Exactly one clear must have been requested before login opened.
        assertEquals(1, logFiles.clears)
    }

    @Test
    fun aLogFolderOfTwoAndAHalfMegabytesIsClearedBeforeLogin() {
        // One file in a folder of 5*1024*1024/2 = 2,621,440 bytes: only the size can cause the
        // clear.
        logFiles = LogFiles(1, 5L * 1024 * 1024 / 2)
        assertEquals(LOGIN, nextScreen())
        assertEquals(1, logFiles.clears)
    }

    @Test
    fun storedUserCheckedWithinTheMinuteOpensHome() {
        // A stored user checked just now: home opens, and any call to the throwing repository
        // would fail the test.
        ReadingParams.saveUser(CurrentUserRepr(id = "user-1"))
        ReadingParams.setLastTokenRefreshTime(System.currentTimeMillis())
        assertEquals(HOME, nextScreen())
    }

    @Test
    fun storedUserWhoseSessionRanOutSignsInAgain() {
        // This test's own server; the finally block stops it even when the assertion fails.
        val server = BackendServer()
        KmmServiceLocator.environmentManager.setCurrentEnvironment(PrismEnvironment(server.start()))
        // The app's own repository, talking to the server, in place of the one above.
        loadKoinModules(module { single<UserRepository> { UserRepositoryImpl(get(), get(), get()) } })
        // Logs in so that a token exists, which the server later refuses.
        runBlocking { GlobalContext.get().get<UserRepository>().performLogin("tech@example.com", "password1") {} }
        ReadingParams.saveUser(CurrentUserRepr(id = "u-1"))
        // Last checked two minutes ago: the start asks the server for the user, which refuses the
        // token whose time has run out.
        storedUserLastChecked("u-1", System.currentTimeMillis() - 120_000)
        server.tokenLifetimeMillis = 0
        try {
            assertEquals(LOGIN, nextScreen())
        } finally {
            server.stop()
        }
    }

    /**
     * Returns the class name of the first activity the launch screen starts, or null if none
     * starts within ten seconds.
     */
    private fun nextScreen(): String? {
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // The log files are read on the IO dispatcher, so the main looper is run until a screen is
        // started.
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            next = shadowOf(activity).nextStartedActivity
            // Sleeps 10 ms between polls so work on the IO thread can finish.
            if (next == null) Thread.sleep(10)
        }
        // Only the component's class name is compared with LOGIN and HOME.
        return next?.component?.className
    }

    /**
     * Default provider with one file of 1024 bytes; tests replace it before starting the screen.
     */
    private var logFiles = LogFiles(1)

    /**
     * Reports count paths and a folder of the given size with no content, and counts clear
     * requests instead of deleting anything.
     */
    class LogFiles(private val count: Int, private val size: Long = 1024L) : LogContentProvider {
        // Volatile because clearLogContent may run on the IO thread while the test thread reads
        // the count.
        @Volatile
        var clears = 0

        override fun getLogContent(): KmmDataResponse<LogMetadata> = KmmDataResponse.Success(object : LogMetadata {
            override val folderPath = "logs"
            override val folderSize = size
            // Paths run from logs/log-0 to logs/log-(count-1).
            override val filePaths = List(count) { "logs/log-$it" }
            override val content = emptyMap<String, String>()
        })

        override fun clearLogContent(): KmmDataResponse<Boolean> {
            clears++
            return KmmDataResponse.Success(true)
        }
    }

    private companion object {
        const val LOGIN = "com.branedex.prism1.phoenix.core.view.activities.LoginMainActivity"
        const val HOME = "com.branedex.prism1.phoenix.core.view.activities.HomeActivity"
    }
}
