/*
 * Stores a section of task steps as a Realm object keyed by id, holding its steps as children.
 * Update merges a section and passes this section's serdyId to the step factory for each child, so
 * the steps are built under the same serdyId as their section.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.PMTaskStepsSection
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class PMTaskStepsSectionEntity() : IsUpsertable<PMTaskStepsSection, PMTaskStepsSectionEntity>(), PMTaskStepsSection, RealmObject {

    constructor(item: PMTaskStepsSection) : this() {
        update(item)
    }

    override var type: String? = null
    override var children: RealmList<PMTaskIndividualStepEntity> = realmListOf()
    override var label: String? = null
    @PrimaryKey
    override var id: String? = null
    override var listItemId: String? = null
    override var isInitiallyExpanded: Boolean = false
    override var serdyId: String? = null

    /**
     * Not stored: the expandable list shows the steps as this section's children.
     */
    override val childItemList: List<*>?
        get() = children

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: PMTaskStepsSection, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.type.isNullOrEmpty()) type = item.type
        // Steps are built with the serdyId held before this call, because item.serdyId is copied
        // only at the end of update. A non-empty child list replaces all stored steps, with nulls
        // dropped.
        item.children?.let { if (it.isNotEmpty()) children = it.filterNotNull().map { PMTaskIndividualStepEntityFactory().build(it, realmContext, serdyId) }.toRealmList() }
        if (!item.label.isNullOrEmpty()) label = item.label
        if (!item.listItemId.isNullOrEmpty()) listItemId = item.listItemId
        // A plain Boolean is always copied with no null check, so an item value of false replaces
        // a stored true.
        isInitiallyExpanded = item.isInitiallyExpanded
        if (!item.serdyId.isNullOrEmpty()) serdyId = item.serdyId
    }
}
