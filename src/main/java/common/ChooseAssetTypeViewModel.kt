package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.AssetTypeParams
import com.branedex.kmm.core.domain.usecase.assets.GetAssetsTypeUseCase
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.prism1.phoenix.core.datalayer.model.AssetTypeObject
import kotlinx.coroutines.launch

/**
 * The asset type sheet's list: the asset types the server offers (only the active ones unless
 * activeOnly is false), each as the screen's AssetTypeObject. A failed load gives an empty list.
 */
class ChooseAssetTypeViewModel(private val getAssetTypes: GetAssetsTypeUseCase) : ViewModel() {
    private val types = MutableLiveData<List<AssetTypeObject>>()
    val assetTypes: LiveData<List<AssetTypeObject>> = types

    fun loadAssetTypes(activeOnly: Boolean) {
        viewModelScope.launch {
            val params = AssetTypeParams().apply { if (!activeOnly) status = null }
            val response = getAssetTypes(params)
            types.value = (response as? KmmDataResponse.Success)?.data?.results.orEmpty().map {
                AssetTypeObject(it.id.orEmpty(), it.name.orEmpty(), it.categoryId.orEmpty(), it.status.orEmpty())
            }
        }
    }
}
