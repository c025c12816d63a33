package com.branedex.kmm.common.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CommonFlowsTest {

    @Test
    fun wrappersReadAndWriteTheFlowTheyWrap() = runBlocking {
        val source = MutableStateFlow<String?>(null)
        val readOnly = source.toCommonStateFlow()
        assertNull(readOnly.value)
        source.value = "expired-token"
        assertEquals("expired-token", readOnly.value)

        val counter = MutableStateFlow(1)
        counter.toCommonMutableStateFlow().value = 2
        assertEquals(2, counter.value)

        assertEquals(listOf(1, 2, 3), flowOf(1, 2, 3).toCommonFlow().toList())
    }

    @Test
    fun pinningMonitorPassesTheBroadcastExceptionToItsCollectors() = runBlocking {
        val monitor = CertPinningMonitorImpl(CoroutineScope(Dispatchers.Default))
        val failure = IllegalStateException("pin mismatch")
        monitor.broadCastPinningException(failure)
        val seen = withTimeout(2000) { monitor.stateFlow.first { it === failure } }
        assertSame(failure, seen)
    }
}
