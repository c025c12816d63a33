/*
 * Checks that DispatchedSourceFactory.create runs its provider on the given dispatcher, while
 * invoke runs it on the calling thread, and that both return the provider's own source object. The
 * provider records the name of the thread it runs on, and that name shows where each call ran.
 */
package app

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.branedex.prism1.closeDatabaseAndStopKoin
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchedSourceFactoryTest {
    @After
    fun stopApp() = closeDatabaseAndStopKoin()

    /**
     * Returns one empty page with no previous or next key; only its identity is checked.
     */
    private class NoPages : PagingSource<Int, String>() {
        override fun getRefreshKey(state: PagingState<Int, String>): Int? = null
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, String> =
            LoadResult.Page(emptyList(), null, null)
    }

    @Test
    fun createRunsTheProviderOnTheGivenDispatcherAndInvokeInPlace() {
        val source = NoPages()
        var thread = ""
        // A single thread named "sources" makes the recorded name show which thread ran the
        // provider; use closes the dispatcher and its executor afterwards.
        Executors.newSingleThreadExecutor { Thread(it, "sources") }.asCoroutineDispatcher().use { dispatcher ->
            val factory = DispatchedSourceFactory<Int, String>(dispatcher) { thread = Thread.currentThread().name; source }

            assertSame(source, runBlocking { factory.create() })
            assertEquals("sources", thread)
            assertSame(source, factory.invoke())
            // The test thread's own name shows that invoke did not switch threads.
            assertEquals(Thread.currentThread().name, thread)
        }
    }
}
