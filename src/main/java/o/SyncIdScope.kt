/*
 * Maps a list of groups, each able to show the same number of children, onto a flat RecyclerView
 * where only groups flagged in expandedGroups contribute their children to the flat list.
 * getItemCount, resolveItemPosition and getFlatPositionOfGroup all walk the groups in order and
 * add getChildCount for each expanded one, converting between flat positions and group/child
 * pairs. A click on a group header runs toggleGroup, which collapses the group it last opened
 * before expanding the clicked one, then notifies the RecyclerView with ranged inserts and removes
 * or a full refresh. These notifications carry a payload marker that makes the header rebind call
 * animateItem. Binding goes through the payload overload of onBindViewHolder, and position
 * resolution must run on the main looper.
 */
package o

import android.graphics.Color
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.SparseBooleanArray
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Method

/**
 * Subclasses supply group and child counts, view types, holder creation, binding and animation,
 * and their holders must extend the nested ViewHolder so each can carry its resolved ItemPosition.
 */
abstract class SyncIdScope<VH : SyncIdScope.ViewHolder> : RecyclerView.Adapter<VH>() {

    /**
     * Set on attach and cleared on detach; it is read only to take durations from its
     * itemAnimator, and while it is null DEFAULT_SWITCH_DURATION is used instead.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Reused and overwritten by every resolveItemPosition call, so any reference to it changes on
     * the next lookup; bindItem therefore copies its fields into a new ItemPosition before storing
     * it.
     */
    protected var tempPosition: ItemPosition = ItemPosition(0, null)

    /**
     * Keyed by group index, and keys never put read as false; the indices are not shifted when
     * groups are inserted or removed.
     */
    val expandedGroups = SparseBooleanArray()

    var animateChanges = false

    /**
     * Index of the group toggleGroup opened most recently, or -1 when that group has been closed
     * again or none was opened.
     */
    private var lastExpandedGroup: Int = -1

    /**
     * Becomes true when toggleGroup expands a group and false when it collapses the clicked group.
     */
    internal var expanding = false

    /**
     * When true, expand and collapse send ranged insert and remove notifications; when false they
     * fall back to notifyDataSetChanged.
     */
    var animateGroupChanges = true

    abstract fun getGroupCount(): Int

    /**
     * A single count shared by every expanded group; it takes no group argument, so all groups
     * show the same number of children.
     */
    abstract fun getChildCount(): Int

    open fun getGroupType(groupPosition: Int): Int {
        // TYPE_GROUP (1) passes isGroupOrChildType, so by default createItemViewHolder sends
        // headers to onCreateGroupViewHolder.
        return TYPE_GROUP
    }

    open fun getChildType(childPosition: Int): Int {
        // -1 fails isGroupOrChildType, so by default children are created by
        // onCreateChildViewHolder; an override returning 1 or 2 would route children to the group
        // factory.
        return -1
    }

    private fun onBindGroup(groupPosition: Int, holder: VH, payloads: List<Any>) {
        val expanded = isGroupExpanded(groupPosition)

        // The click listener is only replaced on full binds, so a payload-only rebind keeps the
        // listener, and the expanded value it captured, from the previous full bind.
        if (payloads.isEmpty()) {
            holder.itemView.setOnClickListener {
                toggleGroup(groupPosition, holder, expanded)
            }
        }
        onBindItem(holder, groupPosition, expanded, payloads)

        //animate when need
        val animateChanged = payloads.any {
            // Matches the marker that expandGroup and collapseGroup send with
            // notifyItemRangeChanged, so only those rebinds run the header animation.
            it == payloadMarker
        }

        if (animateChanged) {
            var duration: Long? = null

            val itemAnimation = recyclerView?.itemAnimator

            if (itemAnimation != null) {
                // An expanding header takes the animator's add duration and a collapsing one its
                // remove duration, keeping the header animation in step with the child inserts or
                // removes.
                duration = if (expanded) itemAnimation.addDuration else itemAnimation.removeDuration
            }

            animateItem(holder, groupPosition, duration ?: DEFAULT_SWITCH_DURATION, expanded)
        }
    }

