/*
 * Shows a full-screen dialog that lists issue types grouped under categories, lets the user search
 * and pick them, and reports the picks to an AllFiltersListResultCallBacks fragment found in the
 * activity. newInstance puts preselected ids and cached ids into the arguments. onViewCreated
 * builds the list, registers observers on the Koin view model and then starts a fetch on the IO
 * dispatcher. Emitted categories are flattened into header and item rows, shown, and rows whose
 * ids were passed in are preselected. Adapter selection callbacks update selectedIssueTypes and
 * the apply button, and Done hands that list to the callbacks and to SelectedIssueTypesStore
 * before dismissing.
 */
package com.branedex.prism1.phoenix.core.allFilters.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.branedex.prism1.databinding.FragmentIssueTypeFilterBinding
import com.branedex.prism1.phoenix.core.datalayer.model.IssueTypeObject
import com.branedex.prism1.phoenix.core.view.fragments.FullScreenExpandedDialogFragment

import java.lang.reflect.Method

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import o.AllFiltersListResultCallBacks
import o.AppLogger
import common.AutoClearedValue
import o.FilterItemAnimator
import o.FilterPreferences
import o.IssueTypeFilterAdapter
import o.IssueTypeFilterViewModel
import o.IssueTypeIdCache
import o.IssueTypeSelectionListener
import o.ListDividerDecoration
import o.SelectedIssueTypesStore
import o.ViewBackgroundUtils
import o.observeNonNull
import o.removeOnEndIconChangedListener
import o.setBoxBackgroundColorStateList
import o.setPmTaskSteps

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements TextWatcher so the search field drives the adapter's filter, and
 * IssueTypeSelectionListener so the adapter can report selection changes back here.
 */
