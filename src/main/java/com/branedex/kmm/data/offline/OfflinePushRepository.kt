/*
 * Contract for a suspend push of offline data and a reset that does not suspend.
 */
package com.branedex.kmm.data.offline

interface OfflinePushRepository {
    suspend fun pushOfflineData()
    fun reset()
}
