/*
 * Exposes an optional pmTaskId string as a ParamScope.
 */
package com.branedex.kmm.common.params.scope

interface PMTaskIdScope: ParamScope {
    val pmTaskId: String?
}
