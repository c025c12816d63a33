/*
 * Each on-event method builds one event object from the params, the response and the connectivity
 * profile, then passes it to pushNewEvent, the only place that writes the flow. Success is read
 * only from whether the response is KmmDataResponse.Success. The parent entity comes from the
 * module type when the params carry one, and changed properties come from params.fieldsValues.
 * Events sit in a state flow, so collectors see the latest value, not a queue.
 */
package com.branedex.kmm.data.analytics

import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.flow.CommonStateFlow
import com.branedex.kmm.common.flow.toCommonStateFlow
import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.common.params.CommentParams
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.common.params.InspectionQuestionAnsParams
import com.branedex.kmm.common.params.LaborParams
import com.branedex.kmm.common.params.MaterialParams
import com.branedex.kmm.common.params.MessageParam
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.common.params.scope.ModuleTypeScope
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.interfaces.data.Comment
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.core.interfaces.data.InspectionQuestionAns
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.kmm.core.interfaces.data.Message
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.PMTaskIndividualStep
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Turns each create/update/delete outcome into an analytics event and publishes it on
 * analyticsEventsFlow, where the app's reporter collects it. A params object whose changeType is
 * "NEW" gives a "Created" event, any other change type an "Updated" event carrying the changed
 * fields.
 */
class AnalyticsEventsRepoImpl : AnalyticsEventsRepo {

    /**
     * Starts with a blank-named event so the flow has a value from the start; a collector that
     * subscribes before any push receives this event first.
     */
    private val events = MutableStateFlow(AnalyticsEvents(name = ""))

    override val analyticsEventsFlow: CommonStateFlow<AnalyticsEvents> = events.toCommonStateFlow()

    override fun pushNewEvent(event: AnalyticsEvents) {
        // Replaces the current value. A StateFlow keeps only the latest value, so two pushes made
        // before a slow collector resumes can reach it as just the second.
        events.value = event
    }

    /**
     * Inspections always give an Updated event, whatever their change type.
     */
    override fun onInspectionEvent(
        params: InspectionParams, response: KmmDataResponse<Inspection>,
        profile: ConnectivityProfile,
    ) = pushNewEvent(InspectionUpdatedEvent(changedProps(params), response.passed(), profile, null))

    override fun onInspectionQueUpdated(
        params: InspectionQuestionAnsParams, response: KmmDataResponse<InspectionQuestionAns>,
        profile: ConnectivityProfile,
    ) = pushNewEvent(InspectionQuestionUpdatedEvent(changedProps(params), response.passed(), profile))

    /**
     * Built inline instead of as a named event type; it carries the outcome, parent entity and
     * connectivity, but no changed fields.
     */
    override fun onAttachmentEvent(
        params: AttachmentParams, response: KmmDataResponse<Attachment>,
        profile: ConnectivityProfile,
    ) = pushNewEvent(
        AnalyticsEvents(name = if (params.isNew()) "Attachment Created" else "Attachment Updated").apply {
            addTransactionResult(response.passed())
            addProp("parent_entity", parentEntity(params))
            addConnectivityType(profile)
        }
    )

    /**
     * A created work order reports its parent entity, while an updated one reports the changed
     * fields instead.
     */
    override fun onWoEvent(
        params: WorkOrderParams,
        response: KmmDataResponse<WorkOrder>,
        profile: ConnectivityProfile,
    ) = pushNewEvent(
        if (params.isNew()) WorkOrderCreatedEvent(parentEntity(params), response.passed(), profile, null)
        else WorkOrderUpdatedEvent(changedProps(params), response.passed(), profile, null)
    )

    /**
     * PM tasks always give an Updated event, even when the change type is "NEW".
     */
    override fun onPmEvent(
        params: PmTaskParams,
        response: KmmDataResponse<PMTask>,
        profile: ConnectivityProfile,
    ) = pushNewEvent(PmTaskUpdatedEvent(changedProps(params), response.passed(), profile, null))

    /**
     * Labor updates carry both the changed fields and the parent entity; creates carry only the
     * parent.
     */
    override fun onLaborEvent(
        params: LaborParams,
        response: KmmDataResponse<Labor>,
        profile: ConnectivityProfile,
    ) = pushNewEvent(
        if (params.isNew()) LaborCreatedEvent(parentEntity(params), response.passed(), profile)
        else LaborUpdatedEvent(changedProps(params), parentEntity(params), response.passed(), profile)
    )

    /**
     * The response type is left open because only its success or failure is read.
     */
    override fun onLaborDelete(
        params: LaborParams,
        response: KmmDataResponse<*>,
        profile: ConnectivityProfile,
    ) = pushNewEvent(LaborDeletedEvent(parentEntity(params), response.passed(), profile))

    override fun onMaterialEvent(
        params: MaterialParams,
        response: KmmDataResponse<Material>,
        profile: ConnectivityProfile,
    ) = pushNewEvent(
        if (params.isNew()) MaterialCreatedEvent(parentEntity(params), response.passed(), profile)
        else MaterialUpdatedEvent(changedProps(params), parentEntity(params), response.passed(), profile)
    )

    override fun onMaterialDelete(
        params: MaterialParams,
        response: KmmDataResponse<Unit>,
        profile: ConnectivityProfile,
    ) = pushNewEvent(MaterialDeletedEvent(parentEntity(params), response.passed(), profile))

    /**
     * Only the outcome and connectivity go into the event; nothing is read from params.
     */
    override fun onMessageEvent(
        params: MessageParam, response: KmmDataResponse<Message>,
        profile: ConnectivityProfile,
    ) = pushNewEvent(MessageCreatedEvent(response.passed(), profile))

    /**
     * Always a Created event, whatever the change type.
     */
    override fun onEquipmentEvent(
        params: EquipmentParams, response: KmmDataResponse<Equipment>,
        profile: ConnectivityProfile,
    ) = pushNewEvent(EquipmentCreatedEvent(response.passed(), profile))

    override fun onStepUpdated(
        params: PmTaskParams, response: KmmDataResponse<PMTaskIndividualStep>,
        profile: ConnectivityProfile,
    ) = pushNewEvent(StepsUpdatedEvent(changedProps(params), response.passed(), profile))

    /**
     * Always named "Comment Created", whatever the change type.
     */
    override fun onCommentEvent(
        params: CommentParams, response: KmmDataResponse<Comment>,
        profile: ConnectivityProfile,
    ) = pushNewEvent(
        AnalyticsEvents(name = "Comment Created").apply {
            addTransactionResult(response.passed())
            addProp("parent_entity", parentEntity(params))
            addConnectivityType(profile)
        }
    )

    /**
     * Every response that is not Success counts as failed, including ErrorWithMessage.
     */
    private fun KmmDataResponse<*>.passed(): Boolean = this is KmmDataResponse.Success

    /**
     * Only the exact string "NEW" counts as a create; a null or "CHANGE" change type gives the
     * update variant.
     */
    private fun ObjectParams<*>.isNew(): Boolean = changeType == "NEW"

    /**
     * Gives the module type's enum name, or an empty string when the params are not module-scoped
     * or have no module type.
     */
    private fun parentEntity(params: ObjectParams<*>): String = (params as? ModuleTypeScope)?.moduleType?.name ?: ""

    /**
     * A null fieldsValues gives an empty map. Each value is cast to Any, and that cast fails on a
     * null value.
     */
    private fun changedProps(params: ObjectParams<*>): Map<String, Any> =
        params.fieldsValues?.mapValues { it.value as Any } ?: emptyMap()
}
