/*
 * Exposes an optional GroupBy choice from the sort package.
 */
package com.branedex.kmm.common.params.scope

import com.branedex.kmm.common.sort.GroupBy

interface GroupByScope {
    val groupBy: GroupBy?
}
