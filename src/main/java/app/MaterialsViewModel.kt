/*
 * Holds the material list for one item and module type and loads it from a use case taken from
 * Koin. loadMaterials builds the parameters and calls the use case on the IO dispatcher, then
 * moves to the main thread so materialResponseHandler can publish a success to the LiveData.
 * Errors are only logged, so observers keep the last list they saw. MaterialTemplatesLoader writes
 * the loaded flag, reads tag and templateUseCase, and triggers loadMaterials. Factory creates the
 * model from the constructor arguments it was given.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import common.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.MaterialParams
import com.branedex.kmm.core.domain.usecase.material.MaterialListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.materialtemplate.GetMaterialTemplateUseCaseImpl
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.kmm.core.interfaces.data.MaterialCategory
import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import com.branedex.kmm.network.model.MaterialCategoryModel
import com.branedex.kmm.network.model.MaterialTemplateModel
import com.branedex.kmm.network.service.KmmDataResponse

class MaterialsViewModel(
    var itemId: String?,
    application: Application,
    var moduleType: ModuleType
) : AndroidViewModel(application), KoinComponent {

    /**
     * Set by MaterialTemplatesLoader to show whether the last template fetch returned any
     * templates.
     */
    var loaded = false
    private var materialsFetched = false
    val tag = javaClass.name
    /**
     * Resolved from Koin on first use, which usually happens on an IO thread; SYNCHRONIZED makes
     * concurrent first accesses share one instance.
     */
    private val materialUseCase: MaterialListUseCaseImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<MaterialListUseCaseImpl>()
    }

    /**
     * Public because MaterialTemplatesLoader calls it directly.
     */
    val templateUseCase: GetMaterialTemplateUseCaseImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<GetMaterialTemplateUseCaseImpl>()
    }

    /**
     * Only materialResponseHandler writes this; outside code sees it read-only through materials.
     */
    private val materialsState = MutableLiveData<List<Material>>()

    var connectivity: ConnectivityProfile = ConnectivityProfile.ONLINE

    val materials: LiveData<List<Material>> = materialsState

    val hasDataState: MutableLiveData<Boolean> = MutableLiveData()

    fun loadMaterials() {
        // Each call starts its own coroutine, so repeated calls can overlap, and each finished one
        // posts its own result.
        viewModelScope.launch(Dispatchers.IO) {
            val params =
                MaterialParams().also {
                    it.moduleType = moduleType
                    it.itemId = itemId
                    // The flag comes from an indirect static call keyed by the given numbers
                    it.saveToLocalDb = (
                        CallDispatcher.dispatch(
                            arrayOfNulls(0),
                            -1596457636,
                            1596457646,
                            System.currentTimeMillis().toInt()
                        ) as Boolean
                    )
                }
            val response =
                materialUseCase.invoke(params) {}
            // LiveData.setValue must run on the main thread, so the handler is dispatched back to
            // Main.
            withContext(Dispatchers.Main) {
                materialResponseHandler(response)
            }
        }
    }



    /**
     * Only a Success changes state; the two error cases log with the module name and leave the
     * current list in place.
     */
    private fun materialResponseHandler(response: KmmDataResponse<List<Material>>) {
        when (response) {
            is KmmDataResponse.Error -> {
                AppLog.error(
                    response.exception,
                    "Error in Fetching Materials for ${moduleType.name}"
                )
            }
            is KmmDataResponse.ErrorWithMessage -> {
                AppLog.error(
                    "Error in Fetching Materials for ${moduleType.name} : ${response.message}"
                )
            }
            is KmmDataResponse.Success -> {
                materialsFetched = true
                materialsState.value = response.data
            }
        }
    }

    companion object {
        /**
         * A null template gives a default MaterialTemplateModel; otherwise the model is built from
         * the given template.
         */
        fun toTemplateModel(template: MaterialTemplate?): MaterialTemplate {
            return if (template != null) MaterialTemplateModel(template)
            else MaterialTemplateModel()
        }

        /**
         * A null template or category gives a category whose id and name are both null.
         */
        fun categoryOf(template: MaterialTemplate?): MaterialCategory {
            return (MaterialCategoryModel(
                template?.materialCategory?.id,
                template?.materialCategory?.name
            ))
        }

        fun emptyText(): String {
            return ""
        }
    }

    class Factory(
        private val itemId: String?,
        private val application: Application,
        private var moduleType: ModuleType
    ) :
        ViewModelProvider.Factory {
        /**
         * modelClass is never checked and the cast is unchecked, so this factory may only be asked
         * for MaterialsViewModel.
         */
        override fun <T : ViewModel> create(
            modelClass: Class<T>
        ): T {
            return MaterialsViewModel(itemId, application, moduleType) as T
        }
    }

}
