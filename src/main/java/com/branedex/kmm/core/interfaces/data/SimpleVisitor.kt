/*
 * Defines a visitor entry for an organization, with timing, requester, host, location,
 * instructions, contacts and email recipients. The companion names the JSON key and the Kotlin
 * property for each of its 16 fields.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasOrganizationId

/**
 * Times are kept as strings, so nothing here checks that endTime follows
 * startTime.
 */
interface SimpleVisitor : BusinessObject, HasOrganizationId {

    /**
     * This is non-null, as are most fields here. Only buildingId, spaceId, from and type may be
     * null.
     */
    val startTime: String

    val endTime: String

    val requesterUserId: String

    val buildingId: String?

    val spaceId: String?

    val guardInstructions: String

    val host: String

    val company: String

    /**
     * from is nullable, but to is not.
     */
    val from: String?

    val to: String

    val type: String?

    val instructions: String

    val reasonForVisit: String

    val schedule: String

    /**
     * Empty lists are allowed, since nothing here requires an entry.
     */
    val contactPersonList: List<ContactPerson>

    val emailRecipients: List<String>

    /**
     * Each *Json constant is the snake_case key, and the matching *Field constant is the property
     * name. Most Field values are camelCase forms of the key, but ContactPersonsField is
     * "contactPersonList" rather than "contactPersons".
     */
    companion object {

        const val StartTimeJson = "start_time"
        const val EndTimeJson = "end_time"
        const val RequesterUserIdJson = "requester_user_id"
        const val BuildingIdJson = "building_id"
        const val SpaceIdJson = "space_id"
        const val GuardInstructionsJson = "guard_instructions"
        const val HostJson = "host"
        const val CompanyJson = "company"
        const val FromJson = "from"
        const val ToJson = "to"
        const val TypeJson = "type"
        const val InstructionsJson = "instructions"
        const val ReasonForVisitJson = "reason_for_visit"
        const val ScheduleJson = "schedule"
        const val ContactPersonsJson = "contact_persons"
        const val EmailRecipientsJson = "email_recipients"

        const val StartTimeField = "startTime"
        const val EndTimeField = "endTime"
        const val RequesterUserIdField = "requesterUserId"
        const val BuildingIdField = "buildingId"
        const val SpaceIdField = "spaceId"
        const val GuardInstructionsField = "guardInstructions"
        const val HostField = "host"
        const val CompanyField = "company"
        const val FromField = "from"
        const val ToField = "to"
        const val TypeField = "type"
        const val InstructionsField = "instructions"
        const val ReasonForVisitField = "reasonForVisit"
        const val ScheduleField = "schedule"
        // This value must stay equal to the contactPersonList property name above.
        const val ContactPersonsField = "contactPersonList"
        const val EmailRecipientsField = "emailRecipients"

    }
}
