/*
 * Turns the repository's stream of unsynced local changes into a sectioned list for display.
 * loadItems chooses all sync errors or only one inspection's, cancels any earlier collection and
 * rebuilds the whole list on every emission. buildItems puts answer, note and work-order changes
 * under an errors header and new or updated attachments under a photos header, and drops any other
 * entity type.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branedex.prism1.R
import com.branedex.kmm.cache.realm.objects.EntityType
import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import com.branedex.kmm.data.offline.OfflineRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SyncErrorsViewModel(
    val offlineRepository: OfflineRepository
) : ViewModel() {
    private val mutableItems = MutableLiveData<List<SyncErrorListItem>>()

    private var loadJob: Job? = null

    val items: LiveData<List<SyncErrorListItem>> = mutableItems

    /**
     * Holds the inspection id last passed to loadItems, or null when all errors were requested.
     */
    var searchQuery: String? = null
        private set // Make read-only for outside

    /**
     * Load the sync errors, optionally only those of one inspection.
     *
     * @param inspectionId Filter by inspection, or null for all.
     */
    fun loadItems(inspectionId: String? = null) {
        this.searchQuery =
            inspectionId

        // Cancelling the previous job stops its collector, so an older filter cannot overwrite the
        // list after a newer load.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val res =
                if (inspectionId == null) offlineRepository.getAllSyncErrors()
                else offlineRepository.getInspectionSyncErrors(inspectionId)
            res.flow.collect {
                buildItems(it)
            }
        }
    }

    private fun buildItems(
        items: List<UnSyncedLocalChangeHistoryEntity>
    ) {
        val finalItems = mutableListOf<SyncErrorListItem>()

        val inspectionItems = items.toList()
            .filter {
                it.type == EntityType.InspectionQuestionNotes
                        ||
                        it.type == EntityType.InspectionQuestionAnswer
                        ||
                        it.type == EntityType.WOCreate
            }
            .takeIf { it.isNotEmpty() }

        // takeIf yields null when no entity matches, which also suppresses the header, so an empty
        // section never appears.
        if (inspectionItems != null) {
            // The header's id is its string resource id as text, which gives each section a fixed
            // id.
            finalItems.add(
                SyncErrorListItem.SyncErrorHeader(
                    headerId = R.string.errors,
                    id = R.string.errors.toString()
                )
            )

            finalItems.addAll(
                inspectionItems.map { SyncErrorListItem.UnSyncedChange(entity = it, id = it.id) }.also {
                    // Marks the group's bounds, and a one-item group gets both flags; for input
                    // [Answer, AttachmentNew, Notes] the result is errors header, Answer (first),
                    // Notes (last), photos header, AttachmentNew (first and last).
                    it.first().isFirst = true
                    it.last().isLast = true
                }
            )
        }

        val attachmentItems = items.toList()
            .filter {
                it.type == EntityType.AttachmentNew
                        ||
                        it.type == EntityType.AttachmentUpdate
            }
            .takeIf { it.isNotEmpty() }

        if (attachmentItems != null) {
            finalItems.add(
                SyncErrorListItem.SyncErrorHeader(
                    headerId = R.string.photos,
                    id = R.string.photos.toString()
                )
            )

            finalItems.addAll(
                attachmentItems.map { SyncErrorListItem.UnSyncedChange(entity = it, id = it.id) }.also {
                    it.first().isFirst = true
                    it.last().isLast = true
                }
            )
        }

        // Replaces the list wholesale, so with no matching changes observers receive an empty
        // list.
        mutableItems.value = finalItems
    }
}
