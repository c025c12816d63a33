/*
 * Contract for one suspend pass over pending parent change records.
 */
package com.branedex.kmm.data.offline

interface OfflineParentRepository {
    suspend fun checkParentEntries()
}
