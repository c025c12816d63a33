/*
 * Shows a paged and grouped list of work orders. The first read of viewModel goes through a holder
 * made with SYNCHRONIZED mode and ViewModelInitializer, and the ResourceTypeScope it yields also
 * serves the base list fragment. Once the view exists, two observers listen to its workOrders and
 * refreshing streams, and they refill or clear the grouped NameLikeScope adapter. Clicks, sync,
 * load-more and sort changes go either to the view model or to the host activity, which must be a
 * WorkOrderHost. The companion object builds the empty-list text from stored encoded data through
 * cached reflective helpers.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import androidx.recyclerview.widget.DiffUtil

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.representation.WorkOrderRepr

import java.lang.reflect.Method

import o.CurrentUserScope
import common.DecodeCursor
import o.DeleteEquipmentScope
import common.ItemViewHolder
import o.NameLikeScope
import o.OfflineScope
import o.PmTaskStepFormContainerScope
import o.PropertyScope
import o.ReadingFieldIdScope
import o.ReadingParams
import o.ResourceTypeScope
import common.RuntimeLookup
import o.SaveToRealmScopeDefaultImpls
import o.SetLastRefreshTime
import o.SortByCompanion
import common.WorkOrderHost

import o.timeout

class WorkOrderListFragment : NoItemsGroupByContentListFragment(), DeleteEquipmentScope<WorkOrder> {
    /**
     * Built once for each fragment instance when the fragment is constructed; intern() returns the
     * pooled copy of the string.
     */
    private val emptyMessage: String = decode(byteArrayOf(), null, 127 - (KeyEvent.getMaxKeyCode() shr 16), null).intern()

    /**
     * ViewModelInitializer is handed this fragment as its ComponentCallbacks, together with the
     * SYNCHRONIZED thread-safety mode.
     */
    private val viewModelLazy = timeout.write(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelInitializer(this))

    /**
     * Reads the holder's value on every access and casts it; a value that is not a
     * ResourceTypeScope throws ClassCastException.
     */
    private val viewModel: ResourceTypeScope get() = this.viewModelLazy.RemoteActionCompatParcelizer() as ResourceTypeScope

    override fun noItemsText(): String {
        return this.emptyMessage
    }

    override fun listViewModel(): SaveToRealmScopeDefaultImpls<WorkOrder, WorkOrderParams> {
        return this.viewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * A null item is ignored, and nothing happens while the fragment has no activity; an activity
     * that is not a WorkOrderHost makes the cast throw.
     */
    private fun notifyActivity(workOrder: WorkOrder?) {
        if (workOrder == null) return
        val activity = this.getActivity() as WorkOrderHost?
        if (activity != null) {
            activity.showWorkOrder(workOrder, true)
        }
    }

    /**
     * The observers bind to viewLifecycleOwner, which can only be used after the view has been
     * created, so they are attached here and after the base setup.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        this.observeViewModel()
    }

    /**
     * The typed observer functions are widened to Function1<Any?, Unit> so that FunctionObserver
     * can wrap them, which is why the unchecked-cast warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun observeViewModel() {
        this.viewModel.workOrders
            .read(viewLifecycleOwner, FunctionObserver(OrdersObserver(this) as Function1<Any?, Unit>))

        this.viewModel.refreshing.read(viewLifecycleOwner, FunctionObserver(LoadingObserver(this) as Function1<Any?, Unit>))
    }

    /**
     * onLoadMore and onSortChanged cast adapter to NameLikeScope without checking and throw for
     * any other type, while the observers check the type first.
     */
    override fun createGroupedAdapter(listContent: CurrentUserScope): OfflineScope<WorkOrder> {
        return NameLikeScope(this.requireContext(), listContent, this, false)
    }

    override fun onSyncClick(item: WorkOrder, position: Int) {
        this.syncOrder(item, position)
    }

    override fun onItemClick(view: View, item: WorkOrder, position: Int) {
        this.openWorkOrder(item, position)
    }

    override fun onItemSelected(item: BusinessObject?, view: View?) {
        this.notifyActivity(item as WorkOrder?)
    }

    /**
     * A null isSynced counts as not synced. The row is flagged as syncing before the view model
     * call, and the id is sent as a string with ModuleType.Work.
     */
    private fun syncOrder(workOrder: WorkOrder, position: Int) {
        if (workOrder.isSynced == true) return
        this.setItemSyncing(position, true)
        this.viewModel.syncItem(workOrder.id.toString(), position, ModuleType.Work)
    }

    /**
     * Stores the position in ReadingParams before giving the order to the host, which gets true as
     * its second argument, as in notifyActivity.
     */
    private fun openWorkOrder(workOrder: WorkOrder, position: Int) {
        ReadingParams.setSelectedPosition(position)
        val activity = this.getActivity() as WorkOrderHost?
        if (activity != null) {
            activity.showWorkOrder(workOrder, true)
        }
    }

    /**
     * Rows are compared with itemDiffCallback, and click and item events come back to this
     * fragment; selection is turned off.
     */
    override fun createListAdapter(): PmTaskStepFormContainerScope<WorkOrder, ItemViewHolder> {
        return PropertyScope(itemDiffCallback).apply {
            this.clickListener = this@WorkOrderListFragment
            this.itemListener = this@WorkOrderListFragment
            this.selectable = false
        }
    }

    /**
     * Stops page loads from overlapping: nothing happens while a load is running or once every
     * page is loaded. Otherwise the adapter's loading indicator appears before the next page is
     * requested.
     */
    override fun onLoadMore() {
        if (!this.viewModel.isLoading && !this.viewModel.allLoaded) {
            (this.adapter as NameLikeScope).showLoading()
            this.viewModel.loadNextPage()
        }
    }

    override fun cancelLoading() {
        val viewModel = this.viewModel
        // loadJob is read once for the check, then called through the property with a null
        // argument and cleared, so the next load starts with no job.
        val job = viewModel.loadJob
        // Only a job that has not finished yet gets cancelled.
        if (job != null && !job.aq_()) {
            viewModel.loadJob?.RemoteActionCompatParcelizer(null)
            viewModel.loadJob = null
        }
    }

    /**
     * Filter and search clicks are accepted and do nothing in this list.
     */
    override fun onFilterClicked() {
    }

    override fun onSearchClicked() {
    }

    /**
     * The loading indicator appears before the view model re-sorts.
     */
    override fun onSortChanged(sort: SortByCompanion) {
        (this.adapter as NameLikeScope).showLoading()
        this.viewModel.sortBy(sort)
    }

    /**
     * Because of the !!, a null list throws NullPointerException. An empty list leaves both the
     * adapter and the refresh time unchanged.
     */
    private inner class OrdersObserver(
        private val fragment: WorkOrderListFragment
    ) : Function1<List<WorkOrder>?, Unit> {
        fun onWorkOrders(it: List<WorkOrder>?) {
            if (it!!.isNotEmpty()) {
                val adapter = fragment.adapter
                val groupedAdapter: NameLikeScope? = if (adapter is NameLikeScope) adapter else null
                // Rebuilds the adapter from scratch: it clears, wraps each order in
                // ReadingFieldIdScope in list order, then calls notifyDataSetChanged once; three
                // orders give three items and one redraw.
                if (groupedAdapter != null) {
                    groupedAdapter.clear()
                    for (workOrder in it) {
                        groupedAdapter.items.add(ReadingFieldIdScope(workOrder))
                    }
                    groupedAdapter.notifyDataSetChanged()
                }
                // The refresh time is updated even when the adapter is not a NameLikeScope, but
                // only while the fragment is attached.
                val activity = fragment.getActivity()
                if (activity != null) {
                    SetLastRefreshTime.refresh(activity as Activity)
                }
            }
        }

        override fun invoke(p0: List<WorkOrder>?) {
            onWorkOrders(p0)
        }
    }

    /**
     * Only a true value clears the grouped adapter; false and null leave the current rows in
     * place.
     */
    private inner class LoadingObserver(
        private val fragment: WorkOrderListFragment
    ) : Function1<Boolean?, Unit> {
        fun onRefreshing(it: Boolean?) {
            if (it != null) {
                if (it) {
                    val adapter = fragment.adapter
                    val groupedAdapter: NameLikeScope? = if (adapter is NameLikeScope) adapter else null
                    if (groupedAdapter != null) {
                        groupedAdapter.clear()
                    }
                }
            }
        }

        override fun invoke(p0: Boolean?) {
            onRefreshing(p0)
        }
    }

    companion object {
        /**
         * These are inputs to decode and decodeName: the key characters mapped at the start of
         * decode, the seed for the shift lookup, two flags that choose which input array decode
         * reads, and the bytes that decodeName steps through.
         */
        private val keyChars: CharArray = charArrayOf()
        private val keyIndex: Int = -855985308
        private val reverseChars: Boolean = true
        private val useBytes: Boolean = true
        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * Two rows are the same item when their ids match, and their contents are the same when
         * they are equal as WorkOrderRepr; the casts throw for a WorkOrder of any other
         * implementation.
         */
        private val itemDiffCallback = object : DiffUtil.ItemCallback<WorkOrder>() {
            override fun areContentsTheSame(oldItem: WorkOrder, newItem: WorkOrder): Boolean {
                return (oldItem as WorkOrderRepr) == (newItem as WorkOrderRepr)
            }

            override fun areItemsTheSame(oldItem: WorkOrder, newItem: WorkOrder): Boolean {
                return oldItem.id == newItem.id
            }
        }

        // Restores an encoded string constant; the key mapping and the cursor advance go through
        // helper methods that are looked up reflectively and cached.
        private fun decode(bytes: ByteArray?, chars: CharArray?, offset: Int, codes: IntArray?): String {
            // The reversed-char and byte loops never change cursor.position themselves and rely on
            // the cached helper, which receives the cursor, to move it forward.
            val cursor = DecodeCursor()
            var key = keyChars
            val mappedKey = CharArray(key.size)
            // Each key character goes through a static helper that takes an Int, and the result
            // replaces it. The Method is looked up once, on a class found through
            // RuntimeLookup.findClass, and cached in RuntimeLookup.methods under a fixed key.
            for (index in key.indices) {
                val mapped = try {
                    var method = RuntimeLookup.methods[-1317867712]
                    if (method == null) {
                        val type = RuntimeLookup.findClass(
                            311 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (TextUtils.getCapsMode("", 0, 0) + 26240).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 21
                        ) as Class<*>
                        val high = 1
                        val low = high - 1
                        method = type.getMethod(decodeName(high, low, low), Int::class.javaPrimitiveType)
                        RuntimeLookup.methods[-1317867712] = method
                    }
                    (method as Method).invoke(null, key[index].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exceptions in InvocationTargetException, so
                    // rethrowing the cause brings out the helper's own exception.
                    throw e.cause ?: e
                }
                mappedKey[index] = mapped
            }
            key = mappedKey

            // A second cached helper turns the seed into the shift that is subtracted from every
            // output character.
            val seed = keyIndex
            val shift = try {
                var method = RuntimeLookup.methods[-1101133625]
                if (method == null) {
                    val type = RuntimeLookup.findClass(
                        1287 - MotionEvent.axisFromString(""),
                        (13148 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                        21 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    ) as Class<*>
                    val high = 0
                    val low = high
                    method = type.getMethod(decodeName(high, low, low), Int::class.javaPrimitiveType)
                    RuntimeLookup.methods[-1101133625] = method
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Reads bytes when useBytes is set, otherwise chars when reverseChars is set,
            // otherwise codes; only the chosen array is dereferenced, so its !! fails only if that
            // array is null.
            if (!useBytes) {
                if (reverseChars) {
                    cursor.length = chars!!.size
                    val result = CharArray(cursor.length)
                    cursor.position = 0
                    while (cursor.position < cursor.length) {
                        // Input is read back to front. Output i takes input length-1-i, subtracts
                        // offset, uses the result as an index into the mapped key and subtracts
                        // the shift; with length 3, position 0 reads input index 2.
                        result[cursor.position] =
                            (key[chars[cursor.length - 1 - cursor.position].code - offset].code - shift).toChar()
                        try {
                            var method = RuntimeLookup.methods[2051617730]
                            if (method == null) {
                                method = (RuntimeLookup.findClass(
                                    Color.green(0) + 228,
                                    ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 14984).toChar(),
                                    25 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                RuntimeLookup.methods[2051617730] = method
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    return String(result)
                }
                // This path moves the position with its own counter instead of calling the helper.
                var next = 0
                cursor.length = codes!!.size
                val result = CharArray(cursor.length)
                while (true) {
                    cursor.position = next
                    if (cursor.position >= cursor.length) {
                        break
                    }
                    result[cursor.position] =
                        (key[codes[cursor.length - 1 - cursor.position] - offset].code - shift).toChar()
                    next = cursor.position + 1
                }
                return String(result)
            }
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                // Signed bytes are added to offset here, while the char and code paths subtract
                // offset before indexing the key.
                result[cursor.position] =
                    (key[bytes[cursor.length - 1 - cursor.position] + offset].code - shift).toChar()
                try {
                    var method = RuntimeLookup.methods[2051617730]
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (RuntimeLookup.findClass(
                            229 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            (ExpandableListView.getPackedPositionChild(0L) + 14985).toChar(),
                            TextUtils.indexOf("", "") + 25
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        RuntimeLookup.methods[2051617730] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // Builds a short method name from the encoded name bytes, one byte per character.
        private fun decodeName(first: Int, second: Int, third: Int): String {
            // Byte 0 is 115 - 3*first; each later byte is the previous value minus the next
            // nameBytes entry. The length is 1 - 2*second, so decodeName(1, 0, 0) returns one
            // character with code 112 and never reads nameBytes.
            var index = 3 - third * 2
            var value = 115 - first * 3
            val length = 1 - second * 2
            val source = nameBytes
            val result = ByteArray(length)
            var count = 0
            while (true) {
                index++
                result[count] = value.toByte()
                if (++count == length) {
                    // The mask with 0xff maps bytes above 127 to char codes 128 to 255 instead of
                    // negative values.
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                // Index is increased at the top of the loop, so the first entry read from
                // nameBytes is at 4 - 2*third.
                value = -source[index] + value
            }
        }
    }
}
