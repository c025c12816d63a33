/*
 * Param scope with a non-null isFromCache flag that every implementer must supply.
 */
package com.branedex.kmm.common.params.scope

interface FromCacheScope : ParamScope {
    val isFromCache: Boolean
}
