/*
 * Holds parameters for building tag lookups, with one flag for reading from local storage. A
 * passed instance goes to ObjectParams and its flag is copied.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.ForceFromLocalScope
import com.branedex.kmm.core.interfaces.data.BuildingTag

/**
 * Param for [BuildingTag]
 */
class BuildingGroupParams(params: BuildingGroupParams? = null) : ObjectParams<BuildingTag>(params), ForceFromLocalScope {
    override var forceFromLocal: Boolean = false

    init {
        params?.let {
            forceFromLocal = it.forceFromLocal
        }
    }

}
