/*
 * Converts any LaborMaterialsWrapper into a serializable copy, turning each labor and material
 * entry into its own serializable type.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.LaborMaterialsWrapper
import kotlinx.serialization.Serializable

/**
 * Serializable representation of a labor materials wrapper.
 */
@Serializable
data class LaborMaterialsWrapperRepr(
    override val id: String?,
    override val labor: List<LaborRepr>?,
    override val materials: List<MaterialRepr>?
) : LaborMaterialsWrapper {

    /**
     * Null labor or materials lists stay null rather than becoming empty.
     */
    constructor(wrapper: LaborMaterialsWrapper): this(
        wrapper.id,
        wrapper.labor?.map { LaborRepr(it) },
        wrapper.materials?.map { MaterialRepr(it) }
    )
}
