/*
 * Shows the steps of one PM task as an expandable list of readings and form sections. Around the
 * list are a row of section buttons, a step count, an expand-all toggle and a footer button. Data
 * flows one way: onViewCreated asks the view model to load the task by title, observeViewModel
 * collects its state, and renderSteps pushes sections, readings, buttons, counts and loading views
 * into the binding and adapters. User edits go back through onStepValueChanged, onReadingChanged
 * and the footer button, and each launches a view model call in viewModelScope. The companion
 * object rebuilds argument keys, section ids and reflected method names from character and byte
 * tables at run time.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.PMTaskIndividualStep
import com.branedex.kmm.core.interfaces.data.PMTaskStepsFormContainer
import com.branedex.kmm.core.interfaces.data.PMTaskStepsSection
import com.branedex.kmm.core.interfaces.data.Reading
import com.branedex.kmm.core.interfaces.data.adapters.ParentListItem
import com.branedex.kmm.network.model.PMTaskStepsSectionModel
import com.branedex.kmm.network.model.ReadingModel
import com.branedex.kmm.network.representation.PMTaskStepsSectionRepr
import com.branedex.prism1.R
import com.branedex.prism1.databinding.FragmentPmtaskStepsBinding
import com.branedex.prism1.phoenix.core.datalayer.entity.ReadingTypeFields
import com.branedex.prism1.phoenix.core.view.adapters.PMTaskStepsSectionButtonsAdapter
import com.branedex.prism1.phoenix.core.view.adapters.PMTaskStepsSectionsAdapter
import com.branedex.prism1.phoenix.core.view.adapters.ReadingsAdapter
import com.branedex.prism1.phoenix.core.view.adapters.expandable.LinearLayoutManagerWrapper
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar
import o.AddMarkupLocationUseCase
import common.AppLog
import common.AutoClearedValue
import common.CipherCursor
import common.CipherState
import o.CountWorkOrdersUseCaseImpl
import o.DeleteBarcodeUseCaseImpl
import common.DynamicLoader
import common.ExpandableAdapter
import common.ExpandableAdapters
import o.GetPmTaskWorkOrderUseCase
import common.HistoryNavigation
import o.LoadDataUseCase
import o.LoaderUtils
import common.MergeAdapter
import o.OfflineDataV2UseCase
import common.PMTaskSteps
import o.ReportedByUseCase
import common.SectionActions
import common.SingleViewAdapter
import common.StepsFooterBinding
import common.StepsScrollCallback
import common.toVisibility
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the adapters' callback interfaces itself, so it passes this into the section buttons,
 * sections and readings adapters and into the LoadDataUseCase scroll helper.
 */
class StepsPMTaskFragment : BaseFragment(), OfflineDataV2UseCase, StepsScrollCallback, SectionActions.Listener, LoaderUtils.ReadingChangeListener {

    /**
     * Created in onCreateView; setupStepsAdapters and setupClickListeners read it, so they must
     * run after onCreateView or the lateinit access throws.
     */
    private lateinit var footerBinding: StepsFooterBinding
    /**
     * The first DeleteBarcodeUseCaseImpl found among the activity's fragments; set in onAttach,
     * cleared in onDetach, and used to scroll the steps list into view.
     */
    private var backButton: DeleteBarcodeUseCaseImpl? = null
    /**
     * Latest task from the view model state; highlightIncompleteSteps and onHistoryClicked stop
     * early while it is null.
     */
    private var pmTask: PMTask? = null
    /**
     * Set to true only by highlightIncompleteSteps and read back by shouldHighlightIncomplete;
     * nothing here sets it back to false.
     */
    private var isLoading = false

