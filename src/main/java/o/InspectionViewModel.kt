/*
 * Holds the screen state for an inspection form: completion counts, per-section expanded flags,
 * the first incomplete field, a flagged-field marker and a count of unsynced local changes.
 * loadInspection starts a collector that copies the repository's sync errors into unsyncedChanges,
 * and unsyncedChangeCount is derived from that list by its size. CompletionCountsUpdater writes
 * completed and total counts as strings into completionCounts, while buildProgress reads a string
 * pair through completionCountsState() and parses it back to integers. scanFields walks the
 * sections on Dispatchers.Default and records the first incomplete field and whether any field is
 * flagged; once a flag is seen, buildProgress takes its remaining count from remainingCount(). The
 * companion holds stateless per-section checks.
 */
package o

import kotlinx.coroutines.Dispatchers

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.data.offline.OfflineRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import o.CacheDatabaseupsertEquipment52
import o.CacheDatabaseupsertEquipment62
import o.CacheDatabaseupsertStatusHistoryEntity1
import o.isDownloading
import o.setFormId
import o.setUpdatedBy
import o.upsertIssueTypeEntity

class InspectionViewModel(repository: InspectionRepository, useCases: InspectionUseCases, preferences: InspectionPreferences, offlineRepository: OfflineRepository, ) :
        BaseInspectionViewModel(repository, useCases, preferences, ) {
    val offlineRepository: OfflineRepository = offlineRepository
    /**
     * Completed and total counts, kept as decimal strings and starting at ("0", "0");
     * CompletionCountsUpdater writes them from Int sums.
     */
    val completionCounts: CacheDatabaseupsertEquipment52<Pair<String, String>> = CacheDatabaseupsertStatusHistoryEntity1.IconCompatParcelizer(Pair("0", "0"))
    val isProcessing: CacheDatabaseupsertEquipment52<Boolean> = CacheDatabaseupsertStatusHistoryEntity1.IconCompatParcelizer(false)
    /**
     * Starts with one true entry before initSectionStates appends one entry per section, so after
     * a single call with n sections it holds n + 1 flags, and indexes 0 to n - 1 are valid for
     * ExpandAllSections and CollapseAllSections.
     */
    val expandedSections: SnapshotStateList<Boolean> = mutableStateListOf(true)
    val progress: setFormId<InspectionProgress> = setFormId()
    val selectedIndex: CacheDatabaseupsertEquipment62 = upsertIssueTypeEntity.MediaBrowserCompatCustomActionResultReceiver(0)
    /**
     * Set by scanFields; it is null while a scan is running and when no checked field is
     * incomplete.
     */
    var firstIncompleteField: FormField? = null
    private val unsyncedChanges: setFormId<List<UnSyncedLocalChangeHistoryEntity>> = setFormId()
    /**
     * Derived from unsyncedChanges by taking the list size, so an empty error list gives 0.
     */
    val unsyncedChangeCount: isDownloading<Int> = setUpdatedBy.write(unsyncedChanges, ListSizeMapper)
    val fieldsByKey: HashMap<String, FormField> = HashMap<String, FormField>()
    /**
     * Becomes true once any scan finds a flagged field; nothing in this class sets it back to
     * false, so later scans cannot clear it.
     */
    private var hasFlaggedField: Boolean = false
    /**
     * Kept so that a new scan cancels a running one and only the latest scan writes its result.
     */
    private var scanJob: Job? = null
    override fun loadInspection(inspectionId: String?) {
        // Base loading runs first, and the sync-error collector is started only for a non-null id.
        super.loadInspection(inspectionId)
        if (inspectionId != null) {
            viewModelScope.launch {
                // The collect does not finish by itself, so it lasts until viewModelScope is
                // cancelled; each call to loadInspection with an id starts another collector, and
                // every emission replaces the whole unsyncedChanges list.
                offlineRepository.getInspectionSyncErrors(inspectionId).flow.collect { changes ->
                    unsyncedChanges.IconCompatParcelizer(changes)
                }

            }

        }

    }

    // Finds the first incomplete field (including children of complete groups) and notes whether any field is flagged.
    fun scanFields() {
        // Cleared before launching, so readers see no stale field while the new scan runs.
        firstIncompleteField = null
        scanJob?.cancel()
        scanJob = viewModelScope.launch {
            // Field walking runs on Dispatchers.Default, and the resulting pair is handed back to
            // the launching context, where the view model fields are written.
            val result = withContext(Dispatchers.Default as CoroutineContext) {
            var firstIncomplete: FormField? = null
            var flagged = false
            val sections = getSections()
            for (section in sections) {
                val fields = section.fields
                if (fields != null) {
                    for (field in fields) {
                        // Only the first incomplete top-level field in section order is kept, and
                        // later ones are skipped.
                        if (!FormFieldUtils.isComplete(field)) {
                            if (firstIncomplete == null) {
                                firstIncomplete = field

                            }

                        } else if (field.isGroup) {
                            val children = field.children
                            if (children != null && children.isNotEmpty()) {
                                for (child in (field.children ?: emptyList())) {
                                    if (!FormFieldUtils.isComplete(child) && firstIncomplete == null) {
                                        firstIncomplete = child
                                    }

                                }

                            }

                        }

                        // Only top-level fields are checked for a flag; children are not.
                        if (FormFieldUtils.isFlagged(field) && !flagged) {
                            flagged = true
                        }

                    }

                }

            }
            Pair(firstIncomplete, flagged)
            }
            firstIncompleteField = result.first
            if (result.second && !hasFlaggedField) {
                hasFlaggedField = true
            }

        }

    }

    /**
     * Appends one true per section without clearing, so calling it again grows the list further.
     */
    fun initSectionStates() {
        val sections = getSections()
        for (section in sections) {
            expandedSections.add(true)

        }

    }

    fun getPosition(): Int {
        return currentPosition()

    }

    /**
     * Example: counts ("3", "5") give i = 2 and progress built from 3 and 2, while ("5", "5")
     * gives i = 0. After a flagged field has been seen, remainingCount() replaces i. A non-numeric
     * string makes parseInt throw NumberFormatException.
     */
    fun buildProgress(): InspectionProgress {
        val counts = completionCountsState().RemoteActionCompatParcelizer() as Pair<String, String>
        val parseInt = Integer.parseInt(counts.first)
        val parseInt2 = Integer.parseInt(counts.second)
        val i = if (parseInt == parseInt2) 0 else parseInt2 - parseInt

        val progress: InspectionProgress
        if (hasFlaggedField) {
            progress = FormFieldUtils.createProgress(
                parseInt,
                remainingCount()
            )

        }
        else {
            progress = FormFieldUtils.createProgress(
                parseInt,
                i
            )
        }

        return progress

    }

    fun isEditable(): Boolean {
        val status = getInspectionState().inspection.status
        // Editing is off when the status matches, ignoring case, either the ON_HOLD value or the
        // string resolved from the resource id; any other status is editable.
        return !status.equals(Status.ON_HOLD.get(), true) && !status.equals(StringResolver.getString(2131951878), true)

    }

    override fun onAction(action: InspectionAction) {
        // Nothing to handle for this screen.
    }

    /**
     * Sets the flag at every index of the given list to true; the list supplies only the count,
     * and each index must already exist in expandedSections or the assignment throws
     * IndexOutOfBoundsException.
     */
    class ExpandAllSections constructor(list: List<FormSection>, viewModel: InspectionViewModel, ) {
        private val list: List<FormSection> = list
        private val viewModel: InspectionViewModel = viewModel
        private suspend fun run() {
            list.forEachIndexed { index, _ ->
                viewModel.expandedSections[index] = true
            }

        }

        suspend operator fun invoke() {
            run()

        }

    }

    /**
     * Works like ExpandAllSections but sets the flags to false, under the same index rule.
     */
    public class CollapseAllSections constructor(list: List<FormSection>, viewModel: InspectionViewModel, ) {
        private val list: List<FormSection> = list
        private val viewModel: InspectionViewModel = viewModel
        private suspend fun run() {
            list.forEachIndexed { index, _ ->
                viewModel.expandedSections[index] = false
            }

        }

        suspend operator fun invoke() {
            run()

        }

    }

    /**
     * Sums two per-field values from FormFieldUtils.dispatch over the top-level fields of all
     * sections and publishes them as strings in completionCounts. Sections with null fields add
     * nothing, and with no sections the result is ("0", "0").
     */
    public class CompletionCountsUpdater constructor(viewModel: InspectionViewModel, ) {
        private val viewModel: InspectionViewModel = viewModel
        private suspend fun run() {
            var completed = 0
            var total = 0
            val sections = viewModel.getSections()
            for (section in sections) {
                val fields = section.fields
                if (fields != null) {
                    for (field in fields) {
                        // Both counts come from the indirect per-field dispatcher.
                        completed += FormFieldUtils.dispatch(arrayOf<Any?>(field), 1435476940, -1435476936, System.currentTimeMillis().toInt()) as Int
                        // Each result is cast to Int, so a return of any other type throws
                        // ClassCastException.
                        total += FormFieldUtils.dispatch(arrayOf<Any?>(field), -2088911341, 2088911341, System.currentTimeMillis().toInt()) as Int

                    }

                }

            }

            val pair = Pair(completed.toString(), total.toString())
            viewModel.completionCounts.IconCompatParcelizer(pair)

        }

        suspend operator fun invoke() {
            run()

        }

    }

    public companion object Companion {
        /**
         * Returns true for a section with null or empty fields; otherwise each top-level field
         * must pass both isComplete and the dispatch check, and the first failure returns false.
         * Children are not examined.
         */
        @JvmStatic
        public fun isSectionComplete(section: FormSection): Boolean {
            val fields = section.fields
            if (fields != null && fields.isNotEmpty()) {
                for (field in fields) {
                    if (!FormFieldUtils.isComplete(field)) {
                        return false
                    }

                    if (!(FormFieldUtils.dispatch(arrayOf<Any?>(field), 705046366, -705046360, System.currentTimeMillis().toInt()) as Boolean)) {
                        return false
                    }

                }

            }

            return true

        }

        @JvmStatic
        public fun isFieldComplete(field: FormField): Boolean {
            return FormFieldUtils.isComplete(field)

        }

        // Returns (completed, total) over the section's fields and their children.
        @JvmStatic
        public fun countCompletedFields(section: FormSection): Pair<Int, Int> {
            var completed = 0
            val fields = section.fields
            // Total starts at the top-level field count, and each child adds one. Example: two
            // top-level fields, one of them complete, where one field has three children of which
            // two are complete, gives (3, 5).
            var total = fields?.size ?: 0
            if (fields != null) {
                for (field in fields) {
                    if (FormFieldUtils.isComplete(field)) {
                        ++completed
                    }

                    val children = field.children
                    if (children != null) {
                        for (child in children) {
                            if (FormFieldUtils.isComplete(child)) {
                                ++completed
                            }

                            ++total
                        }

                    }

                }

            }

            return Pair(completed, total)

        }

    }

}
