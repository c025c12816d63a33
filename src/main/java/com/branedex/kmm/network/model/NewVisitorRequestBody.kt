/*
 * Holds the data sent to create a new visitor, serialized with kotlinx.serialization; properties
 * without a SerialName use their Kotlin name as the JSON key, the rest map to snake_case keys.
 */
package com.branedex.kmm.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is a nullable var defaulting to null, so callers can fill it step by step;
 * whether unset ones are written depends on the Json encodeDefaults setting.
 */
@Serializable
data class NewVisitorRequestBody(
    @SerialName("building_id")
    var buildingId: String? = null,

    var host: String? = null,

    var from: String? = null,

    var type: String? = null,

    var schedule: String? = null,

    @SerialName("space_id")
    var spaceId: String? = null,

    var to: String? = null,

    @SerialName("start_time")
    var startTime: String? = null,

    @SerialName("end_time")
    var endTime: String? = null,

    @SerialName("requester_user_id")
    var requesterUserId: String? = null,

    var instructions: String? = null,

    @SerialName("reason_for_visit")
    var reasonForVisit: String? = null,

    @SerialName("guard_instructions")
    var guardInstructions: String? = null,

    @SerialName("email_recipients")
    var emailRecipients: List<EmailRecipientRequestBody>? = null,

    @SerialName("contact_persons")
    var contactPersonList: List<NewContactPersonRequestBody>? = null,

    @SerialName("organization_id")
    var organizationId: String? = null,

    var company: String? = null
)