    /**
     * Assigned in onCreateView; every other binding access here depends on that assignment having
     * happened first.
     */
    private var binding: FragmentPmtaskStepsBinding by AutoClearedValue<FragmentPmtaskStepsBinding>(this, null)
    /**
     * Each lambda supplies the instance AutoClearedValue hands out; the ones calling
     * requireContext need the fragment attached when the property is first read.
     */
    private val sectionButtonsAdapter: PMTaskStepsSectionButtonsAdapter by AutoClearedValue(this) {
        PMTaskStepsSectionButtonsAdapter(this)
    }
    private val sectionsAdapter: PMTaskStepsSectionsAdapter by AutoClearedValue(this) {
        PMTaskStepsSectionsAdapter(requireContext(), ArrayList(), this)
    }
    private val readingsAdapter: ReadingsAdapter by AutoClearedValue(this) {
        ReadingsAdapter(requireContext(), this, ReadingTypeFields.PMODetailReadings)
    }
    /**
     * Resolved by Koin's viewModel() delegate, with AddMarkupLocationUseCase as its static type.
     */
    private val viewModel: AddMarkupLocationUseCase by viewModel()
    /**
     * Title taken from the arguments, empty when absent; it is used both to load the task and to
     * build the scroll helper.
     */
    private var currentTitle: String = ""
    /**
     * Adapters whose expansion state drives the expand-all label and toggle; setupStepsAdapters
     * fills it with sections first, then readings.
     */
    private val sectionAdapterList = ArrayList<ExpandableAdapter<*, *>>()

