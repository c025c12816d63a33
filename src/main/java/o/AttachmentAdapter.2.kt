/*
 * Displays upload attachments in a RecyclerView as a header row, one row per attachment paired
 * with its upload state, and filler rows after them. getItemViewType returns a layout id, and
 * onCreateViewHolder uses that id both to inflate the row and to choose the holder class. Clicks
 * bound in onBindViewHolder go to companion helpers, which act only when dataSource is set and
 * report through callback.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.branedex.prism1.R

internal class AttachmentAdapter(

    val callback: Callback?,
    private val cost: CostProvider,

    var dataSource: DataSource?

): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Marker
    class MarkerImpl : Marker

    private val marker: Marker = MarkerImpl()

    // Rows shown besides the items: the header at position 0 and the trailing rows.
    private val headerCount = 4

    /**
     * The list object is never replaced, so the reference that itemsOf hands out stays current.
     */
    private var items = mutableListOf<Pair<Attachment, UploadState>>()

    var selectedItem: Attachment? = null
    var selectedIndex: Int = 0

    /**
     * Refills the existing list in place and rebinds every row.
     */
    fun updateItems(data: List<Pair<Attachment, UploadState>>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Layout ids double as view types. With three items, position 0 is the header, positions 1 to
     * 3 are items, and position 4 onward are filler rows.
     */
    override fun getItemViewType(position: Int): Int =
        when (position) {
            0 -> R.layout.large_panel
            in 1..items.size -> R.layout.media_item
            else -> R.layout.empty_item
        }

    /**
     * When ListChecks.check is true for the list, only the four extra rows are counted. Otherwise
     * three items give a count of 7.
     */
    override fun getItemCount(): Int =
        if (ListChecks.check(items)) headerCount else headerCount + items.size

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(group.context).inflate(viewType, group, false)

        return when (viewType) {
            R.layout.large_panel -> HeaderHolder(view)
            R.layout.media_item -> ItemHolder(view)
            else -> BaseHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder from onCreateViewHolder extends BaseHolder, so this cast holds. Filler rows
        // match neither branch below and get no binding.
        val receiver = holder as BaseHolder

        when {
            receiver is HeaderHolder -> {
                receiver.container.setOnClickListener { loadToken(this) }
            }
            receiver is ItemHolder -> {
                // Item rows follow the header, so their list index is the adapter position minus one.
                if (receiver.absoluteAdapterPosition <= items.size) {
                    val item = items[receiver.absoluteAdapterPosition.dec()].first
                    val state = items[receiver.absoluteAdapterPosition.dec()].second

                    receiver.actionButton.visibility = View.GONE
                    receiver.failedIcon.visibility = visibilityOf(state == UploadState.FAILURE)
                    receiver.offlineIcon.visibility = visibilityOf(state == UploadState.OFFLINE_UPLOAD)

                    // For a reachable URI, the action button hides while the state is UPLOADING or
                    // OFFLINE_UPLOAD, and the spinner group shows only during UPLOADING.
                    if (UriAvailability.isUriAvailable(item.uri, receiver.thumbnail.context)) {
                        AttachmentImageLoader.loadUriImage(receiver.thumbnail, item.uri)

                        receiver.actionButton.visibility = visibilityOf(!listOf(UploadState.UPLOADING, UploadState.OFFLINE_UPLOAD).contains(state))
                        receiver.uploadGroup.visibility = visibilityOf(state == UploadState.UPLOADING)
                    } else {
                        // Otherwise the thumbnail comes from the attachment itself, and the
                        // spinner group stays shown until the lambda given to loadThumbnail hides
                        // it.
                        receiver.actionButton.visibility = View.VISIBLE
                        receiver.uploadGroup.visibility = visibilityOf(true)

                        AttachmentImageLoader.loadThumbnail(receiver.thumbnail, item) {
                            receiver.uploadGroup.visibility = visibilityOf(false)
                        }
                    }
                    // The listeners capture the bound item but read the holder's position at click
                    // time.
                    receiver.actionButton.setOnClickListener { selectItem(this, item, receiver) }
                    receiver.thumbnail.setOnClickListener { notifyItemSelected(this, item, receiver) }
                }
            }
        }
    }

    open class BaseHolder(view: View) : RecyclerView.ViewHolder(view)

    class HeaderHolder(view: View) : BaseHolder(view) {
        val container: ConstraintLayout = view.findViewById(R.id.menu)
    }

    class ItemHolder(view: View) : BaseHolder(view) {
        val thumbnail: ImageView = view.findViewById(R.id.thumbnail)
        val actionButton: ImageButton = view.findViewById(R.id.action)
        val failedIcon: ImageView = view.findViewById(R.id.failButton)
        val offlineIcon: ImageView = view.findViewById(R.id.offline_icon)
        val uploadGroup: Group = view.findViewById(R.id.spinner)
    }

    interface Callback {
        fun onRefreshRequested()
        fun onItemChanged(file: String, marker: Attachment)
        fun onItemsChanged(dataSource: DataSource, marker: Attachment, file: List<Pair<Attachment, UploadState>>, position: Int)
        fun onTokenRequested(source: String)
    }

    companion object {

        /**
         * Returns the live list, not a copy.
         */
        fun itemsOf(receiver: AttachmentAdapter) = receiver.items

        private infix fun loadToken(receiver: AttachmentAdapter) {
            if (receiver.dataSource != null) {
                // The token is read from the data source at the time of the click.
                receiver.callback?.onTokenRequested(receiver.dataSource!!.token())
            }
        }

        /**
         * Sends the whole item list and the clicked row's list index (adapter position minus one)
         * to onItemsChanged.
         */
        private fun notifyItemSelected(receiver: AttachmentAdapter, marker: Attachment, holder: ItemHolder) = receiver.run {
            if (dataSource != null) {
                callback?.onItemsChanged(dataSource!!, marker, items, holder.absoluteAdapterPosition.dec())
            }
        }

        /**
         * Stores the attachment and its index before onRefreshRequested, so the callback can read
         * both. Does nothing when dataSource is null.
         */
        private fun selectItem(receiver: AttachmentAdapter, marker: Attachment, holder: ItemHolder) {
            if (receiver.dataSource != null) {
                receiver.selectedItem = marker
                receiver.selectedIndex = holder.absoluteAdapterPosition.dec()
                receiver.callback?.onRefreshRequested()
            }
        }

        /**
         * Returns the result of perform applied to value.
         */
        fun <T> testPredicate(perform: (T) -> Boolean, value: T): Boolean = perform(value)
    }

}
