/*
 * Param scope holding a single optional item id string.
 */
package com.branedex.kmm.common.params.scope

interface ItemIdScope : ParamScope {
    val itemId: String?
}