    /**
     * The animate argument only chooses between the add and remove durations; whether ranged
     * notifications are used comes from animateGroupChanges.
     */
    fun toggleGroup(groupPosition: Int, holder: VH, animate: Boolean) {
        var duration: Long? = null
        val itemAnimation = recyclerView?.itemAnimator

        if (itemAnimation != null) {
            duration = if (animate) itemAnimation.addDuration else itemAnimation.removeDuration
        }
        // Clicking the open group closes it and leaves no group tracked.
        if (isGroupExpanded(groupPosition)) {
            collapseGroup(groupPosition, animateGroupChanges)
            notifyDataChanged()
            expanding = false
            lastExpandedGroup = -1
            return
        }
        // Another group is open: it is collapsed and animated closed first; the clicked header is
        // then animated by the payload rebind that expandGroup triggers.
        if (lastExpandedGroup >= 0) {
            collapseGroup(lastExpandedGroup, animateGroupChanges)
            animateItem(holder, lastExpandedGroup, duration ?: DEFAULT_SWITCH_DURATION, false)
            notifyDataChanged()
        } else {
            animateItem(holder, groupPosition, duration ?: DEFAULT_SWITCH_DURATION, true)
        }
        expanding = true
        lastExpandedGroup = groupPosition
        // Expanding last means the flat positions used for the insert already exclude the children
        // just removed. Example: 3 groups, 3 children each, group 0 open, click group 2: flat 1..3
        // are removed, group 2 sits at flat 2, and children are inserted at 3..5.
        expandGroup(groupPosition, animateGroupChanges)
    }

    protected abstract fun onBindChild(holder: VH, childPosition: Int, payloads: List<Any>)

    protected abstract fun onBindItem(holder: VH, position: Int, isGroup: Boolean, payloads: List<Any>)

    protected abstract fun animateItem(holder: VH, position: Int, duration: Long, isGroup: Boolean)

