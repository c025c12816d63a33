/*
 * Requires a non-null isSkinny flag as a ParamScope, with no default.
 */
package com.branedex.kmm.common.params.scope

interface SkinnyScope: ParamScope {
    val isSkinny: Boolean
}
