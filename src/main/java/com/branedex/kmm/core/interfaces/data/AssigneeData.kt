/*
 * Groups assignee choices into teams, the user's own company, other organizations and a combined
 * list of all assignable objects.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.global.TwoWayMap
import com.branedex.kmm.core.interfaces.data.common.HasFieldMap
import com.branedex.kmm.core.interfaces.data.common.HasId

interface AssigneeData : BusinessObject, HasId {
    val teams: List<AssignableTeam>?
    val myCompany: List<AssignableOrganization>?
    val other: List<AssignableOrganization>?
    val all: List<AssignableObject>?

    companion object : HasFieldMap {
        // These are the JSON keys for the three grouped lists. The all list has no key here.
        const val TeamsJson = "teams"
        const val MyCompanyJson = "myCompany"
        const val OtherJson = "other"

        // The mapped property names carry an Entities suffix. So "teams" pairs with
        // "teamEntities", not with the teams property declared above.
        const val TeamsField = "teamEntities"
        const val MyCompanyField = "myCompanyEntities"
        const val OtherField = "otherEntities"

        override val fieldMap: TwoWayMap<String, String> = TwoWayMap<String, String>()
            .apply {
                add(TeamsJson, TeamsField)
                add(MyCompanyJson, MyCompanyField)
                add(OtherJson, OtherField)
            }
    }
}
