package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.interfaces.data.Space

interface HasSpace {
    /**
     * Either may be null; nothing here ties spaceId to the space value.
     */
    val space: Space?
    val spaceId: String?
}
