/*
 * Base for step adapters that holds the click listener, sync flag and delete scope that subclasses
 * use when binding. `setDownloading` marks a row's task as downloading, or as synced and no longer
 * downloading, then redraws just that row.
 */
package o

import com.branedex.kmm.core.interfaces.data.Task

abstract class PmTaskStepFormContainerScope<ContentType, BindingType : BaseItemBinding>(itemCallback: ItemComparison.Callback<ContentType>) :
    IssueTypeEntity<ContentType, BindingViewHolder<BindingType>>(itemCallback) {
    var clickListener: PassCountBackScope<ContentType>? = null
    var isSynced: Boolean = false
    var deleteScope: DeleteEquipmentScope<ContentType>? = null

    open fun setDownloading(position: Int, blocked: Boolean) {
        // Positions at or past `itemCount` are ignored. Items must be `Task`, or the cast throws.
        if (position < itemCount) {
            val item = itemSource.getItem(position)
            if (blocked) {
                (item as Task).isDownloading = true
                notifyItemRangeChanged(position, 1)
            } else {
                (item as Task).isSynced = true
                item.isDownloading = false
                notifyItemRangeChanged(position, 1)
            }
        }
    }
}
