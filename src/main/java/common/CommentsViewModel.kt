/*
 * Keeps one record's comments. loadComments stores the record id and module type, and fetch then
 * reads the list on the IO dispatcher and posts it. postComment sends a new comment and, on
 * success, fetches again so the list shows it. A shared counter tracks requests in flight, and
 * refreshState.loading is true while a fetch runs.
 */
package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.CommentParams
import com.branedex.kmm.core.domain.usecase.comment.AddCommentUseCaseImpl
import com.branedex.kmm.core.domain.usecase.comment.GetCommentListUseCaseImpl
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Comment
import com.branedex.kmm.network.service.KmmDataResponse
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The comments of one record (CommentsFragment; o.CommentsInteractorFactory builds it): the list from
 * the comment-list use case, and a posted comment through the add-comment use case, after which the
 * list is loaded again.
 */
class CommentsViewModel(
    private val commentListUseCase: GetCommentListUseCaseImpl,
    private val addCommentUseCase: AddCommentUseCaseImpl,
    val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    class RefreshState {
        val loading = MutableLiveData(false)
    }

    private val commentsLive = MutableLiveData<List<Comment>>()
    val comments: LiveData<List<Comment>> = commentsLive

    val refreshState = RefreshState()

    val commentPostedState = MutableStateFlow<Boolean?>(null)
    val commentPosted: StateFlow<Boolean?> = commentPostedState

    /**
     * Raised at the start of each fetch and post and lowered when it returns, so pendingRequests
     * reads 2 while a load and a post overlap.
     */
    private val pending = AtomicInteger()

    /** Loads and posts that have not come back yet. */
    val pendingRequests: Int get() = pending.get()

    private var recordId: String? = null
    private var moduleType: ModuleType = ModuleType.Work

    fun loadComments(recordId: String, moduleType: ModuleType) {
        this.recordId = recordId
        this.moduleType = moduleType
        viewModelScope.launch(ioDispatcher) { fetch() }
    }

    /**
     * Reads recordId and moduleType as last stored, so loadComments must have run first. A failed
     * result keeps the old list, but the counter and loading flag are still reset.
     */
    private suspend fun fetch() {
        pending.incrementAndGet()
        refreshState.loading.postValue(true)
        val params = CommentParams().apply {
            itemId = recordId
            moduleType = this@CommentsViewModel.moduleType
        }
        val result = commentListUseCase(params)
        if (result is KmmDataResponse.Success) {
            commentsLive.postValue(result.data.results)
        }
        pending.decrementAndGet()
        refreshState.loading.postValue(false)
    }

    suspend fun postComment(moduleType: ModuleType, screenNameToUnSubscribe: String, comment: Comment) {
        pending.incrementAndGet()
        val params = CommentParams().apply {
            this.moduleType = moduleType
            // A comment with its own parent id is posted under that id. Otherwise it goes to the
            // last loaded record, which is null if loadComments never ran.
            itemId = comment.parentId ?: recordId
            commentDescription = comment.text
            commentType = comment.commentType
            isPrivate = comment.isPrivate
        }
        val result = addCommentUseCase(params, null, null)
        pending.decrementAndGet()
        // Null until the first post, then true or false after each one. The fetch that follows
        // runs in the caller's coroutine context.
        commentPostedState.value = result is KmmDataResponse.Success
        if (result is KmmDataResponse.Success) fetch()
    }
}
