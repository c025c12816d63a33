/*
 * Param scope with a non-null isMobile flag that every implementer must provide.
 */
package com.branedex.kmm.common.params.scope

interface IsMobileScope : ParamScope {

    val isMobile: Boolean
}
