package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CacheDatabaseTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val realm by lazy { TestRealm.open(folder.root) }
    private val database by lazy { CacheDatabase({ }, realm) }

    @After
    fun close() = realm.close()

    @Test
    fun storedWorkOrderIsReadBackById() = runBlocking {
        database.insertWorkOrder(WorkOrderEntity().apply { id = "wo-1"; description = "Leaking pipe"; priority = 2 })

        val stored = database.getWorkOrderById("wo-1")!!
        assertEquals("Leaking pipe", stored.description)
        assertEquals(2, stored.priority)
        assertEquals(1L, database.getAllWorkOrdersCount())
    }
}
