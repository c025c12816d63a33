package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.WorkflowInstance
import kotlinx.serialization.Serializable

/**
 * Example POJO WorkflowInstance object
 *
 * @param id The workflow instance id
 * @param status The workflow status
 * @param comment The workflow comment
 */
@Serializable
data class WorkflowInstanceRepr(override var id: String? = null, override var status: String? = null, override var comment: String? = null) : WorkflowInstance {
    /**
     * Reads id, status and comment once from any WorkflowInstance; later changes to the source do
     * not show up here.
     */
    constructor(workflowInstance: WorkflowInstance): this (workflowInstance.id, workflowInstance.status, workflowInstance.comment)
}
