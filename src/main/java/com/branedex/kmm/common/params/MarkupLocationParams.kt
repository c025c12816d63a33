/*
 * Describes a MarkupLocation: its container, module, x and y position, markup type, category and
 * related object. A source instance passed to the constructor goes to ObjectParams, and all these
 * values plus saveToLocalDb are copied from it.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.ContainerIdScope
import com.branedex.kmm.common.params.scope.ModuleTypeScope
import com.branedex.kmm.core.global.FloorPlanMarkupType
import com.branedex.kmm.core.global.MarkupCategory
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.MarkupLocation

class MarkupLocationParams(params: MarkupLocationParams? = null) : ObjectParams<MarkupLocation>(params), ContainerIdScope, ModuleTypeScope {
    override var moduleType: ModuleType = ModuleType.Work
    override var containerId: String? = null
    /**
     * Type and category start at WorkOrder and Default, yet a copy overwrites them with the
     * source's values, even null ones.
     */
    var type: FloorPlanMarkupType? = FloorPlanMarkupType.WorkOrder
    var x: Float? = null
    var y: Float? = null
    var category: MarkupCategory? = MarkupCategory.Default
    var relatedObjectId: String? = null

    init {
        if (params != null) {
            moduleType = params.moduleType
            containerId = params.containerId
            x = params.x
            y = params.y
            relatedObjectId = params.relatedObjectId
            type = params.type
            category = params.category
            this.saveToLocalDb = params.saveToLocalDb
        }
    }
}
