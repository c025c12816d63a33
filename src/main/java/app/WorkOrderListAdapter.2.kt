/*
 * Shows work orders from a differ, each bound through a data-binding layout that is cast to
 * ItemAdapter. Creating a holder inflates the viewType as a layout and attaches the click
 * listener. Binding sets the order and its position, then calls DeleteWorkOrderListUseCase.delete
 * with the binding's listener and the isEnabled field. markSynced flags one order and redraws only
 * that row.
 */
package app

import androidx.databinding.DataBindingUtil

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.WorkOrder

class WorkOrderListAdapter(context: Context, itemClickListener: ItemClickListener<WorkOrder>?, items: List<WorkOrder>, diffCallback: DiffCalculator.ItemCallback<WorkOrder>, isEnabled: Boolean) : BaseLoaderConfig<WorkOrder>(context, itemClickListener, diffCallback) {

    // Always off; the constructor flag is not applied.
    private val isEnabled = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val workOrderViewHolder = holder as WorkOrderViewHolder<*>
        val workOrder = differ.getItem(position)
        val itemAdapter = workOrderViewHolder.mBinding as ItemAdapter
        itemAdapter.setOrder(workOrder)
        itemAdapter.setPosition(position)
        // The call runs only when the differ returns a non-null item, and it receives false
        // through the field.
        workOrder?.let { DeleteWorkOrderListUseCase.delete(context, (workOrderViewHolder.mBinding as ItemAdapter).listener, it, isEnabled) }
    }

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.item_task_list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This cast throws if the inflated binding is not an ItemAdapter, and the !! throws if
        // inflate returned null.
        val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false) as ItemAdapter?
        binding!!.setClickListener(clickListener)
        return WorkOrderViewHolder(binding)
    }

    fun markSynced(i: Int) {
        // An index at or beyond itemCount is ignored; for example, i = 5 with five items does
        // nothing.
        if (i < itemCount) {
            val workOrder = differ.getItem(i)
            workOrder?.synced = true
            // A range of length one rebinds just row i, so the new synced flag is shown.
            notifyItemRangeChanged(i, 1)
        }
    }
}
