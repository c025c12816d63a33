/*
 * Shows a dialog sheet that lists assignees, lets the user search them and pick people,
 * organisations and teams, and keeps those picks in the view model's filter. Before the dialog
 * style is set, onCreate reads a saved state array through reflection, or rebuilds it and records
 * a time stamp. It then compares two integers in that array and, when they differ, sends a
 * MismatchEvent and writes a report while still advancing the state. onCreateView reads two
 * arguments, configures the view model and inflates the binding, and onViewCreated then wires the
 * list, the search box and the observers in a fixed order. The companion helpers turn byte and
 * char tables into class, field and method names, and cache each looked-up Method in
 * ProtectedClasses.methodCache under a fixed integer key.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterOrgObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterPersonAssigneeObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterTeamObj
import com.branedex.prism1.databinding.FragmentAllAssigneesListBinding
import com.branedex.prism1.phoenix.core.datalayer.model.AssigneeObject
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import com.branedex.prism1.phoenix.core.view.adapters.AllAssigneesListAdapter
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import common.AutoClearedValue
import shared.BindingInflater
import shared.CharIndexState
import o.GetMaterialCategoryUseCase
import o.GetSerdyFormUseCaseImpl
import shared.KeyDecodeState
import shared.ListDividerDecoration
import shared.ListItemAnimator
import shared.MismatchEvent
import shared.ModuleTypeMapper
import shared.ProtectedClasses
import shared.RuntimeEvent
import shared.ViewVisibility
import o.WipeStaleDataUseCaseImpl

/**
 * Serves as its own adapter listener and TextWatcher, so the list adapter and the search field
 * both call straight back into this fragment.
 */
