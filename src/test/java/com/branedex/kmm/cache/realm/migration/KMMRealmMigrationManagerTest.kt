/*
 * Checks that a Realm file written by TestRealm at schema version 31 can be reopened with
 * KMMRealmMigrationManager at MigrationsProvider.schemaVersion. After the reopen it must report
 * version 34 and still hold the work order that was written before the upgrade. The reopen points
 * at "test.realm" in the same temporary folder, so the test relies on that being the file
 * TestRealm.open wrote.
 */
package com.branedex.kmm.cache.realm.migration

import com.branedex.kmm.cache.realm.TestRealm
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KMMRealmMigrationManagerTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun openingAnOlderFileRunsTheMigrationStepsAndKeepsTheCachedRows() {
        TestRealm.open(folder.root, schemaVersion = 31).apply {
            writeBlocking { copyToRealm(WorkOrderEntity().apply { id = "wo-1"; description = "Leaking pipe" }) }
            // The writer is closed before the same file is opened again under a second
            // configuration.
            close()
        }

        val upgraded = Realm.open(
            RealmConfiguration.Builder(TestRealm.schema).directory(folder.root.absolutePath).name("test.realm")
                .schemaVersion(MigrationsProvider.schemaVersion).migration(KMMRealmMigrationManager()).build()
        )
        // Pins MigrationsProvider.schemaVersion to 34, so raising that constant means changing
        // this expectation too.
        assertEquals(34L, upgraded.schemaVersion())
        // "wo-1" is bound as the $0 query argument rather than spliced into the query string.
        assertEquals("Leaking pipe", upgraded.query<WorkOrderEntity>("id = $0", "wo-1").first().find()!!.description)
        upgraded.close()
    }
}
