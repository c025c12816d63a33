/*
 * Exposes an optional message type string as a ParamScope.
 */
package com.branedex.kmm.common.params.scope

interface MessageTypeScope: ParamScope {
    val messageType: String?
}
