/*
 * Feeds a paged list of PM tasks to a recycler, where each entry holds a task or is a loading
 * marker. Loaded entries become progress rows, and the rest become task rows bound by PmTaskBinder
 * with clicks passed to userScope. Binding the second-to-last row asks userScope for more.
 * addPlaceholder and removeLastLoaded add or drop the trailing loading entry, and clearAll resets
 * userScope and empties the list.
 */
package o

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branedex.kmm.core.interfaces.data.PMTask

class MessageTypeScope(
    private val context: Context,
    private val userScope: CurrentUserScope<PMTask>,
    private val deleteScope: DeleteEquipmentScope<PMTask>,
    flag: Boolean
) : OfflineScope<PMTask>(userScope) {

    // The constructor flag is passed on to task bindings.
    private val playbackFlag: Boolean = flag

    /**
     * Entries with loaded true are loading rows, not tasks.
     */
    var items = mutableListOf<ReadingFieldIdScope<PMTask>>()

    override fun getDataCount(): Int {
        return items.size
    }

    // 4 is the loading row, 3 a task row.
    override fun getItemViewType(position: Int): Int {
        return if (items[position].loaded) 4 else 3}

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): SyncIdScope.Holder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Any viewType other than these two throws.
            3 -> OrgCompanyScope(PmTaskItemBinding.inflate(inflater, parent))
            4 -> ParamScope(MaterialTemplateParams.inflate(inflater, parent))
            else -> throw IllegalArgumentException("unSupport viewType:$viewType") }
    }

    override fun onBindViewHolder(holder: SyncIdScope.Holder, position: Int, payloads: List<Any>) {
        // Task rows are bound only on a full bind without payloads, and only when the entry has a
        // task.
        items[position].task?.let { pmTask ->
            if (payloads.isEmpty()) {
                when (holder) {
                    is OrgCompanyScope -> {
                        PmTaskBinder.bind(context, holder.binding, pmTask, playbackFlag, position, deleteScope
                        ) { view -> userScope.onItemClick(view, pmTask, position) } }
            } } }
        val loaded = items[position].loaded
        if (loaded) {
            when (holder) {
                is ParamScope -> {
                    holder.binding?.progressBar?.IconCompatParcelizer(0)
                }
            }
        }
        // With 10 items, binding position 8 calls loadMore; with one item the target index is -1,
        // so it never fires.
        if (position == items.size - 2) {
            userScope.loadMore()
        } }

    override fun clearAll() {
        userScope.reset()
        items.clear()
    }

    fun addPlaceholder() {
        // The list is changed on the main thread only; calls from other threads re-post themselves
        // there and return.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { addPlaceholder() }
            return
        }
        // A loading entry is added only to an empty list or after a task row, so repeated calls
        // don't stack placeholders.
        if (items.size == 0) {
            items.add(ReadingFieldIdScope(null,true))
        } else if (!items[items.size - 1].loaded) {
            items.add(ReadingFieldIdScope(null,true))
        }
        // The refresh is posted to the main looper.
        Handler(Looper.getMainLooper()).post { notifyDataSetChanged()
        }
    }


    fun removeLastLoaded() {
        if (items.size - 1 >= 0 && items[items.size - 1].loaded) {
            items.removeAt(items.size - 1)
        } }

    override fun updateItem(position: Int, isDirty: Boolean) {
        // isDirty marks the task downloading; otherwise it is marked synced and not downloading.
        // Both paths refresh the whole list.
        if (position < itemCount) {
            with(items[position]) {
                if (isDirty) {
                    task?.isDownloading = true
                    notifyDataSetChanged()
                } else {
                    task?.isSynced = true
                    task?.isDownloading = false
                    notifyDataSetChanged()
                }
            }
        }
    }
}
