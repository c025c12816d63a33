/*
 * Checks that a scope built from a given scope shares its Job, so cancelling the given scope
 * cancels what was launched in the new one.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test

/** The scope that takes its coroutine context from the scope it is given. */
class AddressEntityCompanionio_realm_kotlin_fields8Test {

    @Test
    fun cancellingTheGivenScopeCancelsWhatWasLaunchedInIt() {
        // Unconfined starts the coroutine at once, so it is suspended before cancel runs.
        val given = CoroutineScope(Job() + Dispatchers.Unconfined)
        val launched = AddressEntityCompanionio_realm_kotlin_fields8(given).launch { awaitCancellation() }
        given.cancel()
        assertTrue(launched.isCancelled)
    }
}
