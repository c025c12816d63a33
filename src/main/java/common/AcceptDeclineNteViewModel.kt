package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.WorkflowParams
import com.branedex.kmm.core.domain.usecase.workflow.UpdateWorkflowStatusUseCase
import com.branedex.kmm.network.global.ServerResponse
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The accept or decline of a not-to-exceed limit (AcceptDeclineNteFragment, which also names it
 * NteAcceptDeclineViewModel): the decision and its description resume the work order's workflow
 * instance; the server's reply or its error message come back to the screen.
 */
class AcceptDeclineNteViewModel(
    private val updateWorkflowStatusUseCase: UpdateWorkflowStatusUseCase
) : ViewModel() {

    /** The reason given; a decline needs one (the fragment checks before submitting). */
    var description: String = ""

    private val submitResultLive = MutableLiveData<ServerResponse?>()
    val submitResult: LiveData<ServerResponse?> = submitResultLive

    private val errorMessageLive = MutableLiveData<String>()
    val errorMessage: LiveData<String> = errorMessageLive

    fun submitAction(workFlowId: String?, actionType: String?) {
        val params = WorkflowParams().apply {
            itemId = workFlowId
            workflowStatus = actionType
            comment = description
        }
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = updateWorkflowStatusUseCase(params)) {
                is KmmDataResponse.Success -> submitResultLive.postValue(response.data)
                is KmmDataResponse.ErrorWithMessage -> errorMessageLive.postValue(response.message)
                is KmmDataResponse.Error -> errorMessageLive.postValue(response.exception.message.orEmpty())
            }
        }
    }
}
