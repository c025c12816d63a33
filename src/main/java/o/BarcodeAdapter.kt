/*
 * Shows a list of barcodes in a RecyclerView, capped at maxVisible entries until the user expands
 * it, followed by an optional expand/collapse row and an add row. Callers fill barcodes and then
 * call refresh, which rebuilds rows from barcodes and the expanded flag, notifies the view, and
 * resets the attached RecyclerView's height to wrap content after its next layout. Binding looks
 * each barcode up by its row id. Clicks go through the companion functions to the optional
 * Listener. Add and barcode-icon clicks are wired only when the current user passes
 * UserPermissions.canEdit.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.Barcode
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.common.HasId

/**
 * currentUser is read from the provider once, at construction; when it is null, the add row and
 * barcode icons get no permission state or click handlers.
 */
class BarcodeAdapter(
    private val listener: Listener?,
    private val maxVisible: Int = 3,
    private val currentUser: CurrentUser? = o.CurrentUserProvider.current()
) : RecyclerView.Adapter<ItemHolder>() {

    interface Listener {
        fun onAddClicked()

        fun onExpandChanged()
        fun onBarcodeClicked(barcode: Barcode)
    }

    /**
     * All [Barcode] values.
     *
     * This value is unfiltered; the expand state is only applied when [rows] are rebuilt.
     */
    val barcodes: ArrayList<Barcode> = ArrayList()

    /**
     * The rows the RecyclerView displays; they stay empty until the first refresh, so a new
     * adapter shows nothing, not even the add row.
     */
    private val rows: ArrayList<Row> = ArrayList()
    /**
     * The same add row instance is appended at the end of every rebuild.
     */
    private val addRow: Row = Row(ITEM_ID_ADD)
    private var expanded: Boolean = false

    private var recyclerView: RecyclerView? = null

    init {
        // Stable ids come from getItemId, which hashes each row's id.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is a layout resource id chosen in getItemViewType, so it can be inflated
        // directly.
        val view = inflater.inflate(viewType, parent, false)
        return when (viewType) {
            o.R.layout.list_item_asset_barcode_add -> AddHolder(view)
            o.R.layout.list_item_asset_barcode_expand -> ExpandHolder(view)
            else -> BarcodeHolder(view)
        }
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        when (holder) {
            is AddHolder -> {
                currentUser?.let { user ->
                    holder.toggle?.bind(
                        o.UserPermissions.canEdit(
                            user
                        )
                    )
                    if (o.UserPermissions.canEdit(user)) {
                        holder.toggle?.view?.setOnClickListener { onAddClick(this) }
                    }
                }
            }
            is BarcodeHolder -> {
                // Barcode rows carry the barcode id, and the barcode is found again in barcodes
                // with a linear scan; if no match is found, nothing is bound.
                val barcodeId = rows[position].id
                val barcode = barcodeId?.let { id -> barcodes.firstOrNull { it.id == id } }
                if (barcode != null) {
                    holder.textRef.get()?.text = barcode.value

                    currentUser?.let { user ->
                        holder.iconRef.get()?.visibility = ViewVisibility.visibleIf(
                            UserPermissions.canEdit(user)
                        )
                        if (o.UserPermissions.canEdit(user)) {
                            holder.iconRef.get()?.setOnClickListener { onBarcodeClick(this, barcode) }
                        }
                    }
                }
            }
            is ExpandHolder -> {
                val context = holder.textRef.get()?.context
                if (context != null) {
                    val expandText: String
                    val expandIcon: Int
                    if (expanded) {
                        expandText = context.getString(R.string.asset_details_barcode_collapse)
                        expandIcon = R.drawable.ic_expand_less
                    } else {
                        // Example: with 5 barcodes and maxVisible 3, the expand label receives 2,
                        // the number of hidden barcodes.
                        expandText = context.getString(
                            R.string.asset_details_barcode_expand,
                            barcodes.size - maxVisible
                        )
                        expandIcon = R.drawable.ic_expand_more
                    }

                    holder.textRef.get()?.apply {
                        text = expandText
                        setCompoundDrawablesWithIntrinsicBounds(expandIcon, 0, 0, 0)
                    }
                }
                // The click handler is attached even when no context was available for the label.
                holder
                    .textRef
                    .get()
                    ?.setOnClickListener { onExpandClick(this) }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val row = rows.getOrNull(position)
        // Any id other than the two reserved strings, including null, is shown with the barcode
        // layout.
        return when (row?.id) {
            ITEM_ID_ADD -> o.R.layout.list_item_asset_barcode_add
            ITEM_ID_EXPAND -> o.R.layout.list_item_asset_barcode_expand
            else -> o.R.layout.list_item_asset_barcode_barcode
        }
    }

    override fun getItemId(position: Int): Long {
        val id = rows[position].id
        // A row with a null id gets item id 0.
        return id?.hashCode()?.toLong() ?: 0L
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    private fun buildRows(source: List<Barcode>): List<Row> {
        // Example: with 5 barcodes and maxVisible 3, collapsed gives b1, b2, b3, expand, add, and
        // expanded gives b1 to b5, expand, add. With 3 or fewer barcodes there is no expand row.
        // With maxVisible 0, collapsed shows only the add row.
        val visible = if (expanded) source else source.take(maxVisible)
        val result = visible.map { Row(it.id, it.value) }.toMutableList()
        if (maxVisible > 0 && source.size > maxVisible) {
            // The expand row stores the current flag as its value, so its Row differs between the
            // expanded and collapsed states.
            result.add(Row(ITEM_ID_EXPAND, expanded.toString()))
        }
        result.add(addRow)
        return result
    }

    /**
     * Rebuilds [rows] using [barcodes]
     *
     * The rebuild will filter [barcodes] based on whether the display is expanded.
     */
    fun refresh() {
        val newRows = buildRows(barcodes)
        rows.clear()
        rows.addAll(newRows)
        // This is a full data-set notification rather than per-item changes.
        notifyDataSetChanged()
        fixExpandedHeight()
    }

    private fun fixExpandedHeight() {
        val adapter = this
        // Does nothing while the adapter is not attached to a RecyclerView.
        val view = adapter.recyclerView ?: return

        view.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // This uses the view the listener was registered on, even if the adapter has
                    // since been detached. The listener removes itself after one call.
                    val layoutParams = view.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    view.layoutParams = layoutParams
                    view
                        .viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                }
            }
        )
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    companion object {
        private const val ITEM_ID_EXPAND = "expand"
        private const val ITEM_ID_ADD = "add"

        private fun onBarcodeClick(
            adapter: o.BarcodeAdapter,
            barcode: Barcode
        ) {
            adapter.listener?.onBarcodeClicked(barcode)
        }

        private fun onAddClick(adapter: o.BarcodeAdapter) {
            adapter.listener?.onAddClicked()
        }

        private fun onExpandClick(adapter: o.BarcodeAdapter) {
            // The order matters: the flag flips first, refresh rebuilds rows from it, and only
            // then is the listener told, so it sees the new state.
            adapter.expanded = !adapter.expanded
            adapter.refresh()
            adapter.listener?.onExpandChanged()
        }
    }

    /**
     * id is either a barcode id or one of the reserved expand or add strings; value holds the
     * barcode value or the expanded flag as text.
     */
    data class Row(
        override val id: String?,
        var value: String? = null
    ) : HasId, o.ListItem
}
