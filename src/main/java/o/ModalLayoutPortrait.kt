/*
 * Holds timing constants for NTP time syncing: a 6-second timeout, a 5-second retry, four public
 * pool servers, and one-minute sync and staleness intervals.
 */
package o

import java.util.concurrent.TimeUnit

object ModalLayoutPortrait {

    val timeoutMillis = TimeUnit.SECONDS.toMillis(6)

    val retryMillis = TimeUnit.SECONDS.toMillis(5)

    private val ntpServers =
        arrayOf(
            "0.pool.ntp.org",
            "1.pool.ntp.org",
            "2.pool.ntp.org",
            "3.pool.ntp.org"
        )

    private val ntpServerList = ntpServers.asList()

    private val syncIntervalMillis = TimeUnit.MINUTES.toMillis(1)

    private val staleIntervalMillis = TimeUnit.MINUTES.toMillis(1)
}
