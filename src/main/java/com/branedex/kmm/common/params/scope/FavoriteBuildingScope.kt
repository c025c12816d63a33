/*
 * Param scope with a non-null Boolean isFavBuildingSkip; because the types conflict, a class
 * cannot implement both this and BuildingSkipScope.
 */
package com.branedex.kmm.common.params.scope

interface FavoriteBuildingScope : ParamScope {

    val isFavBuildingSkip: Boolean
}
