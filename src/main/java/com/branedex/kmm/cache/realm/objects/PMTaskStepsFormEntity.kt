/*
 * Keeps a steps form as a Realm object keyed by serdyId; update copies fields from any
 * PMTaskStepsForm and rebuilds each child section as a PMTaskStepsSectionEntity.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.PMTaskStepsForm
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class PMTaskStepsFormEntity : IsUpsertable<PMTaskStepsForm, PMTaskStepsFormEntity>, PMTaskStepsForm, RealmObject {
    constructor() : super()

    /**
     * update never sets serdyId, so an object built here keeps a null serdyId.
     */
    constructor(steps: PMTaskStepsForm) : this() {
        this.update(steps)
    }

    @PrimaryKey
    override var serdyId: String? = null

    override var id: String? = null
    override var type: String? = null
    override var children: RealmList<PMTaskStepsSectionEntity> = realmListOf()

    override fun update(
        item: PMTaskStepsForm,
        withId: Boolean,
    ) {
        // Null or empty incoming values never overwrite, so a partial form leaves the stored
        // fields as they were.
        if (withId && !item.id.isNullOrEmpty()) {
            id = item.id
        }
        if (!item.type.isNullOrEmpty()) {
            type = item.type
        }
        // A non-empty incoming list replaces the whole stored list rather than merging into it.
        if (!item.children.isNullOrEmpty()) {
            children =
                item.children?.map {
                    // Each section gets this form's serdyId as it stands when update runs.
                    PMTaskStepsSectionEntityFactory().build(
                        it,
                        realmContext,
                        serdyId,
                    )
                }?.toRealmList() ?: realmListOf()
        }
    }
}
