/*
 * Shows a full-screen dialog where the user picks filters, sorting and grouping for a list, with
 * all choices kept in an activity-scoped AllFiltersViewModel. Before normal creation, onCreate
 * runs an integrity check whose state is cached in static fields of a class loaded through
 * ClassVault. On a mismatch it sends a TamperReport and writes details through a reflected
 * reporter. The view is then inflated, the list type is read from arguments, and section rows are
 * wired to pickers on the host ListsActivity. Those pickers answer through the
 * AllFiltersResultListener callbacks here, which forward into the view model, and applied results
 * reach the host through listener.
 */
package com.branedex.prism1.phoenix.core.allFilters.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.branedex.kmm.core.interfaces.data.OrgTenant
import com.branedex.prism1.phoenix.core.buildingTaskList.view.ListsActivity
import com.branedex.prism1.phoenix.core.datalayer.model.IssueTypeObject
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import com.branedex.prism1.phoenix.core.view.fragments.FullScreenExpandedDialogFragment

import java.lang.reflect.Method

import kotlinx.coroutines.launch

import common.AllFiltersListSheetListener
import common.AllFiltersResultListener
import common.AllFiltersViewModel
import common.AppLogger
import common.AutoClearedValue
import common.BindingInflater
import common.CharCursor
import common.ClassVault
import common.CollectionUtils
import common.FilterDefaults
import common.FilterFeatures
import common.FragmentAllFiltersAndSortingBinding
import common.TamperEvent
import common.TamperReport
import common.ViewVisibility

/**
 * Passes itself as the result listener to the pickers it opens, so their answers come back through
 * the override methods below.
 */
class AllFiltersAndSortingFragment : FullScreenExpandedDialogFragment(), AllFiltersResultListener {
    /**
     * Set in onAttach from the host context, and read when the view model publishes an applied
     * filter result.
     */
    private var listener: AllFiltersListSheetListener? = null
    /**
     * Assigned in onCreateView before any other method reads it. Use it only from view-lifecycle
     * methods.
     */
    private var binding: FragmentAllFiltersAndSortingBinding by AutoClearedValue<FragmentAllFiltersAndSortingBinding>(this, null)
    /**
     * Assigned in readArguments during onCreateView, so onViewCreated and updateSortSection can
     * read it afterwards. Holds "" when the argument is absent.
     */
    private lateinit var listType: String

