/*
 * Requires non-null limit, offset and paginate values, none of which has a default here.
 */
package com.branedex.kmm.common.params.scope

interface PaginationScope: ParamScope {
    val limit: Int
    val offset: Int
    val paginate: Boolean
}
