package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.view.View
import android.widget.EditText
import com.branedex.prism1.phoenix.core.view.activities.BaseOfflineTaskActivity
import java.util.Timer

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
    private var filterSelection: String? = null
    private var isLoading: Boolean = false
    private var listTitle: String? = null
    private var textInput: EditText? = null
    private fun superOnDestroy() {
        super.onDestroy()
    }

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
        private var decodeKey: Long = 0L
        private var decodeChar: Char = '\u0000'
        private val subtractionTable: ByteArray? = byteArrayOf()
        // Counters stepped by the static entry points; their parity decides which branch runs.
        private var branchMirror = 0
    }
}
