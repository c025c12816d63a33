/*
 * Translates saved-filter settings between stored strings and the sort and assignee values used
 * elsewhere. sortByForLabel maps sort labels such as "Due Date" to SortBy. When a label is null or
 * unknown it falls back to a default chosen by ModuleType. read maps SortBy back to those labels,
 * and sortOrderFrom parses the stored order string. filterAssigneeIds turns a SaveFilterObj into a
 * list of person ids, falling back to a default list or to the current user's id from UserSession.
 * Everything lives in the companion and shares the flowCounter and flowCounterMirror fields, and
 * no method reads state from a SaveFilterMapper instance.
 */
package shared

import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.branedex.kmm.common.sort.SortBy
import com.branedex.kmm.common.sort.SortOrder
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterPersonAssigneeObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import java.util.Collections

/**
 * Carries no fields of its own; the methods that accept a SaveFilterMapper argument (sortByForDb,
 * filterAssigneeIdsDispatch, readAssigneeIds) cast or receive it but never read from it.
 */
class SaveFilterMapper {

    companion object {
        private var pendingIndex: Int = 0
        private var keyBytes: ByteArray? = null
        private var keyChar: Char = '\u0000'
        // Control-flow counters advanced by every member.
        private var flowCounter: Int = 0
        /**
         * Updated only as (flowCounter + odd constant) % 128, and flowCounter is updated the same
         * way from this field. Both therefore stay within 0..127 while they start non-negative;
         * for example, flowCounter 0 plus 65 gives 65 here.
         */
        private var flowCounterMirror: Int = 0
        private var writeLabel: String? = null
        private var readLabel: String? = null
        private var metadataLabel: String? = null
        private var descriptionLabel: String? = null
        private var iconLabel: String? = null

        // Maps a module label to its ApiModuleKind, comparing against decoded strings.
        private fun resolveModule(os: Array<Any?>): Any? {
            // The single argument arrives in slot 0 of the array and must be a String, or the cast
            // throws; a null slot fails the same way.
            val s = os[0] as String
            val i = 2 % 2
            val i1 = flowCounter + 65
            // Each `x % 2` computed after a counter update is stored and never read; only the %
            // 128 assignment changes state.
            flowCounterMirror = i1 % 128
            val i2 = i1 % 2
            val module: ApiModuleKind
            // The hash code only preselects a candidate; every case still compares against the
            // full decoded string, because different labels can share a hash. Any hash that is not
            // listed goes straight to Fallback.
            when (s.hashCode()) {
                -1131953886 -> {
                    val i3 = 7 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val cs: CharArray =
                            charArrayOf(
                                    '\ua778',
                                    '\u9c9f',
                                    '\udac1',
                                    '\uae25',
                                    '\uce8c',
                                    '\uaa18',
                                    '\u72e7',
                                    '\ue015'
                            )
                    val os1: Array<Any?> = arrayOfNulls<Any>(1)
                    // decodeChars writes its String result into os1[0], which the next line reads
                    // back and casts.
                    decodeChars(i3, cs, os1)
                    s == (os1[0] as String).intern()
                    module = ApiModuleKind.Fallback
                }
                65921 -> {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    // Maps the sign of the scroll friction to -1, 0 or 1 and adds 2, giving 1, 2
                    // or 3 as the first decodeChars argument.
                    val i3 =
                            (if (scrollFriction > 0.0f) 1
                            else if (scrollFriction == 0.0f) 0 else -1) + 2
                    val cs: CharArray =
                            charArrayOf('\u3413', '\u9ab7', '\ubb04', '\u00f3')
                    val os1: Array<Any?> = arrayOfNulls<Any>(1)
                    decodeChars(i3, cs, os1)
                    if (s == (os1[0] as String).intern()) {
                        module = ApiModuleKind.AllTasks
                    } else {
                        module = ApiModuleKind.Fallback
                    }
                }
                140527967 -> {
                    val convertQuartSecToDecDegrees =
                            CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val i3 =
                            11 -
                                    (if (convertQuartSecToDecDegrees > 0.0) 1
                                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                    val cs: CharArray =
                            charArrayOf(
                                    '\ub6ef',
                                    '\u72f4',
                                    '\u4b95',
                                    '\u25c6',
                                    '\u13e5',
                                    '\u2bcd',
                                    '\udf7c',
                                    '\ub7ce',
                                    '\uacd7',
                                    '\ucd90',
                                    '\u72e7',
                                    '\ue015'
                            )
                    val os1: Array<Any?> = arrayOfNulls<Any>(1)
                    decodeChars(i3, cs, os1)
                    // The double negation reduces to a plain equality test, so only an exact match
                    // reaches Primary.
                    if (!(!(s == (os1[0] as String).intern()))) {
                        val i4 = flowCounter + 63
                        flowCounterMirror = i4 % 128
                        if (i4 % 2 == 0) {
                            module = ApiModuleKind.Primary
                            val i5 = 46 / 0
                        } else {
                            module = ApiModuleKind.Primary
                        }
                    } else {
                        module = ApiModuleKind.Fallback
                    }
                }
                979804534 -> {
                    val i3 = (ViewConfiguration.getFadingEdgeLength() shr 16) - 45
                    val maxVolume = AudioTrack.getMaxVolume()
                    val s1 =
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 7)
                                    .toShort()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val i4 =
                            (if (elapsedRealtimeNanos < 0L) -1
                            else if (elapsedRealtimeNanos == 0L) 0 else 1) - 2142759757
                    val b = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 108).toByte()
                    val i5 = 588049629 - MotionEvent.axisFromString("")
                    val os1: Array<Any?> = arrayOfNulls<Any>(1)
                    // decodeString takes five arguments computed here at call time from platform
                    // values and reports its String through os1[0], the same out-parameter pattern
                    // as decodeChars.
                    decodeString(i3, s1, i4, b, i5, os1)
                    // Kotlin's == on strings compares content, so the intern() call does not
                    // change the outcome of this test.
                    if (s ==
                                    (os1[0] as
                                                    String)
                                            .intern()
                    ) {
                        module = ApiModuleKind.Secondary
                    } else {
                        module = ApiModuleKind.Fallback
                    }
                }
                1845538848 -> {
                    val i4 = -45 - TextUtils.getTrimmedLength("")
                    val s2 = ((ViewConfiguration.getTouchSlop() shr 8) - 75).toShort()
                    val zoomControlsTimeout =
                            ViewConfiguration.getZoomControlsTimeout()
                    val i5 =
                            -2142759762 -
                                    (if (zoomControlsTimeout < 0L) -1
                                    else if (zoomControlsTimeout == 0L) 0 else 1)
                    val b =
                            (-112 - KeyEvent.keyCodeFromString("")).toByte()
                    val i6 =
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 588049639
                    val os1: Array<Any?> = arrayOfNulls<Any>(1)
                    decodeString(i4, s2, i5, b, i6, os1)
                    if (s ==
                                    (os1[0] as
                                                    String)
                                            .intern()
                    ) {
                        val i7 = flowCounterMirror + 103
                        flowCounter = i7 % 128
                        val i8 = i7 % 2
                        module = ApiModuleKind.Tertiary
                    } else {
                        module = ApiModuleKind.Fallback
                    }
                }
                else -> {
                    module = ApiModuleKind.Fallback
                }
            }
            // Reached from every case that did not throw, so the counters advance once more before
            // the chosen kind is returned.
            val i7 = flowCounterMirror + 7
            flowCounter = i7 % 128
            val i8 = i7 % 2
            return module
        }