    companion object {
        // Parameters of the encoded string tables
        private const val CIPHER_LONG = -9151032670720739624L
        private const val CIPHER_INT = 766654168
        private const val CIPHER_CHAR = '\uc2a9'
        private const val CIPHER_MASK = -0x7efeffbad24dc928L // 0x810100452db236d8
        private val FRAGMENT_NAME_BYTES: ByteArray? = byteArrayOf()
        private val KEY_NAME_BYTES: ByteArray? = byteArrayOf()
        private const val KEY_NAME_SEED = 74
        private val KEY_TABLE: CharArray? = charArrayOf()

        // Stores the title in the arguments bundle under a key rebuilt by decodeArgumentKey and
        // interned before use; onCreateView reads the title back with a key it builds through
        // decodeString.
        fun newInstance(title: String): StepsPMTaskFragment {
            val fragment = StepsPMTaskFragment()
            val bundle = Bundle()
            val key = arrayOfNulls<Any>(1)
            decodeArgumentKey(byteArrayOf(), true, intArrayOf(), key)
            bundle.putString((key[0] as String).intern(), title)
            fragment.arguments = bundle
            return fragment
        }

        // Number of section buttons: one per form section plus one for the readings, if any
        private fun countButtonSections(container: PMTaskStepsFormContainer?, readings: List<Reading>?): Int {
            val sections = container?.form?.children
            val noReadings = if (readings.isNullOrEmpty()) 1 else 0
            val sectionCount = sections?.size ?: 0
            // 1 xor noReadings is 1 when readings exist and 0 when they don't. For example, 3 form
            // sections plus readings give 4, and the same sections without readings give 3.
            return sectionCount + (1 xor noReadings)
        }

        // Decodes an encoded string; the mixing steps are looked up through reflection
        private fun decodeString(shift: Int, seed: CharArray, table: CharArray, data: CharArray, mask: Char, out: Array<Any?>) {
            // CipherState carries the loop index and the value left by the reflected steps from
            // one character to the next.
            val state = CipherState()
            val keys = CharArray(seed.size)
            val values = CharArray(table.size)
            // Works on copies, so the caller's seed and table arrays keep their contents.
            System.arraycopy(seed, 0, keys, 0, seed.size)
            System.arraycopy(table, 0, values, 0, table.size)
            // Before the loop, only the first key char is mixed with the mask and only values[2]
            // is offset by shift.
            keys[0] = (keys[0].code xor mask.code).toChar()
            values[2] = (values[2].code + shift.toChar().code).toChar()
            val result = CharArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                val valueIndex: Int
                val keyIndex: Int
                try {
                    // Each reflected method is looked up once under a fixed cache key; later calls
                    // reuse the cached Method while the entry is present.
                    var first = DynamicLoader.methodCache[2078934361]
                    if (first == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        // DynamicLoader.loadClass picks the class to search from three numbers
                        // built from platform calls on zero or empty inputs, and decodeName
                        // supplies the method name.
                        val type = DynamicLoader.loadClass(
                            1744 - KeyEvent.getDeadChar(0, 0),
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            22 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 2, name)
                        first = type.getMethod(name[0] as String, Any::class.java)
                        DynamicLoader.methodCache[2078934361] = first
                    }
                    // The first two reflected steps take the state and return the indexes into
                    // values and keys used for this character.
                    valueIndex = (first as Method).invoke(null, state) as Int
                    var second = DynamicLoader.methodCache[-1645505163]
                    if (second == null) {
                        val complex = TypedValue.complexToFloat(0)
                        second = (DynamicLoader.loadClass(
                            (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 118,
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 1471).toChar(),
                            34 - Color.red(0)
                        ) as Class<*>).getMethod("", Any::class.java)
                        DynamicLoader.methodCache[-1645505163] = second
                    }
                    keyIndex = (second as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception, and anything without a cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                // Needs seed to hold at least four chars, since state.index % 4 reaches 3; the
                // product goes to the third reflected step together with the selected table value.
                val product = keys[state.index % 4].code * 32718
                val current = values[valueIndex]
                try {
                    var method = DynamicLoader.methodCache[-74699720]
                    if (method == null) {
                        val type = DynamicLoader.loadClass(
                            View.resolveSize(0, 0) + 491,
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            -16777189 - Color.rgb(0, 0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0x1b, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicLoader.methodCache[-74699720] = method
                    }
                    (method as Method).invoke(null, state, product, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextProduct = keys[keyIndex].code * 32718
                val nextValue = values[valueIndex]
                val mixed: Char
                try {
                    var method = DynamicLoader.methodCache[102454288]
                    if (method == null) {
                        val type = DynamicLoader.loadClass(
                            (Process.myPid() shr 22) + 332,
                            (TextUtils.getOffsetBefore("", 0) + 18962).toChar(),
                            29 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicLoader.methodCache[102454288] = method
                    }
                    // The fourth step combines the key product and the table value into the char
                    // that replaces values[keyIndex].
                    mixed = (method as Method).invoke(null, nextProduct, nextValue.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[keyIndex] = mixed
                // keys[keyIndex] takes state.value as left after the reflected call that received
                // state, so each key depends on the steps run for earlier characters.
                keys[keyIndex] = state.value
                // The last three xor terms use only constants. Each output char is therefore the
                // input char xored with the current key char and one fixed value, cut to 16 bits
                // by toInt().toChar().
                result[state.index] = (data[state.index].code.toLong()
                        xor keys[keyIndex].code.toLong()
                        xor (CIPHER_LONG xor CIPHER_MASK)
                        xor (CIPHER_INT.toLong() xor CIPHER_MASK).toInt().toLong()
                        xor (CIPHER_CHAR.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // Moves to the next character; the same index selects keys[index % 4] and the data
                // and result positions.
                state.index++
            }
            out[0] = String(result)
        }

        // Builds an ASCII name from a start value and a run of differences, giving count*2 + 1
        // bytes. Each byte after the first is the previous value minus the next source byte, read
        // from index 4 - start*4 on. For instance, start value 100 with source bytes 3 and -2
        // gives bytes 100, 97, 99.
        private fun decodeName(start: Int, count: Int, seed: Int, out: Array<Any?>) {
            var index = 3 - start * 4
            val source = FRAGMENT_NAME_BYTES
            var value = 122 - seed * 2
            val last = count * 2
            val bytes = ByteArray(last + 1)
            var position = -1
            // A null source replaces the start value with last minus that value. The source is
            // dereferenced only when more than one byte is needed, so with count 0 the null case
            // still returns.
            if (source == null) {
                value = -value + last
                position = -1
            }
            while (true) {
                position++
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = asciiString(bytes)
                    return
                }
                value = -source!![index] + value
            }
        }

        // Decodes the argument key; the per-character steps are looked up through reflection
        private fun decodeArgumentKey(flags: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            // CipherCursor holds the position shared between the loops below and the reflected
            // advance step.
            val cursor = CipherCursor()
            // params must hold at least four ints: offset and length select the slice of the
            // table, shift is subtracted from each char at the end, and rotation turns the slice
            // left.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = KEY_TABLE
            try {
                // When KEY_TABLE is not null, each of its chars first passes through a reflected
                // one-argument step, producing a mapped copy; the array itself is not written.
                if (table != null) {
                    val mapped = CharArray(table.size)
                    for (i in table.indices) {
                        val c = table[i]
                        var method = DynamicLoader.methodCache[-480715033]
                        if (method == null) {
                            val type = DynamicLoader.loadClass(
                                TextUtils.lastIndexOf("", '0', 0) + 627,
                                KeyEvent.keyCodeFromString("").toChar(),
                                22 - TextUtils.lastIndexOf("", '0')
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeKeyName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DynamicLoader.methodCache[-480715033] = method
                        }
                        mapped[i] = (method as Method).invoke(null, c.code) as Char
                    }
                    table = mapped
                }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var chars = CharArray(length)
            // Copies length chars starting at offset, so offset + length must not exceed the table
            // size.
            System.arraycopy(table, offset, chars, 0, length)
            // With flags, each char goes through one of two reflected steps, chosen by whether its
            // flag is 1. Each step also receives the previous output char, so results chain from
            // left to right.
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    try {
                        if (flags[cursor.index].toInt() == 1) {
                            val index = cursor.index
                            val c = chars[cursor.index]
                            var method = DynamicLoader.methodCache[127792138]
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val type = DynamicLoader.loadClass(
                                    1161 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                    (63950 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                    20 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeKeyName(1, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DynamicLoader.methodCache[127792138] = method
                            }
                            decoded[index] = (method as Method).invoke(null, c.code, previous.code) as Char
                        } else {
                            val index = cursor.index
                            val c = chars[cursor.index]
                            var method = DynamicLoader.methodCache[1678834727]
                            if (method == null) {
                                val cpuTime = Process.getElapsedCpuTime()
                                val type = DynamicLoader.loadClass(
                                    1468 - TextUtils.indexOf("", "", 0),
                                    (38448 - TextUtils.indexOf("", '0', 0)).toChar(),
                                    (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 46
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeKeyName(6, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DynamicLoader.methodCache[1678834727] = method
                            }
                            decoded[index] = (method as Method).invoke(null, c.code, previous.code) as Char
                        }
                        previous = decoded[cursor.index]
                        // This loop never increments cursor.index itself; it advances only through
                        // this reflected call, which receives the cursor as both arguments.
                        var method = DynamicLoader.methodCache[-649221221]
                        if (method == null) {
                            val friction = ViewConfiguration.getScrollFriction()
                            val type = DynamicLoader.loadClass(
                                453 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1),
                                View.getDefaultSize(0, 0).toChar(),
                                20 - (Process.myPid() shr 22)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeKeyName(KEY_NAME_SEED and 0x3c, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            DynamicLoader.methodCache[-649221221] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab, as the
            // last three chars move to the front and the first two to the end.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, and the order matters: cdeab reversed is baedc.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Subtracts params[2] from every char, so shift 3 turns d into a; the position is
            // tracked in cursor.index.
            if (shift > 0) {
                var next = 0
                while (true) {
                    cursor.index = next
                    if (cursor.index >= length) {
                        break
                    }
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    next = cursor.index + 1
                }
            }
            out[0] = String(chars)
        }

        // Builds an ASCII name as a running sum of count*4 + 1 bytes: it starts at start + 98 and
        // adds each source byte from index 4 - step*4 on. For example, with start 0 and source
        // bytes 1 and 2 the bytes are 98, 99, 101.
        private fun decodeKeyName(start: Int, step: Int, count: Int, out: Array<Any?>) {
            var value = start + 98
            val last = count * 4
            var index = 4 - step * 4
            val source = KEY_NAME_BYTES
            val bytes = ByteArray(last + 1)
            var position = -1
            // A null source adds the start index to the value and advances it; as in decodeName,
            // the source is read only when count is above 0.
            if (source == null) {
                value += index++
                position = -1
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = asciiString(bytes)
                    return
                }
                val b = source!![index]
                index++
                value = b + value
            }
        }

        // Bytes to characters with a zero high byte
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
    }

    /**
     * Throws IllegalStateException when no DeleteBarcodeUseCaseImpl is among the activity's
     * fragments, and repeats the lookup on every attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (requireActivity().supportFragmentManager.fragments
            .firstOrNull { it is DeleteBarcodeUseCaseImpl } as DeleteBarcodeUseCaseImpl?)
            ?.let { backButton = it }
            ?: throw IllegalStateException("Parent fragment must implement ScrollToViewCallback")
    }

    /**
     * Drops the reference on detach; every later use goes through ?. and does nothing while it is
     * null.
     */
    override fun onDetach() {
        super.onDetach()
        backButton = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Ties the binding's LiveData updates to the view lifecycle rather than the fragment's.
        binding = DataBindingUtil.inflate<FragmentPmtaskStepsBinding>(inflater, R.layout.fragment_pmtask_steps, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        val arguments = arguments
        var title: String? = null
        // Without arguments the title stays null and becomes an empty string below.
        if (arguments != null) {
            val key = arrayOfNulls<Any>(1)
            decodeString(
                ViewConfiguration.getPressedStateDuration() shr 16,
                charArrayOf(), charArrayOf(), charArrayOf(),
                View.MeasureSpec.getSize(0).toChar(),
                key
            )
            // getString returns null when the bundle has no entry under the key built here.
            title = arguments.getString((key[0] as String).intern())
        }
        currentTitle = title ?: ""
        // Sets the layout manager before onViewCreated attaches the merged adapter.
        setupLayoutManager()
        // Inflated against stepsList; the footer becomes the last row of the merged adapter in
        // setupStepsAdapters.
        footerBinding = StepsFooterBinding.inflate(inflater, binding.stepsList)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.sectionButtonsList.adapter = sectionButtonsAdapter
        setupStepsAdapters()
        attachScrollHelper()
        // Requests the task by title and shows the spinner; updateStateViews later decides whether
        // it stays on.
        viewModel.loadTask(currentTitle)
        setLoading(true)
        observeViewModel()
        setupClickListeners()
    }

    /**
     * Both expandable adapters share one listener that refreshes the expand-all label. The merged
     * adapter shows readings first, then form sections, then the footer row, while
     * sectionAdapterList holds sections before readings; the toggle treats both alike.
     */
    private fun setupStepsAdapters() {
        val sectionListener = object : ExpandableAdapter.ExpansionListener {
            override fun onExpanded() {
                updateExpandAllLabel()
            }

            override fun onCollapsed() {
                updateExpandAllLabel()
            }
        }

        readingsAdapter.expansionListener = sectionListener
        sectionsAdapter.expansionListener = sectionListener

        sectionAdapterList.add(sectionsAdapter)
        sectionAdapterList.add(readingsAdapter)

        binding.stepsList.adapter = MergeAdapter(
            readingsAdapter,
            sectionsAdapter,
            SingleViewAdapter(footerBinding.root)
        )
    }

    private fun setupLayoutManager() {
        binding.stepsList.layoutManager = LinearLayoutManagerWrapper(activity)
    }

    /**
     * The helper gets this fragment as its scroll callback; the Attachment result is not kept.
     */
    private fun attachScrollHelper() {
        val stepsList = binding.stepsList
        val helper = LoadDataUseCase(requireContext(), stepsList, this, currentTitle)
        LoadDataUseCase.Attachment(helper, helper.targetView, helper.callback)
    }

    /**
     * Null progress values are ignored. Each state emission stores the task before rendering, so
     * later calls to highlightIncompleteSteps or onHistoryClicked use the task that matches what
     * is shown.
     */
    private fun observeViewModel() {
        val vm = viewModel
        vm.progress.observe(viewLifecycleOwner) { progress ->
            if (progress != null) {
                updateProgressButton(progress)
            }
        }
        GetPmTaskWorkOrderUseCase.launchOnViewLifecycle(this) {
            vm.state.collect { state ->
                pmTask = state.task
                renderSteps(state.message, state.form, state.readings, state.keepLists)
            }
        }
    }

    private fun setupClickListeners() {
        footerBinding.footerButton.setOnClickListener {
            onFooterButtonClicked()
        }

        binding.expandCollapseAll.setOnClickListener {
            toggleAllSections()
        }
    }

    /**
     * Clears the sections adapter state, then submits in viewModelScope, so the submission follows
     * the view model's lifetime rather than this view's.
     */
    private fun onFooterButtonClicked() {
        sectionsAdapter.resetState()
        val vm = viewModel
        vm.viewModelScope.launch {
            vm.submitSteps()
        }
    }

    /**
     * If every adapter is fully expanded, the tap collapses all parents; otherwise it expands all
     * of them, even when only some are collapsed. With an empty list, all() is true and the tap
     * collapses.
     */
    private fun toggleAllSections() {
        val action: (ExpandableAdapter<*, *>) -> Unit = if (areAllSectionsExpanded()) {
            { it.collapseAllParents() }
        } else {
            { it.expandAllParents() }
        }
        for (adapter in sectionAdapterList) {
            action(adapter)
        }
        updateExpandAllLabel()
    }

    /**
     * Ignores null ids; otherwise the host fragment scrolls stepsList into view before the adapter
     * shows the section.
     */
    private fun focusSection(id: String?) {
        if (id == null) return
        backButton?.scrollToView(binding.stepsList)
        sectionsAdapter.showSection(id)
    }

    /**
     * With keepLists true the adapters keep their data and only the status views, buttons and
     * counts are refreshed. A negative expandedSectionPosition restores no expanded section.
     */
    private fun renderSteps(message: String?, container: PMTaskStepsFormContainer?, readings: List<Reading>?, keepLists: Boolean) {
        if (!keepLists) {
            updateSections(container?.form?.children)
            updateReadings(readings)
        }
        updateStateViews(message, container, readings)
        updateSectionButtonsVisibility(container, readings)
        updateStepsCount(container, readings)
        setSectionButtons(buildButtonSections(container, readings))
        val adapter = sectionsAdapter
        val expandedPosition = viewModel.expandedSectionPosition
        if (expandedPosition >= 0) {
            adapter.setExpandedPosition(expandedPosition)
        }
    }

    /**
     * When readings exist, a readings pseudo-section comes before the form sections, with its
     * title from a string resource and its id from decodeString. onSectionClicked sends a section
     * whose id equals its own decoded key to the readings list.
     */
    private fun buildButtonSections(container: PMTaskStepsFormContainer?, readings: List<Reading>?): List<PMTaskStepsSection> {
        val children = container?.form?.children
        val sections = ArrayList<PMTaskStepsSection>()
        if (!readings.isNullOrEmpty()) {
            val readingsTitle = CountWorkOrdersUseCaseImpl.stringOf(this, 2131952757)
            val key = arrayOfNulls<Any>(1)
            decodeString(
                671162791 - View.getDefaultSize(0, 0),
                charArrayOf(), charArrayOf(), charArrayOf(),
                (13257 - View.MeasureSpec.getMode(0)).toChar(),
                key
            )
            val readingsId = (key[0] as String).intern()
            sections.add(PMTaskStepsSectionRepr(id = readingsId, title = readingsTitle))
        }
        if (children != null) {
            sections.addAll(children)
        }
        return sections
    }

    private fun updateReadings(readings: List<Reading>?) {
        AppLog.instance.debug("onReadingsReceived=" + readings)
        // Skips the rebuild when ReportedByUseCase.isSame reports that the current items match;
        // null readings lead to an empty model list.
        if (!ReportedByUseCase.isSame(readingsAdapter.currentItems(), readings)) {
            val models = ArrayList<ReadingModel>()
            // map is used only for its side effect of filling models.
            readings?.map { models.add(ReadingModel(it)) }
            readingsAdapter.setReadings(models)
        }
    }

    private fun updateStateViews(message: String?, container: PMTaskStepsFormContainer?, readings: List<Reading>?) {
        val binding = binding
        val hasMessage = !message.isNullOrBlank()
        val noReadings = readings.isNullOrEmpty()
        // Content is hidden only when there is neither a form container nor any reading.
        val showContent = !(container == null && noReadings)
        binding.dataContainer.visibility = showContent.toVisibility()
        binding.messageContainer.visibility = hasMessage.toVisibility()
        binding.messageText.text = message ?: ""
        var loading = false
        // The spinner stays on only with no message, no form sections and no readings. For
        // example, a blank message with a container whose form has no children and an empty
        // readings list keeps loading.
        if (!hasMessage) {
            val children = container?.form?.children
            if (children == null && noReadings) {
                loading = true
            }
        }
        setLoading(loading)
    }

    /**
     * Shows either the content layout or the dots progress bar, and calls show or hide on the bar
     * to match.
     */
    private fun setLoading(show: Boolean) {
        binding.contentLayout.visibility = (!show).toVisibility()
        val progressBar = binding.progressBar
        progressBar.visibility = show.toVisibility()
        if (show) {
            DilatingDotsProgressBar.show(progressBar)
            return
        }
        DilatingDotsProgressBar.hide(progressBar)
    }

    /**
     * The buttons row appears only when countButtonSections finds more than one target; a single
     * form section with no readings hides it.
     */
    private fun updateSectionButtonsVisibility(container: PMTaskStepsFormContainer?, readings: List<Reading>?) {
        val buttonsList = binding.sectionButtonsList
        val count = countButtonSections(container, readings)
        buttonsList.visibility = (count > 1).toVisibility()
    }

    private fun setSectionButtons(sections: List<PMTaskStepsSection>?) {
        val adapter = sectionButtonsAdapter
        // Null clears the buttons, and the whole list is rebound because notifyDataSetChanged
        // carries no item-level detail.
        adapter.sections = sections ?: emptyList()
        adapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds the section models only when ReportedByUseCase.isSame reports a difference; null
     * sections lead to an empty list.
     */
    private fun updateSections(sections: List<PMTaskStepsSection>?) {
        if (!ReportedByUseCase.isSame(sectionsAdapter.currentItems(), sections)) {
            val models = ArrayList<PMTaskStepsSectionModel>()
            sections?.map { models.add(PMTaskStepsSectionModel(it)) }
            sectionsAdapter.setSections(models)
        }
    }

    /**
     * Progress 0 shows one label and 1 to 99 another; any other value, such as 100 or a negative
     * one, hides the button. When the context is gone no label is loaded and the button is left as
     * it is.
     */
    private fun updateProgressButton(progress: Int) {
        if (progress == 0) {
            val text = context?.getString(2131952353)
            if (text != null) {
                setFooterButtonText(text)
                return
            }
        } else {
            if (progress > 0 && progress < 100) {
                val text = context?.getString(2131952354)
                if (text != null) {
                    setFooterButtonText(text)
                }
                return
            }
            footerBinding.footerButton.visibility = View.GONE
        }
    }

    /**
     * Setting the button visible here undoes an earlier hide from updateProgressButton.
     */
    private fun setFooterButtonText(screen: String) {
        footerBinding.footerButton.visibility = View.VISIBLE
        footerBinding.footerButton.text = screen
    }

    /**
     * Counts the steps across all form sections plus one per reading. It picks 2131952946 when the
     * total is exactly 1 and 2131952947 otherwise; for example, 4 steps and 2 readings show 6
     * followed by the second label.
     */
    private fun updateStepsCount(container: PMTaskStepsFormContainer?, readings: List<Reading>?) {
        val sections = container?.form?.children
        val readingsCount = readings?.size ?: 0
        val count = PMTaskSteps.countSteps(sections) + readingsCount
        val label = getString(if (count == 1) 2131952946 else 2131952947)
        binding.stepsCount.text = StringBuilder().append(count).append(" ").append(label).toString()
    }

    /**
     * A tap on the readings button expands the readings, scrolls the list into view and posts a
     * call on stepsList with 0. Any other id is matched to its position in the sections adapter;
     * an unknown id leaves position 0, so the first section expands. Focusing is posted to the
     * main looper, so it runs after expandParentAt has returned.
     */
    override fun onSectionClicked(section: PMTaskStepsSection?) {
        if (section == null) return
        val id = section.id ?: return

        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val readingsKey = arrayOfNulls<Any>(1)
        decodeString(
            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 671162790,
            charArrayOf(), charArrayOf(), charArrayOf(),
            (View.combineMeasuredStates(0, 0) + 13257).toChar(),
            readingsKey
        )
        if (id == (readingsKey[0] as String).intern()) {
            readingsAdapter.expandReadings()
            backButton?.scrollToView(binding.stepsList)
            Handler(Looper.getMainLooper()).post {
                binding.stepsList.MediaBrowserCompatMediaItem(0)
            }
            return
        }

        val adapter = sectionsAdapter
        var position = 0
        val size = adapter.items.size
        for (index in 0 until size) {
            val model = adapter.items[index] as? PMTaskStepsSectionModel
            if (id == model?.id) {
                position = index
                break
            }
        }
        sectionsAdapter.expandParentAt(position)
        Handler(Looper.getMainLooper()).post {
            focusSection(id)
        }
    }

    /**
     * Forwards the edited value to the view model in viewModelScope.
     */
    override fun onStepValueChanged(value: String, stepId: String) {
        val vm = viewModel
        vm.viewModelScope.launch {
            vm.updateStep(stepId, value)
        }
    }

    /**
     * Sets value and fieldId on the model whose id matches readingId; a null readingId matches
     * models with a null id. It notifies every child of every group, not just the match, then
     * saves the change through the view model.
     */
    override fun onReadingChanged(fieldId: String, value: Double?, label: String?, readingId: String?) {
        val adapter = readingsAdapter
        adapter.currentItems()?.forEachIndexed { groupIndex, group ->
            group.childItemList.forEachIndexed { childIndex, child ->
                val model = child as ReadingModel
                if (model.id == readingId) {
                    model.value = value
                    model.fieldId = fieldId
                }
                adapter.notifyChildChanged(groupIndex, childIndex)
            }
        }
        val vm = viewModel
        vm.viewModelScope.launch {
            vm.updateReading(readingId, fieldId, value)
        }
    }

    /**
     * Both callbacks recompute the label from the adapters' current state instead of flipping it.
     */
    override fun onSectionExpanded() {
        updateExpandAllLabel()
    }

    override fun onSectionCollapsed() {
        updateExpandAllLabel()
    }

    private fun updateExpandAllLabel() {
        setExpandAllLabel(!areAllSectionsExpanded())
    }

    /**
     * Also true when sectionAdapterList is empty.
     */
    private fun areAllSectionsExpanded(): Boolean {
        return sectionAdapterList.all { ExpandableAdapters.isFullyExpanded(it) }
    }

    /**
     * Reports the flag that highlightIncompleteSteps sets.
     */
    override fun shouldHighlightIncomplete(): Boolean {
        return this.isLoading
    }

    /**
     * showSpinner is true when not all sections are expanded, and it picks which of the two string
     * resources is shown.
     */
    private fun setExpandAllLabel(showSpinner: Boolean) {
        val text = if (showSpinner) {
            R.string.bd_set_prontority
        } else {
            R.string.bd_set_problem
        }

        binding.expandCollapseAll.text = getString(text)
    }

    // Marks incomplete steps and scrolls to the first one
    fun highlightIncompleteSteps() {
        // The flag is set and the adapter redrawn before the task check, so this part runs even
        // when no task has arrived yet.
        isLoading = true
        sectionsAdapter.notifyDataSetChanged()
        val task = pmTask ?: return
        val step = PMTaskSteps.firstIncompleteStep(task) ?: return
        // step.first is the parent to expand and step.second the step to focus; focusing runs 500
        // ms after the expansion request.
        sectionsAdapter.expandParentItem(step.first as ParentListItem)
        binding.stepsList.postDelayed({
            focusSection((step.second as PMTaskIndividualStep).id)
        }, 500L)
    }

    /**
     * In offline mode only a warning is shown. Online, clicks for another task id are logged and
     * dropped, and navigation also needs an equipment id and a String value.
     */
    override fun onHistoryClicked(historyType: String, taskId: String, value: Any) {
        val task = pmTask ?: return
        if (!isOfflineMode()) {
            if (task.id != taskId) {
                AppLog.instance.warn(
                    StringBuilder("History clicked for task with different id [").append(taskId)
                        .append("], current task id is [").append(task.id).append("").toString()
                )
                return
            }
            val equipmentId = task.equipmentId ?: return
            val readingId = value as? String ?: return
            HistoryNavigation.openHistory(this, equipmentId, readingId)
        } else {
            showOfflineWarning()
        }
    }
}
