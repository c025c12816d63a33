package com.branedex.kmm.core.global

import com.branedex.kmm.core.interfaces.data.ContactPerson
import com.branedex.kmm.core.interfaces.data.EmailRecipient
import com.branedex.kmm.network.model.EmailRecipientRequestBody
import com.branedex.kmm.network.model.NewContactPersonRequestBody
import com.branedex.kmm.network.model.NewVisitorRequestBody
import com.branedex.kmm.network.model.toEmailRecipientRequest
import com.branedex.kmm.network.model.toNewContactPersonRequestBody

/**
 * Null input gives null, not an empty list. An empty list gives an empty list, and element order
 * is kept.
 */
private fun getContactPersonList(contactPersonList: List<ContactPerson>?): List<NewContactPersonRequestBody>? {
    return contactPersonList?.map { contactPerson ->
        contactPerson.toNewContactPersonRequestBody()
    }
}

private fun getEmailRecipientsList(emailRecipientRequest: List<EmailRecipient>?): List<EmailRecipientRequestBody>? {
    return emailRecipientRequest?.map { emailRecipientRequest ->
        emailRecipientRequest.toEmailRecipientRequest()
    }
}

/**
 * Builds a new request body and copies each field across. The two list fields are converted
 * element by element and stay null when the source is null.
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
    // Each recipient goes through toEmailRecipientRequest, in the same order as the source list.
    newVisitorRequestBody.emailRecipients = emailRecipients?.let { getEmailRecipientsList(it) }
    newVisitorRequestBody.organizationId = organizationId
    newVisitorRequestBody.contactPersonList = contactPersonList?.let { getContactPersonList(it) }
    return newVisitorRequestBody
}
