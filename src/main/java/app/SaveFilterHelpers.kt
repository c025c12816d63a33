/*
 * Supplies the status and due-date filter keys, their resource labels, the sort menu entries and
 * the team and asset id lists used for saved filters. Most methods read one of two shared
 * counters, add a constant, store the sum modulo 128 in the other counter and branch on its
 * parity, so each call changes the state the next call sees. dueDateFor and filterLabel convert
 * between filter keys and DueDate values, and filterLabel hands its key to labelFor. saveFilterIds
 * and teamIds get their ids through dispatch, and sortOptions needs all six lateinit sort keys
 * assigned before it runs.
 */
package app

import android.content.Context
import android.os.Process
import android.view.KeyEvent
import com.branedex.kmm.common.DueDate
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.kmm.uuid.UUIDGenerator
import com.branedex.prism1.phoenix.core.datalayer.model.IssueTypeObject
import java.util.ArrayList

// Builds team and asset id lists, filter labels and sort options for saved filters.
class SaveFilterHelpers {
    companion object {
        private var mediaItemCounter = 0
        /**
         * Both counters start at 0 and are only ever set to a non-negative sum modulo 128, so each
         * stays within 0..127.
         */
        private var customActionCounter = 0
        private var stateCounter = 0
        /**
         * sortOptions reads all six of these keys, so each must be assigned first, or Kotlin
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var dueDateNewest: String
        private lateinit var dueDateOldest: String
        private lateinit var lastModifiedNewest: String
        private lateinit var lastModifiedOldest: String
        private lateinit var createdNewest: String
        private lateinit var createdOldest: String

        /**
         * Returns a new mutable list of the four status keys new, open, onhold and completed, in
         * that order.
         */
        @JvmStatic
        fun newOrOpenFilters(): ArrayList<String> {
            val i = 2 % 2
            // With stateCounter at 0, i1 is 123, customActionCounter becomes 123, and the odd sum
            // takes the array branch. Then i2 is 176 and stateCounter becomes 48.
            val i1 = stateCounter + 123
            customActionCounter = i1 % 128
            val arrayList: ArrayList<String>
            if (i1 % 2 != 0) {
                val ss = arrayOfNulls<String>(4)
                ss[0] = "new"
                ss[1] = "open"
                ss[2] = "onhold"
                ss[3] = "completed"
                @Suppress("UNCHECKED_CAST")
                arrayList = ArrayListHelper.arrayListOf(*ss) as ArrayList<String>
            } else {
                // Holds the same four keys in the same order as the array branch, so the parity
                // changes only counter state, not the result.
                arrayList = ArrayListHelper.arrayListOf("new", "open", "onhold", "completed")
            }
            val i2 = customActionCounter + 53
            stateCounter = i2 % 128
            val i3 = i2 % 2
            return arrayList
        }

        /**
         * Maps a due-date filter key to its DueDate. today_key_filter and every key not listed
         * fall through to DueDate.TODAY at the end, so an unknown key such as "foo" yields TODAY.
         */
        @JvmStatic
        fun dueDateFor(filterId: String): DueDate {
            val i = 2 % 2
            when (filterId) {
                "this_week_key_filter" -> return DueDate.THIS_WEEK
                "today_key_filter" -> {
                }
                "tommorrow_key_filter" -> {
                    // The tomorrow key is spelled the same way in todayFilters, labelFor and
                    // filterLabel, so all four places must change together.
                    val i1 = customActionCounter + 81
                    stateCounter = i1 % 128
                    if (i1 % 2 == 0) {
                        DueDate.TOMORROW
                        throw NullPointerException()
                    }
                    return DueDate.TOMORROW
                }
                "this_month_key_filter" -> {
                    val i1 = customActionCounter + 27
                    stateCounter = i1 % 128
                    if (i1 % 2 == 0) {
                        DueDate.THIS_MONTH
                        throw NullPointerException()
                    }
                    return DueDate.THIS_MONTH
                }
                else -> {
                    val i1 = customActionCounter + 39
                    stateCounter = i1 % 128
                    val i2 = i1 % 2
                }
            }
            return DueDate.TODAY
        }

        // Collects the non-null asset ids of the saved filter passed in os[0].
        private fun assetIds(os: Array<Any?>): Any? {
            // The first array slot must hold a SaveFilterObj, or the cast throws
            // ClassCastException.
            val saveFilter = os[0] as SaveFilterObj
            val i = 2 % 2
            val i1 = stateCounter + 93
            customActionCounter = i1 % 128
            var mutableList: List<String>? = null
            if (i1 % 2 != 0) {
                saveFilter.assetList
                throw NullPointerException()
            }
            // A null assetList makes the method return null rather than an empty list.
            val assetList = saveFilter.assetList
            if (assetList != null) {
                // Assets whose assetId is null are skipped. Three assets, one with a null id, give
                // a two-element list in the original order.
                val collection = ArrayList<String>()
                for (asset in assetList) {
                    val assetId = asset.assetId
                    if (assetId != null) {
                        collection.add(assetId)
                        val i3 = stateCounter + 75
                        customActionCounter = i3 % 128
                        val i4 = i3 % 2
                    }
                }
                mutableList = ArrayListHelper.toList(collection)
            }
            val i3 = stateCounter + 21
            customActionCounter = i3 % 128
            val i4 = i3 % 2
            return mutableList
        }

        /**
         * Builds nine entries in three groups, Due Date, Last Modified and Created. Each group is
         * a heading (flag false, no parent) followed by a Newest and an Oldest item (flag true),
         * and each item names its heading as the last argument.
         */
        @JvmStatic
        fun sortOptions(): List<SortOptionItem> {
            val i = 2 % 2
            // Every call creates fresh UUIDs, so entry ids differ between calls and cannot be
            // compared across calls.
            val data = arrayOf(
                SortOptionItem(UUIDGenerator().randomUUID(), "Due Date", "Due Date", false, SortOptionType.Heading, null),
                SortOptionItem(UUIDGenerator().randomUUID(), dueDateNewest, "Newest First", true, SortOptionType.Item, "Due Date"),
                SortOptionItem(UUIDGenerator().randomUUID(), dueDateOldest, "Oldest First", true, SortOptionType.Item, "Due Date"),
                SortOptionItem(UUIDGenerator().randomUUID(), "Last Modified", "Last Modified", false, SortOptionType.Heading),
                SortOptionItem(UUIDGenerator().randomUUID(), lastModifiedNewest, "Newest First", true, SortOptionType.Item, "Last Modified"),
                SortOptionItem(UUIDGenerator().randomUUID(), lastModifiedOldest, "Oldest First", true, SortOptionType.Item, "Last Modified"),
                SortOptionItem(UUIDGenerator().randomUUID(), "Created", "Created", false, SortOptionType.Heading),
                SortOptionItem(UUIDGenerator().randomUUID(), createdNewest, "Newest First", true, SortOptionType.Item, "Created"),
                SortOptionItem(UUIDGenerator().randomUUID(), createdOldest, "Oldest First", true, SortOptionType.Item, "Created")
            )
            // asList returns a fixed-size list backed by the array, so callers can replace entries
            // but not add or remove them.
            val mutableList = data.asList()
            val i1 = stateCounter + 121
            val i2 = i1 % 128
            customActionCounter = i2
            val i3 = i1 % 2
            val i4 = i2 + 33
            stateCounter = i4 % 128
            val i5 = i4 % 2
            return mutableList
        }

        /**
         * Returns the four due-date keys in the same today, tomorrow, week, month order that
         * filterLabel numbers 1 to 4.
         */
        @JvmStatic
        fun todayFilters(): ArrayList<String> {
            val i = 2 % 2
            val i1 = customActionCounter + 51
            stateCounter = i1 % 128
            val arrayList: ArrayList<String>
            if (i1 % 2 == 0) {
                val ss = arrayOfNulls<String>(4)
                ss[0] = "today_key_filter"
                ss[1] = "tommorrow_key_filter"
                ss[2] = "this_week_key_filter"
                ss[3] = "this_month_key_filter"
                @Suppress("UNCHECKED_CAST")
                arrayList = ArrayListHelper.arrayListOf(*ss) as ArrayList<String>
            } else {
                // Has the same content as the array branch, so only the counters depend on which
                // branch runs.
                arrayList = ArrayListHelper.arrayListOf("today_key_filter", "tommorrow_key_filter", "this_week_key_filter", "this_month_key_filter")
            }
            val i2 = stateCounter + 109
            customActionCounter = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return arrayList
        }

        /**
         * Resolves a status or due-date key to a string resource through the context's resources.
         * Any key not listed, including an empty one, gets the string from the else branch.
         */
        @JvmStatic
        fun labelFor(context: Context, filterId: String): String {
            val i = 2 % 2
            return when (filterId) {
                "this_week_key_filter" -> context.resources.getString(2131952983)
                "active" -> context.resources.getString(2131951650)
                "inprogress" -> context.resources.getString(2131952175)
                "completed" -> {
                    val i1 = stateCounter + 103
                    customActionCounter = i1 % 128
                    val i2 = i1 % 2
                    context.resources.getString(2131951878)
                }
                "acknowledged" -> context.resources.getString(2131951648)
                "closed" -> {
                    val i1 = customActionCounter + 57
                    stateCounter = i1 % 128
                    val i2 = i1 % 2
                    context.resources.getString(2131951846)
                }
                "onmyway" -> {
                    val i1 = stateCounter + 87
                    customActionCounter = i1 % 128
                    val i2 = i1 % 2
                    context.resources.getString(2131952599)
                }
                "today_key_filter" -> context.resources.getString(2131952994)
                "onhold" -> {
                    val i1 = customActionCounter + 23
                    stateCounter = i1 % 128
                    val i2 = i1 % 2
                    context.resources.getString(2131952598)
                }
                "tommorrow_key_filter" -> context.resources.getString(2131952996)
                "rejected" -> context.resources.getString(2131952772)
                "this_month_key_filter" -> context.resources.getString(2131952981)
                "new" -> context.resources.getString(2131952517)
                "open" -> context.resources.getString(2131952605)
                "cancelled" -> {
                    val label = context.resources.getString(2131951793)
                    val i1 = stateCounter + 75
                    customActionCounter = i1 % 128
                    val i2 = i1 % 2
                    label
                }
                "none_key_filter" -> context.resources.getString(2131952526)
                else -> context.resources.getString(2131953024)
            }
        }

        /**
         * Packs db, obj and a flag into an array and passes it to dispatch with a fixed key pair
         * and db's identity hash. The result is cast to List<String>?, so dispatch must return a
         * list of strings or null.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun saveFilterIds(db: SaveFilterHelpers?, obj: SaveFilterObj?): List<String>? {
            val i = 2 % 2
            val i1 = customActionCounter + 85
            stateCounter = i1 % 128
            // The parity of customActionCounter + 85 sets the flag. With customActionCounter at 0,
            // the sum 85 is odd and false is passed.
            val ids = (if (i1 % 2 == 0) {
                dispatch(arrayOf<Any?>(db, obj, true), 182453270, -182453267, System.identityHashCode(db))
            } else {
                dispatch(arrayOf<Any?>(db, obj, false), 182453270, -182453267, System.identityHashCode(db))
            }) as List<String>?
            val i2 = customActionCounter + 111
            stateCounter = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            return ids
        }

        /**
         * Serializes the issue types to a string and passes the result to IssueTypeStore.save.
         */
        @JvmStatic
        fun reportIssueTypes(issueList: List<IssueTypeObject>) {
            val i = 2 % 2
            val serializer = ObjectSerializer()
            val serialized: String
            // The parameter type is non-null, so this branch can only run when a Java caller
            // passes null. It then serializes NullValue.INSTANCE in place of the list.
            if (issueList == null) {
                val i1 = customActionCounter + 43
                stateCounter = i1 % 128
                if (i1 % 2 == 0) {
                    serializer.serializeElement(NullValue.INSTANCE)
                    throw NullPointerException()
                }
                serialized = serializer.serializeElement(NullValue.INSTANCE)
            } else {
                // Passes the list's runtime class as the type to serialize against, not a generic
                // element type.
                serialized = serializer.serialize(issueList, issueList.javaClass)
            }
            IssueTypeStore.save(serialized)
        }

        /**
         * Turns a DueDate into a filter key and returns labelFor's string for it, so these labels
         * always match the ones labelFor gives for the same keys.
         */
        @JvmStatic
        fun filterLabel(dueDate: DueDate, context: Context): String {
            val i = 2 % 2
            val i1 = customActionCounter + 11
            stateCounter = i1 % 128
            // Position of the due date in the switch: 1 today, 2 tomorrow, 3 this week, 4 this month, 0 otherwise
            val caseIndex = when (dueDate) {
                DueDate.TODAY -> 1
                DueDate.TOMORROW -> 2
                DueDate.THIS_WEEK -> 3
                DueDate.THIS_MONTH -> 4
                else -> 0
            }
            val isToday = caseIndex == 1
            val filterId: String
            if (isToday) {
                filterId = "today_key_filter"
            } else if (caseIndex == 2) {
                filterId = "tommorrow_key_filter"
            } else {
                // Only cases 3, 4 and 0 reach here. Each one moves customActionCounter by 5, and
                // cases 4 and 0 then move it again by 33 from the old stateCounter.
                var i3 = stateCounter
                val i4 = i3 + 5
                customActionCounter = i4 % 128
                val i5 = i4 % 2
                if (caseIndex == 3) {
                    filterId = "this_week_key_filter"
                } else {
                    i3 += 33
                    customActionCounter = i3 % 128
                    val monthIndex = 4
                    // A DueDate outside the four numbered values gets caseIndex 0, so it falls to
                    // none_key_filter. THIS_WEEK gives 3 and this_week_key_filter.
                    filterId = if (caseIndex == monthIndex) "this_month_key_filter" else "none_key_filter"
                }
            }
            return labelFor(context, filterId)
        }
    }

