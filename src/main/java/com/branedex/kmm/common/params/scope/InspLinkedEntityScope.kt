/*
 * Exposes an optional LinkedEntities value from the core.global package.
 */
package com.branedex.kmm.common.params.scope

import com.branedex.kmm.core.global.LinkedEntities

interface InspLinkedEntityScope {
    val linkedEntity: LinkedEntities?
}
