/*
 * Describes a workflow record with id, parent link and business-object contracts; it names its
 * active node, state, type and version, and holds at most one flow instance.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasParentId

interface Workflow : HasId, BusinessObject, HasParentId {
    /**
     * A workflow carries one flow instance.
     */
    val flowInstance: WorkflowInstance?
    val activeNodeName: String?
    val name: String?
    val state: String?
    val subtype: String?
    val type: String?
    val version: String?
}
