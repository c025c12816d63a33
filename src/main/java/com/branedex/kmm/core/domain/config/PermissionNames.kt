/*
 * Holds one shared string key, CurrentModule, as a compile-time constant.
 */
package com.branedex.kmm.core.domain.config

object PermissionNames {

    const val CURRENT_MODULE = "CurrentModule"
}
