/*
 * Declares a contract that exposes observable state holders, attachment and pending-pair lists,
 * and unsynced change records, along with suspend operations that fetch by tag and module type,
 * fetch everything, or load and then call back.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.network.model.AttachmentModel

interface LoadAssigneesUseCaseImpl {
    fun onBackPressedState(): StateHolder<Set<String>>
    fun reportFullyDrawnExecutorState(): StateHolder<Int>
    fun observerForBackInvokerState(): StateHolder<Boolean>
    fun attachments(): List<Attachment>

    fun addObserverForBackInvoker()
    /**
     * The return type is a mutable set, so callers can add or remove entries through it.
     */
    fun unsyncedChanges(): MutableSet<UnSyncedLocalChangeHistoryEntity>
    fun stringIterator(): CoroutineDispatcher
    fun pendingAttachmentPairs(): StateHolder<List<Pair<AttachmentModel, GetSerdyFormUseCase>>>
    fun updateGroupPairs(updatedPair: List<Pair<GroupByCompanion, GetSerdyFormUseCase>>)
    /**
     * Unlike updateGroupPairs, which accepts any List, this one requires an ArrayList.
     */
    fun updatePendingAttachmentPairs(updatedPair: ArrayList<Pair<AttachmentModel, GetSerdyFormUseCase>>)

    fun updateAttachments(attachments: List<Attachment>)
    /**
     * Being suspend functions, fetch, fetchAll and load must be called from a coroutine.
     */
    suspend fun fetch(tag: String, moduleType: ModuleType)
    suspend fun fetchAll()
    suspend fun load(tag: String, moduleType: ModuleType, callBack: () -> Unit)
}
