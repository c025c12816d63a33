/*
 * Loads and deletes the labor entries of one item in a given module, running the use-case calls on
 * the IO dispatcher and publishing results as LiveData on the main thread. Both operations build a
 * LaborParams from the same moduleType and itemId, which scopes the view model to that item. The
 * use cases are resolved lazily from Koin on first use. A successful load replaces laborHours and
 * a successful delete sets deleted to true, while failures are only logged.
 */
package app

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.LaborParams
import com.branedex.kmm.core.domain.usecase.labor.DeleteLaborUseCaseImpl
import com.branedex.kmm.core.domain.usecase.labor.LaborListUseCaseImpl
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.network.service.KmmDataResponse
import common.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * moduleType is a var, so each later load or delete uses whatever value it holds when that call
 * builds its params.
 */
class LaborViewModel(application: Application, var moduleType: ModuleType, private val itemId: String) : AndroidViewModel(application),
    KoinComponent {

    /**
     * Stays unset until the first successful load, and a failed load leaves the previous list in
     * place.
     */
    val laborHours: MutableLiveData<List<Labor>> = MutableLiveData()
    val loadComplete: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Resolved from Koin on first access; SYNCHRONIZED makes concurrent first accesses run the
     * initializer only once.
     */
    private val deleteLaborUseCase: DeleteLaborUseCaseImpl by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    fun loadLaborHours() {
        viewModelScope.launch(Dispatchers.IO) {
            val request = LaborParams()
            request.moduleType = moduleType
            request.itemId = itemId
            // whether the list is also saved to the local database
            request.saveToLocalDb = CallDispatcher.dispatch(arrayOf(), -1596457636, 1596457646, System.currentTimeMillis().toInt()) as Boolean
            // errors are reported through the returned response, so the error callback does nothing
            val response = laborListUseCase.invoke(request) { }
            // LiveData.value may only be set on the main thread, hence the switch before
            // publishing.
            withContext(Dispatchers.Main) {

                // Only Success changes state; both error branches just log with the module name.
                when (response) {
                    is KmmDataResponse.Success -> {
                        laborHours.value = response.data
                    }
                    is KmmDataResponse.Error -> {
                        AppLog.error(response.exception, "Error in Fetching Labor Hours for ${moduleType.name}")
                    }
                    is KmmDataResponse.ErrorWithMessage -> {
                        AppLog.error("Error in Fetching Labor Hours for ${moduleType.name} : ${response.message}")
                    }
                }
            }
        }
    }

    private val laborListUseCase: LaborListUseCaseImpl by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    fun deleteLabor(laborId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val params = LaborParams()
                params.moduleType = moduleType
                params.itemId = itemId
                params.changeType = "DELETE"
                params.laborId = laborId
                // The second argument is null and the callback is empty, so the outcome is judged
                // only from the returned response.
                val response = deleteLaborUseCase.invoke(params, null) { }
                withContext(Dispatchers.Main) {
                    // A response that is not Success leaves deleted unchanged, so observers get no
                    // signal for it.
                    if (response is KmmDataResponse.Success) {
                        deletedState.value = true
                    }
                }
            } catch (e: Exception) {
                // Any exception in the block is logged and not rethrown, and deleted keeps its
                // previous value.
                AppLog.error(e, "Error in deleting Labor")
            }
        }
    }


    /**
     * Starts false and is only ever set to true, so after one successful delete it stays true for
     * this view model.
     */
    private val deletedState = MutableLiveData(false)
    val deleted: LiveData<Boolean> = deletedState
    /**
     * The parameter order differs from LaborViewModel's constructor (itemId first here), and
     * create passes them in the constructor's order.
     */
    class Factory(private val itemId: String, private val application: Application, private val moduleType: ModuleType) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LaborViewModel(application, moduleType, itemId) as T
        }
    }
}
