package app

import androidx.recyclerview.widget.DiffUtil
import com.branedex.prism1.phoenix.core.datalayer.model.AssigneeObject

/** Assignee rows are the same row when their id and type match, and unchanged when equal. */
class AssigneeDiffCallback : DiffUtil.ItemCallback<AssigneeObject>() {
    override fun areItemsTheSame(oldItem: AssigneeObject, newItem: AssigneeObject) =
        oldItem.id == newItem.id && oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: AssigneeObject, newItem: AssigneeObject) = oldItem == newItem
}
