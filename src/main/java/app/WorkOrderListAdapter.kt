package app

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branedex.kmm.core.interfaces.data.WorkOrder

/**
 * Lists work orders and shows a loading row at the end while more of them are loaded.
 */
public class WorkOrderListAdapter(
    private val context: Context,
    /**
     * Instance of the [ListPresenter] for type [WorkOrder].
     */
    private val value: ListPresenter<WorkOrder>,
    /**
     * Instance of the [DownloadHandler] for type [WorkOrder].
     */
    private val index: DownloadHandler<WorkOrder>,
    z: Boolean
) : LoadMoreAdapter<WorkOrder>(value) {

    /**
     * Always false, and passed as is to every work order row bind.
     */
    private val state: Boolean = false

    /**
     * A loading row is an entry with a null item and isVisible set, and is kept as the last entry.
     */
    public var items: MutableList<AdapterItem<WorkOrder>> = mutableListOf()

    /**
     * Removes the trailing loading row, if there is one.
     */
    public fun setItem() {
        // Guards the empty list, where reading the last index would throw.
        if (this.items.size - 1 >= 0) {
            if (this.items[this.items.size - 1].isVisible) {
                this.items.removeAt(this.items.size - 1)
            }
        }
    }

    /**
     * Appends a loading row unless the list already ends with one, then refreshes the list on the main thread.
     */
    public fun addLoadingItem() {
        if (this.items.size == 0) {
            this.items.add(AdapterItem(null, true))
        } else {
            if (!this.items[this.items.size - 1].isVisible) {
                this.items.add(AdapterItem(null, true))
            }
        }
        // Posting to the main looper lets this be called from any thread, while the refresh still
        // runs on the UI thread.
        Handler(Looper.getMainLooper()).post {
            dataObserver.notifyChanged()
        }
    }

    public override fun onCreateGroupViewHolder(group: ViewGroup, viewType: Int): BaseListAdapter.Holder {
        val inflater = LayoutInflater.from(group.context)
        return when (viewType) {
            3 -> {
                val componentRegistry = WorkOrderItemBinding.inflate(
                    inflater,
                    group
                )
                WorkOrderViewHolder(componentRegistry)
            }

            4 -> {
                val item = LoadingItemBinding.inflate(
                    inflater,
                    group
                )
                LoadingViewHolder(item)
            }

            else -> throw IllegalArgumentException("unSupport viewType:$viewType")
        }
    }

    public override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * Returns 4 for the loading row and 3 for a work order row.
     */
    public override fun getItemViewType(state: Int): Int {
        if (this.items[state].isVisible) {
            return 4
        }
        return 3
    }

    override fun onBindGroupViewHolder(
        holder: BaseListAdapter.Holder,
        position: Int,
        payloads: List<Any>
    ) {
        val value = items[position].item
        // Loading rows have no item, and binds with payloads skip the full rebind.
        if (value != null && payloads.isEmpty()) {
            if (holder is WorkOrderViewHolder) {
                WorkOrderRowBinder.bind(
                    this.context,
                    holder.binding,
                    value,
                    state,
                    position,
                    this.index,
                    { v ->
                        this.value.onItemClick(
                            v,
                            value,
                            position
                        )
                    }
                )
            }
        }

        // The progress bar is started only when the holder is a LoadingViewHolder.
        if (this.items[position].isVisible) {
            var paramsBar: LoadingViewHolder? = null
            if (holder is LoadingViewHolder) {
                paramsBar = holder
            }

            paramsBar?.binding?.progressBar?.show(0)
        }
        // Binding the second to last row asks for the next page.
        if (position == this.items.size - 2) {
            this.value.loadMore()
        }
    }

    public override fun clear() {
        this.value.reset()
        this.items.clear()
    }

    public override fun onDownloadStateChanged(position: Int, isOnline: Boolean) {
        // Positions at or past getCount() are ignored, and the safe calls skip a loading row's
        // null item.
        if (position < getCount()) {
            // Online sets the downloading flag; otherwise the item is marked synced and no longer
            // downloading.
            if (isOnline) {
                this.items[position].item?.setDownloading(true)
                dataObserver.notifyChanged()
            } else {
                this.items[position].item?.setSynced(true)
                this.items[position].item?.setDownloading(false)
                dataObserver.notifyChanged()
            }
        }
    }

}