        /**
         * Produces false as soon as the filter has at least one assignee, org or team. The three
         * flags below are 0 when their list has entries and 1 when it is null or empty.
         */
        private fun isFilterEmpty(ints: SaveFilterObj): Boolean {
            val i = 2 % 2
            val filterAssigneeList = ints.filterAssigneeList
            val i2 = if (filterAssigneeList != null && !filterAssigneeList.isEmpty()) {
                val i3 = flowCounterMirror + 17
                flowCounter = i3 % 128
                val i4 = i3 % 2
                0
            } else {
                1
            }
            val filterOrgList = ints.filterOrgList
            val i3 = if (filterOrgList != null && !filterOrgList.isEmpty()) 0 else 1
            val filterTeamList = ints.filterTeamList
            val i5 = if (filterTeamList != null && !filterTeamList.isEmpty()) {
                val i6 = flowCounter + 81
                flowCounterMirror = i6 % 128
                val i7 = i6 % 2
                0
            } else {
                1
            }
            // Only when all three lists are null or empty does control reach the inner return;
            // every other combination ends at the final line.
            if (i2 == 1) {
                val i6 = flowCounterMirror + 45
                flowCounter = i6 % 128
                val i7 = i6 % 2
                if (i3 != 0 && i5 == 1) {
                    val i8 = flowCounter + 67
                    flowCounterMirror = i8 % 128
                    return i8 % 2 != 0
                }
            }
            // true xor true is false.
            return (true).xor(true)
        }

