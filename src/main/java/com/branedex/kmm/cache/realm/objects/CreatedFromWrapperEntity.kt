/*
 * Realm-stored copy of a CreatedFromWrapper model whose update copies the id and rebuilds the
 * nested task and inspection as their own entity types, so a plain model can be persisted.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.CreatedFromWrapper
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class CreatedFromWrapperEntity() :
    IsUpsertable<CreatedFromWrapper, CreatedFromWrapperEntity>(),
    CreatedFromWrapper, RealmObject {
    @PrimaryKey
    override var id: String? = null
    override var pmTask: PMTaskEntity? = null
    override var inspection: InspectionEntity? = null

    /**
     * Fills the new entity through update using the base class's default for updateId.
     */
    constructor(model: CreatedFromWrapper): this() {
        update(model)
    }

    override fun update(item: CreatedFromWrapper, updateId: Boolean) {
        if (updateId) {
            // A null or empty incoming id leaves the current id as it is.
            if (!item.id.isNullOrEmpty()) {
                this.id = item.id.toString()
            }
        }
        // Null nested values are skipped rather than copied, so update never clears an existing
        // pmTask or inspection.
        if (item.pmTask != null) {
            this.pmTask = item.pmTask?.let { PMTaskEntity(it) }
        }
        if (item.inspection != null) {
            this.inspection = item.inspection?.let { InspectionEntity(it) }
        }
    }
}
