/*
 * Stores a task-steps form container as a Realm object, filled from any PMTaskStepsFormContainer
 * by a merge that copies only values the source has and leaves the other fields unchanged.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.PMTaskStepsFormContainer
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class PMTaskStepsFormContainerEntity() : IsUpsertable<PMTaskStepsFormContainer, PMTaskStepsFormContainerEntity>(),
    RealmObject, PMTaskStepsFormContainer {

    /**
     * Realm primary key; update changes it only when updateId is true and the source id is
     * non-empty.
     */
    @PrimaryKey
    override var id: String? = null
    override var parentId: String? = null
    override var form: PMTaskStepsFormEntity? = null
    override var progress: Int? = null
    override var fieldCount: Int? = null
    override var fieldValueCount: Int? = null

    constructor(pmTaskSteps: PMTaskStepsFormContainer) : this() {
        this.update(pmTaskSteps)
    }

    override fun update(item: PMTaskStepsFormContainer, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) this.id = item.id

        if (!item.parentId.isNullOrEmpty()) this.parentId = item.parentId

        // The factory builds the form entity using the source item's id, not this entity's id.
        if (item.form != null) form = item.form?.let { PMTaskStepsFormEntityFactory().build(it, realmContext, item.id) }

        if (item.progress != null) progress = item.progress
        if (item.fieldCount != null) fieldCount = item.fieldCount
        if (item.fieldValueCount != null) fieldValueCount = item.fieldValueCount
    }
}
