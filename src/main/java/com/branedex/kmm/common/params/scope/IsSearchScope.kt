/*
 * Param scope with a nullable isSearch flag; BuildingObjectParams defaults it to false.
 */
package com.branedex.kmm.common.params.scope

interface IsSearchScope : ParamScope {
    val isSearch: Boolean?
}
