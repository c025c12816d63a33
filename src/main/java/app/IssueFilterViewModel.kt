/*
 * Holds the filter choices for an issue list screen and exposes each choice as display text
 * through read-only state flows. loadFilter fetches the stored filter for the current module on
 * the chosen dispatcher, caches it, copies it into a baseline object and a working object, and
 * refreshes every text. The setters edit only the working object and refresh the matching text.
 * saveFilter sends the working object back, records the date lists if the save succeeds, and
 * notifies a listener. The module code set through setInitialModule decides the module type used
 * by both requests and is restored on reset.
 */
package app

import kotlinx.coroutines.Dispatchers

import o.ReflectionCache

import android.app.Application
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.FilterParams
import com.branedex.kmm.common.sort.SortBy
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.filter.SaveFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.AuthImpersonateUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.ClearLocalDataUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.OrgTenant
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.prism1.phoenix.core.datalayer.model.IssueTypeObject
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.LaborListUseCaseImpl
import o.LatestStatusHolder

/**
 * The connectivity, impersonation, status and local-data collaborators are only passed up to the
 * superclass. scope is a var, so the dispatcher used by later load and save launches can be
 * replaced after construction.
 */
class IssueFilterViewModel(
    private val application: Application,
    private val getFilterUseCase: GetFilterUseCaseImpl,
    private val saveFilterUseCase: SaveFilterUseCaseImpl,
    private val loadDataUseCase: FilterUpdateNotifier,
    var scope: CoroutineDispatcher = Dispatchers.IO,
    getUserConnect: GetUserConnectivityProfileImpl,
    authImpl: AuthImpersonateUseCaseImpl,
    getLatest: LatestStatusHolder,
    clearLocal: ClearLocalDataUseCase,
) :
    LaborListUseCaseImpl<IssueFilterState>(
        getUserConnectivityProfile = getUserConnect,
        authImpersonateUseCase = authImpl,
        latestStatus = getLatest,
        clearLocalData = clearLocal,
        application = application,
    ),
    IssueFilterActions {
    /**
     * Date selections are kept outside SaveFilterObj. They feed only the date range text and the
     * getters, and they reach FilterSelectionStore only after a successful save. They stay null
     * until setDateRange runs.
     */
    private var dateRangeValues: List<String>? = null
    private var endDateValues: List<String>? = null
    private var startDateValues: List<String>? = null

    /**
     * Each private MutableStateFlow is written only inside this class and exposed read-only. All
     * start as empty strings, so observers see blank text until loadFilter succeeds or a setter
     * runs. Writes come both from the scope dispatcher and from the caller's thread, which
     * MutableStateFlow permits.
     */
    private val _getFilterUseCaseLoop = MutableStateFlow("")
    val getFilterUseCaseLoop: StateFlow<String> = _getFilterUseCaseLoop.asStateFlow()
    private val _groupByText = MutableStateFlow("")
    val groupByText: StateFlow<String> = _groupByText.asStateFlow()
    private val _assigneeText = MutableStateFlow("")
    val assigneeText: StateFlow<String> = _assigneeText.asStateFlow()
    private val _statusText = MutableStateFlow("")
    val statusText: StateFlow<String> = _statusText.asStateFlow()
    private val _dateRangeText = MutableStateFlow("")
    val dateRangeText: StateFlow<String> = _dateRangeText.asStateFlow()
    private val _dueDateText = MutableStateFlow("")
    val dueDateText: StateFlow<String> = _dueDateText.asStateFlow()
    private val _companyText = MutableStateFlow("")
    val companyText: StateFlow<String> = _companyText.asStateFlow()
    /**
     * Holds FilterUtils.moduleTitle for the current module code; getModuleTitle formats it for
     * display.
     */
    private val _getCompanyLoop = MutableStateFlow("")
    val getCompanyLoop: StateFlow<String> = _getCompanyLoop.asStateFlow()
    private val _issueTypeText = MutableStateFlow("")
    val issueTypeText: StateFlow<String> = _issueTypeText.asStateFlow()
    private val _priorityText = MutableStateFlow("")
    val priorityText: StateFlow<String> = _priorityText.asStateFlow()

    /**
     * The code passed to setInitialModule, kept so resetFilters can return to it after
     * changeModule.
     */
    private var initialModuleCode = ""
    /**
     * moduleType and isSpecialModule are recomputed from this on every call, so changing it
     * changes the module type sent by the next load or save.
     */
    private var moduleCode = ""
    private var cachedValues: List<String> = ArrayList()
    private var cachedKeys: List<String> = ArrayList()
    /**
     * Filled from the last successful load and not edited by any setter.
     */
    private val savedSavedFilters = SaveFilterObj()
    /**
     * The working filter that every setter edits and saveFilter sends. It is never reassigned, so
     * getCurrentFilter always returns this same object.
     */
    private val savedFilters = SaveFilterObj()
    private val _isFilterSaved = MutableStateFlow(false)
    val isFilterSaved: StateFlow<Boolean> = _isFilterSaved.asStateFlow()
    /**
     * Source for resetFilters. It is a blank SaveFilterObj until a successful load replaces it
     * with FilterUtils.defaultFilter().
     */
    private var savedPresetFilters = SaveFilterObj()

    /**
     * Runs on scope, which defaults to IO. The module type is computed when the coroutine runs, so
     * setInitialModule or changeModule should be called before this. A non-Success response leaves
     * every filter and text unchanged.
     */
    fun loadFilter() {
        viewModelScope.launch(scope) {
            val params = FilterParams()
            params.moduleType = FilterUtils.paramsModuleType(moduleType(), isSpecialModule())
            val response = getFilterUseCase.getFilter(params)
            if (response is KmmDataResponse.Success) {
                val data = response.data as SaveFilterObj
                FilterUtils.cacheFilter(data, FilterUtils.paramsModuleType(moduleType(), isSpecialModule()))
                applyLoadedFilter(data)
            }
        }
    }

    /**
     * Both objects are filled from the same response through copyInto. The texts are built from
     * the baseline, which matches the working copy at this point.
     */
    private fun applyLoadedFilter(filter: SaveFilterObj) {
        FilterUtils.copyInto(savedSavedFilters, filter)
        FilterUtils.copyInto(savedFilters, filter)
        savedPresetFilters = FilterUtils.defaultFilter()
        FilterUtils.dispatch(arrayOf<Any?>(savedSavedFilters), -571065089, 571065100, System.currentTimeMillis().toInt()) as SaveFilterObj?
        updateAllTexts(savedSavedFilters)
    }

    /**
     * Records the code as the reset target and makes it the current module, which also refreshes
     * the module title.
     */
    fun setInitialModule(moduleCode: String) {
        initialModuleCode = moduleCode
        setModuleCode(moduleCode)
    }

    /**
     * Refreshes every filter text except the date range, which only setDateRange drives.
     */
    private fun updateAllTexts(filter: SaveFilterObj) {
        updateSortText(filter)
        updateGroupByText(filter)
        updateAssigneeText(filter)
        updateStatusText(filter)
        updateDueDateText(filter)
        updateCompanyText(filter)
        updateIssueTypeText(filter)
        updatePriorityText(filter)
    }

    private fun setModuleCode(code: String) {
        moduleCode = code
        _getCompanyLoop.value = FilterUtils.moduleTitle(code)
    }

    private fun updateSortText(filter: SaveFilterObj) {
        _getFilterUseCaseLoop.value = FilterUtils.sortText(filter.sortBy, filter.sortOrder)
    }

    /**
     * The text depends on isSpecialModule, so it can differ for the same filter under another
     * module code. changeModule does not recompute it.
     */
    private fun updateAssigneeText(filter: SaveFilterObj) {
        _assigneeText.value = FilterUtils.assigneeText(filter, application.applicationContext, isSpecialModule())
    }

    private fun moduleType(): ModuleType = FilterUtils.moduleTypeFor(moduleCode)

    private fun updateStatusText(filter: SaveFilterObj) {
        _statusText.value = FilterUtils.statusText(filter, application.applicationContext)
    }

    /**
     * Priority ids are extracted first, and the text is built from those ids alone.
     */
    private fun updatePriorityText(filter: SaveFilterObj) {
        val priorities = FilterUtils.priorityIds(filter)
        _priorityText.value = FilterUtils.priorityText(priorities)
    }

    private fun updateDueDateText(filter: SaveFilterObj) {
        _dueDateText.value = FilterUtils.dueDateText(filter.dueDate, application.applicationContext)
    }

    private fun updateCompanyText(filter: SaveFilterObj) {
        _companyText.value = FilterUtils.companyText(filter)
    }

    private fun updateGroupByText(filter: SaveFilterObj) {
        _groupByText.value = FilterUtils.groupByText(filter.groupBy)
    }

    private fun updateIssueTypeText(filter: SaveFilterObj) {
        _issueTypeText.value = FilterUtils.issueTypeText(filter.issueType)
    }

    /**
     * The raw sortBy string goes through FilterUtils.dispatch, and the result is cast to SortBy.
     * sortByValue then turns it into the stored form, while sortOrder is mapped separately. Only
     * the working filter changes.
     */
    fun setSort(sortBy: String?, sortOrder: String?) {
        savedFilters.sortBy = FilterUtils.sortByValue(
            FilterUtils.dispatch(arrayOf<Any?>(FilterUtils, sortBy), -153196184, 153196190, System.currentTimeMillis().toInt()) as SortBy
        )
        savedFilters.sortOrder = FilterUtils.sortOrderFor(sortOrder)
        updateSortText(savedFilters)
    }

    fun setGroupBy(groupBy: String?) {
        savedFilters.groupBy = groupBy
        updateGroupByText(savedFilters)
    }

    /**
     * The incoming list is copied into a new ArrayList, so later changes to the caller's list do
     * not reach the filter.
     */
    fun setStatuses(statuses: List<String>) {
        val list = ArrayList<String>()
        list.addAll(statuses)
        savedFilters.statuses?.clear()
        savedFilters.statuses = ArrayList(list)
        updateStatusText(savedFilters)
    }

    /**
     * Only the text changes here, and the three lists are kept as given. For example, if dateRange
     * is empty and startDate holds one entry, the text is built from that start entry.
     */
    fun setDateRange(dateRange: List<String>, startDate: List<String>, endDate: List<String>) {
        dateRangeValues = dateRange
        endDateValues = endDate
        startDateValues = startDate
        _dateRangeText.value = FilterUtils.dateRangeText(FilterUtils, displayedDateRange())
    }

    // Prefers the date range list and falls back to the start date list when it is empty
    private fun displayedDateRange(): List<String> =
        if (!dateRangeValues.isNullOrEmpty()) {
            dateRangeValues ?: emptyList()
        } else {
            startDateValues ?: emptyList()
        }

    /**
     * The due date arrives as a string and is stored in the form FilterUtils.dueDateFor returns.
     */
    fun setDueDate(dueDate: String) {
        savedFilters.dueDate = FilterUtils.dueDateFor(dueDate)
        updateDueDateText(savedFilters)
    }

    /**
     * A null tenant is passed straight to FilterUtils.companyFor, which decides what gets stored.
     */
    fun setCompany(tenant: OrgTenant?) {
        savedFilters.company = FilterUtils.companyFor(tenant)
        updateCompanyText(savedFilters)
    }

    /**
     * Unlike setInitialModule, this leaves initialModuleCode alone, so resetFilters switches back
     * to the first module. Only the module title flow is refreshed; the filter texts stay as they
     * are.
     */
    fun changeModule(moduleCode: String) {
        setModuleCode(moduleCode)
    }

    fun setIssueTypes(issueTypes: List<IssueTypeObject>) {
        savedFilters.issueType = FilterUtils.issueTypesFor(issueTypes)
        updateIssueTypeText(savedFilters)
    }

    fun setPriorities(priorities: List<String>) {
        savedFilters.priority = FilterUtils.priorityFor(priorities)
        updatePriorityText(savedFilters)
    }

    /**
     * Copies only the assignee-related fields from the given filter; all other fields of the
     * working filter are kept.
     */
    fun setAssignees(filter: SaveFilterObj) {
        savedFilters.isAllAssignee = filter.isAllAssignee
        savedFilters.filterAssigneeList = filter.filterAssigneeList
        // The id list is rebuilt from filterAssigneeList, dropping entries whose personAssigneeId
        // is null. For example, three assignees where one id is null give a list of two ids. A
        // null list leaves filterAssignees null.
        savedFilters.filterAssignees = filter.filterAssigneeList
            ?.mapNotNull { it.personAssigneeId }
            ?.let { ArrayList(it) }
        savedFilters.filterTeamList = filter.filterTeamList
        savedFilters.filterOrgList = filter.filterOrgList
        updateAssigneeText(savedFilters)
    }

    /**
     * The preset is copied into the working filter and the texts are rebuilt from it. Then the
     * date lists and their text are cleared, and the first module is restored. The baseline is not
     * touched, and nothing is persisted until saveFilter runs.
     */
    fun resetFilters() {
        FilterUtils.copyInto(savedFilters, savedPresetFilters)
        updateAllTexts(savedFilters)
        setDateRange(emptyList(), emptyList(), emptyList())
        setInitialModule(initialModuleCode)
    }

    fun saveFilter() {
        launchSaveFilter()
    }

    /**
     * The listener is notified after every completed request, whether the save succeeded or not.
     * isFilterSaved carries the outcome. The module type is read again when the coroutine runs.
     */
    private fun launchSaveFilter() {
        viewModelScope.launch(scope) {
            val params = FilterParams()
            params.saveFilterObj = savedFilters
            params.moduleType = FilterUtils.paramsModuleType(moduleType(), isSpecialModule())
            val saved = saveFilterUseCase.saveFilter(params) is KmmDataResponse.Success
            if (saved) {
                FilterSelectionStore.store(dateRangeValues, startDateValues, endDateValues)
            }
            _isFilterSaved.update { saved }
            loadDataUseCase.listener.notifyFilterChanged(moduleType())
        }
    }

    /**
     * Return the lists from the last setDateRange call, or empty lists if it has not been called.
     */
    fun getDateRange(): List<String> = dateRangeValues ?: emptyList()

    fun getEndDate(): List<String> = endDateValues ?: emptyList()

    fun getStartDate(): List<String> = startDateValues ?: emptyList()

    /**
     * Flattens the working filter into strings through FilterUtils.filterValues.
     */
    fun getFilterValues(): List<String> = FilterUtils.filterValues(savedFilters)

    fun getCurrentFilter(): SaveFilterObj = savedFilters

    fun getSelectedModuleCode(): String = moduleCode

    /**
     * Formats the current value of the module title flow for display.
     */
    fun getModuleTitle(): String = FilterUtils.displayTitle(_getCompanyLoop.value)

    /**
     * Compares the current module code by content with a string rebuilt by decodeString. The
     * result feeds the request module type and the assignee text.
     */
    private fun isSpecialModule(): Boolean =
        moduleCode == decodeString(byteArrayOf(), true, intArrayOf()).intern()

    companion object {
        // Byte table that decodeMethodName reads as step deltas.
        private val methodNameData = byteArrayOf()
        private const val DECODE_SEED = 9
        // Source characters for decodeString; each one is mapped through a reflective helper
        // before use.
        private val encodedChars = charArrayOf()

        // Rebuilds a protected string from the encoded character table through reflectively loaded helpers
        private fun decodeString(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // DecodeState carries the loop index and is also handed to a reflective helper.
            val state = DecodeState()
            // params must hold at least four ints: start offset in the table, length, the amount
            // subtracted in the last step, and the rotation count. offset + length must fit inside
            // the table, or arraycopy throws.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = encodedChars
            val mappedTable = CharArray(table.size)
            // Each table character is mapped by a static helper that takes one int. Its Method is
            // looked up once and cached in ReflectionCache.methods under a fixed key, so later
            // calls skip the class load.
            for (i in table.indices) {
                mappedTable[i] = try {
                    var method = ReflectionCache.methods.get(-480715033)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            Color.blue(0) + 626,
                            View.getDefaultSize(0, 0).toChar(),
                            23 - KeyEvent.normalizeMetaState(0),
                        ) as Class<*>
                        method = cls.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-480715033, method)
                    }
                    (method as Method).invoke(null, table[i].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps anything the helper throws; rethrowing the cause surfaces
                    // the helper's own exception instead of the wrapper.
                    throw e.cause ?: e
                }
            }
            table = mappedTable
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    if (flags[state.index] == 1.toByte()) {
                        val position = state.index
                        val current = chars[state.index]
                        decoded[position] = try {
                            var method = ReflectionCache.methods.get(127792138)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    1160 - ExpandableListView.getPackedPositionType(0L),
                                    (63950 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                    20 - ExpandableListView.getPackedPositionType(0L),
                                ) as Class<*>
                                method = cls.getMethod(
                                    decodeMethodName(0, 0, 1),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methods.put(127792138, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = state.index
                        val current = chars[state.index]
                        decoded[position] = try {
                            var method = ReflectionCache.methods.get(1678834727)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    1468 - Color.red(0),
                                    (38448 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                    (KeyEvent.getMaxKeyCode() shr 16) + 47,
                                ) as Class<*>
                                method = cls.getMethod(
                                    decodeMethodName(0, 0, 6),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methods.put(1678834727, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous is taken from the decoded output, not the input, so each
                    // character's result depends on the one decoded before it.
                    previous = decoded[state.index]
                    // This helper receives state twice. The loop has no increment of its own, so
                    // it ends only once this call moves state.index to length.
                    try {
                        var method = ReflectionCache.methods.get(-649221221)
                        if (method == null) {
                            val first = KeyEvent.normalizeMetaState(0) + 452
                            val second = (Process.myPid() shr 22).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val cls = ReflectionCache.loadClass(
                                first,
                                second,
                                21 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            ) as Class<*>
                            method = cls.getMethod(decodeMethodName(0, 0, 8), Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-649221221, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation places. For example, with length 5 and rotation 2, "abcde"
            // becomes "cdeab": split is 3, the first two characters go to positions 3 and 4, and
            // the last three go to positions 0 to 2. A rotation larger than length makes split
            // negative, and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Fills the new array from the end of chars, so index 0 gets the last character.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }
            // Subtracts params[2] from each character code; for example, a shift of 3 turns 'd'
            // into 'a'.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = chars[state.index] - params[2]
                    state.index++
                }
            }
            return String(chars)
        }

        // Builds a reflective method name from the byte table, one byte per character
        private fun decodeMethodName(first: Int, second: Int, third: Int): String {
            // The first byte is third + 98, and each later byte adds the next delta from
            // methodNameData, starting at index first * 2 + 4. count is second * 2, so the name
            // has second * 2 + 1 characters. With second set to 0, the loop returns after the
            // first byte without reading the table.
            var value = third + 98
            var index = first * 2 + 4
            val count = second * 2
            val data = methodNameData
            val out = ByteArray(count + 1)
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (position == count) {
                    // Each byte is masked with 0xff, so it becomes a character in the range 0 to
                    // 255 instead of a negative code.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val delta = data[index]
                position++
                index++
                value += delta
            }
        }
    }
}
