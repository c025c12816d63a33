/*
 * Decodes a String field from any JSON element by first passing the element through
 * toJsonElementString, so the plain String serializer only sees the converted result.
 */
package com.branedex.kmm.utils.serializers

import com.branedex.kmm.utils.SerializeUtils.toJsonElementString
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer

object StringNumberSerializer :
    JsonTransformingSerializer<String>(String.serializer()) {
    override fun transformDeserialize(element: JsonElement): JsonElement {
        return element.toJsonElementString()
    }
}
