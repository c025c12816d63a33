/*
 * Shows a list of statuses in a full-screen sheet and hands the user's choice back to the host
 * activity, a parent fragment or the view model. newInstance stores six values in an argument
 * Bundle under keys built at runtime by decodeBundleKey. onCreateView inflates the binding and
 * calls readArguments, which reads the values back under keys from decodeArgumentKey and sets up
 * the view model. onViewCreated then runs updateViews, observeData and setupClickListeners in that
 * order. Observers push view-model lists into the adapter, and adapter callbacks change the view
 * model's filter.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import kotlinx.coroutines.Dispatchers

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PointF
import android.graphics.PorterDuff
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.lifecycle.viewModelScope
import app.AllStatusListAdapter
import app.AllStatusViewModel
import common.AutoClearedValue
import app.BindingInflater
import app.DecodeCursor
import app.DecodeState
import app.DecoderRuntime
import app.DividerDecoration
import app.ErrorLogger
import app.FragmentAllStatusListBinding
import app.SaveFilterViewModel
import app.StatusColors
import app.StatusDisplayContext
import app.StatusFilterTarget
import app.StatusHelper
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.datalayer.model.StatusObject
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment to show the all Statuses in a sheet.
 */
class AllStatusFragment : FullScreenExpandedDialogFragment(),
    AllStatusListAdapter.OnStatusActionListener {

    companion object {
        /**
         * These four constants are used only together, in the final XOR of decodeArgumentKey,
         * where each is first XORed with DECODE_MASK.
         */
        private const val DECODE_KEY_LONG = -9151032670720739624L
        private const val DECODE_KEY_INT = 766654168
        private const val DECODE_KEY_CHAR = '\uDF84'
        private const val DECODE_MASK = -0x7efeffbad24dc928L

        /**
         * Source bytes for decodeMethodName. With the count of 0 that every caller passes, that
         * method returns before it reads this array.
         */
        private val methodNameBytes = byteArrayOf()
        private val keyNameBytes = byteArrayOf()
        /**
         * When non-null, decodeBundleKey maps every char of this table through a reflective call
         * before it cuts out a slice. When null, it slices the table unmapped.
         */
        private val keyCharTable: CharArray? = charArrayOf()

        /**
         * Creates a new instance with the provided parameters.
         *
         * @return fragment instance
         */
        fun newInstance(
            statusId: String,
            showAddModule: Boolean,
            isSubLocation: Boolean,
            locationId: String,
            siteId: String,
            isSourceMp3: Boolean,
        ): AllStatusFragment {
            // Each key is interned so the Bundle holds one canonical String instance per key text.
            // readArguments reads these entries back with keys produced by decodeArgumentKey.
            val args = Bundle().apply {
                putString(decodeBundleKey(byteArrayOf(), true, intArrayOf()).intern(), statusId)
                putBoolean(decodeBundleKey(byteArrayOf(), false, intArrayOf()).intern(), showAddModule)
                // In decodeBundleKey, flags[i] chooses which of two reflective methods decodes
                // char i. It is read for every index below the decoded length, so this array must
                // be at least that long.
                putBoolean(
                    decodeBundleKey(
                        byteArrayOf(0, 1, 0, 0, 1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1),
                        false,
                        intArrayOf(),
                    ).intern(), isSubLocation
                )
                putString(decodeBundleKey(byteArrayOf(), false, intArrayOf()).intern(), locationId)
                // Passing true for reverse makes decodeBundleKey reverse the chars after the
                // rotation step.
                putString(
                    decodeBundleKey(byteArrayOf(0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1), true, intArrayOf()).intern(),
                    siteId
                )
                putBoolean(decodeBundleKey(byteArrayOf(), false, intArrayOf()).intern(), isSourceMp3)
            }
            // The arguments Bundle stays with the fragment when the framework recreates it, so
            // readArguments finds these values again.
            return AllStatusFragment().apply {
                arguments = args
            }
        }

        /**
         * Invokes a decoder method looked up by reflection and cached under [key].
         * The cause of a failed invocation is rethrown.
         */
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            // A method is looked up only on a cache miss and then stored under its int key in
            // DecoderRuntime.methodCache, so each key's lookup lambda runs at most once per cache
            // entry.
            try {
                var method = DecoderRuntime.methodCache[key]
                if (method == null) {
                    method = lookup()
                    DecoderRuntime.methodCache[key] = method
                }
                // The receiver is null, so every cached method must be static. Arguments are
                // spread in array order and must match the looked-up parameter types.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // A Throwable with no cause, such as a failure inside lookup, is rethrown
                // unchanged.
                throw e.cause ?: e
            }
        }

        /** Decodes an obfuscated argument key read in [readArguments]. */
        private fun decodeArgumentKey(
            seed: Int,
            key: CharArray,
            table: CharArray,
            data: CharArray,
            mask: Char,
        ): String {
            // The key and table are copied first, so the caller's arrays are never changed. The
            // key needs at least four chars because it is indexed modulo 4, and the table needs at
            // least three because of the seed step.
            val state = DecodeState()
            val keyChars = key.copyOf()
            val tableChars = table.copyOf()
            keyChars[0] = (keyChars[0].code xor mask.code).toChar()
            tableChars[2] = tableChars[2] + seed
            val result = CharArray(data.size)
            state.index = 0
            // state carries the loop index and is handed to the reflective calls, so they can read
            // the current position.
            while (state.index < data.size) {
                // first is used as an index into tableChars, so the method must return a value
                // inside the table's bounds.
                val first = invokeCached(2078934361, arrayOf<Any?>(state)) {
                    val type = DecoderRuntime.loadClass(
                        1744 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        View.resolveSize(0, 0).toChar(),
                        22 - (ViewConfiguration.getTouchSlop() shr 8),
                    ) as Class<*>
                    type.getMethod(decodeMethodName(2, -1, 0), Any::class.java)
                } as Int
                // second indexes both keyChars and tableChars and must be valid for both.
                val second = invokeCached(-1645505163, arrayOf<Any?>(state)) {
                    val type = DecoderRuntime.loadClass(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 118,
                        ((ViewConfiguration.getWindowTouchSlop() shr 8) + 1471).toChar(),
                        Color.green(0) + 34,
                    ) as Class<*>
                    type.getMethod("", Any::class.java)
                } as Int
                // Only index % 4 is read, so positions 0 to 3 of the key repeat every four data
                // chars. For example, data index 5 uses key char 1.
                val keyProduct = keyChars[state.index % 4].code * 32718
                val tableChar = tableChars[first]
                // The return value of this call is ignored.
                invokeCached(-74699720, arrayOf<Any?>(state, keyProduct, tableChar.code)) {
                    val type = DecoderRuntime.loadClass(
                        492 - AudioTrack.getMaxVolume().compareTo(0.0f),
                        View.combineMeasuredStates(0, 0).toChar(),
                        SystemClock.uptimeMillis().compareTo(0L) + 26,
                    ) as Class<*>
                    type.getMethod(
                        decodeMethodName(27, -1, 0),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                }
                val mixProduct = keyChars[second].code * 32718
                val mixChar = tableChars[first]
                // The table entry at second is replaced with the mixed char, and on the next line
                // the key entry at second is replaced with state.value. Later iterations therefore
                // read updated values.
                tableChars[second] = invokeCached(102454288, arrayOf<Any?>(mixProduct, mixChar.code)) {
                    val type = DecoderRuntime.loadClass(
                        (ViewConfiguration.getEdgeSlop() shr 16) + 332,
                        (18962 - View.combineMeasuredStates(0, 0)).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 30,
                    ) as Class<*>
                    type.getMethod(
                        decodeMethodName(0, -1, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                } as Char
                keyChars[second] = state.value
                val dataChar = data[state.index]
                // The final toInt().toChar() keeps only the low 16 bits. Only the low 16 bits of
                // each constant term can change the output char.
                result[state.index] = ((keyChars[second].code xor dataChar.code).toLong()
                        xor (DECODE_KEY_LONG xor DECODE_MASK)
                        xor (DECODE_KEY_INT.toLong() xor DECODE_MASK).toInt().toLong()
                        xor (DECODE_KEY_CHAR.code.toLong() xor DECODE_MASK).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // The index is advanced by hand because state.index is shared with the reflective
                // calls.
                state.index++
            }
            return String(result)
        }

        /** Decodes a reflective method name used by [decodeArgumentKey]. */
        private fun decodeMethodName(offset: Int, start: Int, count: Int): String {
            // The output has count*3+1 bytes. The first byte is 122 - 2*offset, and each later
            // byte subtracts the next source byte, starting at source[start+5]. Every caller
            // passes count 0, giving one byte.
            var index = start + 4
            var value = 122 - offset * 2
            val size = count * 3 + 1
            val source = methodNameBytes
            val out = ByteArray(size)
            var pos = 0
            while (true) {
                val next = pos + 1
                out[pos] = value.toByte()
                // The exit check comes before the next source read, so the source is read only
                // size-1 times.
                if (next == size) {
                    // Each byte is masked with 0xFF, so every output char lies in the range 0 to
                    // 255.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                index++
                value += -source[index]
                pos = next
            }
        }

        /** Decodes an obfuscated bundle key written in [newInstance]. */
        private fun decodeBundleKey(flags: ByteArray?, reverse: Boolean, bounds: IntArray): String {
            // bounds holds four entries: start, length, shift and rotation, in that order.
            val cursor = DecodeCursor()
            val start = bounds[0]
            val length = bounds[1]
            val shift = bounds[2]
            val rotation = bounds[3]
            var table = keyCharTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    mapped[i] = invokeCached(-480715033, arrayOf<Any?>(table[i].code)) {
                        val type = DecoderRuntime.loadClass(
                            ExpandableListView.getPackedPositionType(0L) + 626,
                            (SystemClock.uptimeMillis().compareTo(0L) - 1).toChar(),
                            23 - KeyEvent.normalizeMetaState(0),
                        ) as Class<*>
                        type.getMethod(decodeKeyMethodName(8, 0, 0), Int::class.javaPrimitiveType)
                    } as Char
                }
                table = mapped
            }
            var chars = CharArray(length)
            // Chars from start up to start+length of the (possibly mapped) table form the working
            // text. start+length must not exceed the table size.
            System.arraycopy(table, start, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val index = cursor.index
                    // Only the byte 1 selects the first method. Any other value uses the second.
                    if (flags[index] == 1.toByte()) {
                        decoded[index] = invokeCached(
                            127792138,
                            arrayOf<Any?>(chars[index].code, previous.code)
                        ) {
                            val type = DecoderRuntime.loadClass(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1160,
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 63951).toChar(),
                                20 - Color.blue(0),
                            ) as Class<*>
                            type.getMethod(
                                decodeKeyMethodName(7, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        } as Char
                    } else {
                        decoded[index] = invokeCached(
                            1678834727,
                            arrayOf<Any?>(chars[index].code, previous.code)
                        ) {
                            val type = DecoderRuntime.loadClass(
                                (ViewConfiguration.getTapTimeout() shr 16) + 1468,
                                (38497 - AndroidCharacter.getMirror('0').code).toChar(),
                                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 48,
                            ) as Class<*>
                            type.getMethod(
                                decodeKeyMethodName(2, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        } as Char
                    }
                    previous = decoded[cursor.index]
                    // Advances the cursor.
                    invokeCached(-649221221, arrayOf<Any?>(cursor, cursor)) {
                        val type = DecoderRuntime.loadClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 452,
                            (1 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar(),
                            Color.alpha(0) + 20,
                        ) as Class<*>
                        type.getMethod(decodeKeyMethodName(0, 0, 0), Any::class.java, Any::class.java)
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation. For example, length 5, rotation 2 turns "abcde" into
            // "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            // Reversal runs after rotation, so swapping these two steps would change the result.
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            // Shift is subtracted last, from every char code.
            if (shift > 0) {
                for (i in 0 until length) {
                    chars[i] = chars[i] - shift
                }
            }
            return String(chars)
        }

        /** Decodes a reflective method name used by [decodeBundleKey]. */
        private fun decodeKeyMethodName(seed: Int, offset: Int, size: Int): String {
            // The output size is 1 - 2*size. Callers pass size 0, so one byte is written with code
            // 106 - seed and returned before any source byte is read.
            var index = 3 - offset * 3
            val doubled = size * 2
            var value = 106 - seed
            val source = keyNameBytes
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var pos = 0
            while (true) {
                index++
                out[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                value += source[index]
                pos = next
            }
        }
    }

    /**
     * binding is set in onCreateView and adapter in updateViews. observeData reads adapter, so
     * updateViews must run before it.
     */
    private var binding: FragmentAllStatusListBinding by AutoClearedValue<FragmentAllStatusListBinding>(this, null)
    private var adapter: AllStatusListAdapter by AutoClearedValue<AllStatusListAdapter>(this, null)

    /**
     * viewModel is scoped to this fragment through Koin. viewModelStoreOwner is scoped to the
     * activity and is shared with other fragments that request it.
     */
    private val viewModel: AllStatusViewModel by viewModel()
    private val viewModelStoreOwner: SaveFilterViewModel by activityViewModel()

    /**
     * This is the first fragment in the activity's manager that implements StatusFilterTarget. It
     * may be null, so each call on it uses ?. and does nothing when no such fragment exists.
     */
    private var parent: StatusFilterTarget? = null
    private var allStatusSheetListener: StatusSheetListener? = null
    private var showAddModule: Boolean = false
    private var locationId: String = ""
    private var siteId: String = ""
    private var isSourceMp3: Boolean = false
    private var loadedIgnoreStatuses = false
    /**
     * Set in readArguments before any view code uses it. orEmpty there means it is never null.
     */
    private lateinit var selectedStatus: String
    private var selectedId: String = ""
    private var ignoreData: SaveFilterObj = SaveFilterObj()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the activity's top-level fragment manager is searched. Child fragments are not.
        val target = requireActivity().supportFragmentManager.fragments
            .firstOrNull { it is StatusFilterTarget }
        parent = target as? StatusFilterTarget
        // Attaching to a context that is not a StatusSheetListener fails with a ClassCastException
        // that names the context.
        allStatusSheetListener = try {
            context as StatusSheetListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement StatusSheetListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, applySelection and dispatchRefresh can no longer reach the parent fragment
        // or the activity listener.
        parent = null
        allStatusSheetListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BindingInflater.inflate(inflater, R.layout.fragment_all_status_list, container)
        // Runs here rather than in onViewCreated, so every argument field and selectedStatus is
        // set before updateViews reads them.
        readArguments()
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clear the background of the sheet's container.
        val parentView = view.parent as View
        // A CLEAR tint mode, a transparent tint and a transparent background colour together leave
        // the container with no visible background.
        parentView.backgroundTintMode = PorterDuff.Mode.CLEAR
        parentView.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        parentView.setBackgroundColor(Color.TRANSPARENT)
        updateViews()
        observeData()
        setupClickListeners()
    }

    /**
     * A missing argument becomes "" or false. The ?: false fallback applies only when the Bundle
     * itself is null, because getBoolean already returns false for an absent key.
     */
    private fun readArguments() {
        selectedStatus = arguments?.getString(
            decodeArgumentKey(
                1490994387 - TextUtils.indexOf("", '0', 0),
                charArrayOf(), charArrayOf(), charArrayOf(),
                (13680 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)).toChar(),
            ).intern()
        ).orEmpty()
        loadedIgnoreStatuses =
            arguments?.getBoolean(
                decodeArgumentKey(
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 1350760418,
                    charArrayOf(), charArrayOf(), charArrayOf(),
                    (28386 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                ).intern()
            ) ?: false
        this.showAddModule =
            arguments?.getBoolean(
                decodeArgumentKey(
                    (ViewConfiguration.getEdgeSlop() shr 16) + 1338188310,
                    charArrayOf(), charArrayOf(), charArrayOf(),
                    TextUtils.getTrimmedLength("").toChar(),
                ).intern()
            ) ?: false
        isSourceMp3 =
            arguments?.getBoolean(
                decodeArgumentKey(
                    TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                    charArrayOf(), charArrayOf(), charArrayOf(),
                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
                ).intern()
            ) ?: false
        this.locationId = arguments?.getString(
            decodeArgumentKey(
                -881619040 - Process.getGidForName(""),
                charArrayOf(), charArrayOf(), charArrayOf(),
                (PointF.length(0.0f, 0.0f).compareTo(0.0f) + 4249).toChar(),
            ).intern()
        ).orEmpty()
        this.siteId = arguments?.getString(
            decodeArgumentKey(
                TextUtils.indexOf("", '0') - 2145438082,
                charArrayOf(), charArrayOf(), charArrayOf(),
                KeyEvent.normalizeMetaState(0).toChar(),
            ).intern()
        ).orEmpty()
        // The saved filter comes from the activity-scoped view model and is passed on as
        // ignoreStatus.
        ignoreData = viewModelStoreOwner.getSaveFilter()
        with(viewModel) {
            module = StatusHelper.getModuleType(selectedStatus)
            showShowAll = isSourceMp3
            ignoreStatus = ignoreData
            selectedModuleOfDate = StatusHelper.hasDueDate(selectedStatus)
            // loadBuildings runs on the IO dispatcher in viewModelScope. It can still be running
            // after the view is created, and its result reaches this fragment only through
            // observers.
            viewModelScope.launch(Dispatchers.IO) { loadBuildings() }
        }
        // siteId "Status" and any unknown value both map to Status. Only the empty string maps to
        // Due. For example, the default "" gives Due and StatusHelper.dueDateOptions().
        val context = when (siteId) {
            "Status" -> StatusDisplayContext.Status
            "" -> StatusDisplayContext.Due
            else -> StatusDisplayContext.Status
        }
        viewModel.context = context
        viewModel.statuses = when (context) {
            StatusDisplayContext.Due -> StatusHelper.dueDateOptions()
            StatusDisplayContext.Status -> StatusHelper.statusOptions()
        }
    }

    /**
     * The close button is hidden when showAddModule is false. The title is replaced only when
     * locationId is non-empty.
     */
    private fun updateViews() {
        binding.run {
            if (!showAddModule) {
                closeButton.visibility = View.GONE
            }

            if (locationId.isNotEmpty()) {
                titleText.text = locationId
            }
        }

        // The fragment is passed as the adapter's action listener, and the adapter receives the
        // initial selectedStatus.
        adapter = AllStatusListAdapter(
            this,
            selectedStatus,
        )

        with(binding.statusList) {
            // Each call adds another decoration. updateViews runs once per view creation, so each
            // new view gets one.
            addItemDecoration(
                DividerDecoration(context)
            )
            binding.statusList.adapter = this@AllStatusFragment.adapter
        }
    }

    private fun setupClickListeners() {
        binding.closeButton.setOnClickListener { ignoreStatusesChanged() }
        binding.applyButton.setOnClickListener { applySelection() }
    }

    /**
     * Observes the view model's data and keeps the adapter and the selection up to date.
     */
    private fun observeData() {

        val viewModel = viewModel
        // Each emission copies the filter's statuses into two adapter fields and its due date text
        // into ListFooterViewHolderCallback. It then rebuilds ignoreStatuses as one unchecked
        // StatusObject per option in viewModel.statuses.
        viewModel.editStatusSearchFilter.observe(viewLifecycleOwner) {
            it?.statuses?.let { statuses ->
                adapter.compressionJpegQuality = statuses
                adapter.getApkInfo = statuses
            }
            it?.dueDate?.let { dueDate ->
                adapter.ListFooterViewHolderCallback = StatusHelper.dueDateText(dueDate, requireContext())
            }
            val context = requireContext()
            try {
                viewModel.ignoreStatuses = ArrayList()
                for (status in viewModel.statuses) {
                    viewModel.ignoreStatuses.add(
                        StatusObject(
                            status,
                            StatusHelper.statusText(context, status),
                            StatusColors.colorFor(status),
                            false,
                            0,
                        )
                    )
                }
                // Passes the rebuilt list to ignoredflow through IconCompatParcelizer.
                viewModel.ignoredflow.IconCompatParcelizer(viewModel.ignoreStatuses)
                // The source is removed before it is added back because MediatorLiveData rejects a
                // second addSource of the same source with a different observer. Without this, the
                // second emission would throw.
                viewModel.output.removeSource(viewModel.ignoredflow)
                viewModel.output.addSource(viewModel.ignoredflow) { statuses ->
                    viewModel.output.value = statuses
                }
            } catch (e: Exception) {
                // The exception is logged and not rethrown, so the adapter keeps whatever list it
                // already had.
                ErrorLogger.instance.logError(e)
            }
        }

        viewModel.output.observe(viewLifecycleOwner) { list ->
            with(adapter) {
                // When loadedIgnoreStatuses is true, the position is left unchanged.
                other = loadedIgnoreStatuses
                updatedStatuses.clear()
                statuses = list
                updatedStatuses.addAll(list)
                if (!other) {
                    // The position becomes the index of the first status whose text equals the
                    // due-date text set above, or -1 if none matches. For example, if list[2]
                    // holds that text, position is 2.
                    position = statuses.indexOfFirst { status -> status.text == ListFooterViewHolderCallback }
                }
                // notifyDataSetChanged rebinds every row because the whole list is replaced.
                notifyDataSetChanged()
            }
        }

        // Only a true value triggers dispatchRefresh. false and null are ignored.
        viewModel.inputChanged.observe(viewLifecycleOwner) { isShowAll ->
            if (isShowAll == true) {
                dispatchRefresh()
            }
        }

        // The chosen building is looked up by the module type of selectedStatus. If no entry
        // exists, selectedId becomes "".
        viewModel.buildingProvider.selectedBuildings.observe(viewLifecycleOwner) { selected ->
            selectedId = selected[StatusHelper.getModuleType(selectedStatus)]?.id.orEmpty()
        }
    }

    /**
     * Saves through the view model when standalone, otherwise hands the selection to the parent sheet
     * and closes.
     */
    private fun applySelection() {
        // In standalone mode the selection is submitted and the method returns without reaching
        // the final call.
        if (isStandalone()) {
            viewModel.submit()
            return
        }
        // Any siteId other than "Status" or "" forwards nothing to the parent, but the final call
        // still runs.
        when (siteId) {
            "Status" -> parent?.onStatusesSelected(selectedStatuses())
            "" -> parent?.onDueDateSelected(selectedDueDateName())
        }
        z_()
    }

    override fun onStatusUnchecked(selectedStatus: String) {
        with(viewModel) {
            when (context) {
                // The due date holds a single value, so unchecking it clears the due date.
                StatusDisplayContext.Due -> filter.setDueDate(null)
                StatusDisplayContext.Status -> updateStatus(selectedStatus, false)
            }
        }
    }

    override fun onStatusChecked(selectedStatus: String) {
        with(viewModel) {
            when (context) {
                // Checking a due-date option replaces any due date that was set before.
                StatusDisplayContext.Due -> filter.setDueDate(StatusHelper.dueDateOf(selectedStatus))
                StatusDisplayContext.Status -> updateStatus(selectedStatus, true)
            }
        }
    }

    override fun statusViewModel(): AllStatusViewModel = viewModel

    override fun currentFilter(): SaveFilterObj = viewModel.filter

    override fun selectedStatuses(): List<String> {
        // A null statuses list becomes a new empty list, so callers always receive a list.
        return viewModel.filter.statuses ?: ArrayList()
    }

    override fun selectedBuildingId(): String = selectedId

    /**
     * Returns "" when no due date is set.
     */
    private fun selectedDueDateName(): String = viewModel.filter.dueDate?.name.orEmpty()

    /**
     * The fragment counts as standalone exactly when isSourceMp3 is false.
     */
    private fun isStandalone(): Boolean = !isSourceMp3

    /**
     * Notifies the sheet listener of the selected status when standalone, then closes.
     */
    private fun dispatchRefresh() {
        if (isStandalone()) {
            // Sends selectedStatus as it was read from the arguments, not the current filter
            // selection.
            allStatusSheetListener?.onStatusSelected(selectedStatus)
        }
        z_()
    }

    /**
     * Closes the sheet.
     */
    private fun ignoreStatusesChanged() {
        z_()
    }

    /**
     * The host context must implement this interface, as onAttach checks. The remove parameter
     * receives the status passed by dispatchRefresh.
     */
    interface StatusSheetListener{
        fun onStatusSelected(remove: String)
    }
}
