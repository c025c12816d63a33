/*
 * Backs a list screen built on BaseOfflineTaskActivity, keeping search, filter, sort, tab and
 * title state in instance fields and writing a rating text into an optional EditText. Each member
 * also steps integer counters held in the companion object, reducing them modulo 128 and using
 * their parity to choose which branch runs. Because of this, the counter values depend on the
 * order and number of earlier calls. The companion also holds fixed seeds and char tables set by
 * the init functions. It also has a routine that rebuilds a string from a byte table by successive
 * subtraction and returns it through a one-element array.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.view.View
import android.widget.EditText
import com.branedex.prism1.phoenix.core.view.activities.BaseOfflineTaskActivity
import java.util.Timer
import org.koin.android.ext.android.get
import android.widget.TextView

/**
 * Instance fields start null, false or empty and belong to one screen, while the counters and
 * tables in the companion are shared by every instance of this activity.
 */
class ListsActivity : BaseOfflineTaskActivity() {
    private var isRefreshing: Boolean = false
    private var searchTimer: Timer? = null
    private var searchQuery: String? = null
    private var moduleName: String? = null
    private var searchEditText: EditText? = null
    private var emptyView: View? = null
    private var selectedTabKey: String? = null
    private var sortKey: String? = null
    private var groupByKey: String? = null
    private var isLoaded: Boolean = false
    private var timer: Timer? = null
    private var filterName: String? = null
    private var sortField: String? = null
    private var buildingId: String? = null
    private var stateFlag = false
    private var selectedFilterId = ""
    private var selectedFilterName = ""
    private var viewType: String? = null
    private var workOrderId: String? = null
    private var currentKey: String? = null
    private var lastSortTag: String? = null
    private var searchEdit: EditText? = null
    private var clearView: View? = null
    private var listType: String? = null
    private var title: String? = null
    private var subtitle: String? = null
    private var currentTabKey: String? = null
    private var searchText: String? = null
    private var pendingKey: String? = null
    private var selectedLabel: String? = null
    private var selectedTitle: String? = null
    private var filtersApplied = false
    private var searchField: EditText? = null
    private var selectedListType: String? = null
    private var lastQuery: String? = null
    /**
     * Hides the soft keyboard for searchField only; when that field is null the call does nothing.
     */
    private fun hideKeyboardForText() {
        searchField?.let { hideKeyboard(it) }
    }
    private var currentToken: String? = null
    private var pendingStatus: String? = null
    private var filtersEnabled: Boolean = false
    private var windowModeActive:Boolean = false
    private var pendingTitle = ""
    private var currentFragmentTag = ""
    private var resetPending = false
    private var currentTag: String? = null
    private var loadingView: View? = null
    private var ratingView: EditText? = null
    /**
     * Puts ratingText into ratingView when that view exists and otherwise drops it; either way
     * flowMirror and flowCounter are advanced, so repeated calls see different parities.
     */
    fun setRatingText(ratingText: String?) {
        var counter = flowCounter
        // Example: with flowCounter at 0, first is 105 and flowMirror becomes 105.
        val first = counter + 105
        flowMirror = first % 128
        val view: TextView? = ratingView
        if (view != null) {
            // counter is the starting flowCounter plus 65, so a start of 0 gives 65 and an odd
            // parity, while a start of 1 gives 66 and an even one.
            counter += 65
            flowMirror = counter % 128
            val parity = counter % 2
            view.setText(ratingText)
            if (parity != 0) {
                87 / 0
            }
        }
        // Feeds the result back into flowCounter for the next call; with flowMirror at 105 this
        // gives 202 % 128 = 74.
        val next = flowMirror + 97
        flowCounter = next % 128
    }
    private var filterSelection: String? = null
    /** Retrieves the presently selected all-filter.
     * @return filterSelection*/
    val selectedFilter: String?
        get() {
            // The getter returns filterSelection unchanged; stateB is written twice from stateA,
            // and only the second value, stateA + 17 modulo 128, remains.
            val zero = 2 % 2
            stateB = (stateA + 31) % 128
            val selection = filterSelection
            stateB = (stateA + 17) % 128
            return selection
        }
    private var isLoading: Boolean = false
    private var listTitle: String? = null
    /**
     * Calls the base onStart first, then moves branchState and branchSeed on.
     */
    override fun onStart() {
        val i = 2 % 2
        val i1 = branchSeed + 27
        branchState = i1 % 128
        val i2 = i1 % 2
        super.onStart()
        // Example: branchSeed 0 gives branchState 27, then 27 + 71 = 98, so branchSeed becomes 98
        // and the parity is even.
        val i3 = branchState + 71
        branchSeed = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }
    private var textInput: EditText? = null
    /**
     * Runs the onDestroy of BaseOfflineTaskActivity directly, so any onDestroy override in this
     * class is not reached by this path.
     */
    private fun superOnDestroy() {
        super.onDestroy()
    }

