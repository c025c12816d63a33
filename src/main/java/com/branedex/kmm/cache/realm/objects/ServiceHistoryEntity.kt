/*
 * Stores a service history entry as a Realm object keyed by id, with its type and assignee as
 * nested entities and its dates and text as strings. Update, which the copy constructor also runs,
 * merges an incoming ServiceHistory: non-empty strings overwrite, and type and assignee are
 * rebuilt through their factories with realmContext when present.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.ServiceHistory
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class ServiceHistoryEntity() : IsUpsertable<ServiceHistory, ServiceHistoryEntity>(), ServiceHistory, RealmObject {

    constructor(item: ServiceHistory) : this() {
        update(item)
    }

    override var type: TypeEntity? = null
    override var serviceType: String? = null
    override var assignee: SimplePersonEntity? = null
    /**
     * Spelled assigneId as the ServiceHistory interface declares it.
     */
    override var assigneId: String? = null
    @PrimaryKey
    override var id: String? = null
    override var description: String? = null
    override var createdAt: String? = null
    override var updatedAt: String? = null
    override var completedAt: String? = null
    override var dueDate: String? = null
    override var identifier: String? = null
    override var status: String? = null
    override var parentId: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: ServiceHistory, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        item.type?.let { type = TypeEntityFactory().build(it, realmContext) }
        if (!item.serviceType.isNullOrEmpty()) serviceType = item.serviceType
        // assignee and assigneId are merged independently, so an item with only a new assigneId
        // keeps the stored assignee entity.
        item.assignee?.let { assignee = SimplePersonEntityFactory().build(it, realmContext) }
        if (!item.assigneId.isNullOrEmpty()) assigneId = item.assigneId
        if (!item.description.isNullOrEmpty()) description = item.description
        if (!item.createdAt.isNullOrEmpty()) createdAt = item.createdAt
        if (!item.updatedAt.isNullOrEmpty()) updatedAt = item.updatedAt
        // Dates are strings taken as given, with no parsing. An empty completedAt cannot clear a
        // stored completion time.
        if (!item.completedAt.isNullOrEmpty()) completedAt = item.completedAt
        if (!item.dueDate.isNullOrEmpty()) dueDate = item.dueDate
        if (!item.identifier.isNullOrEmpty()) identifier = item.identifier
        if (!item.status.isNullOrEmpty()) status = item.status
        if (!item.parentId.isNullOrEmpty()) parentId = item.parentId
    }
}
