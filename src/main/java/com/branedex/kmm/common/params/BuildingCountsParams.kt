/*
 * Open parameter class for BuildingCounts requests, scoped by module type, asset ids and due date.
 * The module type defaults to Work.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.DueDate
import com.branedex.kmm.common.params.scope.AssetTypeScope
import com.branedex.kmm.common.params.scope.DueDateScope
import com.branedex.kmm.common.params.scope.ModuleTypeScope
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.BuildingCounts

open class BuildingCountsParams(params: BuildingCountsParams? = null) : ObjectParams<BuildingCounts>(params),
    ModuleTypeScope, AssetTypeScope, DueDateScope {
    override var moduleType: ModuleType? = ModuleType.Work
    override var assetId: List<String>? = null
    override var dueDate: DueDate? = null

    /**
     * Copies all three scopes plus saveToLocalDb from a source after the defaults are set. A null
     * moduleType in the source therefore replaces Work with null.
     */
    init {
        params?.let {
            moduleType = it.moduleType
            assetId = it.assetId
            dueDate = it.dueDate
            saveToLocalDb = it.saveToLocalDb
        }
    }
}