        private fun sortByForDb(os: Array<Any?>): Any? {
            // Slot 0 is cast only to check its type; slot 1 holds the sort label and may be null.
            val db = os[0] as SaveFilterMapper?
            val os1: Array<Any?> = arrayOfNulls<Any>(2)
            os1[0] = os[1] as String?
            val i = 2 % 2
            val i1 = flowCounter + 111
            flowCounterMirror = i1 % 128
            val i2 = i1 % 2
            // The label is paired with ModuleType.Work, so any default chosen from this path is
            // the one for Work rather than for the caller's module.
            os1[1] = ModuleType.Work
            // The `as SortBy?` cast accepts null but throws ClassCastException if decodeObject
            // returns a non-null value of another type.
            val by =
                    decodeObject(
                            os1,
                            -1983025522,
                            1983025531,
                            System.currentTimeMillis().toInt()
                    ) as
                            SortBy?
            val i3 = flowCounterMirror + 3
            flowCounter = i3 % 128
            val i4 = i3 % 2
            return by
        }

        private fun sortByForLabel(os: Array<Any?>): Any? {
            // Slot 0 is the stored sort label and slot 1 the module type; a null slot 1 fails the
            // non-null cast.
            val s = os[0] as String?
            val type = os[1] as ModuleType
            val i = 2 % 2
            if (s != null) {
                val i1 = flowCounterMirror + 107
                flowCounter = i1 % 128
                val i2 = i1 % 2
                // Matching is exact and case-sensitive: "Due Date" gives TARGET_COMPLETION, but
                // "due date" matches no case. A hash case whose equality test fails has no return,
                // so it drops out of the when to the module default below, as do null labels and
                // unknown hashes.
                when (s.hashCode()) {
                    -1601759544 -> {
                        if (s == "Created") {
                            val i3 = flowCounterMirror + 29
                            flowCounter = i3 % 128
                            val i4 = i3 % 2
                            return SortBy.CREATION
                        }
                    }
                    -1259246317 -> {
                        if (s == "Last Modified") {
                            return SortBy.MODIFICATION
                        }
                    }
                    -1100816956 -> {
                        if (s == "Priority") {
                            val i3 = flowCounterMirror + 49
                            flowCounter = i3 % 128
                            val i4 = i3 % 2
                            return SortBy.PRIORITY
                        }
                    }
                    2420395 -> {
                        if (s == "Name") {
                            val i3 = flowCounter + 11
                            flowCounterMirror = i3 % 128
                            if (i3 % 2 == 0) {
                                val by1 = SortBy.NAME
                                throw NullPointerException()
                            }
                            return SortBy.NAME
                        }
                    }
                    735476377 -> {
                        if (s == "Last Serviced") {
                            return SortBy.SERVICE_AT
                        }
                    }
                    1933953690 -> {
                        if (s == "Due Date") {
                            val by = SortBy.TARGET_COMPLETION
                            val i3 = flowCounterMirror + 89
                            flowCounter = i3 % 128
                            val i4 = i3 % 2
                            return by
                        }
                    }
                    2140064595 -> {
                        if (s == "Install Date") {
                            val i3 = flowCounterMirror + 113
                            flowCounter = i3 % 128
                            if (i3 % 2 != 0) {
                                val by1 = SortBy.INSTALLED_AT
                                throw NullPointerException()
                            }
                            return SortBy.INSTALLED_AT
                        }
                    }
                }
            }
            // Example: the label "Weight" with ModuleType.Equipment yields MODIFICATION, and any
            // other module type yields TARGET_COMPLETION.
            val by = defaultSortBy(type)
            return by
        }

