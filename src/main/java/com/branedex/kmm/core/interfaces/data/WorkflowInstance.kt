package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasStatus

/**
 * Represents a workflow instance.
 */
interface WorkflowInstance : BusinessObject, HasId, HasStatus {
    /**
     * The instance comment, if any.
     */
    val comment: String?
}
