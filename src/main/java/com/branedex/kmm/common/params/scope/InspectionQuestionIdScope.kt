/*
 * Param scope with an optional inspection question id; WorkOrderParams implements it.
 */
package com.branedex.kmm.common.params.scope

interface InspectionQuestionIdScope : ParamScope {

    val inspectionQuestionId: String?
}
