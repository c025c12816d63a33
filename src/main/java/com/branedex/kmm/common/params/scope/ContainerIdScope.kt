/*
 * Exposes an optional container id string; does not extend ParamScope.
 */
package com.branedex.kmm.common.params.scope

interface ContainerIdScope {
    val containerId: String?
}
