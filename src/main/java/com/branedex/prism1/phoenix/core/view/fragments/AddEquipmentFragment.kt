/*
 * Shows a searchable list of equipment for the asset type id kept in AppPreferences and hands the
 * picked item to the hosting activity. onViewCreated reads three values from the arguments and
 * builds an activity-scoped AddEquipmentViewModel from them and the repository. It then wires the
 * RecyclerView adapter, loads equipment for the stored asset type and subscribes to the view
 * model's LiveData streams. A click stores the item's id in AppPreferences.equipmentId and in the
 * view model's selection, and the view model's done event later resolves the selection and passes
 * it to the listener before finishing the activity. The argument keys and a default asset type id
 * are computed at run time by the companion's helpers, which cache reflected methods in
 * ReflectionCache.methods under fixed integer keys.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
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
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ExpandableListView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.datalayer.model.EquipmentObject
import common.AddEquipmentViewModel
import common.AppPreferences
import common.AssetTypeViewModel
import common.AutoClearedValue
import common.CharDecoderState
import common.DecoderState
import common.EquipmentsAdapter
import common.FragmentAddEquipmentBinding
import common.ListDividerDecoration
import o.ReflectionCache
import common.ResourceState
import common.ScreenUtils
import common.ViewUtils
import common.hide
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber

/**
 * A fragment that lists equipment, filtered by the selected asset type and a search query,
 * and lets the user pick one of them.
 *
 * @property listener Notified with the selected equipment before the activity finishes.
 * @property viewModel The activity scoped [AssetTypeViewModel] used to load the asset types.
 * @property binding The binding for the fragment.
 * @property adapter The adapter for displaying the list of equipment.
 * @property assetId Value read from the fragment arguments and passed to the view model factory.
 * @property workOrderId Value read from the fragment arguments and passed to the view model factory.
 * @property stringValue Value read from the fragment arguments and passed to the view model factory.
 * @property equipmentViewModel The view model for managing equipment data.
 *
 * @throws ClassCastException If the attached context is not an [OnEquipmentSelectedListener].
 */
