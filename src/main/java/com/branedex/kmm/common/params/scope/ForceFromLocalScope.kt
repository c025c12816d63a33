/*
 * Exposes a non-null forceFromLocal flag; BuildingObjectParams defaults it to false.
 */
package com.branedex.kmm.common.params.scope

interface ForceFromLocalScope {

    val forceFromLocal: Boolean
}
