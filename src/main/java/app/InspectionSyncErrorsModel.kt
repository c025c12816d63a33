/*
 * Exposes one inspection's unsynced local changes as signals: loadChanges collects the
 * repository's sync-error flow for the inspection's form and pushes each emitted list into the
 * private changes signal. busyView, changesView, textView and doneView are the same signal objects
 * as busy, changes, text and done, so an update through either name is seen by both.
 */
package app

import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.data.offline.OfflineRepository

class InspectionSyncErrorsModel(private val repository: OfflineRepository) : BaseUseCase() {

    companion object {
        @JvmStatic
        fun repositoryOf(model: InspectionSyncErrorsModel): OfflineRepository = model.repository

        @JvmStatic
        fun changesOf(model: InspectionSyncErrorsModel): Signal<List<UnSyncedLocalChangeHistoryEntity>> =
            model.changes

        @JvmStatic
        fun clearDone(model: InspectionSyncErrorsModel) {
            model.done.update(false)
        }
    }
    lateinit var realmField: RealmField
    public val busy = Signal(false)
    val busyView = busy
    private val changes = Signal<List<UnSyncedLocalChangeHistoryEntity>>()
    private val changesView: ReadableSignal<List<UnSyncedLocalChangeHistoryEntity>> = changes
    val text = Signal<String>()
    val textView: ReadableSignal<String> = text
    val done = Signal(false)
    val doneView = done

    // Forwards the unsynced changes of the inspection's form into [changes].
    suspend fun loadChanges(inspection: Inspection) {
        // Does nothing when the form or its id is null; otherwise collect returns only when the
        // flow completes, so the caller stays suspended while updates arrive.
        inspection.form?.id?.let { id ->
            repositoryOf(this).getInspectionSyncErrors(id).flow.collect { errors ->
                changesOf(this).update(errors)
            }
        }
    }
}
