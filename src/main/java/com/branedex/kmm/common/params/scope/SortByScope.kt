/*
 * Exposes an optional SortBy criterion and does not extend ParamScope.
 */
package com.branedex.kmm.common.params.scope

import com.branedex.kmm.common.sort.SortBy

interface SortByScope {
    val sort: SortBy?
}
