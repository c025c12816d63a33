/*
 * Checks that an exception given to CertPinningMonitorImpl.broadCastPinningException reaches a
 * collector of its stateFlow.
 */
package com.branedex.kmm.common.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertSame
import org.junit.Test

class CommonFlowsTest {

    @Test
    fun pinningMonitorPassesTheBroadcastExceptionToItsCollectors() = runBlocking {
        val monitor = CertPinningMonitorImpl(CoroutineScope(Dispatchers.Default))
        val failure = IllegalStateException("pin mismatch")
        monitor.broadCastPinningException(failure)
        // Collection starts only after the broadcast call returns, so the exception must still
        // reach a late subscriber; === matches the same instance, and the 2 s timeout fails the
        // test instead of hanging it.
        val seen = withTimeout(2000) { monitor.stateFlow.first { it === failure } }
        assertSame(failure, seen)
    }
}
