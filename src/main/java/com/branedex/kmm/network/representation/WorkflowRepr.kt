/*
 * Holds workflow data in a form kotlinx.serialization can encode and decode, with several JSON
 * keys renamed. A secondary constructor builds it from any Workflow, converting the nested flow
 * instance on the way.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.Workflow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so absent JSON keys decode to null. Properties without a
 * SerialName, such as parentId, use their own names as keys.
 */
@Serializable
data class WorkflowRepr(
    override val id: String? = null,
    @SerialName("flow_name")
    override val name: String? = null,
    @SerialName("flow_version")
    override val version: String? = null,
    @SerialName("active_node_name")
    override val activeNodeName: String? = null,
    override val state: String? = null,
    @SerialName("flow_type")
    override val type: String? = null,
    override val subtype: String? = null,
    @SerialName("flow_instance_json")
    override val flowInstance: WorkflowInstanceRepr? = null,
    override var parentId: String? = null
): Workflow {
    /**
     * Copies each field directly, except flowInstance: null stays null, and any other value is
     * wrapped by WorkflowInstanceRepr's constructor.
     */
    constructor(workflow: Workflow) : this(
        id = workflow.id,
        name = workflow.name,
        version = workflow.version,
        activeNodeName = workflow.activeNodeName,
        state = workflow.state,
        type = workflow.type,
        subtype = workflow.subtype,
        flowInstance = workflow.flowInstance?.let { WorkflowInstanceRepr(it) },
        parentId = workflow.parentId
    )
}
