/*
 * Exposes nullable building group id strings; this scope does not extend ParamScope.
 */
package com.branedex.kmm.common.params.scope

interface BuildingGroupIdsScope {
    val buildingGroupIds: List<String>?
}