    /**
     * When selectAllTeams is true, the default team ids are returned without reading obj.
     * Otherwise the ids come from obj's team list, with one extra id appended under the condition
     * at the end.
     */
    @Suppress("UNCHECKED_CAST")
    fun teamIds(obj: SaveFilterObj?, selectAllTeams: Boolean): List<String>? {
        val i = 2 % 2
        val i1 = stateCounter + 59
        customActionCounter = i1 % 128
        var newList: MutableList<String>? = null
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        if (selectAllTeams) {
            val defaultIds = FilterDefaults.defaultTeamIds as List<String>?
            val i3 = customActionCounter + 103
            stateCounter = i3 % 128
            val i4 = i3 % 2
            return defaultIds
        }
        // The saved ids come from dispatch with this and obj. The last argument is the current
        // time in milliseconds truncated to an Int.
        val savedTeamIds = dispatch(arrayOf<Any?>(this, obj), -1046832224, 1046832239, System.currentTimeMillis().toInt()) as List<String>?
        if (obj != null) {
            val i3 = stateCounter + 97
            customActionCounter = i3 % 128
            val i4 = i3 % 2
            val filterTeamList = obj.filterTeamList
            if (filterTeamList != null) {
                // Keeps one entry per team in the original order. toMutableList is needed so that
                // add can append later.
                newList = filterTeamList.map { team ->
                    var teamId: String? = team.teamId
                    if (teamId == null) {
                        // Decoded replacement for a missing team id
                        val i6 = stateCounter + 79
                        customActionCounter = i6 % 128
                        val out = arrayOfNulls<Any>(1)
                        if (i6 % 2 != 0) {
                            decodeChars(5 shl (Process.myTid() shr 49), charArrayOf('\uda8f', '\u52fc'), out)
                        } else {
                            decodeChars((Process.myTid() shr 22) + 2, charArrayOf('\uda8f', '\u52fc'), out)
                        }
                        // intern returns the canonical instance of the string. Equal replacements
                        // therefore share one object.
                        teamId = (out[0] as String).intern()
                    }
                    teamId
                }.toMutableList()
            }
        }
        // Both decodeChars calls here get the same four characters. The value is appended to
        // newList only when savedTeamIds already holds it and newList is not null.
        if (savedTeamIds != null) {
            val out = arrayOfNulls<Any>(1)
            decodeChars(KeyEvent.keyCodeFromString("") + 4, charArrayOf('\u25af', '\u8d8a', '\u5734', '\u45ff'), out)
            if (savedTeamIds.contains((out[0] as String).intern()) && newList != null) {
                val out1 = arrayOfNulls<Any>(1)
                decodeChars(4 - KeyEvent.normalizeMetaState(0), charArrayOf('\u25af', '\u8d8a', '\u5734', '\u45ff'), out1)
                // The value is appended even if newList already contains it, so the result can
                // hold duplicates.
                newList.add((out1[0] as String).intern())
                val i5 = customActionCounter + 39
                stateCounter = i5 % 128
                val i6 = i5 % 2
            }
        }
        // The result is null, the mapped team ids, or those ids plus the appended value.
        return newList
    }
}
