/*
 * Requires a non-null saveToLocalDb flag as a ParamScope, with no default.
 */
package com.branedex.kmm.common.params.scope

interface SaveToLocalDbScope : ParamScope {
    val saveToLocalDb: Boolean
}
