/*
 * Param scope exposing a nullable list of id strings.
 */
package com.branedex.kmm.common.params.scope

interface IdsScope : ParamScope {
    val ids: List<String>?
}
