/*
 * Param scope with a nullable ignoreTag flag; BuildingObjectParams narrows it to Boolean.
 */
package com.branedex.kmm.common.params.scope

interface IgnoreTagScope : ParamScope {

    val ignoreTag: Boolean?
}
