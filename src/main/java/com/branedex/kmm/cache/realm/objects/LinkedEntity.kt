/*
 * Stores a Linked record as a Realm object; the secondary constructor copies any Linked through
 * update, which rebuilds the child lists using factories.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Linked
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class LinkedEntity() : IsUpsertable<Linked, LinkedEntity>(),
    RealmObject,
    Linked {

    /**
     * Primary key; update overwrites it only when updateId is true and the incoming id is
     * non-empty.
     */
    @PrimaryKey
    override var id: String? = null

    override var workOrderIds: RealmList<WorkIdEntity> = realmListOf()

    override var attachments: RealmList<AttachmentEntity> = realmListOf()

    constructor(linked: Linked) : this() {
        update(linked)
    }

    override fun update(item: Linked, updateId: Boolean) {
        if (updateId) {
            item.id?.takeIf { it.isNotEmpty() }?.let { itemId ->
                id = itemId
            }
        }
        // A null or empty source list leaves the existing list untouched, so update never clears
        // children.
        item.attachments?.takeIf { it.isNotEmpty() }?.let { items ->
            attachments = items.map { item ->
                AttachmentEntityFactory().build(item, realmContext)
            }.toRealmList()
        }
        item.workOrderIds?.takeIf { it.isNotEmpty() }?.let { items ->
            workOrderIds = items.map { item ->
                WorkIdEntityFactory().build(item, realmContext)
            }.toRealmList()
        }
    }
}
