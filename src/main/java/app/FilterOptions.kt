/*
 * Builds the option lists for a filter screen: user-visibility options, priority levels, group-by
 * choices, and the labels for sort fields, sort orders and group-by values. Each list function
 * maps its raw values to FilterOptionItem entries with a fresh random UUID and a display name, and
 * sets isSelected to true, so every option starts selected. Two private counters, stateA and
 * stateB, are shared by all functions and advanced on most calls, but no returned value depends on
 * them. The sort labels read by sortLabelFor are lateinit and must be assigned before that
 * function runs.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.kmm.common.sort.GroupBy
import com.branedex.kmm.common.sort.SortBy
import com.branedex.kmm.common.sort.SortOrder
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj

object FilterOptions {
    private var spareCounter = 0
    private lateinit var shortTable: ShortArray
    private var charA = '\u0000'
    private var charB = '\u0000'

    // Call counters that drive the branch checks below
    private var stateA = 0
    /**
     * Each update adds a positive constant to the other counter and takes the remainder by 128, so
     * both start at 0, stay within 0..127 and never overflow; for example stateA = 30 gives stateB
     * = (30 + 105) % 128 = 7.
     */
    private var stateB = 0

    // Sort labels, assigned when the object is set up
    private lateinit var defaultLabel: String
    /**
     * These are read only by sortLabelFor, and reading any of them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var targetAscLabel: String
    private lateinit var modifiedDescLabel: String
    private lateinit var modifiedAscLabel: String
    private lateinit var createdDescLabel: String
    private lateinit var createdAscLabel: String

    /**
     * Returns two fixed entries followed by up to three optional ones, so the list holds two to
     * five items in a fixed order. Each string is taken from out[0] after the decode call, cast to
     * String and interned, so anything other than a String in that slot throws ClassCastException.
     */
    fun userOptions(user: CurrentUser?): List<FilterOptionItem> {
        val i1 = stateA + 105
        stateB = i1 % 128
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val i3 = 6 - packedPositionForChild.compareTo(0L)
        val chars = charArrayOf('\ua778', '\u9c9f', '\udac1', '\uae25', '\uce8c', '\uaa18', '\u72e7', '\ue015')
        val out = arrayOfNulls<Any>(1)
        decodeChars(i3, chars, out)
        val first = (out[0] as String).intern()
        val i4 = 2 - ImageFormat.getBitsPerPixel(0)
        val chars1 = charArrayOf('\u3413', '\u9ab7', '\ubb04', '\u00f3')
        val out1 = arrayOfNulls<Any>(1)
        decodeChars(i4, chars1, out1)
        val second = (out1[0] as String).intern()
        val list = mutableListOf(first, second)
        val firstVisible: Boolean
        val secondVisible: Boolean
        val thirdVisible: Boolean
        // A null user shows all three optional entries; otherwise UserPermissions decides each one
        // separately.
        if (user != null) {
            val i5 = stateB + 25
            stateA = i5 % 128
            firstVisible = UserPermissions.isFirstOptionVisible(user)
            secondVisible = UserPermissions.isSecondOptionVisible(user)
            thirdVisible = UserPermissions.isThirdOptionVisible(user)
        } else {
            thirdVisible = true
            firstVisible = true
            secondVisible = true
        }
        // Visible options are appended in first, second, third order after the two fixed entries,
        // so a hidden option moves the later ones one position forward.
        if (firstVisible) {
            val i5 = -45 - TextUtils.indexOf("", "", 0)
            val s = (Color.red(0) - 6).toShort()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val i6 = -2142759757 + elapsedCpuTime.compareTo(0L)
            val b = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 108).toByte()
            val i7 = 588049630 - TextUtils.getCapsMode("", 0, 0)
            val out2 = arrayOfNulls<Any>(1)
            decodeShorts(i5, s, i6, b, i7, out2)
            list.add((out2[0] as String).intern())
        }
        if (secondVisible) {
            val i5 = stateA + 41
            stateB = i5 % 128
            val i7 = -46 - MotionEvent.axisFromString("")
            val s = (KeyEvent.keyCodeFromString("") - 75).toShort()
            val uptimeMillis = SystemClock.uptimeMillis()
            val i8 = -2142759762 - uptimeMillis.compareTo(0L)
            val b = (-112 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte()
            val i9 = (ViewConfiguration.getPressedStateDuration() shr 16) + 588049639
            val out2 = arrayOfNulls<Any>(1)
            decodeShorts(i7, s, i8, b, i9, out2)
            list.add((out2[0] as String).intern())
        }
        if (thirdVisible) {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val i5 = 12 - zoomControlsTimeout.compareTo(0L)
            val chars2 = charArrayOf('\ub6ef', '\u72f4', '\u4b95', '\u25c6', '\u13e5', '\u2bcd', '\udf7c', '\ub7ce', '\uacd7',
                '\ucd90', '\u72e7', '\ue015')
            val out2 = arrayOfNulls<Any>(1)
            decodeChars(i5, chars2, out2)
            list.add((out2[0] as String).intern())
        }
        // rawValue keeps the interned string while displayName(value) supplies the shown text, and
        // every entry gets adapterPosition Item.
        return list.map { value ->
            FilterOptionItem(
                id = com.branedex.kmm.uuid.UUIDGenerator().randomUUID(),
                rawValue = value,
                displayName = displayName(value),
                isSelected = true,
                adapterPosition = FilterItemType.Item)
        }
    }

    /**
     * Lists priorities from Urgent down to Low, using the enum name as both rawValue and
     * displayName, so the labels keep the enum's own spelling.
     */
    fun moduleOptions(): List<FilterOptionItem> {
        val i1 = stateB + 17
        stateA = i1 % 128
        val values = listOf(
            Priority.Urgent,
            Priority.High,
            Priority.Medium,
            Priority.Low)
        val i3 = stateA + 35
        stateB = i3 % 128
        return values.map { value ->
            FilterOptionItem(
                id = com.branedex.kmm.uuid.UUIDGenerator().randomUUID(),
                rawValue = value.name,
                displayName = value.name,
                isSelected = true,
                adapterPosition = FilterItemType.Item)
        }
    }

    /**
     * Labels come from sortLabel, so TARGET_COMPLETION gets rawValue "TARGET_COMPLETION" and
     * displayName "Due Date", while PROPERTY becomes "Property".
     */
    fun groupByOptions(): List<FilterOptionItem> {
        val i1 = stateA + 51
        stateB = i1 % 128
        val values = listOf(
            GroupBy.NONE,
            GroupBy.PROPERTY,
            GroupBy.TARGET_COMPLETION,
            GroupBy.STATUS)
        val options = values.map { value ->
            FilterOptionItem(
                id = com.branedex.kmm.uuid.UUIDGenerator().randomUUID(),
                rawValue = value.name,
                displayName = sortLabel(value.name),
                isSelected = true,
                adapterPosition = FilterItemType.Item)
        }
        val i4 = stateB + 15
        stateA = i4 % 128
        return options
    }

    /**
     * Maps a raw group-by name to a title-cased label: "STATUS" gives "Status", "PROPERTY" gives
     * "Property" and "TARGET_COMPLETION" gives "Due Date". Null, "NONE" and any other string fall
     * back to "None".
     */
    fun sortLabel(raw: String?): String {
        var label = "NONE".lowercase().replaceFirstChar { it.uppercase() }
        if (raw != null) {
            when (raw) {
                "STATUS" -> label = "STATUS".lowercase().replaceFirstChar { it.uppercase() }
                "PROPERTY" -> {
                    label = "PROPERTY".lowercase()
                    if (label.isNotEmpty()) {
                        val i1 = stateA + 87
                        stateB = i1 % 128
                        label = label.replaceFirstChar { it.uppercase() }
                    }
                }
                "NONE" -> {
                }
                "TARGET_COMPLETION" -> label = "Due Date"
                else -> {
                    val i1 = stateB + 125
                    stateA = i1 % 128
                }
            }
        }
        val i1 = stateB + 27
        stateA = i1 % 128
        return label
    }

    /**
     * Reads a SaveFilterObj? from the first array slot and maps its groupBy string back to a
     * GroupBy. A null object, a null groupBy or an unrecognised value yields GroupBy.NONE. An
     * empty array throws ArrayIndexOutOfBoundsException, and a non-SaveFilterObj in slot 0 throws
     * ClassCastException.
     */
    private fun groupByFromSave(os: Array<Any?>): Any {
        val obj = os[0] as SaveFilterObj?
        val groupBy: String?
        if (obj != null) {
            groupBy = obj.groupBy
            val i1 = stateA + 7
            stateB = i1 % 128
        } else {
            val i1 = stateA + 43
            stateB = i1 % 128
            groupBy = null
        }
        return when (groupBy) {
            "STATUS" -> GroupBy.STATUS
            "PROPERTY" -> GroupBy.PROPERTY
            "TARGET_COMPLETION" -> GroupBy.TARGET_COMPLETION
            else -> GroupBy.NONE
        }
    }

    /**
     * Picks one of six stored labels from the SortBy and order pair. TARGET_COMPLETION descending
     * and every unmatched case, a null SortBy included, share defaultLabel. For example,
     * MODIFICATION with ASCENDING fails the first three checks, sets modifiedAsc and returns
     * modifiedAscLabel.
     */
    fun sortLabelFor(selected: String?, order: SortOrder): String {
        // Resolves the sort field through the indirect call table
        val by = dispatch(arrayOf(this, selected), -153196184, 153196190, System.currentTimeMillis().toInt()) as SortBy?
        val label: String
        // The dispatch result is cast to SortBy?, so null reaches defaultLabel, while a value of
        // any other type throws ClassCastException.
        if (by == SortBy.TARGET_COMPLETION && order == SortOrder.DESCENDING) {
            label = defaultLabel
        } else if (by == SortBy.TARGET_COMPLETION && order == SortOrder.ASCENDING) {
            label = targetAscLabel
            val i1 = stateA + 81
            stateB = i1 % 128
        } else if (by == SortBy.MODIFICATION && order == SortOrder.DESCENDING) {
            label = modifiedDescLabel
            val i1 = stateB + 103
            stateA = i1 % 128
        } else {
            // The MODIFICATION-ascending pair is tested before the CREATION pairs, and a
            // MODIFICATION with any other order falls through to defaultLabel.
            var modifiedAsc = false
            if (by == SortBy.MODIFICATION) {
                val i2 = stateB + 15
                stateA = i2 % 128
                if (order == SortOrder.ASCENDING) {
                    val i3 = stateA + 59
                    stateB = i3 % 128
                    modifiedAsc = true
                }
            }
            label = when {
                modifiedAsc -> modifiedAscLabel
                by == SortBy.CREATION && order == SortOrder.DESCENDING -> createdDescLabel
                by == SortBy.CREATION && order == SortOrder.ASCENDING -> createdAscLabel
                else -> defaultLabel
            }
        }
        val i1 = stateB + 75
        stateA = i1 % 128
        return label
    }

    /**
     * Splits value on the interned separator and returns the last piece. Because split returns at
     * least one element, a non-null value never yields null, and a value without the separator
     * comes back whole. A null value returns null.
     */
    fun lastSegment(value: String?): String? {
        var i1 = stateA
        val i2 = i1 + 75
        stateB = i2 % 128
        val parts: List<String>?
        if (value != null) {
            i1 += 63
            stateB = i1 % 128
            val i5 = TextUtils.indexOf("", "") + 1
            val chars = charArrayOf('\u5ef4', '\u03c8')
            val out = arrayOfNulls<Any>(1)
            decodeChars(i5, chars, out)
            parts = value.split((out[0] as String).intern())
        } else {
            parts = null
        }
        val result = parts?.lastOrNull()
        val i4 = stateA + 3
        stateB = i4 % 128
        return result
    }

    /**
     * Only the exact string "ASCENDING" gives ASCENDING; null, lower-case "ascending" or any other
     * value gives DESCENDING. The parity of i1 picks between two branches that test raw in the
     * same way, so the counters never change the result.
     */
    fun sortOrderFrom(raw: String?): SortOrder {
        val i1 = stateB + 123
        stateA = i1 % 128
        if (i1 % 2 != 0) {
            val isAscending = raw == "ASCENDING"
            if (!isAscending) {
                return SortOrder.DESCENDING
            }
        } else if (raw != "ASCENDING") {
            return SortOrder.DESCENDING
        }
        val i3 = stateB + 41
        stateA = i3 % 128
        return SortOrder.ASCENDING
    }

    /**
     * "ASCENDING" maps to "Oldest First" and everything else, null included, to "Newest First",
     * which lines up with the DESCENDING default in sortOrderFrom.
     */
    private fun orderLabel(raw: String?): String {
        val label: String
        if (raw != "ASCENDING") {
            val i1 = stateB + 111
            stateA = i1 % 128
            label = "Newest First"
        } else {
            val i1 = stateA + 69
            stateB = i1 % 128
            label = "Oldest First"
        }
        return label
    }
}
