/*
 * Settings for PaginatedBuildingCounts items that add a module type, asset ids and a due date to
 * the base fields. A fresh instance starts with module type Work and no asset ids or due date.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.DueDate
import com.branedex.kmm.common.params.scope.AssetTypeScope
import com.branedex.kmm.common.params.scope.DueDateScope
import com.branedex.kmm.common.params.scope.ModuleTypeScope
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.PaginatedBuildingCounts

class PaginatedBuildingCountsParams: ObjectParams<PaginatedBuildingCounts>,
    ModuleTypeScope,
    AssetTypeScope,
    DueDateScope {
    /**
     * Subclass initializers run after super(other) returns, so this default applies before the
     * constructor body copies from other.
     */
    override var moduleType: ModuleType? = ModuleType.Work
    override var assetId: List<String>? = null
    override var dueDate: DueDate? = null
    /**
     * super(other) supplies the base settings, and this block then copies the module type, asset
     * ids and due date from other.
     */
    constructor(other: PaginatedBuildingCountsParams? = null): super(other) {
        if (other != null) {
            this.moduleType = other.moduleType
            this.assetId = other.assetId
            this.dueDate = other.dueDate
            // super(other) has already copied saveToLocalDb, so this assignment leaves it with the
            // same value.
            this.saveToLocalDb = other.saveToLocalDb
        }
    }
}
