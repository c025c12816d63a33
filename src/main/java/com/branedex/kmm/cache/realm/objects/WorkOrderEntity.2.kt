package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Cached work order stored in Realm. While unmanaged the values live in the backing fields;
 * once managed, the Realm compiler plugin routes every access through the object reference.
 */
open class WorkOrderEntity : IsUpsertable<WorkOrder, WorkOrderEntity>(), RealmObject, WorkOrder {

    override var createdBy: SimplePersonEntity? = null

    override var identifier: String? = null

    /**
     * Realm list fields cannot be nullable, so this starts empty; a work order with no allowed
     * statuses reads as an empty list, never null.
     */
    override var allowedStatuses: RealmList<String> = realmListOf()

    override var assignee: SimplePersonEntity? = null

    override var assigneeId: String? = null

    override var organizationAssignee: OrganizationEntity? = null
}
