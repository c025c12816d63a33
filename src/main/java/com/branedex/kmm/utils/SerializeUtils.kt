/*
 * Turns app-side parameter and data objects into JSON request bodies returned as strings, mostly
 * by filling a kotlinx `buildJsonObject` builder field by field and, for two models, by encoding
 * `@Serializable` classes directly. The private `getLocalSerializeParams` extension writes
 * offline-sync metadata into whatever builder it is handed, and three builders call it as their
 * last step. Builders treat absent data differently: some omit null or empty fields, some write
 * JSON null, and some substitute an empty string. Several return "" when their main item is null,
 * while others still produce "{}".
 */
package com.branedex.kmm.utils

import com.branedex.kmm.common.params.DeviceParam
import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.common.params.MessageParam
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.common.params.WorkflowParams
import com.branedex.kmm.core.interfaces.data.Barcode
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.Comment
import com.branedex.kmm.core.interfaces.data.InspectionQuestionAns
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import com.branedex.kmm.core.interfaces.data.PMTaskIndividualStep
import com.branedex.kmm.network.model.MarkupShapesRequest
import com.branedex.kmm.network.model.OfflineSyncModel
import com.branedex.kmm.network.model.PMTaskStepsFormContainerModel
import com.branedex.kmm.network.representation.FormRepr
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/**
 * Holds no state; each function builds a new JSON tree per call, so the functions can be called in
 * any order.
 */
object SerializeUtils {
    // String primitives keep their raw content, other primitives their JSON text
    fun JsonElement.toJsonElementString(): JsonElement {
        // The result is always a string primitive, for example the number 5 becomes "5" and
        // JsonNull becomes "null". `jsonPrimitive` throws when the receiver is an object or array.
        return JsonPrimitive(
            if (this.jsonPrimitive.isString) this.jsonPrimitive.contentOrNull
            else this.jsonPrimitive.toString()
        )
    }

    /**
     * Returns "" when there is no item. Otherwise all three assignee keys are written, with null
     * ids as JSON null, so the body can clear an assignment.
     */
    fun serializeWorkOrderAssignee(workOrderParams: WorkOrderParams): String {
        val item = workOrderParams.item ?: return ""
        return buildJsonObject {
            put("assignee_id", item.assigneeId)
            put("organization_assignee_id", item.organizationAssigneeId)
            put("team_assignee_id", item.teamAssigneeId)
            // The extension takes a nullable receiver and adds nothing for a null model, so no
            // null check is needed here.
            workOrderParams.offlineSyncModel.getLocalSerializeParams(this)
        }.toString()
    }

    /**
     * A changeType of "CHANGE" makes this a partial update: the guarded fields are sent only when
     * non-null. Any other changeType sends them even when null. For example, a null description is
     * left out for "CHANGE" but written as "description": null otherwise.
     */
    fun serializeWorkOrder(workOrderParams: WorkOrderParams): String {
        val item = workOrderParams.item ?: return ""
        val isChange = workOrderParams.changeType == "CHANGE"

        return buildJsonObject {
            // building_id, location_details, status, priority, source and the later optional keys
            // are written only when present, whatever the change type.
            item.buildingId?.also { put("building_id", it) }
            if (item.issueTypeId != null || !isChange) put("issue_type_id", item.issueTypeId)
            if (item.spaceId != null || !isChange) put("space_id", item.spaceId)
            if (item.floor != null || !isChange) put("floor", item.floor)
            if (item.description != null || !isChange) put("description", item.description)
            item.locationDetails?.also { put("location_details", it) }
            item.status?.also { put("status", it) }
            item.priority?.also { put("priority", it) }
            if (item.requesterId != null || !isChange) put("requester_id", item.requesterId)
            if (item.organizationId != null || !isChange) put("organization_id", item.organizationId)
            if (item.assigneeId != null || !isChange) put("assignee_id", item.assigneeId)
            if (item.organizationAssigneeId != null || !isChange) put("organization_assignee_id", item.organizationAssigneeId)
            if (item.teamAssigneeId != null || !isChange) put("team_assignee_id", item.teamAssigneeId)
            if (item.pmTaskId != null || !isChange) put("pm_task_id", item.pmTaskId)
            if (item.equipmentId != null || !isChange) put("equipment_id", item.equipmentId)
            // id is sent only when the change type is not "CHANGE", and only when it is non-null.
            if (!isChange) item.id?.let { put("id", it) }
            item.source?.also { put("source", it) }
            workOrderParams.inspectionQuestionId?.also { put("field_id", it) }
            item.defaultAssignment?.also { put("default_assignment", it) }
            item.estimatedLabor?.also { put("estimated_labor", it) }
            // meter readings go as the readings payload: each field with its value
            item.readings?.also { readings ->
                putJsonArray("readings") {
                    // Null readings are skipped, so the array can be shorter than the source list,
                    // or empty.
                    readings.filterNotNull().forEach { addJsonObject { put("field_id", it.fieldId); put("value", it.value) } }
                }
            }
            item.onNewSerdyFormEntity?.also {
                // The form entity is wrapped in FormRepr and encoded with the default Json
                // settings, so it is nested as an object rather than a string.
                put("on_new_serdy_form", Json.encodeToJsonElement(FormRepr.serializer(), FormRepr(it)))
            }
            // Validation is skipped only for a "createWorkOrder" sync with offlineSync set to
            // true. A null model or flag leaves the key out.
            if (workOrderParams.offlineSyncModel?.offlineSyncFieldName == "createWorkOrder" && workOrderParams.offlineSyncModel?.offlineSync == true) {
                put("on_new_serdy_form_skip_validation", true)
            }
        }.toString()
    }

