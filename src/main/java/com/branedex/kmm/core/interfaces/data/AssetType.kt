/*
 * Named asset type business object with an optional category object, a category id and a status
 * string.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasNameAndId

interface AssetType : BusinessObject, HasNameAndId {
    val category: Category?
    val categoryId: String?
    val status: String?
}
