/*
 * Serializable inspection form holding an id, a type and nested sections; the secondary
 * constructor converts any InspectionForm into it.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.InspectionForm
import kotlinx.serialization.Serializable

@Serializable
data class InspectionFormRepr(
        override val id: String? = null,
        override val type: String? = null,
        override val children: List<InspectionSectionRepr>? = null
) : InspectionForm {
        /**
         * Each child is wrapped by InspectionSectionRepr; null children stay null rather than
         * becoming an empty list.
         */
        constructor(
                inspectionForm: InspectionForm
        ) : this(
                id = inspectionForm.id,
                type = inspectionForm.type,
                children = inspectionForm.children?.map { InspectionSectionRepr(it) }
        )
}
