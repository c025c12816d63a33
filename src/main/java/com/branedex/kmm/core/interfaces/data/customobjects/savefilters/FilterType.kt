/*
 * Filter kinds; each filter entry object stores one constant's name as its type string.
 */
package com.branedex.kmm.core.interfaces.data.customobjects.savefilters

enum class FilterType {
    PERSON_ASSIGNEE,
    SELF_PLUS_TEAMS_AND_ORGS,
    UNASSIGNED,
    ALL_ASSIGNEE,
    TEAM,
    ALL_TEAM,
    ORG,
    ORG_EMPLOYEE,
    ISSUE_TYPE,
    PROPERTY,
    EQUIPMENT_ASSET,
    COMPANY
}
