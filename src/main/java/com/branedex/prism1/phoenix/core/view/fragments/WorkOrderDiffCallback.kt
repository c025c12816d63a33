package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.kmm.core.interfaces.data.WorkOrder
import o.getTaxable

class WorkOrderDiffCallback : getTaxable.read<WorkOrder>() {

    /**
     * Only identifier is compared; all other fields are ignored.
     */
    override fun RemoteActionCompatParcelizer(oldItem: WorkOrder, newItem: WorkOrder): Boolean {
        return oldItem.identifier == newItem.identifier
    }
    /**
     * Compares id only, not identifier.
     */
    override fun write(oldItem: WorkOrder, newItem: WorkOrder) = oldItem.id == newItem.id
}
