/*
 * Emits the given building tags, unchanged, to the receiving flow collector.
 */
package o

import com.branedex.kmm.core.interfaces.data.BuildingTag
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<BuildingTag>>.buildingTagsEmitter(
    buildingTags: List<BuildingTag>
) {
    emit(buildingTags)
}