        @JvmStatic
        fun read(by: SortBy?): String {
            val i = 2 % 2
            val i1 = flowCounter + 29
            flowCounterMirror = i1 % 128
            val i2 = i1 % 2
            // This is the inverse of the label table in sortByForLabel for the six named values.
            // The else branch catches TARGET_COMPLETION, null and every other SortBy, so all of
            // them are written as "Due Date" and read back as TARGET_COMPLETION.
            when (by) {
                SortBy.NAME -> return "Name"
                SortBy.PRIORITY -> return "Priority"
                SortBy.CREATION -> return "Created"
                SortBy.MODIFICATION -> return "Last Modified"
                SortBy.SERVICE_AT -> {
                    val i3 = flowCounter + 117
                    flowCounterMirror = i3 % 128
                    val i4 = i3 % 2
                    return "Last Serviced"
                }
                SortBy.INSTALLED_AT -> return "Install Date"
                else -> return "Due Date"
            }
        }

        private fun defaultSortBy(type: ModuleType): SortBy {
            var by: SortBy
            val i = 2 % 2
            // Equipment is the only module type whose default is MODIFICATION; all others take the
            // else branch.
            when (type) {
                ModuleType.Equipment -> {
                    val i1 = flowCounter + 117
                    flowCounterMirror = i1 % 128
                    val i2 = i1 % 2
                    by = SortBy.MODIFICATION
                    if (i2 == 0) {
                        by = SortBy.MODIFICATION
                        val i3 = 63 / 0
                    }
                }
                else -> {
                    val by = SortBy.TARGET_COMPLETION
                    val i1 = flowCounterMirror + 7
                    flowCounter = i1 % 128
                    val i2 = i1 % 2
                    return by
                }
            }
            return by
        }

        @JvmStatic
        fun sortOrderFrom(s: String?): SortOrder {
            val i = 2 % 2
            val order: SortOrder
            // Only the exact, case-sensitive string "ASCENDING" selects ascending order. null,
            // "ascending", "ASC" and every other value give DESCENDING.
            if (s != "ASCENDING") {
                order = SortOrder.DESCENDING
            } else {
                val i1 = flowCounterMirror + 71
                flowCounter = i1 % 128
                if (i1 % 2 != 0) {
                    val order1 = SortOrder.ASCENDING
                    throw NullPointerException()
                }
                order = SortOrder.ASCENDING
                val i3 = flowCounter + 71
                flowCounterMirror = i3 % 128
                val i4 = i3 % 2
                if (i3 % 2 == 0) {
                    val i5 = 4 / 5
                }
            }
            return order
        }

        private fun filterAssigneeIdsDispatch(os: Array<Any?>): Any? {
            // Unpacks [mapper, filter] from the argument array and always requests the
            // filter-based ids (z = false), never the current-user-only path.
            val db = os[0] as SaveFilterMapper?
            val ints = os[1] as SaveFilterObj?
            val i = 2 % 2
            val i1 = flowCounterMirror + 75
            flowCounter = i1 % 128
            val i2 = i1 % 2
            return filterAssigneeIds(ints, false)
        }

