/*
 * Parameters for AllTask requests with an optional due date. The init copies dueDate from a source
 * when one is given.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.DueDate
import com.branedex.kmm.common.params.scope.DueDateScope
import com.branedex.kmm.core.interfaces.data.AllTask

class AllTaskParams(params: AllTaskParams? = null) : ObjectParams<AllTask>(params), DueDateScope {
    override var dueDate: DueDate? = null

    init {
        params?.let {
            dueDate = it.dueDate
        }
    }
}
