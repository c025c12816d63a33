package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId

/**
 * Data class for different use cases, it contains primary, secondary and id.
 */
interface Type : BusinessObject, HasId {
    /**
     * Both labels are non-null, so implementers must always supply a string for each.
     */
    val primary: String
    val secondary: String
}
