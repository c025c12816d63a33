package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId

/**
 * Data class for different use cases, it contains primary, secondary and id.
 */
interface Type : BusinessObject, HasId {
    /**
     * A primary and a secondary label.
     */
    val primary: String?
    val secondary: String?
}
