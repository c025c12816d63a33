/*
 * Exposes an optional isUnassigned flag and does not extend ParamScope.
 */
package com.branedex.kmm.common.params.scope

interface UnassignedScope {
    val isUnassigned: Boolean?
}
