/*
 * Gives any AllAssignees a kotlinx-serializable form whose two compliance fields use snake_case
 * JSON keys; every property defaults to null, so absent keys decode as null.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.AllAssignees
import com.branedex.kmm.core.interfaces.data.AssignableUser
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AllAssigneesRepr(
    override var id: String? = null,
    override var children: List<AssignableUserRepr>? = null,
    @SerialName(value = "coi_compliance") override var coiCompliance: String? = null,
    @SerialName(value = "insurance_compliance") override var insuranceCompliance: String? = null,
    override var name: String? = null,
    override var type: String? = null,
) : AllAssignees {
    /**
     * Copies another AllAssignees field by field, wrapping each child in AssignableUserRepr so the
     * list is serializable; a null children list stays null rather than becoming empty.
     */
    constructor(item: AllAssignees) : this(
        id = item.id,
        children = item.children?.map { child: AssignableUser -> AssignableUserRepr(child) },
        coiCompliance = item.coiCompliance,
        insuranceCompliance = item.insuranceCompliance,
        name = item.name,
        type = item.type,
    )
}
