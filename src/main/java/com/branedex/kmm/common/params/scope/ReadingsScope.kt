/*
 * Exposes an optional list of Reading items as a ParamScope.
 */
package com.branedex.kmm.common.params.scope

import com.branedex.kmm.core.interfaces.data.Reading

interface ReadingsScope: ParamScope {
    val readings: List<Reading>?
}
