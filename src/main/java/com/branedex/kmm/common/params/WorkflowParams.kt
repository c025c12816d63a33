/*
 * Options for a Workflow request; passing an existing instance copies its status, comment, work id
 * and the inherited saveToLocalDb flag into the new one.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.core.interfaces.data.Workflow

class WorkflowParams(params: WorkflowParams? = null) : ObjectParams<Workflow>(params) {

    var workflowStatus: String? = null
    var comment: String? = null
    var workId: String? = null

    init {
        params?.let {
            this.workflowStatus = it.workflowStatus
            this.comment = it.comment
            this.workId = it.workId
            this.saveToLocalDb = it.saveToLocalDb
        }
    }
}
