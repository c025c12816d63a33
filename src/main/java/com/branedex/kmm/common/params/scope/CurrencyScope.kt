/*
 * Param scope with an optional currency given as a plain string.
 */
package com.branedex.kmm.common.params.scope

interface CurrencyScope : ParamScope {
    val currency: String?
}
