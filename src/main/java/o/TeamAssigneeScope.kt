/*
 * Loads asset types for at most one building and passes the results to a callback. Each call
 * builds the request parameters, including the user's connectivity profile, sends one request to
 * the repository, and then reports success through the callback or logs the error.
 */
package o

import timber.log.Timber
import app.SingleJobScope as ShouldSendBuidlingIdsScope

import com.branedex.kmm.common.params.AssetTypeParams
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.AssetType
import com.branedex.kmm.data.assetstype.AssetTypeRepository
import com.branedex.kmm.network.service.KmmDataResponse

class TeamAssigneeScope(
    private val repository: AssetTypeRepository,
    private val getUserConnectivityProfile: GetUserConnectivityProfile
) : ShouldSendBuidlingIdsScope() {

    /**
     * Used as the Timber tag for both error branches.
     */
    private val className: String = this::class.java.name

    suspend fun fetchAssetTypes(
        buildingId: String?,
        onSuccess: ((List<AssetType>) -> Unit)?
    ) {
        // A null building id becomes an empty list, never a list that holds null.
        val buildingIds = buildingId?.let { listOf(it) } ?: emptyList()
        val assetTypeParams = AssetTypeParams().apply {
            this.buildingIds = buildingIds.toMutableList()
            // The profile is fetched again on every call by invoking the use case.
            profile = getUserConnectivityProfile()
            // One request is made with this limit; this method does not page past it.
            limit = 1000
        }
        val assetTypesResponse = repository.getItemsCore(assetTypeParams)
        // Errors are only logged, and onSuccess is not called for them. If onSuccess is null, even
        // a successful result is dropped.
        when (assetTypesResponse) {
            is KmmDataResponse.Success -> {
                onSuccess?.invoke(assetTypesResponse.data.results)
            }

            is KmmDataResponse.Error -> {
                Timber.tag(className)
                    .e("Error in fetching Asset Types: ${assetTypesResponse.exception}")
            }

            is KmmDataResponse.ErrorWithMessage -> {
                Timber.tag(className)
                    .e("Error in fetching Asset Types: ${assetTypesResponse.message}")
            }
        }
    }
}
