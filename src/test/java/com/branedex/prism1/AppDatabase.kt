package com.branedex.prism1

import com.branedex.kmm.forgetOfflineHelpers
import com.branedex.kmm.stopKmmKoin
import io.realm.kotlin.Realm
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/**
 * The Application's database file is shared by the tests of this JVM: after a test, close it, stop the
 * Application's Koin and delete the file with its lock.
 */
fun stopAppAndDeleteDatabase() = stopKmmKoin(GlobalContext.get())

/**
 * Stops the Application's Koin after closing the database that it opened: the next Application of
 * this JVM opens the same file (with a new key, or deleting it), which an open handle would block.
 * The sync helpers that OfflineFactory took from it are let go of (run before each test, this also
 * keeps OfflineFactory's lookups before any test resolves them).
 */
fun closeDatabaseAndStopKoin() {
    GlobalContext.getOrNull()?.let { koin ->
        runCatching { koin.get<Realm>().close() }
        stopKoin()
    }
    forgetOfflineHelpers()
}
