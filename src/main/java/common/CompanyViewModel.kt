package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.OrgTenantParams
import com.branedex.kmm.core.domain.usecase.orgtenant.GetOrgTenantSearchUseCase
import com.branedex.kmm.core.interfaces.data.OrgTenant
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The companies filter list (AllCompaniesFragment): the companies of the chosen properties page by
 * page from the server, narrowed by the search text, the one chosen, and the choice handed back once
 * it is confirmed (null: all companies). The first page loads when the list is first watched.
 */
class CompanyViewModel(
    private val searchTenants: GetOrgTenantSearchUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /** Where the paging stands, and the properties whose companies are listed. */
    class Paginator {
        var propertyIds: List<String> = emptyList()
        var isLastPage = false
        var isLoading = false
    }

    val paginator = Paginator()
    var offset = 0
    private var searchText = ""
    private var started = false

    private val page = object : MutableLiveData<List<OrgTenant>>() {
        override fun onActive() {
            if (!started) {
                started = true
                loadCompanies(0)
            }
        }
    }
    private val total = MutableLiveData<Int>()

    /** Each page as it arrives (the list adds it to the rows it shows). */
    val companies: LiveData<List<OrgTenant>> = page
    val totalCount: LiveData<Int> = total

    val selectedCompany = MutableLiveData<OrgTenant?>()
    val confirmSelection = MutableLiveData<Boolean>()
    val selectionConfirmed: LiveData<Boolean> = confirmSelection

    /** The chosen company, once the choice is confirmed. */
    val selectedCompanyResult: LiveData<OrgTenant?> = MediatorLiveData<OrgTenant?>().apply {
        addSource(confirmSelection) { confirmed -> if (confirmed) value = selectedCompany.value }
    }

    fun loadCompanies(offset: Int) {
        started = true
        paginator.isLoading = true
        viewModelScope.launch(dispatcher) {
            val params = OrgTenantParams().apply {
                this.offset = offset
                limit = PAGE_SIZE
                searchText = this@CompanyViewModel.searchText
                paginator.propertyIds.takeIf { it.isNotEmpty() }?.let { buildingIds = it.toMutableList() }
            }
            val response = searchTenants(params)
            if (response is KmmDataResponse.Success) {
                paginator.isLastPage = offset + response.data.results.size >= response.data.count
                total.postValue(response.data.count)
                page.postValue(response.data.results)
            }
            paginator.isLoading = false
        }
    }

    /** Lists the companies whose name matches [text] again from the first page. */
    fun searchCompanies(text: String) {
        searchText = text
        offset = 0
        loadCompanies(0)
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
