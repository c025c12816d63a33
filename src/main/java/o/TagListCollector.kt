/*
 * Publishes each collected list of building tags directly to the use case's building groups state.
 */
package o

import com.branedex.kmm.core.interfaces.data.BuildingTag
import kotlinx.coroutines.flow.FlowCollector

class TagListCollector(
    private val useCase: AddMarkupLocationUseCaseImpl
) : FlowCollector<List<BuildingTag>> {

    override suspend fun emit(value: List<BuildingTag>) {
        useCase.buildingGroupsState.update(value)
    }
}
