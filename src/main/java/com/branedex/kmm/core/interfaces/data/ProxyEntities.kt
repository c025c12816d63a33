/*
 * Lists the kinds of entity a proxy can stand for, one constant per kind.
 */
package com.branedex.kmm.core.interfaces.data

/**
 * There are 46 constants, with ordinals 0 to 45 in declaration order, so inserting or reordering
 * entries changes the ordinals of every later entry. Singular and plural pairs such as
 * MOBILE_ASSIGNEE and MOBILE_ASSIGNEES are separate constants.
 */
enum class ProxyEntities {
    BUILDING,
    SKINNY_BUILDING,
    BUILDING_GROUP,
    WORK_ORDER,
    PM_TASK,
    INSPECTION,
    EQUIPMENT,
    LABOR,
    MATERIAL,
    ATTACHMENT,
    FLOOR_PLAN,
    FLOOR,
    REPORTED_BY_USER,
    READING,
    GET_COMMENT,
    ASSET_TYPE,
    MOBILE_ASSIGNEE,
    BUILDING_SPACE,
    LABOR_RATE,
    MOBILE_ASSIGNEES,
    SERDY_FORM,
    MARKUP_LOCATION,
    MARKUP,
    FORM,
    MATERIAL_CATEGORIES,
    MATERIAL_TEMPLATE,
    INSPECTION_QUESTION,
    INSPECTION_ATTACHMENT,
    INSPECTION_ANSWER,
    INSPECTION_SERDY_FORM,
    BUILDING_COUNTS,
    PAGINATED_BUILDING_COUNTS,
    EQUIPMENT_CATEGORY,
    MESSAGE,
    MESSAGE_AUDIENCE,
    SERVICE_HISTORY,
    ALL_ASSIGNEES,
    WORKFLOW,
    ISSUE_TYPE,
    ORG_TENANT,
    ALL_TASK,
    CHARGE_CODE,
    BILLING_SETTINGS,
    BILL_TO,
    SIMPLE_PERSON,
    TEAM

}
