/*
 * Exposes an optional change type as a nullable string.
 */
package com.branedex.kmm.common.params.scope

interface ChangeScope {
    val changeType: String?
}
