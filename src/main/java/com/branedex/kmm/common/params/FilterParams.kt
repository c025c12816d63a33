/*
 * Holds parameters for a saved filter: the filter object and an optional module type, both null by
 * default. A passed instance goes to ObjectParams, and both fields are copied from it.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.ModuleTypeScope
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilter
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj

/**
 * Holder for [SaveFilter] params
 **/

class FilterParams(params: FilterParams? = null) : ObjectParams<SaveFilter>(params), ModuleTypeScope {

    override var moduleType: ModuleType? = null
    var saveFilterObj: SaveFilterObj? = null

    init {
        params?.let {
            saveFilterObj = it.saveFilterObj
            moduleType = it.moduleType
        }
    }

}
