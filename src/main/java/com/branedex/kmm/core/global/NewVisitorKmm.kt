package com.branedex.kmm.core.global

import com.branedex.kmm.core.interfaces.data.ContactPerson
import com.branedex.kmm.core.interfaces.data.EmailRecipient
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from decoded input fall back to null.
 */
@Serializable
class NewVisitorKmm {
    var schedule: String? = null
    @SerialName("reason_for_visit") var reasonForVisit: String? = null
    @SerialName("guard_instructions") var guardInstructions: String? = null
    @SerialName("email_recipients") var emailRecipients: List<EmailRecipient>? = null
    @SerialName("start_time") var startTime: String? = null
    @SerialName("end_time") var endTime: String? = null

    @SerialName("requester_user_id")
    var requesterUserId: String? = null
    var instructions: String? = null
    @SerialName("contact_persons") var contactPersonList: List<ContactPerson>? = null
    var company: String? = null
    @SerialName("organization_id") var organizationId: String? = null
    /**
     * A decoded payload without a "type" key keeps "GUEST". With the library's default settings, a
     * value still equal to "GUEST" is left out when encoding unless the Json instance sets
     * encodeDefaults.
     */
    var type: String? = VISITOR_TYPE
    @SerialName("space_id") var spaceId: String? = null
    var to: String? = null
    @SerialName("building_id") var buildingId: String? = null
    var host: String? = null
    var from: String? = null

    companion object {
        const val VISITOR_TYPE = "GUEST"
    }
}
