package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.core.domain.usecase.building.GetBuildingListUseCase
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.prism1.phoenix.core.datalayer.model.BuildingObject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The buildings list (AllBuildingsFragment): every building of the user, read from the server page
 * by page when the list is first watched; the choice's reload trigger tells the screens that follow
 * the selection to load again.
 */
class AllBuildingsViewModel(
    private val getBuildingList: GetBuildingListUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /** Set to a new value each time a choice of buildings is confirmed. */
    class DataLoader {
        val reloadTrigger = MutableLiveData<String>()
    }

    val dataLoader = DataLoader()

    private var started = false
    private val all = object : MutableLiveData<List<BuildingObject>>() {
        override fun onActive() {
            if (!started) {
                started = true
                load()
            }
        }
    }
    val buildings: LiveData<List<BuildingObject>> = all

    private fun load() {
        viewModelScope.launch(dispatcher) {
            val found = ArrayList<BuildingObject>()
            var offset = 0
            while (true) {
                val params = BuildingParams().apply {
                    isFavBuildingSkip = true
                    limit = PAGE_SIZE
                    this.offset = offset
                }
                val response = getBuildingList(params) as? KmmDataResponse.Success ?: run {
                    started = false
                    return@launch
                }
                response.data.results.mapTo(found) {
                    BuildingObject(it.id.orEmpty(), it.name.orEmpty(), it.streetAddress.orEmpty(), false, 0, it.city.orEmpty(), it.state.orEmpty(), 0, emptyList())
                }
                offset += response.data.results.size
                if (response.data.results.isEmpty() || offset >= response.data.count) break
            }
            BuildingSelectionStore.setAllBuildings(found.map { it.id })
            all.postValue(found)
        }
    }

    companion object {
        const val PAGE_SIZE = 50
    }
}
