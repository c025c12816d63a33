/*
 * Removes from tagNames every tag whose entity list contains entityId and publishes the reduced
 * map. It then publishes a message that names the first removed tag and counts the rest.
 */
package o

import com.branedex.prism1.phoenix.R

fun buildDeleteMessage(impl: AddMarkupLocationUseCaseImpl, tagNames: MutableMap<String, String?>, entityId: String?) {
    // Find tags entityId belongs to
    val buildings: MutableList<String> = mutableListOf<String>()
    for (tag in impl.buildingTags) {
        if (tagNames.containsKey(tag.id) && tag.entityIds != null) {
            for (id in tag.entityIds!!) {
                // The comparison is equality, so a null entityId matches null ids.
                if (id == entityId) {
                    buildings.add(tag.name)
                    tagNames.remove(tag.id)
                }
            }
        }
    }

    AddMarkupLocationUseCaseImpl.getTagNamesState(impl).value = tagNames

    AddMarkupLocationUseCaseImpl.getMessageState(impl).value =
        when {
            buildings.size == 1 -> MessageFormatter.format("${StringResources.get(R.string.global_select)}: ", "${buildings[0]} ${StringResources.get(R.string.global_tag)}")
            // With three matching tags, the second part reads the first tag name, then 2, then the
            // other and tag strings.
            buildings.size > 1 -> MessageFormatter.format("${StringResources.get(R.string.global_select)}: ", "${buildings[0]} ${buildings.size - 1} ${StringResources.get(R.string.global_other)} ${StringResources.get(R.string.global_tag)}")
            else -> ""
        }
}
