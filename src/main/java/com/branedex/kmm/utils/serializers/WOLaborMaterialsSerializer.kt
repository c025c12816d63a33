/*
 * Reshapes a flat JSON array of labor and material entries into an object with an id, a labor
 * array and a materials array, which LaborMaterialsWrapperRepr's serializer then decodes. Only
 * decoding is transformed; encoding keeps JsonTransformingSerializer's default.
 */
package com.branedex.kmm.utils.serializers

import com.branedex.kmm.network.representation.LaborMaterialsWrapperRepr
import com.branedex.kmm.uuid.UUIDGenerator
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object WOLaborMaterialsSerializer : JsonTransformingSerializer<LaborMaterialsWrapperRepr>(
    LaborMaterialsWrapperRepr.serializer()
) {

    private const val ID = "id"
    private const val LABOR = "labor"
    private const val MATERIALS = "materials"
    private const val TYPE = "type"
    private const val LABOR_TYPE = "Labor"
    private const val MATERIAL_TYPE = "Material"

    override fun transformDeserialize(element: JsonElement): JsonElement {
        // Fails with an exception if the input is not a JSON array.
        val allMaterialsAndLabors = element.jsonArray
        val result = mutableMapOf<String, JsonElement>()
        // The array carries no id, so each decode makes a new random one, and decoding the same
        // array twice gives different ids.
        result[ID] = JsonPrimitive(UUIDGenerator().randomUUID())
        val laborList = mutableListOf<JsonElement>()
        val materialsList = mutableListOf<JsonElement>()
        allMaterialsAndLabors.forEach {
            // A non-object entry throws here; an entry without "type" gives null and is skipped.
            val type = it.jsonObject[TYPE]?.jsonPrimitive
            // Only string "type" values are sorted into labor or materials
            if (type != null && type.isString) {
                // Matching is case-sensitive, so "labor" or "material" in lowercase is dropped.
                when (type.content) {
                    MATERIAL_TYPE -> {
                        materialsList.add(it)
                    }
                    LABOR_TYPE -> {
                        laborList.add(it)
                    }
                    else -> {
                        /* ignore */
                    }
                }
            }
        }
        // Both keys are always set. For example, [{"type":"Labor"}] gives one labor entry and an
        // empty materials array.
        result[LABOR] = JsonArray(laborList)
        result[MATERIALS] = JsonArray(materialsList)
        return JsonObject(result)
    }
}
