/*
 * Lets a List<String> field accept either a single value or an array, turning numeric, boolean or
 * null primitives into their literal text.
 */
package com.branedex.kmm.utils.serializers

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.jsonArray

/**
 * This string serializer will convert any other list data type to string.
 */
object StringJsonArraySerializer : JsonTransformingSerializer<List<String>>(
    ListSerializer(String.serializer())
) {
    override fun transformDeserialize(element: JsonElement): JsonElement = buildJsonArray {
        // A lone primitive is wrapped into a one-element list, for example 42 becomes ["42"].
        if (element is JsonPrimitive) {
            // For a non-string primitive, toString gives its JSON literal, so true gives "true"
            // and JSON null gives the string "null".
            if (element.isString) add(element)
            else add(element.toString())
        } else {
            // An object or nested array inside the array is skipped. A top-level object throws in
            // jsonArray.
            element.jsonArray.forEach { item ->
                if (item is JsonPrimitive) {
                    if (item.isString) add(item)
                    else add(item.toString())
                }
            }
        }
    }
}