        @JvmStatic
        fun filterAssigneeIds(ints: SaveFilterObj?, z: Boolean): List<String> {
            val i = 2 % 2
            // When z is true, the filter is ignored entirely and the result is the one-element
            // current-user list from currentUserIds.
            if (!z) {
                val list: List<String>
                // A null filter or one marked isAllAssignee short-circuits to
                // ListDefaults.DEFAULT_LIST. The other branch builds ids from the assignee list.
                if (ints != null && !ints.isAllAssignee) {
                    val i1 = flowCounter + 13
                    flowCounterMirror = i1 % 128
                    val i2 = i1 % 2
                    var s = ""
                    val filterAssigneeList: List<FilterPersonAssigneeObj>? =
                            ints.filterAssigneeList
                    val personAssigneeIds: List<String>?
                    if (filterAssigneeList != null) {
                        // Keeps assignees with a real person id.
                        val collection = ArrayList<FilterPersonAssigneeObj>()
                        val iterator = filterAssigneeList.iterator()
                        while (iterator.hasNext()) {
                            val i3 = flowCounter + 37
                            flowCounterMirror = i3 % 128
                            if (i3 % 2 == 0) {
                                val personAssigneeId: CharSequence? =
                                        iterator.next().personAssigneeId
                                throw NullPointerException()
                            }
                            val assignee = iterator.next()
                            val personAssigneeId: CharSequence? = assignee.personAssigneeId
                            // Drops entries whose id is null or empty and the two marker ids
                            // "AllAssignees" and "PlusTeamsAndOrgs", so only concrete person ids
                            // are kept.
                            if (!personAssigneeId.isNullOrEmpty() &&
                                    assignee.personAssigneeId != "AllAssignees" &&
                                    assignee.personAssigneeId != "PlusTeamsAndOrgs"
                            ) {
                                collection.add(assignee)
                            }
                        }
                        // The list is presized to the number of kept assignees, since each one
                        // contributes exactly one id.
                        val collection1 = ArrayList<String>(collection.size)
                        for (assignee in collection) {
                            var personAssigneeId = assignee.personAssigneeId
                            // The id is read from the property a second time here; if that read
                            // returns null, the string produced by decodeChars is used instead.
                            if (personAssigneeId == null) {
                                val i3 = 1 - android.os.Process.getGidForName("")
                                val cs: CharArray = charArrayOf('\uda8f', '\u52fc')
                                val os: Array<Any?> = arrayOfNulls<Any>(1)
                                decodeChars(i3, cs, os)
                                personAssigneeId = (os[0] as String).intern()
                            }
                            collection1.add(personAssigneeId)
                        }
                        personAssigneeIds = ArrayList(collection1)
                    } else {
                        personAssigneeIds = null
                    }
                    if (personAssigneeIds != null) {
                        // Duplicate ids are removed through ListOps; any non-null list it returns
                        // is handed back as is. The current-user fallback below runs only when the
                        // filter has no assignee list or ListOps returns null.
                        val uniqueIds = ListOps.toList(ListOps.unique(personAssigneeIds))
                        if (uniqueIds != null) {
                            return uniqueIds
                        }
                    }
                    // Builds a one-element array holding the current user's id. It holds the empty
                    // string when there is no user or the user's id is null, so the fallback list
                    // always has exactly one entry.
                    val ss: Array<String?> = arrayOfNulls<String>(1)
                    val user = UserSession.currentUser()
                    if (user != null) {
                        val i3 = flowCounter + 101
                        flowCounterMirror = i3 % 128
                        if (i3 % 2 == 0) {
                            user.id
                            throw NullPointerException()
                        }
                        val id = user.id
                        if (id != null) {
                            s = id
                        }
                    }
                    ss[0] = s
                    list = ListOps.listOfItems(ss)
                    val i3 = flowCounterMirror + 95
                    flowCounter = i3 % 128
                    val i4 = i3 % 2
                } else {
                    // The unchecked cast assumes DEFAULT_LIST holds strings; a mismatch would
                    // surface only when an element is read as String.
                    list = ListDefaults.DEFAULT_LIST as List<String>
                }
                return list
            }
            return currentUserIds()
        }

        /**
         * Always returns a single-element, immutable list from Collections.singletonList. It holds
         * the user's id when a user with a non-null id is signed in, and "" otherwise, so callers
         * never receive an empty list from this path.
         */
        private fun currentUserIds(): List<String> {
            val i = 2 % 2
            val i1 = flowCounterMirror + 55
            flowCounter = i1 % 128
            var singletonList: List<String>
            val i2 = i1 % 2
            val user = UserSession.currentUser()
            var string: String?
            if (user != null) {
                val i3 = flowCounterMirror + 23
                flowCounter = i3 % 128
                val i4 = i3 % 2
                string = user.id
                if (string != null) {
                    singletonList = Collections.singletonList(string)
                    return singletonList
                }
            }
            val i3 = flowCounterMirror + 109
            flowCounter = i3 % 128
            val i4 = i3 % 2
            string = ""
            singletonList = Collections.singletonList(string)
            return singletonList
        }

        @JvmStatic
        fun readAssigneeIds(db: SaveFilterMapper, ints: SaveFilterObj?): List<String> {
            val i = 2 % 2
            val i1 = flowCounter + 119
            flowCounterMirror = i1 % 128
            val i2 = i1 % 2
            return filterAssigneeIds(ints, false)
        }

    }
}
