/*
 * Param scope with a nullable updateInteractedAt flag.
 */
package com.branedex.kmm.common.params.scope

interface InteractedAtScope : ParamScope {
    val updateInteractedAt: Boolean?
}
