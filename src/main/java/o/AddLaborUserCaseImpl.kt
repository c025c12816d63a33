package o

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.CommentParams
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.comment.AddCommentUseCaseImpl
import com.branedex.kmm.core.domain.usecase.workorder.AddWorkOrderUseCaseImpl
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The new work order's view model (AddWorkFragment's getLazyUser(); AddLaborUserFactory builds it):
 * the order that the screen put together goes to the server through the add use case, with the
 * screen's default comments as its first comment. The created order's id and type, or the server's
 * refusal, come back to the screen. Only the members that the screen's create path calls are here.
 */
class AddLaborUserCaseImpl(
    application: Application,
    @Suppress("unused") private val refreshTime: SetLastRefreshTimeImpl
) : AndroidViewModel(application), KoinComponent {

    val createdWorkId = MutableLiveData<String?>()
    val createdWorkType = MutableLiveData<String?>()
    val createdMessage = MutableLiveData<String?>()

    /** extraInfo and extraData are passed on by the screen; nothing in the tree says what they carry. */
    fun createWorkOrder(workOrder: WorkOrder, comments: String?, extraInfo: String?, extraData: String?) {
        val addWorkOrder = get<AddWorkOrderUseCaseImpl>()
        val addComment = get<AddCommentUseCaseImpl>()
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = addWorkOrder(WorkOrderParams().apply { item = workOrder }, null, null)) {
                is KmmDataResponse.Success -> {
                    val id = response.data.id
                    if (!comments.isNullOrEmpty()) {
                        addComment(CommentParams().apply {
                            moduleType = ModuleType.Work
                            itemId = id
                            commentDescription = comments
                        }, null, null)
                    }
                    createdWorkType.postValue(ModuleType.Work.name)
                    createdWorkId.postValue(id)
                }
                is KmmDataResponse.ErrorWithMessage -> createdMessage.postValue(response.message)
                is KmmDataResponse.Error -> createdMessage.postValue(response.exception.message.orEmpty())
            }
        }
    }
}
