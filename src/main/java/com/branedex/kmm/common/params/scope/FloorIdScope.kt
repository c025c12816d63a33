/*
 * Exposes an optional floor id as a nullable string.
 */
package com.branedex.kmm.common.params.scope

interface FloorIdScope {
    val floorId: String?
}
