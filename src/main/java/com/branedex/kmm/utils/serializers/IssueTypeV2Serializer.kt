/*
 * Flattens an issue type payload for IssueTypeRepr; only deserialization is transformed. id, name,
 * description and issue_category are copied when present. A nested "category" object contributes
 * issue_category_id from its id and issue_category from its name, and all other keys are dropped.
 */
package com.branedex.kmm.utils.serializers

import com.branedex.kmm.network.representation.IssueTypeRepr
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object IssueTypeV2Serializer : JsonTransformingSerializer<IssueTypeRepr>(IssueTypeRepr.serializer()) {
    const val ID = "id"
    const val NAME = "name"
    const val DESCRIPTION = "description"
    const val ISSUE_CATEGORY = "issue_category"
    const val CATEGORY_ID = "issue_category_id"
    const val CATEGORY_JSON = "category"

    override fun transformDeserialize(element: JsonElement): JsonElement {
        val data = element.jsonObject

        return buildJsonObject {
            data[ID]?.jsonPrimitive?.let {
                put(ID, it)
            }

            data[NAME]?.jsonPrimitive?.let {
                put(NAME, it)
            }

            data[DESCRIPTION]?.jsonPrimitive?.let {
                put(DESCRIPTION, it)
            }

            data[ISSUE_CATEGORY]?.jsonPrimitive?.let {
                put(ISSUE_CATEGORY, it)
            }

            // This runs after the top-level copy, so the category name replaces issue_category
            // when both exist. A JSON null category throws, because jsonObject needs an object.
            data[CATEGORY_JSON]?.jsonObject?.let { category ->
                category[ID]?.jsonPrimitive?.let { categoryId ->
                    put(CATEGORY_ID, categoryId)
                }

                category[NAME]?.jsonPrimitive?.let { categoryName ->
                    put(ISSUE_CATEGORY, categoryName)
                }
            }
        }
    }
}
