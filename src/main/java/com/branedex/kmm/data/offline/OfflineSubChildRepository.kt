/*
 * Declares one suspending check for sub-child entries, whose implementation lives elsewhere.
 */
package com.branedex.kmm.data.offline

interface OfflineSubChildRepository {
    suspend fun checkSubChildEntries()
}
