/*
 * Exposes an optional shouldSendBuidlingIds flag and does not extend ParamScope.
 */
package com.branedex.kmm.common.params.scope

interface ShouldSendBuidlingIdsScope {
    val shouldSendBuidlingIds: Boolean?
}
