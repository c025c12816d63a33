package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasStatus

/**
 * Represents a workflow instance.
 */
interface WorkflowInstance : BusinessObject, HasId, HasStatus {
    /**
     * Non-null, so an instance without a comment still needs a string.
     */
    val comment: String
}
