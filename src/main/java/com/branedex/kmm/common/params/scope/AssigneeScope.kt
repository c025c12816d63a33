/*
 * Param scope exposing a nullable list of assignee strings.
 */
package com.branedex.kmm.common.params.scope

interface AssigneeScope : ParamScope {
    val assignee: List<String>?
}
