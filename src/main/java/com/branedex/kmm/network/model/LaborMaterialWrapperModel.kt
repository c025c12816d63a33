/*
 * Converts any LaborMaterialsWrapper implementation into this concrete data class, rebuilding each
 * labor and material entry as its network model type.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.core.interfaces.data.LaborMaterialsWrapper
import com.branedex.kmm.core.interfaces.data.Material

data class LaborMaterialWrapperModel(
    override var id: String? = null,
    override var labor: List<LaborModel>? = null,
    override var materials: List<MaterialModel>? = null
) : LaborMaterialsWrapper {
    /**
     * A null labor or materials list stays null instead of becoming empty, and an empty list maps
     * to a new empty list.
     */
    constructor(wrapper: LaborMaterialsWrapper): this(
        id = wrapper.id,
        labor = wrapper.labor?.map { labor: Labor -> LaborModel(labor) },
        materials = wrapper.materials?.map { material: Material -> MaterialModel(material) }
    )
}
