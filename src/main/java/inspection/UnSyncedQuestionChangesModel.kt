/*
 * Tracks the unsynced local changes for one inspection question in four holders, each filled by
 * its own load function from a repository flow. Each load overwrites its holder on every emission
 * and returns only when the flow ends. getUnSyncedChanges merges the current holder values, and
 * resetRetryCount needs inspectionFormId set first.
 */
package inspection

import app.AppLogger

import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import com.branedex.kmm.data.offline.OfflineRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class UnSyncedQuestionChangesModel(val offlineRepository: OfflineRepository) : InspectionEntityCompanion() {
    var inspectionFormId: String? = null

    val pairs = FormIdHolder<List<Pair<FormGroup, FormEntry>>>()

    val workOrders = FormIdHolder<List<UnSyncedLocalChangeHistoryEntity>>()
    val notes = FormIdHolder<List<UnSyncedLocalChangeHistoryEntity>>()
    val questionAnswers = FormIdHolder<List<UnSyncedLocalChangeHistoryEntity>>()
    val attachments = FormIdHolder<List<UnSyncedLocalChangeHistoryEntity>>()

    /**
     * Does nothing if inspectionFormId is unset or if the field or its questionId is null.
     */
    fun resetRetryCount(field: RealmField?) {
        val inspectionFormId = inspectionFormId ?: return
        val questionId = field?.questionId ?: return
        offlineRepository.resetRetryCountForInspectionQuestion(inspectionFormId, questionId)
    }

    /**
     * Builds a new list in a fixed order: attachments, answers, notes, then work orders. A holder
     * with no value adds nothing, so if all are unset the result is empty.
     */
    fun getUnSyncedChanges(): List<UnSyncedLocalChangeHistoryEntity> {
        return arrayListOf<UnSyncedLocalChangeHistoryEntity>().apply {
            addAll(attachments.value ?: emptyList())
            addAll(questionAnswers.value ?: emptyList())
            addAll(notes.value ?: emptyList())
            addAll(workOrders.value ?: emptyList())
        }
    }

    /**
     * Only this load filters its entries: of three emitted entries with one retryExhausted, the
     * holder stores a one-item list.
     */
    suspend fun loadAttachments(inspectionFormId: String, questionId: String) {
        offlineRepository.getUnSyncedInspectionQueAttachments(inspectionFormId, questionId)
            .getFlow().map { list: List<UnSyncedLocalChangeHistoryEntity> ->
                // only attachments that ran out of retries
                list.filter {
                    it.retryExhausted
                }
            }.collect {
                this.attachments.value = it
            }
    }



    suspend fun loadQuestionAnswers(formId: String, questionId: String) {
        offlineRepository.getUnSyncedQuestionAnswer(formId, questionId).getFlow().collect {
            this.questionAnswers.value = it
        }
    }

    suspend fun loadWorkOrders(formId: String, questionId: String) {
        offlineRepository.getUnSyncedWorkOrderForInspectionQuestion(formId, questionId).getFlow().collect {
            this.workOrders.value = it
        }
    }

    /**
     * Only this load catches flow errors. The error is logged, the flow ends, and notes keeps its
     * previous value.
     */
    suspend fun loadNotes(inspectionFormId: String, questionId: String) {
        offlineRepository.getUnSyncedNotesForInspectionQues(inspectionFormId, questionId).getFlow()
            .catch {
                AppLogger.err("error getUnSyncedNotesForInspectionQues: $it; inspectionFormId=${inspectionFormId}; questionId=${questionId}")
            }
            .collect {
                this.notes.value = it
            }
    }
}
