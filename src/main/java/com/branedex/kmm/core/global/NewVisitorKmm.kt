/*
 * Models a request to register a visitor and converts it into a NewVisitorRequestBody for the
 * network layer. The conversion assigns each field across one by one. Nested contact persons and
 * email recipients are converted element by element through their own request-body extensions.
 */
package com.branedex.kmm.core.global

import com.branedex.kmm.core.interfaces.data.ContactPerson
import com.branedex.kmm.core.interfaces.data.EmailRecipient
import com.branedex.kmm.network.model.EmailRecipientRequestBody
import com.branedex.kmm.network.model.NewContactPersonRequestBody
import com.branedex.kmm.network.model.NewVisitorRequestBody
import com.branedex.kmm.network.model.toEmailRecipientRequest
import com.branedex.kmm.network.model.toNewContactPersonRequestBody
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When serialized, properties marked with SerialName use snake_case keys such as reason_for_visit;
 * the rest use their property names.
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
     * A new instance carries VISITOR_TYPE ("GUEST") here; the value is null only if a caller sets
     * it so.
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

/**
 * Keeps list order and size: null input gives null, and an empty list gives an empty list.
 */
private fun getContactPersonList(contactPersonList: List<ContactPerson>?): List<NewContactPersonRequestBody>? {
    return contactPersonList?.map { contactPerson ->
        contactPerson.toNewContactPersonRequestBody()
    }
}

private fun getEmailRecipientsList(emailRecipientList: List<EmailRecipient>?): List<EmailRecipientRequestBody>? {
    return emailRecipientList?.map { emailRecipient ->
        emailRecipient.toEmailRecipientRequest()
    }
}

/**
 * Builds a new body on every call and leaves the receiver unchanged. Scalar fields are assigned
 * directly, so null values stay null in the body.
 */
fun NewVisitorKmm.toNewVisitorRequestBody(): NewVisitorRequestBody {
    val newVisitorRequestBody = NewVisitorRequestBody()
    newVisitorRequestBody.buildingId = buildingId
    newVisitorRequestBody.host = host
    newVisitorRequestBody.from = from
    newVisitorRequestBody.type = type
    newVisitorRequestBody.schedule = schedule
    newVisitorRequestBody.spaceId = spaceId
    newVisitorRequestBody.to = to
    newVisitorRequestBody.startTime = startTime
    newVisitorRequestBody.endTime = endTime
    newVisitorRequestBody.requesterUserId = requesterUserId
    newVisitorRequestBody.instructions = instructions
    newVisitorRequestBody.reasonForVisit = reasonForVisit
    newVisitorRequestBody.guardInstructions = guardInstructions
    // A null recipient list stays null rather than becoming empty; two recipients give two request
    // entries in the same order.
    newVisitorRequestBody.emailRecipients = emailRecipients?.let { getEmailRecipientsList(it) }
    newVisitorRequestBody.organizationId = organizationId
    newVisitorRequestBody.contactPersonList = contactPersonList?.let { getContactPersonList(it) }
    return newVisitorRequestBody
}
