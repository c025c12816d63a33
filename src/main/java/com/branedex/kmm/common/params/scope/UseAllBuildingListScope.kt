/*
 * Exposes an optional useAllBuildingList flag as a ParamScope.
 */
package com.branedex.kmm.common.params.scope

interface UseAllBuildingListScope: ParamScope {
    val useAllBuildingList: Boolean?
}
