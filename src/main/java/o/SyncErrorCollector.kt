/*
 * Flow collector started by onSelected: each emitted list of unsynced change records replaces the
 * module's syncErrors value.
 */
package o

import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity

internal class SyncErrorCollector(
    private val condition: BillToUseCaseModule
) : ValueCollector<List<UnSyncedLocalChangeHistoryEntity>> {
    override suspend fun emit(
        value: List<UnSyncedLocalChangeHistoryEntity>
    ) {
        condition
            .syncErrors
            .setValue(value)
    }
}
