/*
 * Param scope exposing an optional DueDate; WorkOrderParams implements it.
 */
package com.branedex.kmm.common.params.scope

import com.branedex.kmm.common.DueDate

interface DueDateScope : ParamScope {

    val dueDate: DueDate?
}
