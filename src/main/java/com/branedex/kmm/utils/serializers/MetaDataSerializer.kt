/*
 * Rebuilds a metadata object for MetaDataRepr; only deserialization is transformed. A new id is
 * always generated, and any incoming "id" is discarded. The allowNA, required, requirePhoto and
 * requireWorkOrder values are copied when present. The two response lists are rebuilt with each
 * entry passed through toJsonElementString, and other keys are dropped.
 */
package com.branedex.kmm.utils.serializers

import com.branedex.kmm.network.representation.MetaDataRepr
import com.branedex.kmm.utils.SerializeUtils.toJsonElementString
import com.branedex.kmm.uuid.UUIDGenerator
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

internal object MetaDataSerializer : JsonTransformingSerializer<MetaDataRepr>(
    MetaDataRepr.serializer()
) {
    override fun transformDeserialize(element: JsonElement): JsonElement = buildJsonObject {
        val data = element.jsonObject
        put("id", UUIDGenerator().randomUUID())
        data["allowNA"]?.let {
            it.jsonPrimitive.let { allow ->
                put(ALLOW, allow)
            }
        }
        // These values go through jsonPrimitive, so JSON null is kept while an object or array
        // value throws.
        data[REQUIRED]?.let {
            it.jsonPrimitive.let { required ->
                put(REQUIRED, required)
            }
        }
        data[REQUIRE_PHOTO]?.let {
            it.jsonPrimitive.let { requirePhoto ->
                put(REQUIRE_PHOTO, requirePhoto)
            }
        }
        data[REQUIRE_WO]?.let {
            it.jsonPrimitive.let { requireWO ->
                put(REQUIRE_WO, requireWO)
            }
        }
        // A present but null list becomes an empty array, while an absent key is left out
        // entirely. Any other non-array value throws in jsonArray.
        data[REQUIRE_PHOTO_RESPONSES]?.let { photoResponses ->
            putJsonArray(REQUIRE_PHOTO_RESPONSES) {
                if (photoResponses !is JsonNull) {
                    photoResponses.jsonArray.forEach { resp ->
                        add(resp.toJsonElementString())
                    }
                }
            }
        }
        // Same rule as the photo responses: null gives an empty array and absence omits the key.
        data[REQUIRE_WO_RESPONSES]?.let { woResponses ->
            putJsonArray(REQUIRE_WO_RESPONSES) {
                if (woResponses !is JsonNull) {
                    woResponses.jsonArray.forEach { resp ->
                        add(resp.toJsonElementString())
                    }
                }
            }
        }
    }

    private const val ID = "id"
    private const val ALLOW = "allowNA"
    private const val REQUIRED = "required"
    private const val REQUIRE_PHOTO = "requirePhoto"
    private const val REQUIRE_WO = "requireWorkOrder"
    private const val REQUIRE_PHOTO_RESPONSES = "requirePhotoResponses"
    private const val REQUIRE_WO_RESPONSES = "requireWorkOrderResponses"
}
