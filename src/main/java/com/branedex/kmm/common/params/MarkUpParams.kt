/*
 * Narrows a Markup request by floor plan markup type and category, both null by default; a source
 * instance passed in has both values and saveToLocalDb copied.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.core.global.FloorPlanMarkupType
import com.branedex.kmm.core.global.MarkupCategory
import com.branedex.kmm.core.interfaces.data.Markup

/**
 *  Params to get mark up
 */
class MarkUpParams(params: MarkUpParams? = null): ObjectParams<Markup>(params){
    var type: FloorPlanMarkupType? = null
    var category: MarkupCategory? = null

    init {
        if (params != null){
            type = params.type
            category = params.category
            saveToLocalDb = params.saveToLocalDb
        }
    }
}
