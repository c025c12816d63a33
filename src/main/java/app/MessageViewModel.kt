/*
 * Loads up to 500 message templates once, when the view model is created, and exposes them through
 * messages. The request runs on the IO dispatcher, so results are delivered with postValue.
 */
package app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branedex.kmm.common.params.MessageParam
import com.branedex.kmm.core.domain.usecase.message.LoadMessageTemplateUseCaseImpl
import com.branedex.kmm.core.interfaces.data.Message
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.ErrorLogger

class MessageViewModel(
    private val loadMessageTemplate: LoadMessageTemplateUseCaseImpl
) : ViewModel() {

    var messages = MutableLiveData<List<Message>>()

    init {
        // The load runs in its own scope, separate from viewModelScope.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val param = MessageParam().apply {
                    limit = 500
                    offset = 0
                    status = null
                }

                val requestParams = loadMessageTemplate.getParams(param)

                // Any non-success response leaves messages unset; thrown exceptions go to
                // ErrorLogger instead.
                when (val response = loadMessageTemplate(requestParams)) {
                    is KmmDataResponse.Success -> {
                        messages.postValue((response.data as PagedResponse<Message>).results)
                    }
                    else -> {
                    }
                }
            } catch (e: Exception) {
                ErrorLogger(e)
            }
        }
    }
}
