/*
 * Wraps three markup-location use cases, each given a MarkupLocationParams whose changeType string
 * names the operation: NEW, CHANGE or DELETE. Each method fills only the fields its operation
 * needs, passes no error callback and returns the use case's KmmDataResponse directly.
 */
package o

import com.branedex.kmm.common.params.MarkupLocationParams
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.domain.usecase.markuplocation.AddMarkupLocationUseCaseImpl
import com.branedex.kmm.core.domain.usecase.markuplocation.DeleteMarkupLocationUseCaseImpl
import com.branedex.kmm.core.domain.usecase.markuplocation.UpdateMarkupLocationUseCaseImpl
import com.branedex.kmm.core.interfaces.data.MarkupLocation
import com.branedex.kmm.network.service.KmmDataResponse

class MarkupLocationActionsImpl(
    private val addMarkupLocationUseCase: AddMarkupLocationUseCaseImpl,
    private val updateMarkupLocationUseCase: UpdateMarkupLocationUseCaseImpl,
    private val deleteMarkupLocationUseCase: DeleteMarkupLocationUseCaseImpl
) : MarkupLocationActions {

    override suspend fun addMarkupLocation(
        planId: String?,
        x: Float?,
        y: Float?
    ): KmmDataResponse<MarkupLocation> {
        // A new location is described only by coordinates, which may be null, plus planId placed
        // in relatedObjectId.
        val param: ObjectParams<MarkupLocation> = MarkupLocationParams().apply {
            this.x = x
            this.y = y
            relatedObjectId = planId
            changeType = "NEW"
        }
        return addMarkupLocationUseCase.invoke(param, errorCallback = null, loadCallback = null)
    }

    override suspend fun updateMarkupLocation(
        planId: String?,
        location: MarkupLocation?
    ): KmmDataResponse<MarkupLocation> {
        // Unlike add, update sends the whole MarkupLocation as item and puts planId in containerId
        // rather than relatedObjectId.
        val param: ObjectParams<MarkupLocation> = MarkupLocationParams().apply {
            changeType = "CHANGE"
            item = location
            containerId = planId
        }

        return updateMarkupLocationUseCase.invoke(
            param,
            errorCallback = null,
            loadCallback = null
        )
    }

    override suspend fun deleteMarkupLocation(locationId: String?): KmmDataResponse<Unit> {
        val param: ObjectParams<MarkupLocation> = MarkupLocationParams().apply {
            changeType = "DELETE"
            itemId = locationId
        }

        // Delete identifies its target only by itemId, and it passes an empty lambda as
        // loadCallback where add and update pass null.
        return deleteMarkupLocationUseCase.invoke(param, errorCallback = null, loadCallback = { })
    }

}
