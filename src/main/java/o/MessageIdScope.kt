/*
 * Drives a paged list of inspections in which items holds loaded rows and trailing loading
 * placeholders. View types 3 and 4 select the row layout or the progress layout, and row clicks
 * are routed to userScope. Binding the second-to-last row asks userScope for the next page.
 * removeLastReadItem only removes a placeholder while it is still the last entry.
 */
package o

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.branedex.kmm.core.interfaces.data.Inspection

class MessageIdScope(
    private val context: Context,
    private val userScope: CurrentUserScope<Inspection>,
    private val equipmentScope: DeleteEquipmentScope<Inspection>,
    enabled: Boolean
) : OfflineScope<Inspection>(userScope) {

    // The constructor flag is passed on to item bindings.
    private val enabled: Boolean = enabled

    /**
     * Entries from addLoadingItem carry a null item and the loading flag; view typing and binding
     * index this list directly by adapter position.
     */
    @JvmField
    var items: MutableList<ReadingFieldIdScope<Inspection>> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Type 4 marks a loading placeholder and 3 a loaded row; onCreateGroupViewHolder must accept
     * the same two values.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].isLoading) {
            4
        } else {
            3
        }
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): SyncIdScope.Holder {
        val inflater = LayoutInflater.from(parent.context)

        when (viewType) {
            3 -> return PaginationScope(InspectionItemBinding.inflate(inflater, parent))
            4 -> return ParamScope(MaterialTemplateParams.inflate(inflater, parent))
            else -> throw IllegalArgumentException("unSupport viewType:$viewType")
        }
    }

    /**
     * true marks the item as downloading; false marks it synced and clears downloading. A
     * placeholder's null item is skipped by the safe calls, and the adapter is still notified.
     */
    override fun updateDownloadState(readPosition: Int, listDownLoading: Boolean) {
        if (readPosition < getCount()) {
            items[readPosition].apply {
                if (listDownLoading) {
                    this.item?.downloading = true
                    adapter.notifyDataChanged()
                } else {
                    this.item?.synced = true
                    this.item?.downloading = false
                    adapter.notifyDataChanged()
                }
            }
        }
    }

    override fun onBindGroupViewHolder(holder: SyncIdScope.Holder, position: Int, payloads: List<Any>) {
        val messageData = items[position].item
        // When any payload is present the full bind is skipped; a holder of another type makes the
        // safe cast null, so nothing is bound.
        if (messageData != null && payloads.isEmpty()) {
            val messageViewHolder: PaginationScope? = holder as? PaginationScope
            messageViewHolder?.apply {
                val callback: (View) -> Unit = { view ->
                    userScope.onItemClick(view, messageData, position)
                }
                // Arguments: context, binding, inspection, flag, position, equipment scope, click callback
                InspectionItemBinder.dispatch(
                    arrayOf<Any?>(
                        this@MessageIdScope.context,
                        this.binding,
                        messageData,
                        enabled,
                        position,
                        equipmentScope,
                        callback
                    ),
                    -1000134853,
                    1000134860,
                    position
                )
            }
        }
        if (items[position].isLoading) {
            val loadViewHolder: ParamScope? = holder as? ParamScope
            loadViewHolder?.apply {
                this.binding?.progressBar?.show(0)
            }
        }

        // With 10 items, binding position 8 calls loadMore; with one item the target is -1 and
        // never matches. Rebinding that row calls loadMore again.
        if (position == items.size - 2) {
            userScope.loadMore()
        }
    }

    override fun reset() {
        userScope.resetPaging()
        items.clear()
    }

    /**
     * Appends a placeholder only when the list is empty or its last entry is not one already, so
     * repeated calls leave a single trailing placeholder. The notify is posted to the main looper
     * and so runs later on the main thread.
     */
    fun addLoadingItem() {
        if (items.size == 0) {
            items.add(ReadingFieldIdScope<Inspection>(null, true))
        } else if (!items[items.size - 1].isLoading) {
            items.add(ReadingFieldIdScope<Inspection>(null, true))
        }
        Handler(Looper.getMainLooper()).post(Runnable {
            adapter.notifyDataChanged()
        })
    }

    fun removeLastReadItem() {
        val index = items.size - 1
        if (index >= 0) {
            if (items[index].isLoading) {
                items.removeAt(index)
            }
        }
    }
}
