/*
 * Param scope with one optional inspection main form id string.
 */
package com.branedex.kmm.common.params.scope

interface InspectionMainFormIdScope : ParamScope {

    val inspectionMainFormId: String?
}