class AllAssigneesFragment : BaseExpandedDialogFragment(), AllAssigneesListAdapter.AssigneeListener,
    TextWatcher {
    /**
     * Resolved lazily through Koin; it holds the filter, the assignee LiveData and the fetch,
     * search and persist operations used below.
     */
    private val viewModel: GetMaterialCategoryUseCase by viewModel()
    /**
     * Assigned in onCreateView and read by every view helper, so those helpers must run after it.
     */
    private var binding: FragmentAllAssigneesListBinding by AutoClearedValue<FragmentAllAssigneesListBinding>(this, null)
    /**
     * Assigned in setupRecyclerView; observeViewModel pushes lists into it, which is why
     * onViewCreated sets up the list before observing.
     */
    private var adapter: AllAssigneesListAdapter by AutoClearedValue<AllAssigneesListAdapter>(this, null)

    /**
     * Taken from the arguments in onCreateView; an absent value becomes the empty string, which is
     * still mapped to a module type and checked for the all-assignee option.
     */
    private var viewType: String = ""
    /**
     * When true, getSelectedAssignees returns only the single ALL_ASSIGNEE entry, whatever the
     * filter lists hold.
     */
    private var allowAll = false
    /**
     * Decides whether filterLayout is shown; it stays false when the fragment has no arguments.
     */
    private var showAssigneeFilter = false

    /**
     * Nullable alias of binding.searchEditText, so keyboard hiding and clearing simply skip when
     * setupSearchView has not run.
     */
    private var searchText: EditText? = null

    /**
     * Latest text from the search box; onTextChanged writes it and reads it back when it launches
     * the search.
     */
    private val searchQuery = MutableStateFlow("")

    /**
     * Implemented by the host context; told when the selection is done.
     */
    interface AllAssigneesSheetListener {
        // Called once selectionDone emits true, just before the sheet dismisses itself.
        fun onAssigneesSelected()
    }

    /**
     * Set in onAttach and cleared in onDetach, so a selection finished after detach notifies no
     * host.
     */
    private var listener: AllAssigneesSheetListener? = null

    /**
     * The state check runs before super.onCreate and setStyle; any lookup or invoke failure is
     * rethrown, so the fragment is not created when one fails.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads or rebuilds the protected runtime state and reports a mismatch.
        val table = memberNameData
        // Stays false unless a stored stamp exists and is recent enough, which sends control to
        // the rebuild branch.
        var cached = false
        try {
            val clockHolder = ProtectedClasses.load(
                (ViewConfiguration.getScrollBarSize() shr 8) + 491,
                View.MeasureSpec.getMode(0).toChar(),
                SystemClock.elapsedRealtime().compareTo(0L) + 26
            ) as Class<*>
            // Every decode helper writes its result into slot 0 of a one-element array, which the
            // caller then casts to String.
            val stampName = arrayOfNulls<Any>(1)
            decodeMemberName(table[3].toInt(), table[3].toInt(), (-table[54]).toByte().toInt(), stampName)
            // get and getLong with a null receiver read static fields, so the loaded holder class
            // must expose this stamp as a public static long.
            val stamp = clockHolder.getField(stampName[0] as String).getLong(null)
            // A stamp of -1 skips the freshness comparison and leaves cached false.
            if (stamp != -1L) {
                val clockName = arrayOfNulls<Any>(1)
                decodeCharString(
                    (42758 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                    -1 - TextUtils.indexOf("", '0'),
                    KeyEvent.getModifierMetaStateMask().toByte() + 23,
                    clockName
                )
                // The clock class and its method name both come from decodeCharString; the method
                // is invoked with a null receiver, so it has to be static, take no arguments and
                // return a Long.
                val clock = Class.forName(clockName[0] as String)
                val nowName = arrayOfNulls<Any>(1)
                decodeCharString(
                    (40544 - TypedValue.complexToFloat(0).compareTo(0f)).toChar(),
                    ViewConfiguration.getScrollFriction().compareTo(0f) + 21,
                    14 - ImageFormat.getBitsPerPixel(0),
                    nowName
                )
                // The saved state counts as current when the clock is at most 1854 past the stamp;
                // a stamp of 10000 passes while the clock reads 11854 and fails at 11855.
                cached = stamp + 1854L >= (clock.getDeclaredMethod(nowName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any reflection or cast failure becomes a bare RuntimeException with no cause
            // attached.
            throw RuntimeException()
        }
        val state: Array<Any?>
        // Reuse path: the saved state object is read from a static field and advanced once with
        // the same fixed seed that the rebuild path passes to its init method.
        if (cached) {
            val holder = ProtectedClasses.load(
                491 - TextUtils.getTrimmedLength(""),
                KeyEvent.keyCodeFromString("").toChar(),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 27
            ) as Class<*>
            val fieldName = arrayOfNulls<Any>(1)
            decodeMemberName((table[65] - 1).toByte().toInt(), (-table[12]).toByte().toInt(), 39, fieldName)
            // The rebuild branch writes this same field, and both branches pass identical
            // arguments to decodeMemberName so they resolve the same name.
            val saved = holder.getField(fieldName[0] as String).get(null)
            state = advanceState(saved, 1154904205)
        } else {
            // Rebuild path: this fragment is hashed through a static method found by name, and a
            // fresh state array is built from that hash.
            val identityName = arrayOfNulls<Any>(1)
            decodeCharString(
                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                Color.alpha(0) + 37,
                android.os.Process.getElapsedCpuTime().compareTo(0L) + 15,
                identityName
            )
            val identityClass = Class.forName(identityName[0] as String)
            val hashName = arrayOfNulls<Any>(1)
            decodeCharString(
                (24323 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar(),
                53 - (ViewConfiguration.getTapTimeout() shr 16),
                16 - Color.green(0),
                hashName
            )
            // invoke(null, this) needs a static method that takes one Object and returns an Int.
            val identity = identityClass.getMethod(hashName[0] as String, Any::class.java).invoke(null, this) as Int
            val rebuilt = try {
                // Lookups are memoised in ProtectedClasses.methodCache under a fixed key, so only
                // the first call pays for loading the class and decoding the name.
                var init: Any? = ProtectedClasses.methodCache.get(27057028)
                if (init == null) {
                    val cls = ProtectedClasses.load(
                        491 - View.getDefaultSize(0, 0),
                        (1 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
                        Color.blue(0) + 27
                    ) as Class<*>
                    val initName = arrayOfNulls<Any>(1)
                    decodeMemberName(table[62].toInt(), (-table[72]).toByte().toInt(), table[3].toInt(), initName)
                    init = cls.getMethod(
                        initName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ProtectedClasses.methodCache.put(27057028, init)
                }
                @Suppress("UNCHECKED_CAST")
                (init as Method).invoke(null, identity, 0, 1154904205) as Array<Any?>
            } catch (e: Throwable) {
                // Throws the callee's own exception when the reflective call wraps one, instead of
                // the reflection wrapper.
                throw e.cause ?: e
            }
            val holder = ProtectedClasses.load(
                490 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                TypedValue.complexToFloat(0).compareTo(0f) + 27
            ) as Class<*>
            val fieldName = arrayOfNulls<Any>(1)
            decodeMemberName((table[65] - 1).toByte().toInt(), (-table[12]).toByte().toInt(), 39, fieldName)
            // Stores the new state in the static field that the reuse path reads on the next
            // onCreate.
            holder.getField(fieldName[0] as String).set(null, rebuilt)
            // Reads the same clock as the freshness check, so the stored stamp and later
            // comparisons share one time base.
            val now: Long = try {
                val clockName = arrayOfNulls<Any>(1)
                decodeCharString(
                    (TextUtils.getOffsetBefore("", 0) + 42758).toChar(),
                    ExpandableListView.getPackedPositionGroup(0L),
                    22 - KeyEvent.getDeadChar(0, 0),
                    clockName
                )
                val clock = Class.forName(clockName[0] as String)
                val nowName = arrayOfNulls<Any>(1)
                decodeCharString(
                    (CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 40544).toChar(),
                    TextUtils.getTrimmedLength("") + 22,
                    (android.os.Process.myPid() shr 22) + 15,
                    nowName
                )
                clock.getDeclaredMethod(nowName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ProtectedClasses.load(
                View.resolveSizeAndState(0, 0, 0) + 491,
                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                ExpandableListView.getPackedPositionGroup(0L) + 27
            ) as Class<*>
            val stampName = arrayOfNulls<Any>(1)
            decodeMemberName(table[3].toInt(), table[3].toInt(), (-table[54]).toByte().toInt(), stampName)
            // Records when the state was rebuilt; the next onCreate measures against this value
            // with the 1854 margin.
            stampHolder.getField(stampName[0] as String).set(null, now)
            state = rebuilt
        }
        // By their use here, slot 1 holds the expected int, slot 0 the actual one, slots 2 to 8
        // strings and slot 9 an IntArray whose first element seeds each advanceState step.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        val verified: Array<Any?>
        // On a match the state is advanced three times, each step seeded from slot 9 of the
        // previous result.
        if (actual == expected) {
            val second = advanceState(state, (state[9] as IntArray)[0])
            val third = advanceState(second, (second[9] as IntArray)[0])
            verified = advanceState(third, (third[9] as IntArray)[0])
        } else {
            // The seven string slots become the detail list that is later passed to the report
            // writer.
            val details = ArrayList<String>()
            details.add(state[2] as String)
            details.add(state[3] as String)
            details.add(state[4] as String)
            details.add(state[5] as String)
            details.add(state[6] as String)
            details.add(state[7] as String)
            details.add(state[8] as String)
            // Carries actual, expected and a fixed 1 to the static method resolved below.
            val event = MismatchEvent(actual, expected, 1)
            try {
                val reportTable = reportNameData
                val first = reportTable[15]
                val className = arrayOfNulls<Any>(1)
                // Both the class name and the method name come from reportNameData with arguments
                // derived from its element 15; the method must be static and accept a
                // RuntimeEvent.
                decodeReportName((first - 1).toByte().toInt(), first.toInt(), first.toInt(), className)
                val reportClass = Class.forName(className[0] as String)
                val second = reportTable[15]
                val previous = (second - 1).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeReportName(second.toInt(), previous.toInt(), previous.toInt(), methodName)
                reportClass.getMethod(methodName[0] as String, RuntimeEvent::class.java).invoke(null, event)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The mismatch path also advances three times, interleaved with the reporting, so
            // verified is three steps on from state in both branches.
            val next = advanceState(state, (state[9] as IntArray)[0])
            // Keeps the 32 XOR bits as unsigned and sets bit 32; actual 5 and expected 3 give XOR
            // 6 and code 0x100000006, while an XOR of -1 gives 0x1ffffffff.
            val code = (actual xor expected).toLong() and 0xffffffffL or 0x100000000L
            // Gets a reporter instance from a static no-argument getter; it becomes the receiver
            // of write below.
            val reporter = try {
                var getter: Any? = ProtectedClasses.methodCache.get(1066749325)
                if (getter == null) {
                    getter = (ProtectedClasses.load(
                        PointF.length(0f, 0f).compareTo(0f) + 2217,
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        30 - Color.blue(0)
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                    ProtectedClasses.methodCache.put(1066749325, getter)
                }
                (getter as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The tag comes from BaseActivity and is the last argument to write.
            val tag = BaseActivity.reportTag()
            try {
                var report: Any? = ProtectedClasses.methodCache.get(-874641368)
                if (report == null) {
                    report = (ProtectedClasses.load(
                        AndroidCharacter.getMirror('0').code + 2131,
                        View.resolveSize(0, 0).toChar(),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 38
                    ) as Class<*>).getMethod(
                        "write",
                        Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java
                    )
                    ProtectedClasses.methodCache.put(-874641368, report)
                }
                (report as Method).invoke(reporter, 2099983021, code, details, tag)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val third = advanceState(next, (next[9] as IntArray)[0])
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show()
            verified = advanceState(third, (third[9] as IntArray)[0])
        }
        // super.onCreate runs only after the check, so an exception thrown above stops creation
        // before the base class does its setup.
        super.onCreate(savedInstanceState)
        // The first setStyle argument is derived from the final slot 9 seed through the arithmetic
        // below; the second is a fixed style resource id.
        val seed = (verified[9] as IntArray)[0]
        val square = seed * seed
        val scaled = -(75195175 * seed)
        val sum = (square xor scaled) + ((square and scaled) shl 1) - (-(seed * -1295739829)).inv() - 1
        val masked = ((sum or 0x2d524bb1) shl 1) - (0x2d524bb1 xor sum)
        val high = masked shr 23
        val highPart = ((high xor 0xfffffc01.toInt()) + ((high and 0x3fe.inv()) shl 1)) / 512 + 1
        val topPart = ((masked shr 27) - 63) / 32
        val combined = -(((masked xor highPart) + ((highPart and masked) shl 1)) xor ((topPart xor 1) + ((topPart and 1) shl 1)))
        val widened = (combined and 6) + (combined or 6)
        val widenedHigh = widened shr 23
        val quotient = (((widenedHigh or 0xfffffc01.toInt()) shl 1) - (widenedHigh xor 0xfffffc01.toInt())) / 512
        val incremented = ((quotient or 1) shl 1) - (quotient xor 1)
        setStyle(0 / ((-((incremented xor 1) + ((incremented and 1) shl 1)) and widened) * 1839), 2132017453)
    }

    /**
     * Reads the arguments and configures the view model before inflating, so the module type and
     * search scope are in place when onViewCreated fetches.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val viewArguments = arguments
        val viewArgument = if (viewArguments != null) {
            val key = arrayOfNulls<Any>(1)
            // The argument key is decoded from keySeed with an empty char array and an offset
            // computed from a framework value.
            decodeArgumentKey(ViewConfiguration.getMaximumFlingVelocity() shr 16, charArrayOf(), key)
            // intern() returns the canonical instance of the key; a missing key yields null, which
            // becomes the empty viewType.
            viewArguments.getString((key[0] as String).intern())
        } else {
            null
        }
        viewType = viewArgument ?: ""
        val filterArguments = arguments
        // getBoolean returns false for a missing key, the same result as having no arguments.
        showAssigneeFilter = if (filterArguments != null) {
            val key = arrayOfNulls<Any>(1)
            decodeArgumentKey(TextUtils.lastIndexOf("", '0', 0, 0) + 1, charArrayOf(), key)
            filterArguments.getBoolean((key[0] as String).intern())
        } else {
            false
        }

        viewModel.moduleType = ModuleTypeMapper.fromViewType(viewType)
        viewModel.searchScope = currentSearchScope()
        // Comparing with true turns a null result into false.
        allowAll =
            WipeStaleDataUseCaseImpl.isAllAssigneeAllowed(viewType) == true

        // Inflates a fixed layout id through BindingInflater and casts to the generated binding
        // class; rootLayout is what the fragment shows.
        binding = BindingInflater.inflate(inflater, 2131558535, container) as FragmentAllAssigneesListBinding
        return binding.rootLayout
    }

    /**
     * The adapter is created before observers push lists into it, and the mediator source is
     * removed before it is added so a recreated view does not add the same source twice.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateClearVisibility()
        setupRecyclerView()
        setupSearchView()
        val vm = viewModel
        // fetchAssignees(null) starts the load; results reach the list through assigneeSource and
        // the mediator registered below.
        vm.fetchAssignees(null)
        vm.assignees.removeSource(vm.assigneeSource)
        vm.assignees.addSource(vm.assigneeSource) { vm.assignees.value = it }
        observeViewModel()
        setupListeners()
    }

    private fun updateClearVisibility() {
        // Visibility of filterLayout follows showAssigneeFilter, passed through
        // GetSerdyFormUseCaseImpl.shouldShow.
        binding.filterLayout.visibility =
            ViewVisibility.visibleIf(GetSerdyFormUseCaseImpl.shouldShow(showAssigneeFilter))
    }

    private fun setupRecyclerView() {
        // The adapter gets the current user, the label Self and this fragment as its
        // AssigneeListener; its trailing lambda does nothing.
        adapter = AllAssigneesListAdapter(viewModel.getCurrentUser(), "Self", this) {}
        val layoutManager = LinearLayoutManager(context)
        val recyclerView = binding.assigneesRecyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = ListItemAnimator()
        recyclerView.addItemDecoration(ListDividerDecoration(binding.assigneesRecyclerView.context))
        recyclerView.adapter = adapter
    }

    private fun setupSearchView() {
        // Registers this fragment as TextWatcher and wires the close and clear buttons.
        searchText = binding.searchEditText
        searchText?.addTextChangedListener(this)
        binding.closeButton.setOnClickListener { hideKeyboardAndDismiss() }
        binding.clearSearchButton.setOnClickListener { clearSearchText() }
    }

    private fun observeViewModel() {
        // A null list is shown as an empty one.
        viewModel.assignees.observe(viewLifecycleOwner) { list ->
            adapter.updateAssignees(list ?: emptyList())
        }
        // Only a true value notifies the host and dismisses; false leaves the sheet open.
        viewModel.selectionDone.observe(viewLifecycleOwner) { done ->
            if (done!!) {
                listener?.onAssigneesSelected()
                dismiss()
            }
        }
    }

    private fun setupListeners() {
        binding.searchEditText.addTextChangedListener(this)
        // Replaces the close listener set in setupSearchView, so close ends in dismissInternal,
        // which does not hide the keyboard.
        binding.closeButton.setOnClickListener { dismissInternal() }
        binding.doneButton.setOnClickListener { applySelection() }
    }

    private fun hideKeyboardAndDismiss() {
        // Hides the keyboard only when both the search field and a base activity exist, then
        // dismisses either way.
        searchText?.let { editText ->
            baseActivity()?.hideKeyboard(editText)
        }
        dismiss()
    }

    private fun applySelection() {
        val vm = viewModel
        // Runs on the IO dispatcher in the view model's scope, so the work is not tied to this
        // view; the sheet closes only when selectionDone later turns true.
        vm.viewModelScope.launch(Dispatchers.IO) { vm.persistSelectedFilters() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with ClassCastException when the host context does not implement
        // AllAssigneesSheetListener.
        listener = context as? AllAssigneesSheetListener
            ?: throw ClassCastException("$context must implement AllAssigneesSheetListener")
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Each change shows the clear button for non-empty text, hides the keyboard once the text is
     * empty, stores the text, refreshes the search scope and launches a search; empty text is
     * searched too.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            setSearchVisible(it.length > 0)
            if (it.isEmpty()) {
                searchText?.let { editText ->
                    baseActivity()?.hideKeyboard(editText)
                }
            }
            searchQuery.value = s.toString()
            viewModel.searchScope = currentSearchScope()
            val vm = viewModel
            val query: StateFlow<String> = searchQuery
            // search
            vm.viewModelScope.launch(Dispatchers.IO) { vm.search(query.value) }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }

    private fun setSearchVisible(visible: Boolean) {
        // The true second argument is passed to ViewVisibility.toVisibility as it stands.
        binding.clearSearchButton.visibility = ViewVisibility.toVisibility(visible, true)
    }

    private fun clearSearchText() {
        // setText("") itself calls onTextChanged, which also hides the keyboard and starts an
        // empty search.
        searchText?.setText("")
        setSearchVisible(false)
    }

    private fun dismissInternal() {
        dismiss()
    }

    override fun onAssigneesAdded(newAssignees: MutableList<AssigneeObject>) {
        // Selects each new entry in list order through onAssigneeSelected.
        newAssignees.forEach { onAssigneeSelected(it) }
    }

    override fun onAssigneesRemoved(removedAssigneesAndTeams: MutableList<AssigneeObject>) {
        // Each entry becomes a filter object and is removed from the matching list; the
        // ALL_ASSIGNEE test comes first, so that entry only clears the flag even when it is a
        // person object.
        for (assignee in removedAssigneesAndTeams) {
            val vm = viewModel
            val baseObj = GetSerdyFormUseCaseImpl.toFilterObj(assignee)
            when {
                baseObj.filterTypeName == "ALL_ASSIGNEE" -> {
                    vm.filter.isAllAssignee = false
                }
                baseObj is FilterPersonAssigneeObj -> {
                    // People match by personAssigneeId, organisations and teams by equality; a
                    // null list is skipped.
                    vm.filter.filterAssigneeList?.removeAll { it.personAssigneeId == baseObj.personAssigneeId }
                }
                baseObj is FilterOrgObj -> {
                    vm.filter.filterOrgList?.removeAll { it == baseObj }
                }
                baseObj is FilterTeamObj -> {
                    vm.filter.filterTeamList?.removeAll { it == baseObj }
                }
            }
        }
    }

    override fun onAssigneeSelected(selectedItem: AssigneeObject) {
        viewModel.selectFilter(GetSerdyFormUseCaseImpl.toFilterObj(selectedItem))
    }

    /**
     * True when the filter flag is set or the view type allows all assignees.
     */
    private fun hasAllAssigneeSelected() = viewModel.filter.isAllAssignee || allowAll

    /**
     * With two people, one team and no all flag, the result has three entries: people first, then
     * organisations, then teams.
     */
    override fun getSelectedAssignees(): List<AssigneeObject> {
        if (hasAllAssigneeSelected()) {
            val allAssignee = ArrayList<AssigneeObject>()
            // A synthetic person whose id, name and type are all ALL_ASSIGNEE stands for every
            // assignee.
            val obj = FilterPersonAssigneeObj()
            obj.personAssigneeId = "ALL_ASSIGNEE"
            obj.name = "ALL_ASSIGNEE"
            obj.filterTypeName = "ALL_ASSIGNEE"
            allAssignee.add(GetSerdyFormUseCaseImpl.toAssignee(obj))
            return allAssignee
        }
        val assignees = viewModel.filter.filterAssigneeList?.map { GetSerdyFormUseCaseImpl.toAssignee(it) } ?: emptyList()
        val orgs = viewModel.filter.filterOrgList?.map { GetSerdyFormUseCaseImpl.toAssignee(it) } ?: emptyList()
        val teams = viewModel.filter.filterTeamList?.map { GetSerdyFormUseCaseImpl.toAssignee(it) } ?: emptyList()
        return assignees + orgs + teams
    }

    override fun onAllAssigneesSelected() {
        viewModel.selectFilter(selectAll = true)
    }

    override fun onAssigneeUnselected(unselectedItem: AssigneeObject) {
        // Only an item whose id is Team clears the team list; any other unselection changes
        // nothing here.
        if (unselectedItem.id == "Team") {
            viewModel.filter.filterTeamList?.clear()
        }
    }

    /**
     * Holds the encoded tables and the helpers that turn them into names and step the state array
     * forward.
     */
    companion object {
        private val memberNameData = byteArrayOf()
        private val reportNameData = byteArrayOf()
        private val methodNameData = byteArrayOf()
        private val charTable = charArrayOf()
        /**
         * Passed unchanged as a long input to the per-char mixing call in decodeCharString.
         */
        private val charTableSeed = -342268154912594157L
        /**
         * Used both to unpack the key chars and as the per-char seed in decodeArgumentKey.
         */
        private val keySeed = -1944712390289974365L

        /**
         * Mixes the seed through a cached static (int, int) method, then hands the source and the
         * mixed int to a second cached static method that returns the next state array.
         */
        private fun advanceState(source: Any?, seed: Int): Array<Any?> {
            val table = memberNameData
            return try {
                var mixer: Any? = ProtectedClasses.methodCache.get(1517736333)
                if (mixer == null) {
                    val cls = ProtectedClasses.load(
                        491 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        27 - View.resolveSizeAndState(0, 0, 0)
                    ) as Class<*>
                    val mixerName = arrayOfNulls<Any>(1)
                    decodeMemberName(table[24].toInt(), 23, 23 and 0x78, mixerName)
                    mixer = cls.getMethod(mixerName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ProtectedClasses.methodCache.put(1517736333, mixer)
                }
                val mixed = (mixer as Method).invoke(null, seed, 0) as Int
                var advance: Any? = ProtectedClasses.methodCache.get(-320092702)
                if (advance == null) {
                    advance = (ProtectedClasses.load(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2017,
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        35 - KeyEvent.normalizeMetaState(0)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ProtectedClasses.methodCache.put(-320092702, advance)
                }
                @Suppress("UNCHECKED_CAST")
                (advance as Method).invoke(null, source, mixed) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Unpacks chars from keySeed, then rewrites each char from index 4 onward using it XOR the
         * char at its position mod 4, its offset past index 4 and keySeed; the first four chars
         * act as a repeating key and are left out of the result.
         */
        private fun decodeArgumentKey(offset: Int, chars: CharArray, out: Array<Any?>) {
            val state = KeyDecodeState()
            val decoded = KeyDecodeState.unpack(keySeed xor 0xea0fe37a34b88a35uL.toLong(), chars, offset)
            state.position = 4
            while (state.position < decoded.size) {
                state.offset = state.position - 4
                val target = state.position
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val index = state.offset.toLong()
                val seed = keySeed
                val value = try {
                    var method: Any? = ProtectedClasses.methodCache.get(1243873976)
                    if (method == null) {
                        method = (ProtectedClasses.load(
                            99 - View.resolveSizeAndState(0, 0, 0),
                            PointF.length(0f, 0f).compareTo(0f).toChar(),
                            19 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ProtectedClasses.methodCache.put(1243873976, method)
                    }
                    (method as Method).invoke(null, mixed, index, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[target] = value
                // This cached call takes state twice and is the only step in the loop that moves
                // state.position, so the loop ends only if that call advances it.
                try {
                    var method: Any? = ProtectedClasses.methodCache.get(-794985922)
                    if (method == null) {
                        val cls = ProtectedClasses.load(
                            KeyEvent.getModifierMetaStateMask().toByte() + 1745,
                            Color.argb(0, 0, 0, 0).toChar(),
                            22 - PointF.length(0f, 0f).compareTo(0f)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 5, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ProtectedClasses.methodCache.put(-794985922, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four leading key chars; a decoded array of 4 chars gives an empty string.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * Reads length chars from charTable starting at start, passes each through two cached
         * static methods (the second also given its position, charTableSeed and key), then narrows
         * every long to a char.
         */
        private fun decodeCharString(key: Char, start: Int, length: Int, out: Array<Any?>) {
            val state = CharIndexState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val target = state.index
                val encoded = charTable[start + state.index]
                val decodedValue = try {
                    var method: Any? = ProtectedClasses.methodCache.get(-222273921)
                    if (method == null) {
                        val cls = ProtectedClasses.load(
                            Gravity.getAbsoluteGravity(0, 0) + 1373,
                            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toChar(),
                            21 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 3, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ProtectedClasses.methodCache.put(-222273921, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = state.index.toLong()
                val tableSeed = charTableSeed
                val mixedValue = try {
                    var method: Any? = ProtectedClasses.methodCache.get(2064621990)
                    if (method == null) {
                        val cls = ProtectedClasses.load(
                            TextUtils.getOffsetAfter("", 0) + 1002,
                            (280 - ViewConfiguration.getScrollFriction().compareTo(0f)).toChar(),
                            23 - SystemClock.elapsedRealtimeNanos().compareTo(0L)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 1, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ProtectedClasses.methodCache.put(2064621990, method)
                    }
                    (method as Method).invoke(null, decodedValue, position, tableSeed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[target] = mixedValue
                // As in decodeArgumentKey, this call receives state twice and is the only step
                // that can move state.index forward.
                try {
                    var method: Any? = ProtectedClasses.methodCache.get(1487226411)
                    if (method == null) {
                        val cls = ProtectedClasses.load(
                            1181 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            TextUtils.indexOf("", "") + 22
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ProtectedClasses.methodCache.put(1487226411, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A second pass keeps the low 16 bits of each long by narrowing through Int to Char.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method: Any? = ProtectedClasses.methodCache.get(1487226411)
                    if (method == null) {
                        val cls = ProtectedClasses.load(
                            1180 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 22
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ProtectedClasses.methodCache.put(1487226411, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        /**
         * Builds a string of 44 - b bytes whose first byte is s + 73; each later byte is the
         * previous one minus the next memberNameData entry, read from index i + 4 onward, so b of
         * 40 gives a four-char result.
         */
        private fun decodeMemberName(s: Int, i: Int, b: Int, out: Array<Any?>) {
            var index = i + 4
            var value = s + 73
            val data: ByteArray? = memberNameData
            val result = ByteArray(44 - b)
            val last = 43 - b
            var position = 0
            if (data == null) {
                value = -value + last
                index++
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff turns negative bytes into chars 128 to 255 instead of
                    // sign-extended values.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = data!![index]
                position++
                value = -next + value
                index++
            }
        }

        /**
         * Builds a string of 20 - 3 * s1 bytes whose first byte is 111 - 38 * s; each later byte
         * is the previous one minus the next reportNameData entry minus 10, read from index 20 -
         * 16 * i.
         */
        private fun decodeReportName(s: Int, s1: Int, i: Int, out: Array<Any?>) {
            val scaled = s1 * 3
            var index = 20 - i * 16
            val data: ByteArray? = reportNameData
            var value = 111 - s * 38
            val result = ByteArray(20 - scaled)
            val last = 19 - scaled
            var position = 0
            if (data == null) {
                value = last + -value - 10
                index++
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value = value + -data!![index] - 10
                index++
            }
        }

        /**
         * With i of 0, as in every call here, the result has one char whose code is i1 + 102, and
         * the loop returns before reading methodNameData.
         */
        private fun decodeMethodName(s: Int, i: Int, i1: Int, out: Array<Any?>) {
            val scaled = i * 4
            var value = i1 + 102
            var index = 4 - s * 4
            val data: ByteArray? = methodNameData
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            // Starts at -1 because the loop increments before writing, so the first byte lands in
            // slot 0.
            var position = -1
            if (data == null) {
                value += last
                index++
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                value += data!![index]
                index++
            }
        }
    }
}
