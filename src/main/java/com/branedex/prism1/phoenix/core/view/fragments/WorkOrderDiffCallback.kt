/*
 * Tells a RecyclerView diff that two work orders are the same item when their ids match, and
 * unchanged only when they are fully equal.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.kmm.core.interfaces.data.WorkOrder
import androidx.recyclerview.widget.DiffUtil

class WorkOrderDiffCallback : DiffUtil.ItemCallback<WorkOrder>() {

    /**
     * The whole work order is compared via equals.
     */
    override fun areContentsTheSame(oldItem: WorkOrder, newItem: WorkOrder): Boolean {
        return oldItem == newItem
    }
    override fun areItemsTheSame(oldItem: WorkOrder, newItem: WorkOrder) = oldItem.id == newItem.id
}
