/*
 * Stores an inspection section as a Realm object filled from any InspectionSection, where update
 * copies only non-empty source fields and rebuilds the child question/answer entities through
 * InspectionQuestionAnsEntityFactory.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.InspectionSection
import com.branedex.kmm.core.interfaces.data.common.HasSerdyId
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class InspectionSectionEntity() : IsUpsertable<InspectionSection, InspectionSectionEntity>(), RealmObject,
    InspectionSection, HasSerdyId {
    /**
     * Primary key, which update overwrites only when updateKey is true and the source id is
     * non-empty.
     */
    @PrimaryKey
    override var id: String? = null
    override var serdyId: String? = null
    override var label: String? = null
    override var children: RealmList<InspectionQuestionAnsEntity> = realmListOf()

    constructor(section: InspectionSection): this() {
        update(section)
    }

    override fun update(item: InspectionSection, updateKey: Boolean) {
        item.run {
            if (updateKey && !id.isNullOrEmpty())
                this@InspectionSectionEntity.id = id
            // A null or empty source label keeps the stored one, so a partial item never blanks
            // it.
            if (!label.isNullOrEmpty())
                this@InspectionSectionEntity.label = label

            // An empty or null source child list keeps the current children instead of clearing
            // them.
            if (!children.isNullOrEmpty()) {
                // Children are built with this entity's serdyId, not the incoming item's
                this@InspectionSectionEntity.children = children?.map { qa ->
                    InspectionQuestionAnsEntityFactory().build(qa, this@InspectionSectionEntity.realmContext, this@InspectionSectionEntity.serdyId)
                }?.toRealmList() ?: realmListOf()
            }
        }
    }
}