    protected abstract fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): VH

    protected abstract fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun notifyDataChanged()

    private fun isGroupExpanded(groupPosition: Int): Boolean {
        val groupCount = getGroupCount()
        // Out-of-range indices at or above the group count, or an empty adapter, give false
        // instead of throwing, so loops can call this freely.
        if (groupCount <= 0 || groupPosition >= groupCount) {
            return false
        }
        // Only negative indices get past the check above, and they throw IllegalArgumentException
        // here.
        require(groupPosition in 0 until groupCount) { "$groupPosition must in 0 until $groupCount" }
        return expandedGroups[groupPosition]
    }

    private fun expandGroup(groupPosition: Int, animate: Boolean) {
        val groupCount = getGroupCount()

        // Unlike collapseGroup, an out-of-range index throws; an already expanded group is left
        // unchanged.
        require(groupPosition in 0 until groupCount) { "$groupPosition must in 0 until $groupCount" }

        if (!isGroupExpanded(groupPosition)) {
            // The flag is set first so getFlatPositionOfGroup and firstChildPositionOrNull treat
            // the new children as present.
            expandedGroups.put(groupPosition, true)
            getFlatPositionOfGroup(groupPosition)
            notifyItemRangeChanged(getFlatPositionOfGroup(groupPosition), 1, payloadMarker)

            if (animate) {
                // Null when getChildCount is 0, in which case no insert is sent.
                val position = firstChildPositionOrNull(groupPosition)
                if (position != null) {
                    notifyItemRangeInserted(position, getChildCount())
                }
            } else {
                notifyDataSetChanged()
            }
        }
    }

    private fun collapseGroup(groupPosition: Int, animate: Boolean) {
        val groupCount = getGroupCount()
        // Out-of-range indices are ignored silently, which lets toggleGroup pass a stale
        // lastExpandedGroup without failing.
        if (groupPosition in 0 until groupCount) {

            if (!isGroupExpanded(groupPosition)) {
                return
            }
            // Taken before clearing the flag, because firstChildPositionOrNull returns null for a
            // collapsed group.
            val position = firstChildPositionOrNull(groupPosition)
            expandedGroups.put(groupPosition, false)
            getFlatPositionOfGroup(groupPosition)
            notifyItemRangeChanged(getFlatPositionOfGroup(groupPosition), 1, payloadMarker)

            if (animate) {
                if (position != null) {
                    notifyItemRangeRemoved(position, getChildCount())
                }
            } else {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Each expanded group before this one adds getChildCount to the group index. Example: 4
     * children, groups 0 and 1 expanded, group 2 gives 2 + 4 + 4 = 10. The cost grows linearly
     * with groupPosition.
     */
    fun getFlatPositionOfGroup(groupPosition: Int): Int {
        val count = getGroupCount()

        require(groupPosition in 0 until count) { "$groupPosition must in 0 until $count" }

        var position = groupPosition
        for (i in 0 until groupPosition) {
            if (isGroupExpanded(i)) {
                position += getChildCount()
            }
        }
        return position
    }

    /**
     * The first child sits right after its header; null for collapsed groups or when there are no
     * children.
     */
    private fun firstChildPositionOrNull(groupPosition: Int): Int? {
        val count = getChildCount()
        return if (isGroupExpanded(groupPosition) && count > 0) {
            val childPosition = 0
            require(childPosition in 0 until count) { "$childPosition must in 0 until $count" }
            getFlatPositionOfGroup(groupPosition) + 1
        } else {
            null
        }
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Types 1 and 2 both go to the group factory; every other type goes to the child factory.
        return if (isGroupOrChildType(viewType)) {
            onCreateGroupViewHolder(parent, viewType)
        } else {
            onCreateChildViewHolder(parent, viewType)
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return createItemViewHolder(parent, viewType)
    }

    final override fun getItemViewType(position: Int): Int {
        // Rejects positions outside the flat range before resolving; the child type receives only
        // the child index, not its group.
        if (position < 0 || position >= itemCount) throw IllegalArgumentException("$position must in 0 unit $itemCount")
        val itemPosition = resolveItemPosition(position)
        val groupPosition = itemPosition.groupPosition
        val childPosition = itemPosition.childPosition
        return if (childPosition == null) {
            getGroupType(groupPosition)
        } else {
            getChildType(childPosition)
        }
    }

    final override fun getItemCount(): Int {
        // Counts one row per header plus getChildCount for each expanded group. Example: 3 groups,
        // 2 children, one expanded gives 3 + 2 = 5.
        val groupCount = getGroupCount()
        var i = 0
        var position = 0
        while (i < groupCount) {
            position++
            if (isGroupExpanded(i)) {
                position += getChildCount()
            }
            i++
        }
        return position
    }

    /**
     * Left empty because RecyclerView calls the payload overload, which does the binding; final so
     * subclasses cannot bind here instead.
     */
    final override fun onBindViewHolder(holder: VH, position: Int) {
        // Binding is done in the overload that takes payloads.
    }

    final override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        return bindItem(holder, position, payloads)
    }

    /**
     * Resolves the flat position, records it on the holder, then dispatches to the header path or
     * to onBindChild.
     */
    fun bindItem(holder: VH, position: Int, payloads: List<Any>) {
        val itemPosition = resolveItemPosition(position)
        val groupPosition = itemPosition.groupPosition
        val childPosition = itemPosition.childPosition

        // A fresh copy, since the resolved object is the shared tempPosition that the next lookup
        // overwrites.
        holder.setItemPosition(ItemPosition(groupPosition, childPosition))

        if (childPosition == null) {
            onBindGroup(groupPosition, holder, payloads)
        } else {
            onBindChild(holder, childPosition, payloads)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * Walks headers and then the children of expanded groups, pre-incrementing flatPos from
     * NO_POSITION (-1) so the first header is 0. Example: 2 children, group 0 expanded: position 2
     * is (0, 1) and position 3 is the header (1, null).
     */
    private fun resolveItemPosition(position: Int): ItemPosition {
        val currentLooper = Looper.myLooper()
        val mainLoop = Looper.getMainLooper()
        // Enforced because every call writes into the shared tempPosition.
        if (currentLooper != mainLoop) throw IllegalArgumentException("Must run on ui thread")
        if (position < 0 || position >= itemCount) throw IllegalArgumentException("$position must in 0 unit $itemCount")
        tempPosition.groupPosition = RecyclerView.NO_POSITION
        tempPosition.childPosition = null
        var flatPos = RecyclerView.NO_POSITION
        val groupCount = getGroupCount()
        var i = 0
        while (i < groupCount) {
            if (++flatPos == position) {
                tempPosition.groupPosition = i
                tempPosition.childPosition = null
                break
            }
            if (isGroupExpanded(i)) {
                val childCount = getChildCount()
                var j = 0
                while (j < childCount) {
                    if (++flatPos == position) {
                        tempPosition.groupPosition = i
                        tempPosition.childPosition = j

                        return tempPosition
                    }
                    j++
                }
            }
            i++
        }
        return tempPosition
    }

    /**
     * A null childPosition marks a group header. Both fields are mutable and feed equals and
     * hashCode, so changing one after the object is used as a hash key changes where it hashes.
     */
    class ItemPosition(var groupPosition: Int, var childPosition: Int?) {
        override fun toString(): String {
            return "ItemPosition(groupPosition=$groupPosition, childPosition=$childPosition)"
        }

        override fun hashCode(): Int {
            var hashCode: Int = groupPosition.hashCode()
            hashCode = hashCode * 31 + (childPosition?.hashCode() ?: 0)
            return hashCode
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ItemPosition) {
                return false
            }
            if (groupPosition != other.groupPosition) {
                return false
            }
            if (childPosition != other.childPosition) {
                return false
            }
            return true
        }
    }

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val clipper = WorkOrderIdScope(itemView)
        /**
         * Set by bindItem; reading itemPosition, or calling toString, before the first bind throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var item: ItemPosition
        fun setItemPosition(position: ItemPosition) {
            item = position
        }

        val itemPosition: ItemPosition
            get() = item

        /**
         * Joins the item position, the clipper, a string produced by decodeString and the base
         * holder's toString.
         */
        override fun toString(): String {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(null, (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 127, byteArrayOf(-127), null, decoded)
            return "ViewHolder(layoutItemPosition=" + itemPosition + ", itemClipper=" + itemClipper + (decoded[0] as String).intern() + super.toString() + ")"
        }

        val itemClipper: WorkOrderIdScope
            get() = clipper

        companion object {
            private val nameBytes: ByteArray? = byteArrayOf()
            private val charTable: CharArray? = charArrayOf('\ub2a8')
            private val charKey = -855985412
            private val decodeFromBytes = true
            private val decodeFromChars = true

            // Rebuilds an encoded string through reflectively resolved helpers and stores it in out[0].
            private fun decodeString(chars: CharArray?, offset: Int, bytes: ByteArray?, ints: IntArray?, out: Array<Any?>) {
                val cursor = DecryptState()
                var table = charTable
                if (table != null) {
                    val length = table.size
                    val mapped = CharArray(length)
                    for (i in 0 until length) {
                        val c = table[i]
                        try {
                            // Each reflected Method is cached in ReflectionCache.methodCache under
                            // a fixed integer key, so the class and name lookup happens only on
                            // the first call.
                            var method: Any? = ReflectionCache.methodCache.get(-1317867712)
                            if (method == null) {
                                val cls = ReflectionCache.resolveClass(
                                    310 - TextUtils.indexOf("", '0', 0),
                                    (Color.rgb(0, 0, 0) + 16803456).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 22
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildName(0, 0, 0, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1317867712, method)
                            }
                            mapped[i] = (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            // Reflection failures arrive wrapped, so the cause is rethrown when
                            // present to surface the underlying exception.
                            throw e.cause ?: e
                        }
                    }
                    table = mapped
                }
                val keyValue = try {
                    var method: Any? = ReflectionCache.methodCache.get(-1101133625)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val cls = ReflectionCache.resolveClass(
                            1288 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (13148 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar(),
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 20
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, 0, 1, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1101133625, method)
                    }
                    (method as Method).invoke(null, charKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (decodeFromBytes) {
                    cursor.size = bytes!!.size
                    val decoded = CharArray(cursor.size)
                    cursor.index = 0
                    while (cursor.index < cursor.size) {
                        // Source entries are read from last to first, so the output is the reverse
                        // of the input order, each entry shifted by offset, looked up in the
                        // mapped table and reduced by keyValue.
                        decoded[cursor.index] = table!![bytes[cursor.size - 1 - cursor.index] + offset] - keyValue
                        try {
                            var method: Any? = ReflectionCache.methodCache.get(2051617730)
                            if (method == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val classIndex = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 228
                                val classChar = (14984 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (ReflectionCache.resolveClass(
                                    classIndex,
                                    classChar,
                                    26 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(2051617730, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The result is returned through out[0] rather than a return value, as
                    // buildName does.
                    out[0] = String(decoded)
                    return
                }
                if (decodeFromChars) {
                    cursor.size = chars!!.size
                    val decoded = CharArray(cursor.size)
                    cursor.index = 0
                    while (cursor.index < cursor.size) {
                        decoded[cursor.index] = table!![chars[cursor.size - 1 - cursor.index].code - offset] - keyValue
                        try {
                            var method: Any? = ReflectionCache.methodCache.get(2051617730)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 228,
                                    (14984 - Color.argb(0, 0, 0, 0)).toChar(),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 25
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(2051617730, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(decoded)
                    return
                }
                cursor.size = ints!!.size
                val decoded = CharArray(cursor.size)
                var next = 0
                while (true) {
                    cursor.index = next
                    if (cursor.index >= cursor.size) {
                        break
                    }
                    decoded[cursor.index] = table!![ints[cursor.size - 1 - cursor.index] - offset] - keyValue
                    next = cursor.index + 1
                }
                out[0] = String(decoded)
            }

            // Builds a method name from the byte table and stores it in out[0].
            private fun buildName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
                val source = nameBytes
                var value = third * 3 + 112
                val last = first * 2
                var index = 4 - second * 2
                val result = ByteArray(last + 1)
                var position = 0
                if (source == null) {
                    value += last
                    index++
                }
                while (true) {
                    result[position] = value.toByte()
                    if (position == last) {
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    position++
                    value += source!![index]
                    index++
                }
            }
        }
    }

    /**
     * Parcelable wrapper for the expanded-group flags; the array may be null, and
     * writeSparseBooleanArray and readSparseBooleanArray carry it through a Parcel.
     */
    class SavedState : Parcelable {

        var expandedGroups: SparseBooleanArray?

        constructor(expandedGroups: SparseBooleanArray?) {
            this.expandedGroups = expandedGroups
        }

        /**
         * Reads exactly what writeToParcel wrote, so the two must stay in the same order if fields
         * are added.
         */
        constructor(`in`: Parcel) : this(`in`.readSparseBooleanArray())

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSparseBooleanArray(expandedGroups)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The Parcelable contract requires this CREATOR to rebuild instances and arrays from a
         * Parcel.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(`in`: Parcel): SavedState {
                return SavedState(`in`)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
    companion object {
        /**
         * True only for TYPE_GROUP (1) and TYPE_CHILD (2).
         */
        fun isGroupOrChildType(viewType: Int) = viewType == TYPE_GROUP || viewType == TYPE_CHILD
        /**
         * A private instance compared with ==, which for a plain Any is identity, so no payload
         * from other code can match it.
         */
        private val payloadMarker = Any()
        private const val TYPE_GROUP = 1
        private const val TYPE_CHILD = 2
        private const val DEFAULT_SWITCH_DURATION = 300L

        /**
         * Throws ClassCastException for holders that do not extend the nested ViewHolder, and
         * fails like itemPosition if the holder was never bound.
         */
        fun getItemPosition(holder: RecyclerView.ViewHolder): ItemPosition {
            return (holder as ViewHolder).itemPosition
        }
    }
}