public class AddEquipmentFragment : BaseFragment(),
    EquipmentsAdapter.OnItemClickListener,
    TextWatcher {

    /**
     * Assigned in onAttach from the host context. Only returnSelectedEquipment reads it, and it
     * skips the callback while this is still null.
     */
    private var listener: OnEquipmentSelectedListener? = null
    private val viewModel: AssetTypeViewModel by activityViewModel()
    /**
     * Assigned in onCreateView, before any of the view helpers below read it, so those helpers
     * must only run once the view exists.
     */
    private var binding by AutoClearedValue<FragmentAddEquipmentBinding>(this, null)
    private var adapter: EquipmentsAdapter by AutoClearedValue<EquipmentsAdapter>(this, null)
    /**
     * assetId and stringValue default to empty text, but workOrderId has no default, so building
     * the factory in onViewCreated requires the arguments bundle to be present.
     */
    private var assetId: String = ""
    private lateinit var workOrderId: String
    private var stringValue: String = ""
    /**
     * Holds the latest search text. onTextChanged overwrites it and passes this same flow to the
     * view model's search on every change.
     */
    private val searchValue = MutableStateFlow("")
    private lateinit var equipmentViewModel: AddEquipmentViewModel
    /**
     * Looked up by id in onViewCreated and used only to hide the keyboard when the query becomes
     * empty.
     */
    private var editText: EditText? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, 2131558532, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        args?.let {
            // Each value is read under a key computed by decodeString and interned. newInstance
            // stores values under keys from decodeKey, so both computations must give the same key
            // for a value to arrive. When a key is missing, getString returns null and toString
            // turns it into the text "null", not an empty string.
            assetId = it.getString(
                decodeString(
                    (96 - Color.blue(0)).toByte(),
                    -103 - Gravity.getAbsoluteGravity(0, 0),
                    -885868593 - KeyEvent.keyCodeFromString(""),
                    Color.alpha(0) + 39183114,
                    (SystemClock.elapsedRealtimeNanos().sign - 1).toShort()
                ).intern()
            ).toString()
            workOrderId = it.getString(
                decodeString(
                    (22 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte(),
                    -92 - View.getDefaultSize(0, 0),
                    View.combineMeasuredStates(0, 0) - 885868594,
                    39183121 - CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        .let { degrees -> if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1 },
                    (1 - ViewConfiguration.getScrollFriction()
                        .let { friction -> if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1 }).toShort()
                ).intern()
            ).toString()
            stringValue = it.getString(
                decodeString(
                    (17 - SystemClock.currentThreadTimeMillis()
                        .let { millis -> if (millis < -1L) -1 else if (millis == -1L) 0 else 1 }).toByte(),
                    KeyEvent.getDeadChar(0, 0) - 89,
                    -885868603 - Color.alpha(0),
                    ExpandableListView.getPackedPositionChild(0L) + 39183140,
                    AudioTrack.getMinVolume()
                        .let { volume -> if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1 }.toShort()
                ).intern()
            ).toString()
        }

        // ViewModelProvider uses the factory only when the activity's store has no
        // AddEquipmentViewModel yet. A later fragment in the same activity gets the existing
        // instance, built with the earlier arguments.
        val factory = AddEquipmentViewModel.Factory(
            assetId,
            repository,
            workOrderId,
            stringValue
        )
        equipmentViewModel = ViewModelProvider(
            requireActivity(),
            factory
        )[AddEquipmentViewModel::class.java]
        // Exposes the view model to the layout's data binding expressions.
        binding.viewModel = equipmentViewModel
        editText = view.findViewById(R.id.editSearch)
        // The clear icon starts hidden. Nothing in this class shows it again.
        binding.imageClear.hide()
        adapter = EquipmentsAdapter(requireContext(), this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.addItemDecoration(ListDividerDecoration(binding.recyclerView.context))
        binding.recyclerView.adapter = adapter
        // With no stored asset type id, a default id from decodeString is written to
        // AppPreferences, so the load below has a stored id to pass on.
        if (TextUtils.isEmpty(AppPreferences.assetTypeId)) {
            AppPreferences.assetTypeId = decodeString(
                (ViewConfiguration.getGlobalActionKeyTimeout().sign + 111).toByte(),
                -99 - View.combineMeasuredStates(0, 0),
                -885868605 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                39183103 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                ExpandableListView.getPackedPositionType(0L).toShort()
            ).intern()
        }
        // showSelectedAssetType decides whether the stored name or the fallback label is shown.
        if (AppPreferences.assetTypeId != null) {
            showSelectedAssetType()
        }
        // Equipment is requested before observeEquipment registers its observer. LiveData hands
        // its current value to an observer when it registers, so an early result still reaches the
        // adapter.
        equipmentViewModel.loadEquipment(AppPreferences.assetTypeId)
        observeViewModel()
        // A selection kept in preferences from an earlier visit shows the one-selected message at
        // once, before any click.
        if (!TextUtils.isEmpty(AppPreferences.equipmentId)) {
            showSelectedCount()
        }
        observeEquipment()
        addSearchWatcher()
    }

    override fun onResume() {
        super.onResume()
        // Screen settings are reapplied on every resume, not only on creation, so they also hold
        // after the user returns from elsewhere.
        activity?.let { ScreenUtils.applyScreenSettings(it) }
    }

    private fun observeViewModel() {
        // The flag is raised before the request. The completion callback clears it through
        // lifecycleScope on Dispatchers.Main, so the write happens on the main thread whichever
        // thread calls back. If the fragment's lifecycle ends first, the launch is cancelled and
        // the flag stays true.
        equipmentViewModel.assetTypesLoading.value = true
        viewModel.loadAssetTypes(
            getString(2131951687),
            decodeString(
                (TextUtils.getCapsMode("", 0, 0) + 14).toByte(),
                -100 - View.combineMeasuredStates(0, 0),
                -885868604 + ExpandableListView.getPackedPositionForChild(0, 0).sign,
                39183093 - TextUtils.getOffsetBefore("", 0),
                TypedValue.complexToFloat(0)
                    .let { value -> if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1 }.toShort()
            ).intern()
        ) {
            lifecycleScope.launch(Dispatchers.Main) {
                equipmentViewModel.assetTypesLoading.value = false
            }
        }
    }

    private fun observeEquipment() {
        equipmentViewModel.equipmentData.observe(viewLifecycleOwner) { equipmentData ->
            val equipmentList = equipmentData.equipmentList
            // The adapter contents are replaced, not merged. allItems keeps the full list as the
            // base for filtering, and items is refilled for display. An active query is then
            // reapplied so new data still respects the search box.
            adapter.items.clear()
            adapter.allItems = equipmentList
            adapter.items.addAll(equipmentList)
            adapter.notifyDataSetChanged()
            if (!TextUtils.isEmpty(adapter.query)) {
                adapter.filter(adapter.query)
            }
            // Shows the total from the view model's data. When filtering changes the number of
            // visible rows, the adapter reports that through onItemCountChanged.
            showCount(equipmentData.count)
        }
        // Finishes the activity without passing anything to the listener, unlike doneEvent.
        equipmentViewModel.finishEvent.observe(viewLifecycleOwner) {
            finishActivity()
        }
        equipmentViewModel.doneEvent.observe(viewLifecycleOwner) {
            returnSelectedEquipment()
        }
        // Only a true value opens the chooser, so posting false has no effect.
        equipmentViewModel.chooseAssetTypeEvent.observe(viewLifecycleOwner) { show ->
            if (show) {
                showChooseAssetType()
            }
        }
        // Null states are ignored, so the state view keeps whatever it last showed.
        equipmentViewModel.state.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                handleState(state)
            }
        }
        equipmentViewModel.showAssetTypeListLoader.observe(viewLifecycleOwner) { isLoading ->
            Timber.d("showAssetTypeListLoader_observe=$isLoading")
            // The asset type layout and the loader layout are never visible at the same time: one
            // is shown exactly when the other is hidden.
            binding.layoutAssetTypes.visibility = ViewUtils.toVisibility(!isLoading)
            binding.layoutLoader.visibility = ViewUtils.toVisibility(isLoading)
            ViewUtils.showProgress(binding.progressBar, isLoading)
        }
    }

    private fun addSearchWatcher() {
        // Registered last in onViewCreated, so typing reaches the view model only after
        // equipmentViewModel and every observer are set up.
        binding.editSearch.addTextChangedListener(this)
    }

    /**
     * A count of zero uses its own string. Any other count fills the second string's placeholder,
     * so a count of 5 is formatted into it as 5.
     */
    private fun showCount(count: Int) {
        if (count == 0) {
            binding.textCount.text = getString(2131952535)
        } else {
            binding.textCount.text = getString(2131953104, count)
        }
    }

    /**
     * Stores the clicked equipment as the current selection.
     *
     * @param notification The clicked equipment.
     */
    override fun onItemClick(notification: EquipmentObject) {
        // The id is written to preferences so returnSelectedEquipment can find the item later,
        // even when the view model's selected value is empty. notifyDataSetChanged then rebinds
        // every row after the selection changes.
        AppPreferences.equipmentId = notification.id
        equipmentViewModel.equipmentSelection.value = notification
        showSelectedCount()
        adapter.notifyDataSetChanged()
    }

    /**
     * The adapter calls this with its own count, for example after filtering, and the label
     * follows it.
     */
    override fun onItemCountChanged(count: Int) {
        showCount(count)
    }

    /**
     * Refreshes the shown asset type and reloads the equipment for it.
     */
    public fun onAssetTypeSelected() {
        // The label is refreshed before the reload, so it already shows the new asset type while
        // the equipment for it loads.
        showSelectedAssetType()
        reloadEquipment()
    }

    /**
     * An interface definition for a callback to be invoked when an equipment item is selected.
     */
    public fun interface OnEquipmentSelectedListener {
        /**
         * Called when an equipment item is selected.
         *
         * @param equipment The selected equipment.
         */
        public fun onEquipmentSelected(equipment: EquipmentObject)
    }

    /**
     * Creates the fragment with its arguments and holds the decoding of its string constants.
     */
    public companion object {
        /**
         * The mask is applied as (x.toLong() xor XOR_MASK) followed by narrowing casts. Only the
         * mask's low 32 bits affect int results and only its low 8 or 16 bits affect byte or short
         * results.
         */
        private const val XOR_MASK = 0x69a3025d3bd0b23dL
        /**
         * keyBytes feeds decodeName and nameBytes feeds decodeKeyName. Each byte read there adds
         * to or subtracts from the running character code.
         */
        private val keyBytes: ByteArray? = byteArrayOf()
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * The three keys are passed as arguments to the reflected methods. After xor with XOR_MASK
         * they also act as offsets that decodeString adds to indexes and lengths.
         */
        private var decodeKeyA = 1003532882
        private var decodeKeyB = -965038282
        private var decodeKeyC = 253622851
        /**
         * Passed with each character to the reflected method that decodeKey calls.
         */
        private var charKey = -639442152
        /**
         * decodeString reads from scrambledBytes whenever it is non-null and falls back to
         * scrambledShorts only when it is null.
         */
        private var scrambledBytes: ByteArray? = byteArrayOf()
        private var scrambledShorts: ShortArray? = null

        /**
         * Each nullable value is stored under a key from decodeKey. A null value is stored as
         * null, which onViewCreated then turns into the text "null".
         */
        public fun newInstance(
            assetId: String?,
            workOrderId: String?,
            stringValue: String?
        ): AddEquipmentFragment {
            val fragment = AddEquipmentFragment()
            val bundle = Bundle()
            bundle.putString(
                decodeKey(
                    KeyEvent.getModifierMetaStateMask().toByte() + 143,
                    8 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    false,
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 4,
                    charArrayOf()
                ).intern(),
                assetId
            )
            bundle.putString(
                decodeKey(
                    145 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    Gravity.getAbsoluteGravity(0, 0) + 19,
                    false,
                    8 - (Process.myPid() shr 22),
                    charArrayOf()
                ).intern(),
                workOrderId
            )
            bundle.putString(
                decodeKey(
                    142 - ViewConfiguration.getScrollFriction()
                        .let { friction -> if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1 },
                    Color.red(0) + 22,
                    false,
                    11 - ExpandableListView.getPackedPositionGroup(0L),
                    charArrayOf()
                ).intern(),
                stringValue
            )
            // Arguments are attached before the fragment is returned, so they are present by the
            // time onViewCreated reads them.
            fragment.setArguments(bundle)
            return fragment
        }

        /**
         * Decodes an obfuscated string constant of this fragment.
         */
        private fun decodeString(mask: Byte, lengthSeed: Int, offsetSeed: Int, indexSeed: Int, shift: Short): String {
            // state carries index, current, previous and count between the reflected calls and the
            // loop below.
            val state = DecoderState()
            val builder = StringBuilder()
            // The length comes from a static (int, int) method found by reflection and cached
            // under 1093652749, so only the first call pays for the lookup. Method.invoke wraps
            // failures in InvocationTargetException, and rethrowing the cause surfaces the
            // original exception.
            var length: Int = try {
                var method = ReflectionCache.methods[1093652749]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        ExpandableListView.getPackedPositionType(0L) + 295,
                        View.MeasureSpec.getSize(0).toChar(),
                        16 - (Process.myTid() shr 22)
                    ) as Class<*>
                    method = cls.getMethod(
                        decodeName(0, 0, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[1093652749] = method
                }
                (method as Method).invoke(null, lengthSeed, decodeKeyA) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // extra is 1 only when the first length is -1, and the block below runs only in that
            // case. It replaces the length with one read from the arrays, and extra also moves the
            // start index in the decoding loop one step further.
            val extra = if (length == -1) 1 else 0
            if ((extra xor 1) != 1) {
                // Each byte is passed through a second cached reflected method (int to byte)
                // before the length is read.
                var bytes = scrambledBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val value: Byte = try {
                            var method = ReflectionCache.methods[360733321]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    AndroidCharacter.getMirror('0').code + 1844,
                                    Gravity.getAbsoluteGravity(0, 0).toChar(),
                                    TextUtils.indexOf("", '0', 0, 0) + 23
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods[360733321] = method
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = scrambledBytes
                    // The array index is computed by the same cached method as the first length,
                    // this time from indexSeed and decodeKeyB.
                    val index: Int = try {
                        var method = ReflectionCache.methods[1093652749]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                Process.getGidForName("") + 296,
                                (1 - SystemClock.uptimeMillis().sign).toChar(),
                                16 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            ) as Class<*>
                            method = cls.getMethod(
                                decodeName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1093652749] = method
                        }
                        (method as Method).invoke(null, indexSeed, decodeKeyB) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored entry and decodeKeyA, each xored with the mask, are added and
                    // wrapped to a signed byte, so the length lies in -128..127. For example, a
                    // sum of 130 wraps to -126, and a non-positive length produces no characters.
                    length = ((source!![index].toLong() xor XOR_MASK).toInt().toByte() +
                            (decodeKeyA.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // Same rule for the shorts array, with a 16-bit wrap. The index is indexSeed
                    // plus the masked decodeKeyB.
                    length = ((scrambledShorts!![indexSeed + (decodeKeyB.toLong() xor XOR_MASK).toInt()].toLong()
                            xor XOR_MASK).toInt().toShort() +
                            (decodeKeyA.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less returns an empty string.
            if (length > 0) {
                // The index starts at the end of the run and the loop walks it down with index--.
                // For example, with length 4, extra 0 and base = indexSeed plus the masked
                // decodeKeyB, it starts at base + 2 and reads base + 2, base + 1 and base. Those
                // three characters follow the first one, for four in all.
                state.index = indexSeed + length - 2 + (decodeKeyB.toLong() xor XOR_MASK).toInt() + extra
                // The first character comes from a third cached reflected method that receives
                // state, offsetSeed, decodeKeyC and builder. The returned object is cast to
                // StringBuilder and state.current is appended to it.
                val target: Any? = try {
                    var method = ReflectionCache.methods[451210786]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            KeyEvent.normalizeMetaState(0) + 1373,
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            21 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>
                        method = cls.getMethod(
                            decodeName(1, 0, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods[451210786] = method
                    }
                    (method as Method).invoke(null, state, offsetSeed, decodeKeyC, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = scrambledBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                // useBytes fixes which array the loop reads: scrambledBytes when it is non-null,
                // otherwise scrambledShorts.
                val useBytes = bytes != null
                state.count = 1
                // Each new character is the previous character's code plus the masked entry, which
                // is shifted, wrapped to the entry's width and then xored with mask. For example,
                // previous 'a' (97), a wrapped value of 3 and mask 0 give 100, 'd'. Because every
                // character builds on the one before, one wrong character shifts all that follow.
                while (state.count < length) {
                    if (!useBytes) {
                        val value = (scrambledShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (scrambledBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        /**
         * Builds the name of a decoding method from [keyBytes].
         */
        private fun decodeName(base: Byte, offset: Short, size: Byte): String {
            // Produces an ISO-8859-1 string of length 1 - size * 3. The first character code is
            // base * 4 + 97, and each later code adds the next keyBytes entry, starting at
            // position 4 - offset * 2.
            val bytes = keyBytes
            var value = base * 4 + 97
            val length = 1 - size * 3
            var position = 4 - offset * 2
            val result = ByteArray(length)
            var index = 0
            // With no byte array, the start value grows by length and the read position moves
            // forward by one.
            if (bytes == null) {
                value += length
                position++
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                // The check runs right after a character is written, so a length of 1 returns
                // before keyBytes is indexed at all.
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += bytes!![position]
                position++
                index = next
            }
        }

        /**
         * Decodes an obfuscated argument key.
         */
        private fun decodeKey(base: Int, length: Int, reverse: Boolean, rotation: Int, chars: CharArray): String {
            // Each output character is base plus the matching entry of chars, passed through a
            // cached reflected (int, int) method together with charKey. chars must therefore hold
            // at least length entries.
            val state = CharDecoderState()
            var result = CharArray(length)
            state.position = 0
            while (state.position < length) {
                state.key = chars[state.position]
                result[state.position] = (base + state.key.code).toChar()
                val index = state.position
                val current = result[index]
                val decoded: Char = try {
                    var method = ReflectionCache.methods[-398871381]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1202,
                            (TextUtils.getCapsMode("", 0, 0) + 7756).toChar(),
                            23 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>
                        method = cls.getMethod(
                            decodeKeyName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-398871381] = method
                    }
                    (method as Method).invoke(null, current.code, charKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[index] = decoded
                // The loop body never changes state.position itself, so ending the loop depends on
                // this reflected call with (state, state) advancing it.
                try {
                    var method = ReflectionCache.methods[-468498406]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0', 0) + 3252,
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            20 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-468498406] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: the tail from rotation onward moves to the front and the
            // first rotation characters move to the end. For example, abcde with rotation 2
            // becomes cdeab. A rotation larger than length makes System.arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Writes the characters in reverse order. As in the first loop, the reflected call
            // must advance state.position for the loop to end.
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    reversed[state.position] = result[length - state.position - 1]
                    try {
                        var method = ReflectionCache.methods[-468498406]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                3251 - AudioTrack.getMinVolume()
                                    .let { volume -> if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1 },
                                View.MeasureSpec.getMode(0).toChar(),
                                19 - MotionEvent.axisFromString("")
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-468498406] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            return String(result)
        }

        /**
         * Builds the name of a key decoding method from [nameBytes].
         */
        private fun decodeKeyName(offset: Short, size: Short, base: Short): String {
            // Mirrors decodeName with subtraction. The length is size * 2 + 1, the start code is
            // 120 - base * 4, and each later code subtracts the next nameBytes entry, starting at
            // position 4 - offset * 3.
            var value = 120 - base * 4
            val bytes = nameBytes
            var position = 4 - offset * 3
            val length = size * 2 + 1
            val result = ByteArray(length)
            var index = 0
            if (bytes == null) {
                value += -length
                position++
            }
            while (true) {
                result[index] = value.toByte()
                // With size 0 the length is 1, so the method returns after the first character
                // without reading nameBytes.
                if (++index == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += -bytes!![position]
                position++
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so the listener is set before any observer can fire a
        // done event. A host that is not an OnEquipmentSelectedListener fails here with a
        // ClassCastException.
        listener = if (context is OnEquipmentSelectedListener) context
        else throw ClassCastException("$context must implement AddEquipmentFragmentListener")
    }

    /**
     * Null text is ignored. Clearing the field hides the keyboard. Every change, including the
     * change to empty, updates searchValue and calls search again with the same flow.
     */
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        charSequence?.let {
            if (it.isEmpty()) editText?.let { text -> keyboardHelper.hideKeyboard(text) }
            searchValue.value = it.toString()
            equipmentViewModel.search(searchValue)
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
    }

    private fun showSelectedAssetType() {
        // The stored name is shown only when the id is non-empty and differs from the default id
        // computed here. An empty id or the default id shows the same fallback string on both
        // labels.
        if (!TextUtils.isEmpty(AppPreferences.assetTypeId)) {
            val defaultAssetTypeId = decodeString(
                (TextUtils.indexOf("", "", 0) + 112).toByte(),
                -99 - View.getDefaultSize(0, 0),
                -885868605 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                39183103 - View.resolveSizeAndState(0, 0, 0),
                (ViewConfiguration.getWindowTouchSlop() shr 8).toShort()
            ).intern()
            if (defaultAssetTypeId != AppPreferences.assetTypeId) {
                showAssetTypeName(AppPreferences.assetTypeName.toString())
                return
            }
        }
        binding.textAssetType.text = getString(2131951687)
        binding.textAssetTypeLabel.text = getString(2131951687)
    }

    private fun showAssetTypeName(name: String) {
        binding.textAssetType.text = name
        binding.textAssetTypeLabel.text = name
    }

    private fun reloadEquipment() {
        equipmentViewModel.loadEquipment(AppPreferences.assetTypeId)
    }

    private fun showSelectedCount() {
        // The number is fixed at 1 because only one equipment id is kept at a time.
        binding.textError.text = getString(2131953110, 1)
        binding.layoutError.visibility = View.VISIBLE
    }

    private fun showChooseAssetType() {
        // A new chooser with an empty arguments bundle is created on each event and shown on the
        // activity's fragment manager. Its tag is still null when passed, because the fragment has
        // not been added yet.
        val fragment = ChooseAssetTypeFragment()
        val args = Bundle()
        fragment.setArguments(args)
        fragment.show(
            requireActivity().supportFragmentManager, fragment.tag
        )
    }

    private fun finishActivity() {
        activity?.finish()
    }

    /**
     * Passes the stored equipment selection to the listener and closes the activity.
     */
    private fun returnSelectedEquipment() {
        // Nothing is passed on without a stored id. The view model's selectedEquipment is
        // preferred, and the fallback is the first item in the current list whose id matches. The
        // activity finishes in every case, even when no item is found.
        val equipmentId = AppPreferences.equipmentId
        if (equipmentId != null) {
            var selected = equipmentViewModel.selectedEquipment.value
            if (selected == null) {
                selected = equipmentViewModel.equipmentData.value
                    ?.equipmentList
                    ?.firstOrNull { it.id == equipmentId }
            }
            if (selected != null) {
                listener?.onEquipmentSelected(selected)
            }
        }
        activity?.finish()
    }

    /**
     * Loading shows the state view's loader, Success and Error both hide it after logging, and any
     * other state changes nothing.
     */
    private fun handleState(state: ResourceState) {
        when (state) {
            is ResourceState.Loading -> {
                binding.stateView.showLoading(0)
            }

            is ResourceState.Success -> {
                Timber.d(state.toString())
                binding.stateView.hideLoading(0)
            }

            is ResourceState.Error -> {
                Timber.d(state.message)
                binding.stateView.hideLoading(0)
            }

            else -> Unit
        }
    }
}