    /**
     * Returns "" for null. Otherwise the notes are nested under answers and then the answer id,
     * for example id "q1" with null notes gives {"answers":{"q1":{"notes":""}}}. A missing id
     * becomes an empty key.
     */
    fun serializeInspectionQuestionNote(inspectionQuestionAns: InspectionQuestionAns?): String {
        inspectionQuestionAns?.let {
            return buildJsonObject {
                putJsonObject("answers") {
                    putJsonObject(inspectionQuestionAns.id ?: "") {
                        put("notes", inspectionQuestionAns.notes ?: "")
                    }
                }
            }.toString()
        }
        return ""
    }

    /**
     * The shape of "value" depends on the size of fieldValue: empty gives the string "null", one
     * entry gives that entry as a string, and two or more entries, or a null list, give an array
     * (empty for null).
     */
    fun serializeInspectionAnswer(inspectionQuestionAns: InspectionQuestionAns?): String {
        inspectionQuestionAns ?: return ""
        return buildJsonObject {
            when {
                inspectionQuestionAns.fieldValue?.size == 0 -> put("value", "null")
                inspectionQuestionAns.fieldValue?.size == 1 -> put("value", inspectionQuestionAns.fieldValue?.get(0))
                else -> putJsonArray("value") {
                    inspectionQuestionAns.fieldValue?.forEach {
                        // For customcheckboxes, entries are mapped by prefix, so
                        // ["true_a","false_b","x"] becomes [true,false]. Entries with neither
                        // prefix are dropped.
                        if (inspectionQuestionAns.fieldType == "customcheckboxes") {
                            when {
                                it.startsWith("true") -> this.add(JsonPrimitive(true))
                                it.startsWith("false") -> this.add(JsonPrimitive(false))
                                else -> {}
                            }
                        } else {
                            this.add(JsonPrimitive(it))
                        }
                    }
                }
            }
        }.toString()
    }

    /**
     * A null labor gives "{}". With reIndexing the id is left out. String fields are sent only
     * when non-empty, while notes is sent whenever it is non-null, even if empty.
     */
    fun serializeLabor(labor: Labor?, reIndexing: Boolean = false): String {
        return buildJsonObject {
            labor?.apply {
                if (!reIndexing) put("id", labor.id)
                if (!labor.hours.isNullOrEmpty()) put("hours", labor.hours)
                if (!labor.performedById.isNullOrEmpty()) put("performed_by_id", labor.performedById)
                if (!labor.performedOn.isNullOrEmpty()) put("performed_on", labor.performedOn)
                labor.notes?.also { put("notes", it) }
                if (!labor.markupMode.isNullOrEmpty()) put("markup_mode", labor.markupMode)
                if (!labor.markupFixed.isNullOrEmpty()) put("markup_fixed", labor.markupFixed)
                if (!labor.markupPercent.isNullOrEmpty()) put("markup_percent", labor.markupPercent)
                if (!labor.laborRateId.isNullOrEmpty()) put("labor_rate_id", labor.laborRateId)
                if (!labor.actualHours.isNullOrEmpty()) put("actual_hours", labor.actualHours)
                labor.taxable?.also { put("taxable", it) }
                labor.billable?.also { put("billable", it) }
                if (!labor.billToOrganizationId.isNullOrEmpty()) {
                    put("bill_to_organization_id", labor.billToOrganizationId)
                }
                // charge_code_id is always written, as JSON null when unset, unlike the guarded
                // fields above.
                put("charge_code_id", labor.chargeCodeId)
            }
        }.toString()
    }

