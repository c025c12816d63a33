/*
 * Builds a SelectedPropertyObject from building ids and a tag id-to-name map, covering either all
 * tags or only the selected entity, and stores it in the selected-property state.
 */
package o

import com.branedex.prism1.phoenix.core.datalayer.model.SelectedPropertyObject

fun buildSelectedProperty(impl: AddMarkupLocationUseCaseImpl, useAllTags: Boolean, selectedEntityId: String?) {
    val tagMap = if (useAllTags) {
        // If the existing tag map is empty, a map of all building tags keyed by id is built
        // instead.
        if (AddMarkupLocationUseCaseImpl.getTagMap(impl).isEmpty()) {
            impl.buildingTags.associateBy({ it.id }, { it.name }).toMutableMap()
        } else {
            AddMarkupLocationUseCaseImpl.getTagMap(impl)
        }
    } else {
        // Keeps only tags that hold exactly one entity, where that entity is the selected one.
        impl.buildingTags.filter { it.entityCount == 1 && it.entityIds?.get(0) == selectedEntityId }.associateBy({ it.id }, { it.name })
    }

    val ids = mutableSetOf<String?>()
    if (useAllTags) {
        ids.addAll((AddMarkupLocationUseCaseImpl.getCurrentUser()?.buildingIds ?: emptyList()))
    } else {
        AddMarkupLocationUseCaseImpl.getCurrentUser()?.buildingIds?.filter { it == selectedEntityId }?.forEach { ids.add(it) }
    }

    AddMarkupLocationUseCaseImpl.getSelectedPropertyState(impl).value = SelectedPropertyObject(ids, tagMap)
}