    /**
     * Scoped to requireActivity(), so every fragment of the same activity shares this instance and
     * the filter state outlives this dialog. The NONE lazy mode does no locking, which holds only
     * while access stays on the main thread.
     */
    private val companyLoop: AllFiltersViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[AllFiltersViewModel::class.java]
    }


    /**
     * Both buttons only call into the view model. The applied result returns asynchronously
     * through the filterResult observer.
     */
    private fun setUpFooterListeners() {
        binding.resetButton.setOnClickListener {
            companyLoop.resetFilters()
        }


        binding.applyButton.setOnClickListener {
            // The cast result is discarded, but it throws ClassCastException before applyFilters
            // runs if the host is not a BaseActivity.
            requireActivity() as BaseActivity
            companyLoop.applyFilters()
        }


    }

    /**
     * The integrity check runs before super.onCreate, so the fragment's own creation happens only
     * after the check returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Integrity check; the computed state is cached for a short time in static fields of a protected class
        val checkedAt: Long = try {
            integrityClass().getField(checkTimeFieldName()).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }
        var cachedState: Array<Any?>? = null
        // A value of -1 means no cached check exists. Otherwise the cache is reused if it is under
        // 1905 units old. For example, checkedAt 1000 and now 2500 give validUntil 2905, which is
        // not less than 2500, so the stored state is reused.
        if (checkedAt != -1L) {
            val validUntil: Long
            val now: Long
            try {
                validUntil = checkedAt + 1905L
                now = currentTimestamp()
            } catch (e: Exception) {
                throw RuntimeException()
            }
            if (validUntil >= now) {
                val storedState = integrityClass().getField(checkStateFieldName()).get(null)
                // Stored state is advanced with 380540538, the same seed createIntegrityState
                // passes when it builds fresh state.
                cachedState = advanceState(storedState, 380540538)
            }
        }
        // Without a usable cache, fresh state is built, and createIntegrityState also stores it
        // together with the current time.
        val state = cachedState ?: createIntegrityState()

        // Slots 0 and 1 hold IntArrays whose first elements are compared, slots 2 to 8 hold
        // strings, and slot 9 holds the seed for the next advance.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual == expected) {
            // On a match the state is stepped three times, each step seeded from slot 9 of the
            // previous result. The results are discarded.
            val first = advanceState(state, (state[9] as IntArray)[0])
            val second = advanceState(first, (first[9] as IntArray)[0])
            advanceState(second, (second[9] as IntArray)[0])
        } else {
            // Collects the seven strings in slots 2 through 8 to send as report details.
            val details = ArrayList<String>()
            for (index in 2..8) {
                details.add(state[index] as String)
            }
            val report = TamperReport(actual, expected, 1)
            // Both class and method names come from decodeReportName, and unwrapping rethrows the
            // exception thrown inside the invoked method, not the reflection wrapper.
            unwrapping {
                val classKey = reportNameBytes[35]
                val methodKey = reportNameBytes[53]
                Class.forName(decodeReportName(classKey, classKey.toInt(), classKey.toInt()))
                    .getMethod(decodeReportName(methodKey, methodKey.toInt(), methodKey.toInt()), TamperEvent::class.java)
                    .invoke(null, report)
            }
            val next = advanceState(state, (state[9] as IntArray)[0])
            // The low 32 bits carry actual xor expected as an unsigned value, and bit 32 is always
            // set. For example, actual 5 and expected 3 give xor 6, so flags is 0x100000006.
            val flags = ((actual xor expected).toLong() and 0xffffffffL) or 0x100000000L
            // The reporter instance comes from a static no-argument method. Its write method then
            // gets a code, the flags, the details and the current user id.
            val reporter = unwrapping {
                cachedMethod(1066749325) {
                    (ClassVault.load(2217, '\u0000', 30) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                }.invoke(null)
            }
            val userId = BaseActivity.currentUserId()
            unwrapping {
                cachedMethod(-874641368) {
                    (ClassVault.load(2179, '\u0000', 38) as Class<*>).getMethod(
                        "write",
                        Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java
                    )
                }.invoke(reporter, -1735972286, flags, details, userId)
            }
            val afterReport = advanceState(next, (next[9] as IntArray)[0])
            // The index below is always -1, so this always throws
            val messages = IntArray(actual)
            messages[actual - 1] = 1
            Toast.makeText(null, messages[actual * (actual - 1) % 2 - 1], 1).show()
            advanceState(afterReport, (afterReport[9] as IntArray)[0])
        }
        // Reached only if the branch above returns without throwing.
        super.onCreate(savedInstanceState)

    }

    /**
     * Builds fresh integrity state by passing an int derived from this fragment, 0 and the seed to
     * a static factory. It then caches both the state and the current time in static fields, so
     * later onCreate calls inside the time window skip this work.
     */
    private fun createIntegrityState(): Array<Any?> {
        val identity = Class.forName(decodeReflectionName(16, charArrayOf(), 11, 142, false))
            .getMethod(decodeReflectionName(16, charArrayOf(), 1, 146, false), Any::class.java)
            .invoke(null, this) as Int
        val state = unwrapping {
            cachedMethod(27057028) {
                integrityClass().getMethod(
                    decodeFieldName(
                        (fieldNameBytes[6] - 1).toByte().toInt(),
                        fieldNameBytes[71].toShort(),
                        (fieldNameBytes[7] - 1).toByte().toShort()
                    ),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
            }.invoke(null, identity, 0, 380540538) as Array<Any?>
        }
        integrityClass().getField(checkStateFieldName()).set(null, state)
        val now = try {
            currentTimestamp()
        } catch (e: Exception) {
            throw RuntimeException()
        }
        integrityClass().getField(checkTimeFieldName()).set(null, now)
        return state
    }

    /**
     * Inflates through BindingInflater with a fixed layout id. readArguments runs here so listType
     * and the view model defaults exist before onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BindingInflater.inflate(inflater, 2131558539, container) as FragmentAllFiltersAndSortingBinding
        readArguments()
        return binding.root
    }


    /**
     * Order matters: the list type is set before initialize, and the default status, type and
     * priority lists are applied afterwards.
     */
    private fun readArguments() {

        // A missing arguments bundle or a missing key both yield "".
        listType = arguments?.getString(decodeStringA(10, 277, true, charArrayOf(), 13).intern()) ?: ""
        companyLoop.setListType(listType)
        companyLoop.initialize()
        companyLoop.setListFilters(
            FilterDefaults.defaultStatuses(),
            CollectionUtils.toMutableList(FilterDefaults.defaultTypes()),
            FilterDefaults.defaultPriorities()
        )
    }

    /**
     * loadFilters runs before any section state is drawn. The final setFilterSectionEnabled call
     * applies the FilterFeatures flag, and later emissions from observeFilterSection can override
     * it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        companyLoop.loadFilters()
        updateSortSection()
        // The same decoded list type is compared in updateSortSection, where it keeps the sort
        // section dimmed.
        if (listType == decodeStringA(3, 275, false, charArrayOf(), 7).intern()) {
            hideFilterIndicator()
        }
        observeFilterSection()
        setUpSectionListeners()
        setUpFooterListeners()
        observeFilterResult()
        // With true, enableFilterSection calls updateSortSection again. With false, every section
        // is dimmed whatever the list type.
        setFilterSectionEnabled(FilterFeatures.isFilterSectionEnabled())

    }

    /**
     * Attach the context to listener
     * */
    override fun onAttach(context: Context) {
        // The host activity must implement AllFiltersListSheetListener. A failed cast is rethrown
        // with a message naming the context.
        super.onAttach(context)
        try {
            listener = context as AllFiltersListSheetListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement AllFiltersListSheetListener")
        }
    }

    private fun hideFilterIndicator() {
        binding.filterSection.indicator.visibility = ViewVisibility.of(false)
    }

    /**
     * The collection runs in the view lifecycle's scope, so it is cancelled when the view is
     * destroyed. Each emitted flag switches the sections between enabled and dimmed.
     */
    private fun observeFilterSection() {
        viewLifecycleOwner.lifecycleScope.launch {
            companyLoop.filterSectionEnabled.collect { enabled ->
                setFilterSectionEnabled(enabled)
            }
        }
    }

    /**
     * Observing with viewLifecycleOwner limits delivery to while the view exists. Results are
     * forwarded only if onAttach has set listener.
     */
    private fun observeFilterResult() {
        companyLoop.filterResult.observe(viewLifecycleOwner) { result ->
            listener?.onFiltersApplied(result)
        }
    }

    /**
     * Dims the sort section as well as both filter parts, regardless of list type.
     */
    private fun disableSections() {
        showDimmed(
            binding.sortSection.disabledContent,
            binding.sortSection.enabledContent
        )
        showDimmed(
            binding.filterSection.secondDisabledContent,
            binding.filterSection.secondEnabledContent
        )
        showDimmed(
            binding.filterSection.firstDisabledContent,
            binding.filterSection.firstEnabledContent
        )
    }

    /**
     * The sort section goes through updateSortSection rather than showEnabled, so it stays dimmed
     * for the special list type even when filters are enabled.
     */
    private fun enableFilterSection() {
        updateSortSection()
        showEnabled(
            binding.filterSection.firstEnabledContent,
            binding.filterSection.firstDisabledContent
        )
        showEnabled(
            binding.filterSection.secondEnabledContent,
            binding.filterSection.secondDisabledContent
        )
    }

    private fun updateSortSection() {
        if (listType == decodeStringA(3, 275, false, charArrayOf(), 7).intern()) {
            showDimmed(
                binding.sortSection.disabledContent,
                binding.sortSection.enabledContent
            )
        } else {
            showEnabled(
                binding.sortSection.enabledContent,
                binding.sortSection.disabledContent
            )
        }


    }

    /**
     * A touch listener that returns false lets touches reach the click listeners normally,
     * replacing the consuming listener that showDimmed installs.
     */
    private fun showEnabled(shownLayout: View, hiddenLayout: View) {
        shownLayout.visibility = View.VISIBLE
        hiddenLayout.visibility = View.GONE
        shownLayout.setOnTouchListener { _, _ ->
            false
        }
    }

    /**
     * The touch listener returns true, so it consumes every touch event and calls performClick for
     * each one. The 0.5 alpha and the background color give the dimmed look.
     */
    private fun showDimmed(selectedLayout: View, disabledLayout: View) {
        disabledLayout.visibility = View.GONE
        selectedLayout.visibility = View.VISIBLE
        selectedLayout.setOnTouchListener { view, motionEvent ->
            view.performClick()
            true
        }
        selectedLayout.alpha = 0.5F
        context?.let {
            selectedLayout.setBackgroundColor(ContextCompat.getColor(it, 2131099795))
        }
    }

    private fun setFilterSectionEnabled(boolean: Boolean) {
        if (boolean) {
            enableFilterSection()
        } else {
            disableSections()
        }
    }

    //Listeners for the header buttons and the section rows
    private fun setUpSectionListeners() {
        binding.header.closeButton.setOnClickListener {
            closeFilters()
        }
        binding.header.savedFiltersButton.setOnClickListener {
            openSavedFilters()
        }
        // When a section is dimmed, showDimmed hides these enabledContent views, so their click
        // listeners cannot be reached until the section is enabled again.
        binding.sortSection.enabledContent.setOnClickListener {
            openSortBy()
        }
        binding.sortSection.priorityRow.setOnClickListener {
            openPriorityFilter()
        }
        binding.sortSection.taskTypeRow.setOnClickListener {
            openTaskTypeFilter()
        }
        binding.filterSection.companyRow.setOnClickListener {
            openCompanyFilter()
        }
        binding.filterSection.listRow.setOnClickListener {
            openListFilter()
        }
        binding.filterSection.secondEnabledContent.setOnClickListener {
            openGroupBy()
        }
        binding.sortSection.issueTypeRow.setOnClickListener {
            openIssueTypeFilter()
        }
        binding.filterSection.propertiesRow.setOnClickListener {
            openPropertiesFilter()
        }
    }

    /**
     * Like the other open and close helpers, this casts activity to ListsActivity and throws if
     * the fragment is detached or hosted elsewhere.
     */
    private fun openGroupBy() {
        (activity as ListsActivity).openGroupBy(true, true)
    }

    private fun openSortBy() {
        (activity as ListsActivity).openSortBy(true, true)
    }

    /**
     * Passing this as the listener routes the picker's answer back to onCompanyResult.
     */
    private fun openCompanyFilter() {
        val saveFilter = companyLoop.saveFilter
        val companyName = companyLoop.selectedCompanyName
        (activity as ListsActivity).showCompanyFilter(saveFilter, companyName, this)
    }

    private fun openIssueTypeFilter() {
        val saveFilter = companyLoop.saveFilter
        (activity as ListsActivity).showIssueTypeFilter(saveFilter, this)
    }

    /**
     * Shown through childFragmentManager, so the properties dialog is owned by this fragment
     * rather than by the activity.
     */
    private fun openPropertiesFilter() {
        val fragment = PropertiesFilterFragment.newInstance(
            companyLoop.properties,
            companyLoop.selectedProperties,
            companyLoop.propertyGroups,
            true
        )
        fragment.show(childFragmentManager, fragment.tag)
    }

    private fun openListFilter() {
        val lists = companyLoop.selectedLists
        (activity as ListsActivity).showListFilter(lists)
    }

    private fun closeFilters() {
        (activity as ListsActivity).closeFilters()
    }

    private fun openPriorityFilter() {
        val saveFilter = companyLoop.saveFilter
        (activity as ListsActivity).showPriorityFilter(saveFilter, this)
    }

    private fun openTaskTypeFilter() {
        val saveFilter = companyLoop.saveFilter
        (activity as ListsActivity).showTaskTypeFilter(saveFilter, this)
    }

    private fun openSavedFilters() {
        (activity as ListsActivity).openSavedFilters(true)
    }

    /**
     * Logs sortBy and order joined by a decoded separator, then stores both in the view model.
     */
    override fun onSortByResult(sortBy: String?, order: String?) {
        AppLogger.debug("onSortByResult=$sortBy" + decodeStringA(1, 218, true, charArrayOf('\u0000'), 1).intern() + order)
        companyLoop.setSortBy(sortBy, order)
    }

    override fun onFilterValuesResult(values: List<String>) {
        companyLoop.setFilterValues(values)
    }

    override fun onValueResult(value: String) {
        AppLogger.debug("$value")
        companyLoop.setValue(value)
    }

    override fun onCompanyResult(company: OrgTenant?) {
        AppLogger.debug("onCompanyResult=$company")
        companyLoop.setCompany(company)
    }

    override fun onTaskTypeResult(taskType: String) {
        AppLogger.debug("onTaskTypeResult=$taskType")
        companyLoop.setTaskType(taskType)
    }

    override fun onIssueTypeResult(issueTypes: List<IssueTypeObject>) {
        AppLogger.debug("onIssueTypeResult=${issueTypes.size}")
        companyLoop.setIssueTypes(issueTypes)
    }

    override fun onPriorityResult(priorities: List<String>) {
        AppLogger.debug("onPriorityResult=$priorities")
        companyLoop.setPriorities(priorities)
    }

    /**
     * The three positions match the default statuses, types and priorities that readArguments
     * passes to setListFilters.
     */
    override fun onListsResult(
        firstList: List<String>,
        secondList: List<String>,
        thirdList: List<String>
    ) {
        companyLoop.setListFilters(firstList, secondList, thirdList)
    }

    override fun onGroupByResult(groupBy: String?) {
        AppLogger.debug("onGroupByResult=$groupBy")
        companyLoop.setGroupBy(groupBy)
    }

    companion object {
        /**
         * Uses the fully qualified class name, so it is unique among fragment tags.
         */
        val TAG  = AllFiltersAndSortingFragment::class.java.name

        /**
         * TEXT_KEY is passed by decodeStringA and REFLECTION_KEY by decodeReflectionName as the
         * key for the per-character transform.
         */
        private const val TEXT_KEY = -639442023
        private const val REFLECTION_KEY = -639442152
        private const val BYTE_SEED = 25

        /**
         * Read respectively by decodeFieldName, decodeReportName and decodeCharMethodName.
         */
        private val fieldNameBytes = byteArrayOf()
        private val reportNameBytes = byteArrayOf()
        private val charMethodBytes = byteArrayOf()

        /**
         * Attaches an empty Bundle, so arguments is non-null but listType resolves to "" unless a
         * caller adds the key.
         */
        fun newInstance(): AllFiltersAndSortingFragment {
            val fragment = AllFiltersAndSortingFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

        /**
         * Reflection wraps exceptions thrown by invoked methods, so rethrowing the cause exposes
         * the real exception. A throwable without a cause is rethrown as is.
         */
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Looks up by integer key in the shared ClassVault cache and runs lookup only on a miss.
         * Each key must map to exactly one method across all users of the cache, or a different
         * Method would be returned.
         */
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = ClassVault.methodCache.get(key)
            if (method == null) {
                method = lookup()
                ClassVault.methodCache.put(key, method)
            }
            return method as Method
        }

        /**
         * Loaded anew on each call. It supplies both the cached time and state fields and the
         * factory and mixing methods.
         */
        private fun integrityClass(): Class<*> = ClassVault.load(491, '\u0000', 27) as Class<*>

        /**
         * getField with a null receiver requires this decoded name to be a public static field of
         * integrityClass.
         */
        private fun checkTimeFieldName(): String = decodeFieldName(
            (-fieldNameBytes[54]).toByte().toInt(),
            fieldNameBytes[74].toShort(),
            (fieldNameBytes[74].toInt() and 0x2e).toByte().toShort()
        )

        private fun checkStateFieldName(): String = decodeFieldName(
            39,
            (-fieldNameBytes[3]).toByte().toShort(),
            (fieldNameBytes[6] - 1).toByte().toShort()
        )

        /**
         * Looks up a static no-argument method returning Long on each call, without using the
         * method cache.
         */
        private fun currentTimestamp(): Long =
            Class.forName(decodeReflectionName(22, charArrayOf(), 18, 143, true))
                .getDeclaredMethod(decodeReflectionName(15, charArrayOf(), 15, 147, false))
                .invoke(null) as Long

        // Moves the integrity state one step forward using the given seed
        private fun advanceState(state: Any?, seed: Int): Array<Any?> = unwrapping {
            val mixed = cachedMethod(1517736333) {
                // 25 and 0x74 gives 16, so decodeFieldName receives shift 16 and start 16 or 6 =
                // 22, producing a 28-byte name.
                val shift = (BYTE_SEED and 0x74).toByte()
                integrityClass().getMethod(
                    decodeFieldName(
                        shift.toInt(),
                        (shift.toInt() or 6).toByte().toShort(),
                        (fieldNameBytes[13] + 1).toByte().toShort()
                    ),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
            }.invoke(null, seed, 0) as Int
            cachedMethod(-320092702) {
                (ClassVault.load(2017, '\u0000', 35) as Class<*>).getMethod(
                    "MediaBrowserCompatCustomActionResultReceiver",
                    Array<Any>::class.java,
                    Int::class.javaPrimitiveType
                )
            }.invoke(null, state, mixed) as Array<Any?>
        }

        /**
         * The loops in decodeChars change cursor.index only through this call, so they end only if
         * the reflected method moves the cursor forward.
         */
        private fun advanceCursor(cursor: CharCursor) {
            unwrapping {
                cachedMethod(-468498406) {
                    (ClassVault.load(3251, '\u0000', 20) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }.invoke(null, cursor, cursor)
            }
        }

        private fun decodeStringA(rotation: Int, offset: Int, reverse: Boolean, chars: CharArray, length: Int): String =
            decodeChars(TEXT_KEY, rotation, offset, reverse, chars, length)

        private fun decodeReflectionName(length: Int, chars: CharArray, rotation: Int, offset: Int, reverse: Boolean): String =
            decodeChars(REFLECTION_KEY, rotation, offset, reverse, chars, length)

        // Decodes a string from the encoded characters: shift, per-character transform, rotation and optional reversal
        private fun decodeChars(key: Int, rotation: Int, offset: Int, reverse: Boolean, chars: CharArray, length: Int): String {
            // Reads chars[0] through chars[length - 1]. Each character is first offset, then
            // passed with the key through a reflected int-to-char transform.
            val cursor = CharCursor()
            var result = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = chars[cursor.index]
                result[cursor.index] = (offset + cursor.current.code).toChar()
                val position = cursor.index
                result[position] = unwrapping {
                    cachedMethod(-398871381) {
                        (ClassVault.load(1202, 7756.toChar(), 23) as Class<*>).getMethod(
                            decodeCharMethodName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    }.invoke(null, result[position].code, key) as Char
                }
                advanceCursor(cursor)
            }
            // Rotates left by rotation places, which must not exceed length or arraycopy throws.
            // For example, "abcde" rotated by 2 copies "ab" to the end and "cde" to the front,
            // giving "cdeab".
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation)
            }
            // Builds a reversed copy, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    advanceCursor(cursor)
                }
                result = reversed
            }
            return String(result)
        }

        /**
         * Produces 44 - shift bytes. The first byte is 119 - initial, and each later byte
         * subtracts the next table entry, starting at index start + 5.
         */
        private fun decodeFieldName(shift: Int, start: Short, initial: Short): String {
            val table = fieldNameBytes
            var value = 119 - initial
            var index = start + 4
            val bytes = ByteArray(44 - shift)
            val last = 43 - shift
            var position = -1
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    return latin1(bytes)
                }
                index++
                value = -table[index] + value
            }
        }

        /**
         * Produces 44 - first * 26 bytes, so first 0 gives 44 and first 1 gives 18. The value
         * starts at third * 38 + 77, and each later byte adds the next table entry plus 2.
         */
        private fun decodeReportName(first: Byte, second: Int, third: Int): String {
            val table = reportNameBytes
            val length = 44 - first * 26
            var value = third * 38 + 77
            var index = 20 - second * 17
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    return latin1(bytes)
                }
                index++
                value = value + table[index] + 2
                position = next
            }
        }

        /**
         * Length is 1 - first * 4, so with the (0, 0, 0) arguments used above, only the first byte
         * is written and the table is never read.
         */
        private fun decodeCharMethodName(first: Byte, second: Byte, third: Short): String {
            val table = charMethodBytes
            var value = 120 - third * 4
            val length = 1 - first * 4
            var index = 4 - second * 2
            val bytes = ByteArray(length)
            var position = 0
            bytes[position++] = value.toByte()
            if (position != length) {
                var step = table[index].toInt()
                while (true) {
                    index++
                    value -= step
                    bytes[position++] = value.toByte()
                    if (position == length) {
                        break
                    }
                    step = table[index].toInt()
                }
            }
            return latin1(bytes)
        }

        /**
         * Masks each byte to 0..255 before converting it, so byte -1 becomes char 255 instead of a
         * negative code.
         */
        private fun latin1(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
    }
}
