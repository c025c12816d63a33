/*
 * Param scope whose isFavBuildingSkip is a nullable String, unlike the Boolean in
 * FavoriteBuildingScope.
 */
package com.branedex.kmm.common.params.scope

interface BuildingSkipScope : ParamScope {

    val isFavBuildingSkip: String?

}