class IssueTypeFilterFragment : FullScreenExpandedDialogFragment(), TextWatcher,
    IssueTypeSelectionListener {
    /**
     * Created in onViewCreated and null before that. Every use goes through a safe call, so
     * callbacks that arrive before then do nothing.
     */
    private var issueTypeAdapter: IssueTypeFilterAdapter? = null
    /**
     * Assigned in onCreateView and read through the AutoClearedValue delegate, so the view-based
     * methods below must only run while the view exists.
     */
    private var binding: FragmentIssueTypeFilterBinding by AutoClearedValue<FragmentIssueTypeFilterBinding>(this, null)
    /**
     * Found in onAttach and cleared in onDetach. The Done click uses a safe call, so it reports
     * nothing once the fragment is detached.
     */
    private var resultCallBacks: AllFiltersListResultCallBacks? = null
    /**
     * Written only by onSelectionChanged and read by the Done click, which passes it to the
     * callbacks and to SelectedIssueTypesStore.
     */
    private var selectedIssueTypes: List<IssueTypeObject> = emptyList()
    /**
     * Koin-provided view model, resolved lazily on first access. Every use in this class goes
     * through ratingScope.
     */
    private val model by viewModel<IssueTypeFilterViewModel>()
    /**
     * Rows last passed to showIssueTypes. They are kept so the apply-layout button can hand the
     * same rows back to the adapter.
     */
    private var allIssueTypes: List<IssueTypeObject> = emptyList()

    companion object {
        // Character pool that decodeString slices. When it is non-null, each char is first mapped
        // through a reflective helper.
        private var encodedChars: CharArray? = charArrayOf()
        // Step table for methodName: each byte is added to the running value to give the next name
        // character.
        private val nameBytes = byteArrayOf()
        // Passed as methodName's second argument, which raises the starting value of the name.
        private const val NAME_SEED = 6
        // Step table for keyMethodName, used the same way as nameBytes.
        private val keyNameBytes = byteArrayOf()
        // SEED_LONG, SEED_INT and SEED_CHAR are used only in decodeKey's final XOR, where each is
        // first combined with KEY_MASK.
        private const val SEED_LONG = 7609963596682020220L
        private const val SEED_INT = 766654168
        private const val SEED_CHAR = '\u36d8'

        // 0x810100452db236d8 as a signed long
        private const val KEY_MASK = -0x7efeffbad24dc928L

        // The arguments bundle carries two lists. The caller's ids go under the literal key that
        // filterSelected reads, and the cached ids go under a key computed by decodeKey.
        fun newInstance(list: List<String>): IssueTypeFilterFragment {
            val fragment = IssueTypeFilterFragment()
            val args = Bundle()
            args.putStringArrayList("allFiltersSelectedIssueTypeIdsKey", ArrayList(list))
            // ArrayList copy of the cache taken at creation time, so cache changes made later are
            // not seen by this fragment.
            val cached = ArrayList(IssueTypeIdCache.getIds())
            // The char and int arguments are built from platform calls and feed decodeKey's mask
            // and offset.
            val key = decodeKey(
                charArrayOf(),
                (39431 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                charArrayOf(),
                -994114964 - TextUtils.indexOf("", '0', 0),
                charArrayOf(),
            )
            // The computed key is interned before use, as sessionIssueTypeIds does with its own
            // key.
            args.putStringArrayList(key.intern(), cached)
            fragment.arguments = args
            return fragment
        }

        /** Rebuilds an obfuscated string from [encodedChars] through reflectively loaded helpers. */
        private fun decodeString(flags: ByteArray?, params: IntArray, reverse: Boolean): String {
            // The IconCompatParcelizer field of this state object is the shared loop counter for
            // every stage below.
            val state = removeOnEndIconChangedListener()
            // Layout of params: [0] is the start index into the pool, [1] the char count, [2] the
            // amount subtracted from each char and [3] the left rotation. params must hold at
            // least four entries.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            val original = source
            // When the pool exists, every char is mapped before slicing. The mapped copy replaces
            // source for this call only, and encodedChars is not reassigned.
            if (original != null) {
                val mapped = CharArray(original.size)
                for (i in original.indices) {
                    val args = arrayOf<Any?>(original[i].code)
                    mapped[i] = try {
                        // The Method is cached in a shared map under a fixed int key, so the class
                        // lookup and getMethod run only on the first call. Each call site uses its
                        // own key.
                        var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-480715033)
                        if (method == null) {
                            val loaded = setPmTaskSteps.IconCompatParcelizer(
                                Color.alpha(0) + 626,
                                (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 23,
                            ) as Class<*>
                            method = loaded.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                            setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-480715033, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception in InvocationTargetException.
                        // Rethrowing the cause surfaces the helper's own exception, or the caught
                        // one when there is no cause.
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            var chars = CharArray(length)
            // offset + length must lie within source, or arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length)
            // With flags, each char is decoded together with the previously decoded char, so every
            // output depends on the chars before it. A flag of 1 picks one helper and any other
            // value picks the other. flags needs at least length entries.
            if (flags != null) {
                val decoded = CharArray(length)
                state.IconCompatParcelizer = 0
                // Starts at code 0, so the first char is decoded against zero.
                var previous = '\u0000'
                while (state.IconCompatParcelizer < length) {
                    val position = state.IconCompatParcelizer
                    val args = arrayOf<Any?>(chars[position].code, previous.code)
                    decoded[position] = try {
                        if (flags[position].toInt() == 1) {
                            var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(127792138)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val loaded = setPmTaskSteps.IconCompatParcelizer(
                                    1161 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                    (63950 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                    Color.rgb(0, 0, 0) + 16777236,
                                ) as Class<*>
                                method = loaded.getMethod(
                                    methodName(0, 1, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(127792138, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } else {
                            var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(1678834727)
                            if (method == null) {
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val loaded = setPmTaskSteps.IconCompatParcelizer(
                                    TextUtils.indexOf("", "", 0, 0) + 1468,
                                    (ExpandableListView.getPackedPositionType(0L) + 38449).toChar(),
                                    47 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                ) as Class<*>
                                method = loaded.getMethod(
                                    methodName(0, NAME_SEED, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(1678834727, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        }
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Saved before the counter moves, so the next position chains from this
                    // result.
                    previous = decoded[state.IconCompatParcelizer]
                    // Moves the state on to the next position
                    try {
                        // Only this helper, which receives the state object twice, advances the
                        // loop counter. The while condition depends on it moving
                        // state.IconCompatParcelizer forward.
                        var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-649221221)
                        if (method == null) {
                            val loaded = setPmTaskSteps.IconCompatParcelizer(
                                KeyEvent.normalizeMetaState(0) + 452,
                                AndroidCharacter.getMirror('0') - 48,
                                20 - KeyEvent.getDeadChar(0, 0),
                            ) as Class<*>
                            method = loaded.getMethod(methodName(0, 8, 0), Any::class.java, Any::class.java)
                            setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-649221221, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Moves chars left by rotation places, and the first rotation chars wrap to the end:
            // "abcde" with rotation 2 becomes "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // The order is rotate, then reverse, then shift, and changing that order changes the
            // output.
            if (reverse) {
                val reversed = CharArray(length)
                state.IconCompatParcelizer = 0
                while (state.IconCompatParcelizer < length) {
                    reversed[state.IconCompatParcelizer] = chars[length - state.IconCompatParcelizer - 1]
                    state.IconCompatParcelizer++
                }
                chars = reversed
            }
            // Subtracts params[2] from every char code: "d" with a shift of 3 becomes "a".
            if (shift > 0) {
                state.IconCompatParcelizer = 0
                while (state.IconCompatParcelizer < length) {
                    chars[state.IconCompatParcelizer] = chars[state.IconCompatParcelizer] - params[2]
                    state.IconCompatParcelizer++
                }
            }
            return String(chars)
        }

        /** Builds the name of a reflectively called helper method. */
        private fun methodName(first: Int, second: Int, third: Int): String {
            // The name is third * 3 + 1 chars long and reading starts at index 4 - first * 2 of
            // nameBytes. The first char is second + 98, and each later char adds the next table
            // byte to the previous value.
            val source = nameBytes
            val length = third * 3 + 1
            var position = 4 - first * 2
            var value = second + 98
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                // Only the low eight bits of the running value are kept.
                bytes[index] = value.toByte()
                if (next == length) {
                    // Each byte becomes a char with a zero high byte
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val step = source[position]
                position++
                index = next
                value += step
            }
        }

        /** Rebuilds an obfuscated bundle key through reflectively loaded helpers. */
        private fun decodeKey(key: CharArray, mask: Char, table: CharArray, offset: Int, data: CharArray): String {
            // In this state object, IconCompatParcelizer is the output index and read supplies the
            // new key char each round.
            val state = setBoxBackgroundColorStateList()
            // Works on copies, so the caller's key and table arrays are never modified.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            // Before the loop, mask is XORed into the first key char, and offset, cut to a char,
            // is added to the third table char. key needs at least one entry and table at least
            // three.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = tableCopy[2] + offset.toChar().code
            val result = CharArray(data.size)
            state.IconCompatParcelizer = 0
            while (state.IconCompatParcelizer < data.size) {
                // first and second come from two reflective helpers that read the state. first
                // indexes the table copy, while second indexes both copies.
                val first = try {
                    var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(2078934361)
                    if (method == null) {
                        val loaded = setPmTaskSteps.IconCompatParcelizer(
                            ExpandableListView.getPackedPositionGroup(0L) + 1744,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            21 - KeyEvent.getModifierMetaStateMask().toByte(),
                        ) as Class<*>
                        method = loaded.getMethod(keyMethodName(0, 0, 0x19), Any::class.java)
                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(2078934361, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-1645505163)
                    if (method == null) {
                        method = (setPmTaskSteps.IconCompatParcelizer(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 118,
                            (1471 - TextUtils.getOffsetBefore("", 0)).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 34,
                        ) as Class<*>).getMethod("", Any::class.java)
                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-1645505163, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char is chosen by output index modulo 4, so the key copy must hold at
                // least four chars once data has four or more.
                val product = keyCopy[state.IconCompatParcelizer % 4].code * 32718
                val current = tableCopy[first]
                // The result of this call is ignored. The helper receives the state together with
                // product and the current table char.
                try {
                    var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-74699720)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val loaded = setPmTaskSteps.IconCompatParcelizer(
                            491 - Color.alpha(0),
                            Color.green(0).toChar(),
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 26,
                        ) as Class<*>
                        method = loaded.getMethod(
                            keyMethodName(0, 0, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-74699720, method)
                    }
                    (method as Method).invoke(null, state, product, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextProduct = keyCopy[second].code * 32718
                val nextCurrent = tableCopy[first]
                val mixed = try {
                    var method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(102454288)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val loaded = setPmTaskSteps.IconCompatParcelizer(
                            333 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (KeyEvent.normalizeMetaState(0) + 18962).toChar(),
                            30 - ExpandableListView.getPackedPositionGroup(0L),
                        ) as Class<*>
                        method = loaded.getMethod(
                            keyMethodName(0, 0, 0x1b),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(102454288, method)
                    }
                    (method as Method).invoke(null, nextProduct, nextCurrent.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // mixed goes back into the table at second, and state.read replaces the key char
                // there. Each round therefore changes the key and table used by later rounds.
                tableCopy[second] = mixed
                keyCopy[second] = state.read
                // Each output char is the data char XOR the updated key char XOR a fixed value
                // built from the three seeds. The int and char seed terms are cut to 32 and 16
                // bits first, and the result keeps only the low 16 bits.
                result[state.IconCompatParcelizer] = (
                    (data[state.IconCompatParcelizer].code xor keyCopy[second].code).toLong()
                        xor (SEED_LONG xor KEY_MASK)
                        xor (SEED_INT.toLong() xor KEY_MASK).toInt().toLong()
                        xor (SEED_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                state.IconCompatParcelizer++
            }
            return String(result)
        }

        /** Builds the name of a reflectively called helper method for [decodeKey]. */
        private fun keyMethodName(first: Int, second: Int, third: Int): String {
            // The name is first * 4 + 1 chars long and reading in keyNameBytes starts at index 4 -
            // second * 3. The first char is third * 2 + 68, and each later char adds the next
            // table byte.
            val source = keyNameBytes
            var position = 4 - second * 3
            val last = first * 4
            var value = third * 2 + 68
            val bytes = ByteArray(last + 1)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes a char with a zero high byte
                    return String(CharArray(last + 1) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                val step = source[position]
                position++
                value += step
            }
        }
    }

    /**
     * Searches the activity's top-level fragment manager for the first fragment implementing the
     * callbacks. If none is found it throws, so this dialog can only be shown while such a
     * fragment is added.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().supportFragmentManager.fragments
            .find { it is AllFiltersListResultCallBacks }
            ?.also { resultCallBacks = it as AllFiltersListResultCallBacks }
            ?: throw IllegalStateException("Parent fragment must implement AllFiltersListResultCallBacks")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent. The binding's lifecycle owner is set to the view lifecycle,
        // so layout LiveData expressions follow the view.
        binding = FragmentIssueTypeFilterBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts with an empty list and gets this fragment as its selection listener.
        // Rows arrive later through showIssueTypes.
        issueTypeAdapter = IssueTypeFilterAdapter(
            requireContext(),
            this,
            mutableListOf(),
        )
        val linearLayoutManagers = LinearLayoutManager(context)
        binding.apply {
            IssueTypeFilterHeader.PlaceholderFilterHeader.text =
                resources.getString(2131952200)
            PlaceholderFilterSearch.addTextChangedListener(this@IssueTypeFilterFragment)
            PlaceholderFilterList.layoutManager = linearLayoutManagers
            // Tells RecyclerView that adapter changes never alter its own size, so it can skip a
            // full relayout on updates.
            PlaceholderFilterList.setHasFixedSize(true)
            PlaceholderFilterList.itemAnimator = FilterItemAnimator()
            PlaceholderFilterList.addItemDecoration(
                ListDividerDecoration(PlaceholderFilterList.context),
            )
            PlaceholderFilterList.adapter = issueTypeAdapter
        }
        // The loading indicator stays visible until showIssueTypes hides it.
        binding.PlaceholderFilterLoading.show(0)
        // Clicks and observers are wired before the fetch starts, so the rows it produces reach
        // showIssueTypes.
        wireClicks()
        observeCategories()
        loadIssueTypes()
    }

    override fun onDetach() {
        super.onDetach()
        resultCallBacks = null
    }

    private fun wireClicks() {
        binding.apply {
            // Done reports the selection to the callbacks, then saves it to the store, then
            // dismisses the dialog.
            IssueTypeFilterHeader.PlaceholderFilterDone.setOnClickListener {
                resultCallBacks?.onIssueTypesSelected(selectedIssueTypes)
                SelectedIssueTypesStore.save(selectedIssueTypes)
                dismissDialog()
            }
            // Close only dismisses the dialog, without reporting or saving anything.
            IssueTypeFilterHeader.PlaceholderFilterClose.setOnClickListener {
                dismissDialog()
            }
            // Clears the adapter's selection, switches the button to its empty look and hands the
            // full row list back to the adapter.
            PlaceholderFilterApply.setOnClickListener {
                issueTypeAdapter?.clearSelection()
                showEmptyState()
                issueTypeAdapter?.setItems(allIssueTypes)
            }
        }
    }

    private fun loadIssueTypes() {
        val scope = ratingScope()
        val issueTypeIds = sessionIssueTypeIds()
        AppLogger.debug("loadIssueTypes=$issueTypeIds")
        val startTime = System.currentTimeMillis()
        AppLogger.debug("loadIssueTypes_start_Time=$startTime")
        // Runs in the view model's scope on the IO dispatcher, so the fetch is not tied to the
        // view. Results come back through the LiveData observed in observeCategories.
        scope.viewModelScope.launch(Dispatchers.IO) {
            scope.fetchIssueTypes(issueTypeIds)
        }
    }

    /**
     * Lookup order: first the list stored under the computed key, then the single id from
     * FilterPreferences, and otherwise an empty list.
     */
    private fun sessionIssueTypeIds(): List<String> {
        val session = requireArguments()
        // The key is built at run time. With reverse set to true, the chars are reversed after
        // rotation and before any shift.
        val primaryKey = decodeString(byteArrayOf(), intArrayOf(), true)

        val fromSession = session.getStringArrayList(primaryKey.intern())
        if (fromSession != null) return fromSession
        FilterPreferences.selectedIssueTypeId()?.let { return listOf(it) }
        return emptyList()
    }

    private fun ratingScope() = model

    private fun observeCategories() {
        // Runs on every emission of issueTypeCategories while the view is alive.
        ratingScope().issueTypeCategories.observe(viewLifecycleOwner) { categories ->
            AppLogger.debug(
                "IssueTypeFilterFragment",
                "model.getAllIssueTypes()_observe=$categories",
            )
            val scope = ratingScope()
            val issueTypes = scope.issueTypeCategories.value
            AppLogger.debug("processIssueTypes=${issueTypes?.size}")
            val result = mutableListOf<IssueTypeObject>()
            // Category rows have type 0, issue type rows type 1
            scope.issueTypeCategories.value?.forEach { category ->
                result.add(
                    IssueTypeObject(
                        category.id.toString(),
                        category.name.toString(),
                        0,
                    ),
                )
                category.issueTypes?.forEach { item ->
                    result.add(
                        IssueTypeObject(
                            item.id.toString(),
                            item.name.toString(),
                            1,
                            item.issueCategory,
                            item.defaultEstimatedLabor,
                            item.onCompleteForm,
                        ),
                    )
                }
            }
            scope.loadedIssueTypes.value = result
            // MediatorLiveData throws IllegalArgumentException if a source already added is added
            // again with a different observer. Each emission creates a new lambda, so the old
            // source must be removed first. After that, every change of issueTypeSource pushes
            // this emission's rows into the mediator.
            scope.issueTypeMediator.removeSource(scope.issueTypeSource)
            scope.issueTypeMediator.addSource(scope.issueTypeSource) { _ ->
                scope.issueTypeMediator.value = result
            }
        }
        // The rows that get displayed come from issueTypeObjects, not directly from the result
        // list built above.
        ratingScope().issueTypeObjects.observeNonNull(viewLifecycleOwner) { list ->
            showIssueTypes(list)
        }
    }

    private fun showIssueTypes(types: List<IssueTypeObject>) {
        allIssueTypes = types
        // Only type-1 rows are counted for the search hint, so category headers are left out: 7
        // rows from two categories give a count of 5.
        val count = types.count { it.type == 1 }
        binding.PlaceholderFilterSearch.hint = resources.getString(
            2131952858,
            count.toString(),
        )
        issueTypeAdapter?.setItems(allIssueTypes)
        // Preselection runs after setItems, so the adapter already holds the rows being selected.
        filterSelected(allIssueTypes)
        binding.PlaceholderFilterLoading.hide(0)
    }

    private fun filterSelected(types: List<IssueTypeObject>) {
        // Reads the list newInstance stored under the literal key. A missing list means nothing is
        // preselected.
        val selected =
            requireArguments().getStringArrayList("allFiltersSelectedIssueTypeIdsKey")
                ?: emptyList()
        // Matches by id alone, so a category header whose id equals a passed id is selected too.
        val matches = types.filter { it.id in selected }
        // filter returns an ArrayList, so the cast to MutableList succeeds at run time.
        issueTypeAdapter?.selectedItems = matches as MutableList<IssueTypeObject>
        updateApplyButton(matches)
    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        // On every change, the full current text is handed to the adapter's filter.
        issueTypeAdapter?.filter?.filter(charSequence)
    }

    /**
     * Required by TextWatcher. This method and afterTextChanged do nothing.
     */
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun afterTextChanged(editable: Editable) {}

    /**
     * Used when at least one item is selected: the button text includes the selection size, for
     * example "3" for three rows.
     */
    private fun showButtonLayout(issueTypes: List<IssueTypeObject>) {
        binding.PlaceholderFilterApplyLayout.visibility = View.VISIBLE
        binding.PlaceholderFilterApply.apply {
            ViewBackgroundUtils.setBackground(
                this,
                2131230888,
            )
            setTextColor(requireContext().getColor(2131100516))
            text = getString(2131951838, issueTypes.size.toString())
        }
    }

    private fun showEmptyState() {
        binding.PlaceholderFilterApplyLayout.visibility = View.VISIBLE
        binding.PlaceholderFilterApply.apply {
            ViewBackgroundUtils.setBackground(
                this,
                2131230892,
            )
            setTextColor(requireContext().getColor(2131100517))
            text = getString(2131951831)
        }
    }

    /**
     * Called through the listener passed to the adapter. It stores the list that Done will report
     * and restyles the apply button.
     */
    override fun onSelectionChanged(issueTypes: List<IssueTypeObject>) {
        selectedIssueTypes = issueTypes
        refreshApplyButton(issueTypes)
    }

    private fun refreshApplyButton(issueTypes: List<IssueTypeObject>) =
        updateApplyButton(issueTypes)

    private fun updateApplyButton(issueTypes: List<IssueTypeObject>) {
        // A non-empty list shows the count style and an empty list the empty style. Both branches
        // make the layout visible, so nothing here hides it.
        if (issueTypes.isNotEmpty()) {
            showButtonLayout(issueTypes)
        } else {
            showEmptyState()
        }
    }

    /**
     * Hook for the base dialog class. This fragment always returns 0.
     */
    override fun dialogMode(): Int = 0
}
