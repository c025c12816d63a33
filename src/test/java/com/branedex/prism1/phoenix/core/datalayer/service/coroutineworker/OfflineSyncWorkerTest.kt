/*
 * Calls OfflineSyncWorker's doWork with a push repository that can throw and an OfflineRepository
 * that only answers hasOfflineData. It checks that a failed push with data still pending yields
 * retry.
 */
package com.branedex.prism1.phoenix.core.datalayer.service.coroutineworker

import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker.Result
import com.branedex.kmm.data.offline.OfflinePushRepository
import com.branedex.kmm.data.offline.OfflineRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OfflineSyncWorkerTest {
    @After
    fun stopApp() = closeDatabaseAndStopKoin()


    /**
     * Counts each push and, when fail is set, throws from each one as a network error would.
     */
    private class Push(val fail: Boolean) : OfflinePushRepository {
        var pushes = 0
        override suspend fun pushOfflineData() {
            pushes++
            if (fail) throw IllegalStateException("no network")
        }
        override fun reset() {}
    }

    /**
     * A dynamic proxy implements OfflineRepository: hasOfflineData returns the given flag, and any
     * other method throws. A worker calling anything else therefore fails the test.
     */
    private fun pending(hasData: Boolean) = Proxy.newProxyInstance(
        OfflineRepository::class.java.classLoader, arrayOf(OfflineRepository::class.java)
    ) { _, method, _ ->
        if (method.name == "hasOfflineData") hasData else throw UnsupportedOperationException(method.name)
    } as OfflineRepository

    private fun run(push: Push, hasData: Boolean) = runBlocking {
        OfflineSyncWorker(push, pending(hasData), ApplicationProvider.getApplicationContext(), workerParams()).doWork()
    }

    @Test
    fun retriesWhileDataIsPendingEvenWhenThePushThrew() {
        // The exception from the push must not end the work while hasOfflineData is still true.
        assertEquals(Result.retry(), run(Push(fail = true), hasData = true))
    }
}
