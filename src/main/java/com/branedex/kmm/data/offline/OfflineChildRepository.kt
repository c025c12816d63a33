package com.branedex.kmm.data.offline

/**
 * Implemented by OfflineChildRepositoryImpl, which reads pending child records from local change
 * history.
 */
interface OfflineChildRepository {
    /**
     * Pushes locally recorded child changes to the server
     */
    suspend fun checkChildEntries()
}
