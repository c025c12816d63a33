/*
 * Adds to tagNames each building tag that lists entityId and shares an id with selectedIds, then
 * publishes the map.
 */
package o

fun filterBuildingTags(impl: AddMarkupLocationUseCaseImpl, tagNames: MutableMap<String, String?>, selectedIds: Set<String?>, entityId: String?) {
    // Collect tags that list entityId and contain any of selectedIds
    for (tag in impl.buildingTags) {
        // A tag with null entityIds fails this check, so the later non-null assertion holds.
        if (tag.entityIds?.filter { it == entityId }?.isNotEmpty() == true &&
            AddMarkupLocationUseCaseImpl.containsAny(tag.entityIds!!, selectedIds)
        ) {
            tagNames[tag.id] = tag.name
        }
    }
    AddMarkupLocationUseCaseImpl.getTagNamesState(impl).value = tagNames
}