    /**
     * Follows the same rules as serializeLabor: "{}" for null, id left out when reIndexing, and
     * non-empty strings only.
     */
    fun serializeMaterial(material: Material?, reIndexing: Boolean = false): String {
        return buildJsonObject {
            material?.apply {
                if (!reIndexing) put("id", material.id)
                if (!material.cost.isNullOrEmpty()) put("cost", material.cost)
                if (!material.name.isNullOrEmpty()) put("name", material.name)
                if (!material.quantity.isNullOrEmpty()) put("quantity", material.quantity)
                if (!material.costCurrency.isNullOrEmpty()) put("cost_currency", material.costCurrency)
                if (!material.markupMode.isNullOrEmpty()) put("markup_mode", material.markupMode)
                material.taxable?.also { put("taxable", it) }
                material.billable?.also { put("billable", it) }
                if (!material.templateId.isNullOrEmpty()) put("template_id", material.templateId)
                // When reIndexing, empty or null notes are sent as "", so re-indexed materials
                // always carry a notes key. Otherwise empty notes are left out.
                if (!material.notes.isNullOrEmpty()) put("notes", material.notes)
                else if (reIndexing && material.notes.isNullOrEmpty()) put("notes", "")
                if (!material.billToOrganizationId.isNullOrEmpty()) {
                    put("bill_to_organization_id", material.billToOrganizationId)
                }
                // Always present. A null chargeCodeId is written as JSON null.
                put("charge_code_id", material.chargeCodeId)
            }
        }.toString()
    }

    /**
     * encodeDefaults makes properties still at their default values appear in the output instead
     * of being dropped. A new Json instance is built on every call.
     */
    fun serializeMarkupShapes(markupShapesRequest: MarkupShapesRequest): String {
        val json = Json { encodeDefaults = true }
        return json.encodeToString(markupShapesRequest)
    }

        /**
         * Both keys are always written. A null comment yields {"text":null,"is_private":null}.
         */
        fun serializeComment(comment: Comment?): String {
        return buildJsonObject {
            put("text", comment?.text)
            put("is_private", comment?.isPrivate)
        }.toString()
    }

    /**
     * A null params, item or status gives only the offline-sync keys, or "{}" when there are none.
     */
    fun serializeWOStatus(workOrderParams: WorkOrderParams?): String {
        return buildJsonObject {
            workOrderParams?.item?.status?.also { put("status", it) }
            workOrderParams?.offlineSyncModel?.getLocalSerializeParams(this)
        }.toString()
    }

    /**
     * Appends keys to the caller's builder instead of returning JSON. offline_sync and
     * offline_updated_at are written only when non-null. expected_initial_data is written only
     * when prevFieldValue is non-empty.
     */
    private fun OfflineSyncModel?.getLocalSerializeParams(json: JsonObjectBuilder) {
        this?.let { model ->
            model.offlineSync?.also { offlineSync -> json.put("offline_sync", offlineSync) }
            model.offlineSyncTime?.also { time -> json.put("offline_updated_at", time) }
            // With a field name, the value becomes a one-key object: name "status" and value
            // "open" give {"status":"open"}. Without a name, prevFieldValue is parsed as JSON text
            // and inserted as is, and parsing throws if the text is not valid JSON.
            if (!model.prevFieldValue.isNullOrEmpty()) {
                if (!model.prevFieldName.isNullOrEmpty()) {
                    json.putJsonObject("expected_initial_data") {
                        model.prevFieldValue?.let { value ->
                            put(model.prevFieldName!!, value)
                        }
                    }
                } else {
                    json.put("expected_initial_data", Json.parseToJsonElement(model.prevFieldValue!!))
                }
            }
        }
    }

