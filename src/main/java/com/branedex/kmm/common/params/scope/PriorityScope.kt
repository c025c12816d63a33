/*
 * Exposes an optional list of Priority enum values as a ParamScope.
 */
package com.branedex.kmm.common.params.scope

import com.branedex.kmm.common.sort.Priority

interface PriorityScope : ParamScope {
    val priority: List<Priority>?
}
