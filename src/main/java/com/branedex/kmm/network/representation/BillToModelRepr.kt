/*
 * Serializable BillToModel whose organizationType uses the organization_type key; the secondary
 * constructor copies id, name and organizationType from any BillToModel into this form.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.BillToModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BillToModelRepr(
    override val id: String? = null,
    override val name: String? = null,
    @SerialName("organization_type") override val organizationType: String? = null,
) : BillToModel {
    constructor(model: BillToModel) : this(
        model.id,
        model.name,
        model.organizationType,
    )
}