    /**
     * Each map entry becomes one {"field_id","value"} object. A null map gives an empty readings
     * array, and a null value is written as JSON null.
     */
    @JvmStatic
    fun getNumberReadingPayload(values: Map<String, Double?>?): String {
        return buildJsonObject {
            putJsonArray("readings") {
                values?.forEach { (key, value) ->
                    addJsonObject {
                        put("field_id", key)
                        put("value", value)
                    }
                }
            }
        }.toString()
    }

    /**
     * Entries with null values are dropped, while empty strings are kept as "". Key order follows
     * the map's iteration order.
     */
    fun Map<String, String?>.toCustomJson(): String {
        return buildJsonObject {
            forEach { (key, value) ->
                value?.let { put(key, it) }
            }
        }.toString()
    }

    /**
     * Public entry point that delegates to getPatchPayload for inspections.
     */
    @JvmStatic
    fun getPatchInspectionPayload(params: InspectionParams): String {
        return getPatchPayload(params)
    }

    /**
     * Public entry point that delegates to getPatchPayload for PM tasks.
     */
    @JvmStatic
    fun getPatchPmTaskPayloads(params: PmTaskParams): String {
        return getPatchPayload(params)
    }

    @JvmStatic
    private fun <T : BusinessObject> getPatchPayload(params: ObjectParams<T>): String {
        // HashMap means the key order in the output is not fixed.
        val valuesMap = HashMap<String, String?>()
        valuesMap["id"] = params.itemId ?: ""
        if (params.status?.size == 1) {
            params.status?.let { valuesMap["status"] = it[0].get() }
        } else {
            // Each assignee key is preset to "" so it is still sent, as an empty string, when its
            // list is empty. If the list's first element is null, toCustomJson drops that key
            // entirely.
            valuesMap["assignee_id"] = ""
            if (!params.assignee.isNullOrEmpty()) valuesMap["assignee_id"] = params.assignee?.get(0)
            valuesMap["team_assignee_id"] = ""
            if (!params.teamIds.isNullOrEmpty()) valuesMap["team_assignee_id"] = params.teamIds?.get(0)
            valuesMap["organization_assignee_id"] = ""
            if (!params.orgIds.isNullOrEmpty()) valuesMap["organization_assignee_id"] = params.orgIds?.get(0)
        }
        return valuesMap.toCustomJson()
    }

    /**
     * A null barcode gives "{}". is_primary is always written, as the text "true" or "false", or
     * as JSON null when unset.
     */
    @JvmStatic
    fun serializeBarcode(barcode: Barcode?): String {
        return buildJsonObject {
            barcode?.apply {
                if (!barcode.value.isNullOrEmpty()) put("value", barcode.value)
                if (!barcode.displayType.isNullOrEmpty()) put("display_type", barcode.displayType)
                put("is_primary", barcode.isPrimary?.toString())
            }
        }.toString()
    }

    /**
     * Writes the step value alone, as JSON null when it is unset.
     */
    fun serializePmTaskStepIndividual(pmTaskIndividualStep: PMTaskIndividualStep): String {
        return buildJsonObject {
            put("value", pmTaskIndividualStep.value)
        }.toString()
    }

    /**
     * Encodes the whole form container with default values included, like serializeMarkupShapes.
     */
    fun serializePmTaskStepForm(pmTaskStepsForm: PMTaskStepsFormContainerModel): String {
        val json = Json { encodeDefaults = true }
        return json.encodeToString(pmTaskStepsForm)
    }


    /**
     * All four keys are always written, with null fields as JSON null.
     */
    fun serializeRegisterDevice(param: DeviceParam): String {
        return buildJsonObject {
            put("app_identifier", param.appIdentifier)
            put("device_identifier", param.deviceIdentifier)
            put("device_type", param.deviceType)
            put("push_token", param.pushToken)
        }.toString()
    }

    /**
     * A null item still yields {"equipment_id":null}.
     */
    fun serializeDeleteEquipment(workOrderParams: WorkOrderParams): String {
        val params = workOrderParams
        return buildJsonObject {
            val item = params.item
            put("equipment_id", item?.equipmentId)
        }.toString()
    }

    /**
     * Every key is always present, and any missing template or field becomes "". The manufacturer
     * key is filled from the manufacture property.
     */
    fun serializeMaterialTemplate(template: MaterialTemplate?): String {
        return buildJsonObject {
            put("id", template?.id ?: "")
            put("name", template?.name ?: "")
            put("cost", template?.cost ?: "")
            put("cost_currency", template?.costCurrency ?: "")
            put("created_at", template?.createdAt ?: "")
            put("account_id", template?.accountId ?: "")
            put("category_id", template?.categoryId ?: "")
            put("manufacturer", template?.manufacture ?: "")
            put("part_number", template?.partNumber ?: "")
            put("inventory_number", template?.inventoryNumber ?: "")
            put("sku", template?.sku ?: "")
        }.toString()
    }

