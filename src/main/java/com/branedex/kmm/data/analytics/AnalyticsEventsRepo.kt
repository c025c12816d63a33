/*
 * Declares the contract for turning repository operations into analytics events and exposing them
 * to observers. Each domain callback receives the params that were sent, the response that came
 * back and the connectivity profile in use, so an implementation can build the event name and
 * properties from them. pushNewEvent instead takes an event the caller has already built.
 */
package com.branedex.kmm.data.analytics

import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.flow.CommonStateFlow
import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.common.params.CommentParams
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.common.params.InspectionQuestionAnsParams
import com.branedex.kmm.common.params.LaborParams
import com.branedex.kmm.common.params.MaterialParams
import com.branedex.kmm.common.params.MessageParam
import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.common.params.WorkOrderParams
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

interface AnalyticsEventsRepo {

    /**
     * Collectors observe the produced AnalyticsEvents through this flow.
     */
    val analyticsEventsFlow: CommonStateFlow<AnalyticsEvents>

    fun onInspectionEvent(
        params: InspectionParams, response: KmmDataResponse<Inspection>,
        profile: ConnectivityProfile,
    )

    /**
     * Reports changes to a single inspection answer, apart from onInspectionEvent, which receives
     * the inspection itself.
     */
    fun onInspectionQueUpdated(
        params: InspectionQuestionAnsParams, response: KmmDataResponse<InspectionQuestionAns>,
        profile: ConnectivityProfile,
    )

    /**
     * Takes an event already assembled by the caller, rather than params and a response.
     */
    fun pushNewEvent(event: AnalyticsEvents)

    fun onAttachmentEvent(
        params: AttachmentParams, response: KmmDataResponse<Attachment>,
        profile: ConnectivityProfile,
    )

    fun onWoEvent(
        params: WorkOrderParams,
        response: KmmDataResponse<WorkOrder>,
        profile: ConnectivityProfile,
    )

    fun onPmEvent(
        params: PmTaskParams,
        response: KmmDataResponse<PMTask>,
        profile: ConnectivityProfile,
    )

    fun onLaborEvent(
        params: LaborParams,
        response: KmmDataResponse<Labor>,
        profile: ConnectivityProfile,
    )

    /**
     * Accepts a response with any payload type, while onMaterialDelete takes the Unit response
     * type that deleteItem in RepositoryBase returns.
     */
    fun onLaborDelete(
        params: LaborParams,
        response: KmmDataResponse<*>,
        profile: ConnectivityProfile,
    )

    fun onMaterialEvent(
        params: MaterialParams,
        response: KmmDataResponse<Material>,
        profile: ConnectivityProfile,
    )

    fun onMaterialDelete(
        params: MaterialParams,
        response: KmmDataResponse<Unit>,
        profile: ConnectivityProfile,
    )

    fun onMessageEvent(
        params: MessageParam, response: KmmDataResponse<Message>,
        profile: ConnectivityProfile,
    )

    fun onEquipmentEvent(
        params: EquipmentParams, response: KmmDataResponse<Equipment>,
        profile: ConnectivityProfile,
    )

    /**
     * Takes PmTaskParams with a single-step response, so step updates arrive apart from the
     * whole-task responses given to onPmEvent.
     */
    fun onStepUpdated(
        params: PmTaskParams, response: KmmDataResponse<PMTaskIndividualStep>,
        profile: ConnectivityProfile,
    )

    fun onCommentEvent(
        params: CommentParams, response: KmmDataResponse<Comment>,
        profile: ConnectivityProfile,
    )
}
