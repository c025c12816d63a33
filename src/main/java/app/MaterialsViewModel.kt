@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app

import android.app.Application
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
    params: AppEnvironment,
    var moduleType: ModuleType
) : ApplicationViewModel(params as Application), KoinAware,
    MaterialsContract {

    var loaded = false
    private var materialsFetched = false
    val tag = javaClass.name
    val factoryLazy: Lazy<MaterialFactory> = lazy { MaterialFactory() }

    private val materialUseCase: MaterialListUseCaseImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: KoinAware = this
        (if (component is ScopedKoinAware) component.scope() else component.getKoin().scopeRegistry.rootScope)
            .get(MaterialListUseCaseImpl::class, null, null)
    }

    val templateUseCaseLazy: Lazy<MaterialsService> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: KoinAware = this
        (if (component is ScopedKoinAware) component.scope() else component.getKoin().scopeRegistry.rootScope)
            .get(MaterialsService::class, null, null)
    }

    val templateUseCase: GetMaterialTemplateUseCaseImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: KoinAware = this
        (if (component is ScopedKoinAware) component.scope() else component.getKoin().scopeRegistry.rootScope)
            .get(GetMaterialTemplateUseCaseImpl::class, null, null)
    }

    private val materialsState = MutableLiveValue<List<Material>>()

    var connectivity: ConnectivityProfile = ConnectivityProfile.ONLINE

    val materials: LiveValue<List<Material>> = materialsState

    val hasDataState: EventValue<Boolean> = EventValue()

    fun loadMaterials() {
        Coroutines.launchTask(ViewModelScopes.scopeOf(this), Dispatch.background()) {
            val params =
                MaterialParams().also {
                    it.setModuleType(moduleType)
                    it.setItemId(itemId)
                    // The flag comes from an indirect static call keyed by the given numbers
                    it.setSaveToLocalDb(
                        LocalDbPolicy.dispatch(
                            arrayOfNulls(0),
                            -1596457636,
                            1596457646,
                            System.currentTimeMillis().toInt()
                        ) as Boolean
                    )
                }
            val response =
                materialUseCase.invoke(params) {}
            Coroutines.runWithContext(Dispatch.main()) {
                materialResponseHandler(response)
            }
        }
    }



    private fun materialResponseHandler(response: KmmDataResponse<List<Material>>) {
        when (response) {
            is KmmDataResponse.Error -> {
                Logging.Default.error(
                    response.exception,
                    "Error in Fetching Materials for ${moduleType.name}"
                )
            }
            is KmmDataResponse.ErrorWithMessage -> {
                Logging.Default.error(
                    "Error in Fetching Materials for ${moduleType.name} : ${response.message}"
                )
            }
            is KmmDataResponse.Success -> {
                materialsFetched = true
                materialsState.update(response.data)
            }
        }
    }


    override fun getKoin(): KoinContainer {
        return KoinPlatform.defaultContext().get()
    }

    companion object {
        fun toTemplateModel(template: MaterialTemplate?): MaterialTemplate {
            return if (template != null) MaterialTemplateModel(template)
            else MaterialTemplateModel()
        }

        fun categoryOf(template: MaterialTemplate?): MaterialCategory {
            return (MaterialCategoryModel(
                template?.getMaterialCategory()?.getId(),
                template?.getMaterialCategory()?.getName()
            ))
        }

        fun emptyText(): String {
            return ""
        }
    }

    class Factory(
        private val itemId: String?,
        private val params: AppEnvironment,
        private var moduleType: ModuleType
    ) :
        ModelProvider.DefaultFactory() {
        override fun <T : BaseViewModel> create(
            modelClass: Class<T>
        ): T {
            return MaterialsViewModel(itemId, params, moduleType) as T
        }
    }

}
