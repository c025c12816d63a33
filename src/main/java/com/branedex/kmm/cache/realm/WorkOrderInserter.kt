/*
 * Turns a WorkOrder into a WorkOrderEntity and copies it into the realm during a write.
 * UpdatePolicy.ALL overwrites a row with the same primary key, and the managed copy is returned.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import com.branedex.kmm.core.interfaces.data.WorkOrder
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

internal class WorkOrderInserter(private val workOrder: WorkOrder) : (MutableRealm) -> WorkOrderEntity {

    override fun invoke(write: MutableRealm): WorkOrderEntity {
        return write.copyToRealm(WorkOrderEntity(workOrder), UpdatePolicy.ALL)
    }
}
