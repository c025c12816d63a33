package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.branedex.kmm.core.domain.usecase.message.LoadMessageUseCaseImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * CommunicationActivity's view model: the user's messages, newest first, 25 a page
 * (MessagePagingSource), and their total count as the server reports it.
 */
class GetLaborRatesListUseCase(loadMessageUseCase: LoadMessageUseCaseImpl) : ViewModel() {
    val totalCount = MutableStateFlow(0)

    val messages: Flow<PagingData<Any>> =
        Pager(PagingConfig(pageSize = 25)) { MessagePagingSource(loadMessageUseCase, totalCount) }
            .flow.cachedIn(viewModelScope)
}
