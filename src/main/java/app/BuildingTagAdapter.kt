/*
 * Adapter for an expandable list with one parent row (TagGroup) whose children are BuildingTag
 * rows with checkboxes. The selection lives in selectedIds, which maps each tag id to its name. A
 * checkbox change made by touch updates that map, passes the tag's entity ids to the
 * SelectionListener, and refreshes the count label on the parent row. That label is the parent's
 * title view, captured when the parent is bound, so counts only appear once the parent has been
 * bound. setSelectedTags replaces the whole selection and asks ListRefresher to redraw.
 */
package app

import o.ReflectionCache

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import com.branedex.kmm.core.interfaces.data.BuildingTag
import com.branedex.kmm.core.interfaces.data.adapters.ParentListItem
import com.branedex.kmm.core.interfaces.data.common.HasId
import java.lang.reflect.Method

/**
 * The listener is told only about checkbox changes made by touch, never about setSelectedTags.
 */
class BuildingTagAdapter(context: Context, private val listener: SelectionListener) : ExpandableBaseAdapter(AdapterDefaults.INITIAL_ITEMS) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val tag = javaClass.name
    var items: ArrayList<BuildingTag> = ArrayList()
    val allItems: ArrayList<BuildingTag> = ArrayList()
    /**
     * Its size is the selected count shown by updateCount. Putting an id that is already present
     * overwrites its name and leaves the size unchanged.
     */
    var selectedIds: MutableMap<String, String> = LinkedHashMap()
    /**
     * Stays null until a parent row is bound, and while it is null updateCount does nothing.
     */
    private var countView: TextView? = null
    /**
     * Never assigned in this class, so the label's total stays 0 unless a caller sets it.
     */
    var totalCount = 0
    var isActive = false

    /**
     * Every child gets the same value whatever its position.
     */
    override fun getChildLayoutRes(position: Int): Int {
        return 2131558747
    }

    override fun onBindParentViewHolder(holder: ParentViewHolderBase?, item: ParentListItem?) {
        // The casts assume the base only passes ParentViewHolder and TagGroup, so any other item
        // type throws ClassCastException at the TagGroup cast.
        val parentHolder = holder as ParentViewHolder?
        countView = parentHolder?.views?.title
        val testTag = item as TagGroup
        if (parentHolder != null) {
            // The child count comes from childItemList, which builds a fresh copy on each access.
            parentHolder.bind(testTag.id, TextResources.getTitle(parentHolder.itemView.context, 2131952730), testTag.childItemList.size, ChildCountProvider(testTag))
        }
        // Runs right after countView is captured, so a freshly bound parent shows the current
        // selection at once.
        updateCount()
    }

    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): ChildViewHolderBase {
        // The view type is inflated directly as a layout, with attachToRoot false so the list
        // attaches the row itself.
        val view = inflater.inflate(viewType, parent, false)
        return ChildViewHolder(view)
    }

    override fun onCreateParentViewHolder(parent: ViewGroup?): ParentViewHolderBase {
        val view = inflater.inflate(2131558746, parent, false)
        return ParentViewHolder(view)
    }

    override fun onBindChildViewHolder(holder: ChildViewHolderBase?, position: Int, item: Any?) {
        val childViewHolder = holder as ChildViewHolder?
        val buildingTag = item as BuildingTag
        // Exactly one of the two rows shows: idRow for tags with an id, noIdRow for those without.
        // Only the id case fills in the name, count and checkbox.
        childViewHolder?.views?.idRow?.visibility = ViewVisibility.toVisibility(buildingTag.id != null, true)
        childViewHolder?.views?.noIdRow?.visibility = ViewVisibility.toVisibility(buildingTag.id == null, true)
        val id = buildingTag.id
        if (id != null) {
            childViewHolder?.views?.nameView?.text = buildingTag.name
            childViewHolder?.views?.countText?.text = buildingTag.entityCount.toString()
            val checkBox = childViewHolder?.views?.checkBox
            checkBox?.isChecked = selectedIds.containsKey(id)
            // The isPressed check drops changes that do not come from a touch, such as the
            // isChecked assignment above reaching a listener left over on a recycled view.
            checkBox?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    if (isChecked) {
                        selectedIds.put(id, buildingTag.name)
                    } else {
                        selectedIds.remove(id)
                    }

                    val strings = buildingTag.entityIds
                    buildingTag.id
                    // The listener gets the tag's entityIds, not its id. For example, ticking a
                    // tag with three entities reports true and those three ids.
                    listener.onSelectionChanged(isChecked, strings)
                    updateCount()
                }
            }
        }
    }

    override fun onPause() {
        isActive = false
    }

    override fun onResume() {
        isActive = true
    }

    fun setSelectedTags(tags: Map<String, String>) {
        // Builds a new map and copies the entries into it, so later changes to the caller's map do
        // not affect the selection.
        selectedIds = LinkedHashMap()
        selectedIds.putAll(tags)
        ListRefresher.refresh()
        updateCount()
    }

    private fun updateCount() {
        val countView = countView ?: return
        // With 3 tags selected and totalCount 10, the label is SelectionLabels.format(context, 3,
        // 10).
        countView.text = SelectionLabels.format(countView.context, selectedIds.size, totalCount)
    }

    interface SelectionListener {
        fun onSelectionChanged(selected: Boolean, entityIds: List<String>)
    }

    class ChildViewHolder(view: View) : ChildViewHolderBase(view) {
        val views: ChildViews

        init {
            // The binding is cast to ChildViews once, and the holder keeps it for its whole life.
            views = ViewBinder.bind(itemView) as ChildViews
        }
    }

    /**
     * The parent list item. It keeps its own copy of the children and a key computed once in init,
     * which id returns.
     */
    class TagGroup(children: List<BuildingTag>, private val expanded: Boolean) : ParentListItem, HasId, AdapterItem {
companion object {
    private val DECODE_TABLE:ByteArray = byteArrayOf()
private val DECODE_KEY:Int = 165
// Counters advanced on every access; their parity decides whether an access throws.
private var counterA:Int = 0
private var counterB:Int = 1
private var stateIndex:Int = 0
private var stateStep:Int = 1
private var stateSeed:Int = -639442104

// Shifts each input char by key, maps it through a reflectively resolved method,
// then rotates the result by shift and optionally reverses it.
private fun decodeChars(key: Int, length: Int, reverse: Boolean, shift: Int, input: CharArray, output: Array<Any?>) {
    val state = DecodeState()
    var buffer = CharArray(length)
    state.index = 0
    counterB = (counterA + 9) % 128
    while (state.index < length) {
        state.current = input[state.index]
        buffer[state.index] = (key + state.current.code).toChar()
        val index = state.index
        val value = buffer[index].code
        val arg2 = stateSeed
        val result = try {
            val lookup = arrayOf<Any?>(value, arg2)
            // The method is looked up once and cached in ReflectionCache under a fixed key, so
            // later characters reuse it.
            var value1 = ReflectionCache.cache[-398871381]
            if (value1 == null) {
                val inner = ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16778418, (TextUtils.lastIndexOf("", '0', 0, 0) + 7757).toChar(), TextUtils.indexOf("", '0') + 24) as Class<*>
                val l = 0.toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeBytes(l.toInt(), l, l.toShort(), methodName)
                value1 = inner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.cache[-398871381] = value1
            }
            (value1 as Method).invoke(null, *lookup) as Char
        } catch (e: Throwable) {
            // Method.invoke wraps the callee's exception in InvocationTargetException. Rethrowing
            // the cause surfaces the callee's own exception instead.
            throw e.cause ?: e
        }
        // Replaces the shifted character with the one returned by the reflected call, which gets
        // the shifted character and stateSeed.
        buffer[index] = result
        try {
            val resetArgs = arrayOf<Any?>(state, state)
            var resetMethod = ReflectionCache.cache[-468498406]
            if (resetMethod == null) {
                val cls = ReflectionCache.loadClass(3250 - ExpandableListView.getPackedPositionChild(0L), (ViewConfiguration.getLongPressTimeout() shr 16).toChar(), TextUtils.getCapsMode("", 0, 0) + 20) as Class<*>
                resetMethod = cls.getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.cache[-468498406] = resetMethod
            }
            (resetMethod as Method).invoke(null, *resetArgs)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val step = counterA + 5
        counterB = step % 128
        if (step % 2 == 0) {
            5 / 2
        }
    }
    // Rotates the buffer left by shift. For example, with length 5 and shift 2, "abcde" becomes
    // "cdeab": temp[0..2) goes to the tail and temp[2..5) goes to the front.
    if (shift > 0) {
        state.shift = shift
        val temp = CharArray(length)
        System.arraycopy(buffer, 0, temp, 0, length)
        System.arraycopy(temp, 0, buffer, length - state.shift, state.shift)
        System.arraycopy(temp, state.shift, buffer, 0, length - state.shift)
    }
    if (reverse) {
        // Fills rev from the end of buffer, so "abc" becomes "cba".
        val rev = CharArray(length)
        state.index = 0
        while (state.index < length) {
            rev[state.index] = buffer[length - state.index - 1]
            try {
                val resetArgs = arrayOf<Any?>(state, state)
                var resetMethod = ReflectionCache.cache[-468498406]
                if (resetMethod == null) {
                    val cls = ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3251, ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }.toChar(), 20 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>
                    resetMethod = cls.getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.cache[-468498406] = resetMethod
                }
                (resetMethod as Method).invoke(null, *resetArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        buffer = rev
    }
    // The result goes back through output[0] rather than as a return value.
    output[0] = String(buffer)
}

// Builds a string byte by byte, adding deltas from DECODE_TABLE starting at an offset derived from seed.
private fun decodeBytes(key: Int, length: Byte, seed: Short, output: Array<Any?>) {
    // Each output byte is the running value, and the next table delta is added after it is
    // written.
    var value = key * 3 + 120
    val table = DECODE_TABLE
    var index = 4 - seed * 2
    // The array size is 1 - length * 4, so a length of 0 gives one byte. In that case the loop
    // writes it and returns without reading the table.
    val size = 1 - length * 4
    val res = ByteArray(size)
    var i = 0
    if (table == null) {
        index++
        value += size
    }
    while (true) {
        val next = i + 1
        res[i] = value.toByte()
        if (next == size) {
            // ISO_8859_1 maps each byte to exactly one character, so the string has the same
            // length as the byte array.
            output[0] = String(res, Charsets.ISO_8859_1)
            return
        }
        value += table[index]
        index++
        i = next
    }
}
}

        /**
         * A private copy, so changes to the list passed to the constructor do not reach the group.
         */
        private val children: ArrayList<BuildingTag>
        private val key: String
        override val childItemList: List<BuildingTag>
            get() {
                // Returns a new list on each access, so callers cannot change the group's children
                // through it.
                val list = ArrayList(children)
                val next = stateStep + 81
                stateIndex = next % 128
                if (next % 2 != 0) {
                    val failed = 84 / 0
                }
                return list
            }
        override val listItemId: String
            get() {
                stateIndex = (stateStep + 63) % 128
                // listItemId takes its value from the id getter.
                val itemId = id
                stateIndex = (stateStep + 39) % 128
                return itemId
            }
        override val isInitiallyExpanded: Boolean
            get() { val next = stateIndex + 111
stateStep = next % 128
// The flag passed to the constructor.
val value = expanded
if (next % 2 == 0) {
val failed = 6 / 0
}
 return value
}
        override val id: String
            get() { val next = stateIndex + 105
stateStep = next % 128
if (next % 2 == 0) {
throw NullPointerException()
} else {
 return key
}
}

        init {
            // Copies the list passed in before key is derived, so children is ready when key is
            // set.
            this.children = ArrayList(children)
            val output = arrayOfNulls<Any>(1)
            decodeChars(android.os.Process.getGidForName("") + 229, 12 - TextUtils.getCapsMode("", 0, 0), false, android.os.Process.getGidForName("") + 5, charArrayOf(), output)
            // Interning means equal keys share one String instance.
            key = (output[0] as String).intern()
        }
        }
}
