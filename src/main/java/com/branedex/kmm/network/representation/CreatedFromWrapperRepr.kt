/*
 * Serializable form of CreatedFromWrapper that holds an optional inspection and pm_task, each
 * stored as its own Repr type.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.CreatedFromWrapper
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreatedFromWrapperRepr(
    override val id: String? = null,
    override val inspection: InspectionRepr? = null,
    @SerialName("pm_task")
    override val pmTask: PMTaskRepr? = null
) : CreatedFromWrapper {
    /**
     * Converts nested values through the InspectionRepr and PMTaskRepr constructors, while a null
     * inspection or pmTask stays null without calling them.
     */
    constructor(wrapper: CreatedFromWrapper):this(
        id = wrapper.id,
        inspection = wrapper.inspection?.let(::InspectionRepr),
        pmTask = wrapper.pmTask?.let(::PMTaskRepr)
    )
}