    /**
     * A null arrivedAt is written as JSON null, not omitted.
     */
    fun serializeArrivedAt(arrivedAt: String?): String {
        return buildJsonObject {
            put("arrived_at", arrivedAt)
        }.toString()
    }

    /**
     * Returns "" with no item. name, building_id and asset_type_id are always written, with null
     * as JSON null. The other keys appear only when non-null.
     */
    fun serializeEquipments(equipmentParams: EquipmentParams): String {
        val item = equipmentParams.item ?: return ""
        return buildJsonObject {

            if (item.id != null) put("id", item.id)
            put("name", item.name)
            put("building_id", item.buildingId)
            put("asset_type_id", item.assetTypeId)
            if (item.locationDetails != null) put("location_details", item.locationDetails)
            // The floor property is sent under the key floor_id.
            if (item.floor != null) put("floor_id", item.floor)
            if (item.spaceId != null) put("space_id", item.spaceId)
            if (item.model != null) put("model", item.model)
            if (item.manufacturer != null) put("manufacturer", item.manufacturer)
            if (item.serialNumber != null) put("serial_number", item.serialNumber)
            if (item.assetTag != null) put("asset_tag", item.assetTag)
            if (item.engineeringNotes != null) put("engineering_notes", item.engineeringNotes)
            if (item.safetyNotes != null) put("safety_notes", item.safetyNotes)
            // criticality is sent as its toString text.
            item.criticality?.also { criticality -> put("criticality", criticality.toString()) }

        }.toString()
    }

    /**
     * Every key is optional except send_by_bengie, which is always written, as a string or JSON
     * null.
     */
    @JvmStatic
    fun serializeMessage(messageParam: MessageParam): String {
        val item = messageParam.item
        return buildJsonObject {
            item?.id?.also { put("id", it) }
            item?.from?.also { put("reply_to_name", it) }
            item?.subject?.also { put("subject", it) }
            item?.text?.also { put("text", it) }
            (item?.htmlBody ?: item?.text)?.also { put("html_body", it) }
            item?.messageType?.also { put("message_type", it) }
            item?.status?.also { put("status", it) }
            // Empty or null id lists are left out instead of being sent as [].
            if (!item?.audienceIds.isNullOrEmpty()) {
                putJsonArray("audience_ids") {
                    item?.audienceIds?.forEach { id ->
                        add(JsonPrimitive(id))
                    }
                }
            }
            item?.pmoId?.also { put("pmo_id", it) }
            put("send_by_bengie", item?.sendByBengie?.toString())
            if (!item?.organizationIds.isNullOrEmpty()) {
                putJsonArray("organization_ids") {
                    item?.organizationIds?.forEach { id ->
                        add(JsonPrimitive(id))
                    }
                }
            }
        }.toString()
    }

    /**
     * Returns "" when there is no workflow status. comment is always written, as JSON null when
     * absent, and is followed by the offline-sync keys.
     */
    fun serializeWorkOrderNteStatus(workflowParams: WorkflowParams): String {
        val status = workflowParams.workflowStatus ?: return ""
        return buildJsonObject {
            put("nte_approval_status", status)
            put("comment", workflowParams.comment)
            workflowParams.offlineSyncModel.getLocalSerializeParams(this)
        }.toString()
    }

    /**
     * A null item yields {"nte_limit":null}.
     */
    fun serializeWorkOrderNteLimit(workOrderParams: WorkOrderParams): String {
        val params = workOrderParams
        return buildJsonObject {
            val item = params.item
            put("nte_limit", item?.nteLimit)
        }.toString()
    }

    /**
     * A null params gives "{}". Each key is sent only when it is non-empty.
     */
    fun serializeUpdateAttachmentParam(params: AttachmentParams?): String {
        return buildJsonObject {
            if (!params?.item?.accountId.isNullOrEmpty()) put("account_id", params?.item?.accountId)
            if (!params?.item?.displayName.isNullOrEmpty()) put("display_name", params?.item?.displayName)
        }.toString()
    }
}
