/*
 * Binds a list of TaskItem rows through TaskItemBinding, using one layout for every row. Each bind
 * fills the type, status, title, info, subtitle and details text, shows the equipment shared by
 * all rows when it is set, and forwards row clicks to the optional listener. Both items and
 * equipment are public and are set from outside.
 */
package o

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.Equipment

class TaskItemAdapter(
    private val listener: ItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: MutableList<TaskItem> = mutableListOf()

    var equipment: Equipment? = null

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Every row uses the same layout, so viewType is ignored, and the generic inflate result
        // is cast to TaskItemBinding.
        val binding =
            DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
                LayoutInflater.from(parent.context), 2131558518, parent, false) as TaskItemBinding
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemHolder).binding.let {
            val item = items[position]

            // With no listener, no click handler is attached to the row.
            if (listener != null) {
                it.itemLayout.setOnClickListener {
                    listener.onItemClick(item)
                }
            }
            // Only two type strings set the label: a work order is formatted with its type, a
            // preventive maintenance task with its subtype. Any other type leaves typeText
            // unchanged.
            when (item.type) {
                "WorkOrder" -> it.typeText.text =
                    CountWorkOrdersUseCaseImpl.formatString(it.typeText.context, 2131953090, item.type)
                "PreventiveMaintenanceTask" -> it.typeText.text =
                    CountWorkOrdersUseCaseImpl.formatString(it.typeText.context, 2131952708, item.subtype)
            }
            // One equipment value is shared by every row, and with null the equipment text is not
            // touched.
            equipment?.let { equipment -> AuthImpersonateUseCase.setEquipmentText(it.equipmentText, equipment) }

            // Only the exact string "completed" counts as complete. statusText and completedView
            // get opposite visibility flags, so exactly one of them is requested to show.
            val isCompleteStatus = item.status == "completed"
            it.statusText.visibility =
                VisibilityMapper.toVisibility(!isCompleteStatus)
            it.completedView.visibility =
                VisibilityMapper.toVisibility(isCompleteStatus)
            // A null status sets the text to null.
            it.statusText.text = item.status?.let { status ->
                GetWorkflowUseCase.getStatusLabel(
                    it.statusText.context, status
                )
            }
            it.titleText.text = item.title

            TaskItemInfoBinder.bind(item, it.infoText)

            it.subtitleText.text = item.subtitle
            // Null details fall back to a string resource, looked up through the context of the
            // same root view that ItemHolder uses.
            it.detailsText.text = item.details
                ?: it.write.context.getString(2131953020)
            it.write()
        }
    }

    override fun getItemCount() = items.size

    inner class ItemHolder(val binding: TaskItemBinding) :
        RecyclerView.ViewHolder(binding.write)

    interface ItemClickListener {
        fun onItemClick(item: TaskItem)
    }
}