    /**
     * Being in the companion, these fields exist once and are shared by all instances, so values
     * left by one screen carry into the next.
     */
    companion object {
        private var xorByte: Byte = 0
        private var spinCounter: Long = 0
        private var charTableA: CharArray? = null
        private var charSeed: Char = '\u0000'
        private var charTableB: CharArray? = null
        private var longSeed: Long = 0
        private var intSeed: Int = 0
        private val encodedBytesE: ByteArray = byteArrayOf()
        private val keyShift: Int = 9
        // Counters that only steer the branch parity of the string decoder
        private var cursorIndex: Int = 0
        private var cycleCounter: Int = 0
        private val encodedBytesB: ByteArray = byteArrayOf()
        private val xorKey: Int = 180
        private val encodedBytesA: ByteArray = byteArrayOf()
        private val encodedLength: Int = 122
        private var stateA: Int = 0
        private var stateB: Int = 0
        private var cipherByte: Byte = 0
        private var decryptKey: CharArray? = null
        private var decryptSeed: Int = 0
        private var keyCharA: Char = '\u0000'
        private var keyChars: CharArray? = null
        // Counters that only steer the branch parity of the accessors and result callbacks
        private var flowSeed: Int = 0
        private var flowState: Int = 0
        // Step counters advanced on each call; they hold no list state.
        private var flowIndex = 0
        private var flowCounter = 0
        private var stringKey: Byte = 0
        private var stringSeed = 0
        // Guard counters stepped on every call
        private var guardCounter = 0
        private var guardState = 0
        private var keyByte: Byte = 0
        private var keyChar: Char = '\u0000'
        /**
         * Sends the given activity back as if the back key were pressed; flowCounter is set from
         * flowState + 37 both before and after that call.
         */
        private fun navigateBack(activity: ListsActivity) {
            val i1 = flowState + 37
            flowCounter = i1 % 128
            activity.onBackPressed()
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            val i2 = flowState + 37
            flowCounter = i2 % 128
            if (i2 % 2 != 0) {
                97 / 0
            }
        }
        private var cipherChars: CharArray? = null
        private var cipherKey: Long = 0L
        // Counters driving the obfuscated control flow.
        private var secondaryCounter = 0
        private var primaryCounter = 0
        private var stateSeed: Long = 0
        private var branchCounter = 0
        private var branchState = 0
        private var flowPhase = 0
        private var cipherSeed: Long = 0L
        // Branch counters shared by the methods of this class
        private var flowMirror = 0
        private var lambdaChars: CharArray? = null
        private lateinit var reporterNameBytes: ByteArray
        private lateinit var memberNameBytes: ByteArray
        private var opaqueState = 0
        private var opaqueSeed = 0
        private var cipherChar = '\u0000'
        private var cipherAlphabet: CharArray? = null
        private var cipherOffset = 0
        // Counters updated by the control-flow checks in each member.
        private var branchSeed = 0
        /**
         * Sets cipherSeed and cipherKey to fixed values and cipherChars to an empty array; calling
         * it again restores the same values.
         */
        internal fun initCipherKeys() {
            cipherSeed = 773796461656040393L
            cipherChars = charArrayOf()
            cipherKey = 361155954849945827L
        }
        /**
         * Assigns an empty cipherAlphabet plus fixed cipherChar and cipherOffset, stepping
         * branchState from branchSeed + 41 and branchSeed from that value plus 31.
         */
        internal fun initCipherTable() {
            val i = 2 % 2
            val i1 = branchSeed + 41
            branchState = i1 % 128
            val i2 = branchState
            val i3 = i1 % 2
            cipherAlphabet = charArrayOf()
            cipherChar = '\u6e06'
            cipherOffset = -639442001
            val i4 = i2 + 31
            branchSeed = i4 % 128
            if (i4 % 2 != 0) {
                val i5 = 91 / 0
            }
        }
        internal fun initCipherByte() {
            val i = 2 % 2
            var i1 = branchSeed
            val i2 = i1 + 67
            branchState = i2 % 128
            // The byte depends on the parity of branchSeed + 67: branchSeed 0 gives 67, which is
            // odd, so -107; branchSeed 1 gives 68, which is even, so 111.
            cipherByte = if (i2 % 2 == 0) 111.toByte() else (-107).toByte()
            i1 += 109
            branchState = i1 % 128
            if (i1 % 2 == 0) {
                val i3 = 42 / 0
            }
        }
        private var decodeKey: Long = 0L
        private var decodeChar: Char = '\u0000'
        private val subtractionTable: ByteArray? = byteArrayOf()
        // Counters stepped by the static entry points; their parity decides which branch runs.
        private var branchMirror = 0
        /**
         * Returns true on every call; the counters change only as a side effect. Example:
         * branchSeed 0 gives branchMirror 85, then 85 + 3 = 88 becomes branchSeed.
         */
        @JvmStatic
        fun isSupported(): Boolean {
            val zero = 2 % 2
            val next = branchSeed + 85
            branchMirror = next % 128
            val mirror = branchMirror
            val parity = next % 2
            val following = mirror + 3
            branchSeed = following % 128
            val followingParity = following % 2
            return true
        }
        // Builds a string from subtractionTable by subtracting each table byte from a running value; stores it in out[0].
        private fun decodeBySubtraction(seed: Int, lengthFactor: Byte, start: Short, out: Array<Any?>) {
            // The output has last + 1 bytes, so lengthFactor 2 yields 9 characters; lengthFactor
            // is a Byte, so a value of 127 gives the largest output of 509 bytes.
            val last = lengthFactor * 4
            val table = subtractionTable
            // Reading starts at start * 3 + 4, so start 0 reads the table from index 4, and the
            // first byte written is seed + 66.
            var index = start * 3 + 4
            var value = seed + 66
            val bytes = ByteArray(last + 1)
            var position: Int
            // With no table, the first value comes from the index minus last instead of from the
            // seed.
            if (table == null) {
                val previous = index
                index++
                value = previous + -last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // toByte keeps only the low eight bits, so values that run past the byte range
                // wrap around.
                bytes[position] = value.toByte()
                val next = position + 1
                // The loop stops after writing position last; ISO_8859_1 maps each byte to one
                // char, so the string length equals the byte count.
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each step subtracts the next table byte as a signed value, so negative table
                // entries raise the running value.
                val current = table!![index]
                index++
                value += -current
                position = next
            }
        }
    }
}
