/*
 * Holds screen state for a paged list of OrgTenant items and loads the first page as soon as it is
 * constructed. loadRatings asks objectModule for up to 20 items on the IO dispatcher and posts the
 * resulting list to ratingsLiveData. setLabel stores a label on objectModule and then reloads from
 * page 0. ObjectModule's onLabels callback posts its integers to ratingLiveData.
 */
package o

import kotlinx.coroutines.Dispatchers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.OrgTenant
import kotlinx.coroutines.launch

class UpdateMaterialUseCaseImpl : ViewModel() {
    private val ratingState = MutableLiveData<Int>()
    val ratingLiveData: LiveData<Int>
        get() = ratingState
    private val ratingsState = MutableLiveData<List<OrgTenant>>()
    val ratingsLiveData: LiveData<List<OrgTenant>>
        get() = ratingsState
    val tenantState = MutableLiveData<OrgTenant>()
    val tenantLiveData: LiveData<OrgTenant>
        get() = tenantState
    val flagState = MutableLiveData<Boolean>()
    val flagLiveData: LiveData<Boolean>
        get() = flagState
    private val moduleType = ModuleType.Work
    var page = 0
    lateinit var objectModule: ObjectModule
    init {
        // objectModule must be assigned before loadRatings runs, because the launched load reads
        // it.
        objectModule = ObjectModule(onLabels = {ratingState.postValue(it)})
        loadRatings(0)
    }
    fun loadRatings(page: Int) {
        val localPage = page
        viewModelScope.launch (Dispatchers.IO){
            val moduleResult = objectModule.load(
                PagingSource.LoadParams.Refresh(localPage, 20, false)
            )
            // Any result other than a Page, such as an error, leaves ratingsLiveData unchanged.
            when (moduleResult) {
                is PagingSource.LoadResult.Page -> {
                    val list = moduleResult.data
                    ratingsState.postValue(list)
                }
                else -> {}
            }
        }
    }

    fun setLabel(label: String) {
        viewModelScope.launch {
            objectModule.label = label
            loadRatings(0)
        }
    }


}
