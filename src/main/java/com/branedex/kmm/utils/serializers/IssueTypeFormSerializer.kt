/*
 * Reshapes an issue-type form payload into the nested node tree that FormRepr's generated
 * serializer reads; only deserialization is transformed. The incoming "fields" list becomes one
 * group node under the root, and each list entry becomes a child node. Each entry's flat
 * attributes are split between the node itself and a "meta" object. Node, meta and rule ids come
 * from UUIDGenerator rather than from the input, and any key not copied explicitly below is
 * dropped.
 */
package com.branedex.kmm.utils.serializers

import com.branedex.kmm.network.representation.FormRepr
import com.branedex.kmm.uuid.UUIDGenerator
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

internal object IssueTypeFormSerializer : JsonTransformingSerializer<FormRepr>(FormRepr.serializer()) {
    /**
     * Written as "type" on the root, on the group node and on each field node that has a "field"
     * object.
     */
    const val TYPE = "form"

    const val MAX_LENGTH_JSON = "max_length"

    const val RULE_JSON = "rule_name"

    const val RULES_JSON = "rules"

    const val VALIDATION_JSON = "validation_rules"

    const val OPTIONS_JSON = "options"

    const val REQUIRED_JSON = "required"

    const val PLACEHOLDER_JSON = "placeholder_text"

    const val PRIVATE_JSON = "private"

    const val ACCOUNTING_JSON = "accounting_related"

    const val DATA_TYPE_JSON = "data_type"

    const val DISPLAY_NAME_JSON = "display_name"

    const val FIELDS_JSON = "fields"

    const val FIELD_ID_JSON = "field_id"

    const val FIELD_JSON = "field"

    /**
     * The element must be a JSON object, or jsonObject throws. Example:
     * {"name":"Leak","fields":[{"field_id":7,"field":{"display_name":"Size"}}]} gives root
     * {id,type}, then children[0] {id,type,label:"Leak"}, then children[0]
     * {aux_id,fieldId:7,id:7,type,label:"Size",meta:{id}}.
     */
    override fun transformDeserialize(element: JsonElement): JsonElement {
        val data = element.jsonObject

        return buildJsonObject {
            put("id", UUIDGenerator().randomUUID())
            put("type", TYPE)

            // Without a "fields" key the result holds only the root id and type, with no children.
            // A present value must be an array, or jsonArray below throws, and that includes JSON
            // null.
            data[FIELDS_JSON]?.let { fields ->
                putJsonArray("children") {
                    add(buildJsonObject {
                        put("id", UUIDGenerator().randomUUID())
                        put("type", TYPE)
                        // jsonPrimitive accepts JSON null, so a null name becomes a null label,
                        // while an object or array name throws.
                        data["name"]?.let { label ->
                            label.jsonPrimitive.let { labelName ->
                                put("label", labelName)
                            }
                        }
                        putJsonArray("children") {
                            // Each entry must be an object, since jsonObject is called on it for
                            // every lookup.
                            fields.jsonArray.forEach { children ->
                                add(buildJsonObject {
                                    put("aux_id", UUIDGenerator().randomUUID())
                                    // field_id fills both fieldId and id. An entry without
                                    // field_id has no id on its node, only the generated aux_id.
                                    children.jsonObject[FIELD_ID_JSON]?.let { fieldId ->
                                        fieldId.jsonPrimitive.let { fId ->
                                            put("fieldId", fId)
                                            put("id", fId)
                                        }
                                    }
                                    // Meta values are collected here but attached only inside the
                                    // "field" branch. An entry without "field" gets no meta, type,
                                    // label or fieldType.
                                    val metaData = mutableMapOf<String, JsonElement>()
                                    children.jsonObject[FIELD_JSON]?.let { fieldJson ->
                                        fieldJson.jsonObject[DATA_TYPE_JSON]?.let { fieldType ->
                                            fieldType.jsonPrimitive.let { fType ->
                                                put("fieldType", fType)
                                            }
                                        }

                                        put("type", TYPE)
                                        fieldJson.jsonObject[DISPLAY_NAME_JSON]?.let { label ->
                                            label.jsonPrimitive.let { labelName ->
                                                put("label", labelName)
                                            }
                                        }

                                        // The meta id is always generated, and the field's own
                                        // "id" is moved to aux_id below.
                                        metaData["id"] = JsonPrimitive(UUIDGenerator().randomUUID())

                                        fieldJson.jsonObject["id"]?.let { id ->
                                            id.jsonPrimitive.let { identifier ->
                                                metaData["aux_id"] = identifier
                                            }
                                        }
                                        fieldJson.jsonObject[PRIVATE_JSON]?.let { private ->
                                            private.jsonPrimitive.let { value ->
                                                metaData["private"] = value
                                            }
                                        }
                                        // The source key "required" is renamed "requirement"
                                        // inside meta.
                                        fieldJson.jsonObject[REQUIRED_JSON]?.let { requirement ->
                                            requirement.jsonPrimitive.let { value ->
                                                metaData["requirement"] = value
                                            }
                                        }
                                        fieldJson.jsonObject[ACCOUNTING_JSON]?.let { acctRelated ->
                                            acctRelated.jsonPrimitive.let { value ->
                                                metaData[ACCOUNTING_JSON] = value
                                            }
                                        }
                                        fieldJson.jsonObject[PLACEHOLDER_JSON]?.let { placeHolder ->
                                            placeHolder.jsonPrimitive.let { value ->
                                                metaData["placeholder_text"] = value
                                            }
                                        }
                                        // data_type is copied twice: as fieldType on the node and
                                        // as custom_field_data_type in meta.
                                        fieldJson.jsonObject[DATA_TYPE_JSON]?.let { dataType ->
                                            dataType.jsonPrimitive.let { value ->
                                                metaData["custom_field_data_type"] = value
                                            }
                                        }

                                        // validation_rules must be an object when present; a JSON
                                        // null here throws in jsonObject.
                                        fieldJson.jsonObject[VALIDATION_JSON]?.let { validation ->
                                            val validationRules = mutableMapOf<String, JsonElement>()
                                            // options is placed on the field node as
                                            // customControls, not in meta, and is copied unchanged
                                            // whatever its JSON type.
                                            validation.jsonObject[OPTIONS_JSON]?.let { options ->
                                                put("customControls", options)
                                            }
                                            // Each rule must be an object. It gets a fresh id, and
                                            // only rule_name and max_length are kept from it.
                                            validation.jsonObject[RULES_JSON]?.let { rules ->
                                                validationRules["rules"] = buildJsonArray {
                                                    rules.jsonArray.forEach { rule ->
                                                        add(buildJsonObject {
                                                            put("id", UUIDGenerator().randomUUID())
                                                            rule.jsonObject[RULE_JSON]?.let { ruleName ->
                                                                ruleName.jsonPrimitive.let { name ->
                                                                    put(RULE_JSON, name)
                                                                }
                                                            }
                                                            rule.jsonObject[MAX_LENGTH_JSON]?.let { maxLength ->
                                                                maxLength.jsonPrimitive.let { max ->
                                                                    put(MAX_LENGTH_JSON, max)
                                                                }
                                                            }
                                                        })
                                                    }
                                                }
                                                // The validation id is set only when rules exist. A
                                                // validation object carrying just options therefore
                                                // ends up as an empty validation_rules object in
                                                // meta.
                                                validationRules["id"] = JsonPrimitive(UUIDGenerator().randomUUID())
                                            }
                                            metaData["validation_rules"] = JsonObject(validationRules)
                                        }
                                        put("meta", JsonObject(metaData))
                                    }
                                })
                            }
                        }
                    })
                }
            }
        }
    }
}
