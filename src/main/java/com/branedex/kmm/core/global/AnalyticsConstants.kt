/*
 * Groups analytics string literals into three nested objects: property keys, property values and
 * event names. All of them are compile-time constants, so they can be used in annotations and as
 * when branches.
 */
package com.branedex.kmm.core.global

object AnalyticsConstants {
    /**
     * Keys are snake_case, and several have a matching value group in PropsValue named by prefix,
     * such as CONNECTIVITY_TYPE with CONNECTIVITY_ONLINE and CONNECTIVITY_OFFLINE.
     */
    object PropName {
        const val TRANSACTION_RESULT = "transaction_result"
        const val PRIORITY = "priority"
        const val CONNECTIVITY_TYPE = "connectivity_type"
        const val IMAGE_MARKUP = "image_markup"
        const val PARENT_ENTITY = "parent_entity"
        const val DETAILS = "details"
        const val STATUS = "status"
        const val ASSIGNEE = "assignee"
        const val ASSIGNEE_ROLE = "assignee_role"
        const val DISPLAY_NAME = "display_name"
        const val UPDATED_FIELDS = "updated_fields"
    }

    /**
     * PARENT_ENTITY_ values are human-readable labels with spaces and capitals, while
     * TRANSACTION_RESULT_, CONNECTIVITY_ and ASSIGNEE_ values are lowercase tokens, so any
     * comparison must match the exact case.
     */
    object PropsValue {
        const val CONNECTIVITY_ONLINE = "online"
        const val CONNECTIVITY_OFFLINE = "offline"
        const val PARENT_ENTITY_WO = "Work Order"
        const val PARENT_ENTITY_PM = "PM Task"
        const val PARENT_ENTITY_INSPECTION = "Inspection"
        const val PARENT_ENTITY_INSPECTION_QUESTION = "Inspection Question"
        const val PARENT_ENTITY_EQUIPMENT = "Equipment"
        const val PARENT_ENTITY_MESSAGE = "Message"
        const val TRANSACTION_RESULT_PASS = "pass"
        const val TRANSACTION_RESULT_FAIL = "fail"
        const val ASSIGNEE_UNASSIGNED = "unassigned"
        const val ASSIGNEE_TEAM = "team"
        const val ASSIGNEE_ORGANIZATION = "organization"
    }

    /**
     * Names follow an entity-plus-past-tense-verb pattern in title case, such as "Work Order
     * Created". Editing a literal changes the string seen everywhere it is referenced.
     */
    object EventName {
        const val MATERIAL_UPDATED = "Material Updated"
        const val MATERIAL_CREATED = "Material Created"
        const val EQUIPMENT_CREATED = "Equipment Created"
        const val MESSAGE_CREATED = "Message Created"
        const val STEPS_UPDATED = "Steps Updated"
        const val MATERIAL_DELETED = "Material Deleted"
        const val LABOR_DELETED = "Labor Deleted"
        const val LABOR_UPDATED = "Labor Updated"
        const val WORK_ORDER_UPDATED = "Work Order Updated"
        const val WORK_ORDER_CREATED = "Work Order Created"
        const val PM_TASK_UPDATED = "PM Task Updated"
        const val INSPECTION_UPDATED = "Inspection Updated"
        const val COMMENT_CREATED = "Comment Created"
        const val ATTACHMENT_CREATED = "Attachment Created"
        const val ATTACHMENT_UPDATED = "Attachment Updated"
        const val INSPECTION_QUESTION_UPDATED = "Inspection Question Updated"
        const val LABOR_CREATED = "Labor Created"
        const val READINGS_UPDATED = "Readings Updated"
    }
}
