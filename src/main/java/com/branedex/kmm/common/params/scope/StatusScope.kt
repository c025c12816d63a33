/*
 * Exposes an optional list of Status values as a ParamScope.
 */
package com.branedex.kmm.common.params.scope

import com.branedex.kmm.core.global.Status

interface StatusScope: ParamScope {
    val status: List<Status>?
}
