/*
 * Paged task list adapter. Its items list holds wrappers that carry either a task or a loading
 * marker. addLoadingItem appends one loading marker at the end and posts a change notice to the
 * main thread, and removeLoadingItem drops that marker again. The view type, 3 or 4, depends only
 * on the wrapper's isLoading flag. Binding the row just before the last one asks the callback for
 * the next page.
 */
package o

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branedex.kmm.core.interfaces.data.AllTask

class ItemListScope(private val context: Context, private val callback: CurrentUserScope<AllTask>, private val enabled: Boolean) :
    OfflineScope<AllTask>(callback) {
    /**
     * The list order is the display order, and the view type of each entry is based on its
     * isLoading flag.
     */
    @JvmField
    var items: MutableList<ReadingFieldIdScope<AllTask>> = ArrayList()
    /**
     * Removes the last entry only if it is a loading marker. An empty list gives i = -1 and
     * nothing happens. No change notice is sent.
     */
    fun removeLoadingItem() {
        val i = items.size - 1
        if (i >= 0 && items[i].isLoading) {
            items.removeAt(i)
        }
    }

    /**
     * For example, [task, task] becomes [task, task, marker], while [task, marker] stays the same.
     * A notice is posted in both cases.
     */
    fun addLoadingItem() {
        if (items.size == 0) {
            items.add(ReadingFieldIdScope(null, true))
        } else {
            if (!items[items.size - 1].isLoading) {
                items.add(ReadingFieldIdScope(null, true))
            }
        }
        // Posting to the main looper lets callers on any thread invoke this, and the notice runs
        // after the current main-thread message.
        Handler(Looper.getMainLooper()).post { observable.notifyChanged() }
    }

    override fun onCreateGroupViewHolder(group: ViewGroup, viewType: Int): SyncIdScope.Holder {
        val inflate = LayoutInflater.from(group.context)
        // Any view type other than TYPE_TASK or TYPE_LOADING throws IllegalArgumentException.
        val holder: SyncIdScope.Holder = when (viewType) {
            TYPE_TASK -> {
                val binding = TaskItemBinding.inflate(inflate, group)
                IsSyncedScope(binding)
            }

            TYPE_LOADING -> {
                val paramBinding = MaterialTemplateParams.inflate(inflate, group)
                ParamScope(paramBinding)
            }

            else -> throw IllegalArgumentException("unSupport viewType:$viewType")
        }
        return holder
    }

    /**
     * Payloads are ignored, and each bind redraws the whole row.
     */
    override fun onBindViewHolder(holder: SyncIdScope.Holder, position: Int, payloads: List<Any?>) {
        if (holder is IsSyncedScope) {
            val task = items[position].task
            if (task != null) {
                GetLastRefreshTime.bind(holder.binding, task)
                holder.binding.root.setOnClickListener { v -> callback.onItemClick(v, task, position) }
            }
        }
        if (items[position].isLoading) {
            val paramHolder = holder as? ParamScope
            paramHolder?.binding?.progressBar?.show(0)
        }
        if (items[position].isLoading) {
            val paramHolder = holder as? ParamScope
            paramHolder?.binding?.progressBar?.show(0)
        }
        // With 10 entries, binding position 8 calls loadMore. This happens again every time that
        // row is rebound.
        if (position == items.size - 2) {
            callback.loadMore() //倒数第二条的时候即预加载下一页
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position].isLoading) TYPE_LOADING else TYPE_TASK
    }

    /**
     * Only the upper bound is checked. The synced flag is changed on the task in place, and then a
     * change notice is sent for the whole list.
     */
    override fun setItemSynced(position: Int, synced: Boolean) {
        if (position < getAdapterItemCount()) {
            val task = items[position].task
            task?.synced = synced
            observable.notifyChanged()
        }
    }

    /**
     * The callback is told first and then the entries are dropped. No change notice is sent here.
     */
    override fun clear() {
        callback.onCleared()
        items.clear()
    }

    companion object {
        const val TYPE_TASK = 3
        const val TYPE_LOADING = 4
    }
}
