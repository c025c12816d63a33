package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.kmm.core.interfaces.data.WorkOrder
import androidx.recyclerview.widget.DiffUtil

class WorkOrderDiffCallback : DiffUtil.ItemCallback<WorkOrder>() {

    /**
     * Only identifier is compared; all other fields are ignored.
     */
    override fun areContentsTheSame(oldItem: WorkOrder, newItem: WorkOrder): Boolean {
        return oldItem.identifier == newItem.identifier
    }
    /**
     * Compares id only, not identifier.
     */
    override fun areItemsTheSame(oldItem: WorkOrder, newItem: WorkOrder) = oldItem.id == newItem.id
}
