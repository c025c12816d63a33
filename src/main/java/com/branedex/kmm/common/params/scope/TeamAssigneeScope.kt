/*
 * Exposes an optional list of team id strings as a ParamScope.
 */
package com.branedex.kmm.common.params.scope

interface TeamAssigneeScope: ParamScope {
    val teamIds: List<String>?
}
