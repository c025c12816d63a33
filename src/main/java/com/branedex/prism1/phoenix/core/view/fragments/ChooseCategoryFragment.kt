/*
 * Shows a dialog fragment with a searchable category list and passes the chosen category to the
 * hosting context. onAttach requires the host to implement OnCategorySelectedListener. onCreate
 * runs a check through methods looked up by reflection and cached in
 * ReflectionRegistry.methodCache. It reuses a recent stored result when one exists, or computes
 * and stores a new one; it then either sets the dialog style and continues, or sends a report and
 * throws. onCreateView builds the binding and adapter, and onViewCreated sets up the header, the
 * preselected id, the category observer and the input listeners, in that order. The companion
 * holds the key and mask state and the decoders that build the reflected names and the strings.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import com.branedex.prism1.phoenix.core.datalayer.model.CategoryObject
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import common.AutoClearedValue
import common.BindingInflater
import common.CategoryListAdapter
import common.CharCipherState
import common.DataObserver
import common.FeistelState
import common.FragmentChooseCategoryListBinding
import common.IntegrityEvent
import common.IntegrityReport
import common.ListItemDecoration
import o.LoadMaterialTemplatesUseCase
import o.LoadMaterialTemplatesUseCaseImpl
import common.ReflectionRegistry
import java.lang.reflect.Method
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is its own TextWatcher, so setupListeners can register it directly on the search
 * input. Of the three callbacks, only onTextChanged does any work.
 */
class ChooseCategoryFragment : BaseExpandedDialogFragment(), TextWatcher {

    /**
     * The host Activity or Context must implement this. onAttach checks for it, and the adapter's
     * click callback in onCreateView calls it just before the sheet is closed.
     */
    interface OnCategorySelectedListener {
        fun onCategorySelected(category: CategoryObject)
    }

    companion object {
        /**
         * streamMask, streamIntMask and streamCharMask are set by initStreamMasks from the
         * companion init. decodeStream reads them when it XORs each output char.
         */
        private var streamMask: Long = 0L
        private var streamIntMask: Int = 0
        private var streamCharMask: Char = '\u0000'
        /**
         * decodeBlocks reads this as the source of its key schedule. The array must hold at least
         * 18 entries, because the cipher reads schedule[0..15] for the rounds and schedule[16] and
         * [17] for the final XOR.
         */
        private var blockKeys: IntArray? = null
        /**
         * The decoders read these byte tables by position: decodeCipherName reads cipherNameBytes,
         * decodeReportName reads reportNameBytes and decodeMemberName reads memberNameBytes.
         * onCreate also reads single bytes from them to build the arguments it passes to those
         * decoders.
         */
        private val cipherNameBytes = byteArrayOf()
        private val reportNameBytes = byteArrayOf()
        private val memberNameBytes = byteArrayOf()
        /**
         * onCreate uses this as MEMBER_NAME_KEY ushr 2. For example, 170 ushr 2 = 42, which
         * becomes nameStart, and nameStart - 3 = 39 becomes the length argument.
         */
        private const val MEMBER_NAME_KEY = 170

        /**
         * Runs once, when the companion is first loaded, so the keys and masks are set before any
         * decoder runs. blockKeys is set before the stream masks.
         */
        init {
            initBlockKeys()
            initStreamMasks()
        }

        internal fun initBlockKeys() {
            blockKeys = intArrayOf()
        }

        internal fun initStreamMasks() {
            streamMask = -9151032670720739624L
            streamIntMask = 766654168
            streamCharMask = '\ua5be'
        }

        // Decodes a string from pairs of ints with a 16-round Feistel cipher
        private fun decodeBlocks(length: Int, blocks: IntArray): String {
            // The reflected round and advance methods receive this state object, so they can read
            // and change index, left and right between the steps shown here.
            val state = FeistelState()
            val pair = CharArray(4)
            val output = CharArray(blocks.size * 2)
            var keys = blockKeys
            if (keys != null) {
                val mapped = IntArray(keys.size)
                for (position in keys.indices) {
                    val key = keys[position]
                    mapped[position] = try {
                        var method = ReflectionRegistry.methodCache.get(-790518499)
                        if (method == null) {
                            val keyClass = ReflectionRegistry.loadClass(
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1530,
                                KeyEvent.normalizeMetaState(0).toChar(),
                                37 - ((Process.getThreadPriority(0) + 20) shr 6)
                            ) as Class<*>
                            val nameLength = (cipherNameBytes[3] + 1).toByte()
                            method = keyClass.getMethod(
                                decodeCipherName(42, nameLength.toInt(), nameLength.toInt()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.methodCache.put(-790518499, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (t: Throwable) {
                        // Method.invoke wraps any exception thrown by the target in
                        // InvocationTargetException. Rethrowing the cause passes the target's own
                        // exception to the caller. Every reflected call in this file uses the same
                        // pattern.
                        throw t.cause ?: t
                    }
                }
                keys = mapped
            }
            // If blockKeys was null, keys is still null here, and the !! throws
            // NullPointerException.
            val keyCount = keys!!.size
            val schedule = IntArray(keyCount)
            var source = blockKeys
            if (source != null) {
                val mapped = IntArray(source.size)
                for (position in source.indices) {
                    val key = source[position]
                    mapped[position] = try {
                        var method = ReflectionRegistry.methodCache.get(-790518499)
                        if (method == null) {
                            val keyClass = ReflectionRegistry.loadClass(
                                TextUtils.lastIndexOf("", '0', 0) + 1531,
                                KeyEvent.getDeadChar(0, 0).toChar(),
                                37 - TextUtils.getCapsMode("", 0, 0)
                            ) as Class<*>
                            val nameLength = (cipherNameBytes[3] + 1).toByte()
                            method = keyClass.getMethod(
                                decodeCipherName(42, nameLength.toInt(), nameLength.toInt()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.methodCache.put(-790518499, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                source = mapped
            }
            // Both mapped arrays come from the same blockKeys, so copying keyCount entries copies
            // the whole second mapping.
            System.arraycopy(source, 0, schedule, 0, keyCount)
            state.index = 0
            while (state.index < blocks.size) {
                // Each int is split into its high and low 16-bit chars, then joined back into an
                // int. For example, 0x12345678 becomes the chars 0x1234 and 0x5678, and (0x1234
                // shl 16) + 0x5678 gives 0x12345678 again.
                pair[0] = (blocks[state.index] shr 16).toChar()
                pair[1] = blocks[state.index].toChar()
                pair[2] = (blocks[state.index + 1] shr 16).toChar()
                pair[3] = blocks[state.index + 1].toChar()
                state.left = (pair[0].code shl 16) + pair[1].code
                state.right = (pair[2].code shl 16) + pair[3].code
                // reverseKeys is called on the schedule here and again after the final XOR, so it
                // runs twice for each block.
                FeistelState.reverseKeys(schedule)
                // In each round, left is XORed with that round's key, mixed, and passed with the
                // state to the reflected round method. The old right then becomes left, and the
                // method's result becomes the new right.
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = FeistelState.mix(state.left)
                    val next = try {
                        var method = ReflectionRegistry.methodCache.get(448442984)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val roundClass = ReflectionRegistry.loadClass(
                                Color.blue(0) + 1058,
                                (1 - globalActionKeyTimeout.compareTo(0L)).toChar(),
                                24 - Color.alpha(0)
                            ) as Class<*>
                            val nameLength = (cipherNameBytes[3] + 1).toByte()
                            method = roundClass.getMethod(
                                decodeCipherName(41, nameLength.toInt(), nameLength.toInt()),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionRegistry.methodCache.put(448442984, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    state.left = state.right
                    state.right = next
                }
                // The swap cancels the exchange made by the last round, before the two halves are
                // XORed with the last two schedule entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                // ushr shifts in zeros, so the high halves carry no sign extension. toChar keeps
                // the low 16 bits of each value.
                pair[0] = (state.left ushr 16).toChar()
                pair[1] = state.left.toChar()
                pair[2] = (state.right ushr 16).toChar()
                pair[3] = state.right.toChar()
                FeistelState.reverseKeys(schedule)
                // Writes four chars starting at index * 2. With index stepping by 2 per block, the
                // block at index 2 fills output[4..7].
                output[state.index * 2] = pair[0]
                output[state.index * 2 + 1] = pair[1]
                output[state.index * 2 + 2] = pair[2]
                output[state.index * 2 + 3] = pair[3]
                // This reflected call is the only place that changes state.index in this loop, so
                // the loop ends only when the call moves index to blocks.size or beyond.
                try {
                    var method = ReflectionRegistry.methodCache.get(-310164818)
                    if (method == null) {
                        val advanceClass = ReflectionRegistry.loadClass(
                            KeyEvent.normalizeMetaState(0) + 1337,
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            (Process.myTid() shr 22) + 36
                        ) as Class<*>
                        val nameLength = (cipherNameBytes[3] + 1).toByte()
                        method = advanceClass.getMethod(
                            decodeCipherName(43, nameLength.toInt(), nameLength.toInt()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionRegistry.methodCache.put(-310164818, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            return String(output, 0, length)
        }

        // Decodes a string from a char stream keyed by the given seed and table
        private fun decodeStream(key: Int, seed: CharArray, table: CharArray, data: CharArray, mask: Char): String {
            val state = CharCipherState()
            val seedCopy = CharArray(seed.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(seed, 0, seedCopy, 0, seed.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            // seed must have at least one char and table at least three. Only the low 16 bits of
            // key are added to tableCopy[2], because key.toChar() drops the rest.
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + key.toChar().code).toChar()
            val output = CharArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                val keyIndex = try {
                    var method = ReflectionRegistry.methodCache.get(2078934361)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val indexClass = ReflectionRegistry.loadClass(
                            zoomControlsTimeout.compareTo(0L) + 1743,
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 22
                        ) as Class<*>
                        val names = cipherNameBytes
                        val start = (names[0] - 1).toByte()
                        val nameLength = (names[3] + 1).toByte()
                        method = indexClass.getMethod(
                            decodeCipherName(start.toInt(), nameLength.toInt(), nameLength.toInt()),
                            Any::class.java
                        )
                        ReflectionRegistry.methodCache.put(2078934361, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val slotIndex = try {
                    var method = ReflectionRegistry.methodCache.get(-1645505163)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionRegistry.loadClass(
                            currentThreadTimeMillis.compareTo(-1L) + 117,
                            ((ViewConfiguration.getEdgeSlop() shr 16) + 1471).toChar(),
                            34 - View.resolveSize(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionRegistry.methodCache.put(-1645505163, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // The seed is read cyclically through its first four chars, so it needs at least
                // four chars. For example, index 5 reads seedCopy[1]. The multiplication is Int
                // arithmetic and wraps on overflow.
                val product = seedCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[keyIndex]
                try {
                    var method = ReflectionRegistry.methodCache.get(-74699720)
                    if (method == null) {
                        val classIndex = 491 - View.combineMeasuredStates(0, 0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val stepClass = ReflectionRegistry.loadClass(
                            classIndex,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                            27 - ((Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        val nameLength = (cipherNameBytes[3] + 1).toByte()
                        method = stepClass.getMethod(
                            decodeCipherName(nameLength.toInt(), nameLength.toInt(), nameLength.toInt()),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(-74699720, method)
                    }
                    (method as Method).invoke(null, state, product, tableChar.code)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // slotTableChar reads tableCopy[keyIndex] again, not tableCopy[slotIndex]. The
                // mixed result then replaces the char at slotIndex.
                val slotProduct = seedCopy[slotIndex].code * 32718
                val slotTableChar = tableCopy[keyIndex]
                val mixedChar = try {
                    var method = ReflectionRegistry.methodCache.get(102454288)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val mixClass = ReflectionRegistry.loadClass(
                            333 - elapsedRealtime.compareTo(0L),
                            (18963 - elapsedCpuTime.compareTo(0L)).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 30
                        ) as Class<*>
                        val nameLength = (cipherNameBytes[3] + 1).toByte()
                        method = mixClass.getMethod(
                            decodeCipherName(54, nameLength.toInt(), nameLength.toInt()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(102454288, method)
                    }
                    (method as Method).invoke(null, slotProduct, slotTableChar.code) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // The table slot and the seed slot are both overwritten before the output char is
                // formed. The output therefore uses the new seed char, state.current.
                tableCopy[slotIndex] = mixedChar
                seedCopy[slotIndex] = state.current
                val position = state.index
                val dataChar = data[state.index]
                // Everything is XORed as Long, then cut by toInt().toChar(), so only the low 16
                // bits of each term reach the result. The three mask terms are each XORed with the
                // same Long constant before use.
                output[position] = (seedCopy[slotIndex].code.toLong()
                        xor dataChar.code.toLong()
                        xor (streamMask xor -0x7efeffbad24dc928L)
                        xor (streamIntMask.toLong() xor -0x7efeffbad24dc928L).toInt().toLong()
                        xor (streamCharMask.code.toLong() xor -0x7efeffbad24dc928L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // Unlike decodeBlocks, this loop moves the index itself, one char per step.
                state.index++
            }
            return String(output)
        }

        // Decodes the names of the reflected members used by the integrity check
        private fun decodeMemberName(start: Int, length: Int, offset: Int): String {
            val table: ByteArray? = memberNameBytes
            var value = 119 - start
            var position = 54 - offset
            val out = ByteArray(length + 5)
            val last = length + 4
            var index: Int
            if (table == null) {
                index = 0
                position++
                value = last + value
            } else {
                index = 0
            }
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char in the range 0..255, so
                    // negative bytes become chars 128..255 and nothing is lost.
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = table!![position]
                index++
                position++
                value += step
            }
        }

        // Decodes the names used to report a failed integrity check
        private fun decodeReportName(seed: Int, offset: Int, lengthSeed: Int): String {
            var value = 115 - seed * 38
            val table: ByteArray? = reportNameBytes
            var position = offset + 4
            // lengthSeed must give a length of at least 1. A length of 0 makes the first write
            // fail, and a negative length makes the ByteArray allocation throw.
            val length = 44 - lengthSeed * 26
            val out = ByteArray(length)
            var index: Int
            if (table == null) {
                value = length + -value + 2
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                value = value + -table!![position] + 2
                index = next
            }
        }

        // Decodes the names of the reflected cipher steps
        private fun decodeCipherName(start: Int, lengthSeed: Int, offset: Int): String {
            val table: ByteArray? = cipherNameBytes
            var position = 4 - offset * 4
            // Every caller passes the same cipherNameBytes[3] + 1 as both lengthSeed and offset,
            // so the name length and the starting table position always move together.
            var value = start + 68
            val scaled = lengthSeed * 4
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            if (table == null) {
                value += last
                position++
            }
            while (true) {
                index++
                out[index] = value.toByte()
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += table!![position]
                position++
            }
        }
    }

    /**
     * Both objects are resolved lazily through Koin's viewModel() on first access.
     * categoryViewModel supplies the categories data and reload; headerViewModel supplies
     * setupHeader.
     */
    private val categoryViewModel: LoadMaterialTemplatesUseCase by viewModel()

    private val headerViewModel: LoadMaterialTemplatesUseCaseImpl by viewModel()

    /**
     * onCreateView sets this binding. setupListeners and onCreateView read it afterwards.
     */
    private var binding: FragmentChooseCategoryListBinding by AutoClearedValue<FragmentChooseCategoryListBinding>(this, null)

    /**
     * Created in onCreateView. observeCategories and the TextWatcher callbacks use it, and both
     * are wired up only in onViewCreated, which runs after onCreateView.
     */
    private lateinit var categoryAdapter: CategoryListAdapter

    /**
     * Set in onAttach and cleared in onDetach. The adapter callback calls it with ?., so a click
     * arriving after detach reaches no host.
     */
    private var listener: OnCategorySelectedListener? = null

    /**
     * Observes with viewLifecycleOwner, so the observer is tied to the fragment's view and not to
     * the fragment itself. Each emission replaces the adapter's data.
     */
    private fun observeCategories() {
        categoryViewModel.categories.observe(
            viewLifecycleOwner,
            DataObserver { categories: List<CategoryObject> ->
                with(categoryAdapter)
                {
                    // Clearing before addAll means repeated emissions replace filteredItems
                    // instead of piling duplicates into it. An empty list leaves the adapter
                    // empty.
                    filteredItems.clear()
                    allItems = categories
                    filteredItems.addAll(categories)
                    notifyDataSetChanged()

                    // If the user has already typed search text, the filter is run again on the
                    // new list, so fresh data keeps the current search. With no filter text, the
                    // full list is shown.
                    if (!TextUtils.isEmpty(filterText)) {
                        applyFilter(filterText)
                    }
                }
            }
        )
    }

    private fun setupListeners() {
        with(binding) {
            // Registers the fragment itself, so every edit of the search field reaches
            // onTextChanged.
            searchInput.addTextChangedListener(this@ChooseCategoryFragment)

            closeButton.setOnClickListener { closeSheet() }
        }
    }

    /**
     * The close button calls this. The adapter's click callback makes the same z_() call directly.
     */
    private fun closeSheet() {
        z_()
    }

    //region Fragment
    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        // A host that does not implement OnCategorySelectedListener makes attach fail with
        // ClassCastException, rather than failing later when a category is chosen.
        listener = when (context)
        {
            is OnCategorySelectedListener -> context
            else -> throw ClassCastException("$context must implement ChooseAssetTypeSheetListener")
        }
    }

    override fun onDetach()
    {
        super.onDetach()
        // Clearing the reference means a click handled after detach calls no listener and keeps no
        // reference to the old context.
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        // Integrity check: a recent cached result is reused, otherwise it is computed again and cached
        val nameSeed: Byte = 46
        // Single bytes of memberNameBytes at fixed indices supply the start, length and offset
        // arguments for decodeMemberName throughout onCreate.
        val names = memberNameBytes
        // Reads a static Long field, which holds the time the last result was stored; -1 means no
        // result has been stored. Any reflection failure is replaced by a plain RuntimeException
        // without the original cause.
        val cachedAt: Long = try {
            val registryClass = ReflectionRegistry.loadClass(
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 491,
                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                27 - TextUtils.getOffsetBefore("", 0)
            ) as Class<*>
            registryClass.getField(
                decodeMemberName(nameSeed.toInt(), (-names[11]).toByte().toInt(), names[72].toInt())
            ).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }
        var fromCache = false
        var checkResult: Array<*>? = null
        // The stored result is reused only while the clock reading is at most cachedAt + 2041. For
        // example, cachedAt 10000 gives an expiry of 12000 + 41 = 12041, so a reading of 12041
        // still reuses the result and 12042 computes a new one.
        if (cachedAt != -1L) {
            val expiry = cachedAt + 2041L
            val now: Long = try {
                // The clock's class name and method name are both built with decodeBlocks. The
                // method is invoked with no arguments and its result is cast to Long.
                val clockClass = Class.forName(
                    decodeBlocks((ViewConfiguration.getScrollDefaultDelay() shr 16) + 22, intArrayOf())
                )
                clockClass.getDeclaredMethod(
                    decodeBlocks(TextUtils.getOffsetBefore("", 0) + 15, intArrayOf())
                ).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            if (expiry >= now) {
                val registryClass = ReflectionRegistry.loadClass(
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 491,
                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                    27 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                ) as Class<*>
                val resultLength = (names[74] - 1).toByte()
                val resultOffset = (-names[58]).toByte()
                val cached = registryClass.getField(
                    decodeMemberName(resultLength.toInt(), resultLength.toInt(), resultOffset.toInt())
                ).get(null)
                checkResult = try {
                    var keyMethod = ReflectionRegistry.methodCache.get(1517736333)
                    if (keyMethod == null) {
                        val classIndex = (ViewConfiguration.getScrollBarSize() shr 8) + 491
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val keyClass = ReflectionRegistry.loadClass(
                            classIndex,
                            (packedPositionForChild.compareTo(0L) + 1).toChar(),
                            TextUtils.getTrimmedLength("") + 27
                        ) as Class<*>
                        val nameLength = names[3]
                        keyMethod = keyClass.getMethod(
                            decodeMemberName(37, nameLength.toInt(), (nameLength + 4).toByte().toInt()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(1517736333, keyMethod)
                    }
                    // The key method takes the seed and 0 and returns the Int passed to the
                    // transform method as its second argument.
                    val stageKey = (keyMethod as Method).invoke(null, 1873655517, 0) as Int
                    var transformMethod = ReflectionRegistry.methodCache.get(-320092702)
                    if (transformMethod == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        transformMethod = (ReflectionRegistry.loadClass(
                            currentThreadTimeMillis.compareTo(-1L) + 2016,
                            View.combineMeasuredStates(0, 0).toChar(),
                            MotionEvent.axisFromString("") + 36
                        ) as Class<*>).getMethod(
                            "MediaBrowserCompatCustomActionResultReceiver",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(-320092702, transformMethod)
                    }
                    (transformMethod as Method).invoke(null, cached, stageKey) as Array<*>?
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // Setting the flag skips the fresh computation below.
                fromCache = true
            }
        }
        // Runs when there is no stored time, when the stored result is too old, or when the clock
        // reading is past the expiry.
        if (!fromCache) {
            // The class and method names come from decodeBlocks. The reflected method takes one
            // Any argument (the fragment itself) and returns an Int, which is passed to the check
            // as its first argument.
            val hashClass = Class.forName(
                decodeBlocks((ViewConfiguration.getWindowTouchSlop() shr 8) + 16, intArrayOf())
            )
            val identity = hashClass.getMethod(
                decodeBlocks((KeyEvent.getMaxKeyCode() shr 16) + 16, intArrayOf()),
                Any::class.java
            ).invoke(null, this) as Int
            checkResult = try {
                var method = ReflectionRegistry.methodCache.get(27057028)
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val checkClass = ReflectionRegistry.loadClass(
                        492 - uptimeMillis.compareTo(0L),
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        TextUtils.lastIndexOf("", '0', 0) + 28
                    ) as Class<*>
                    val nameStart = (MEMBER_NAME_KEY ushr 2).toByte()
                    val nameOffset = (names[74] - 1).toByte()
                    method = checkClass.getMethod(
                        decodeMemberName(nameStart.toInt(), (nameStart - 3).toByte().toInt(), nameOffset.toInt()),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.methodCache.put(27057028, method)
                }
                (method as Method).invoke(null, identity, 0, 1873655517) as Array<*>?
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val resultClass = ReflectionRegistry.loadClass(
                (KeyEvent.getMaxKeyCode() shr 16) + 491,
                Color.blue(0).toChar(),
                TextUtils.indexOf("", '0', 0, 0) + 28
            ) as Class<*>
            val resultLength = (names[74] - 1).toByte()
            val resultOffset = (-names[58]).toByte()
            resultClass.getField(
                decodeMemberName(resultLength.toInt(), resultLength.toInt(), resultOffset.toInt())
            ).set(null, checkResult)
            val now: Long = try {
                val clockClass = Class.forName(
                    decodeBlocks((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 22, intArrayOf())
                )
                clockClass.getDeclaredMethod(
                    decodeBlocks(14 - KeyEvent.getModifierMetaStateMask().toByte(), intArrayOf())
                ).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val uptimeMillis = SystemClock.uptimeMillis()
            val timeClass = ReflectionRegistry.loadClass(
                uptimeMillis.compareTo(0L) + 490,
                TextUtils.indexOf("", "", 0, 0).toChar(),
                View.combineMeasuredStates(0, 0) + 27
            ) as Class<*>
            timeClass.getField(
                decodeMemberName(nameSeed.toInt(), (-names[11]).toByte().toInt(), names[72].toInt())
            ).set(null, now)
        }
        // Expected layout of the result array: indices 0 and 1 are IntArrays whose first elements
        // are compared; indices 2..8 are strings sent with a report; index 9 is an IntArray whose
        // first element keys the next stage.
        val results = checkResult!!
        val expectedValue = (results[1] as IntArray)[0]
        val checkValue = (results[0] as IntArray)[0]
        // On a match, three stages run in a chain. Each one takes its key from index 9 of the
        // previous array, passes that key through the key method, and transforms the previous
        // array.
        if (checkValue == expectedValue) {
            val firstKey = (results[9] as IntArray)[0]
            val firstStage: Array<*>? = try {
                var keyMethod = ReflectionRegistry.methodCache.get(1517736333)
                if (keyMethod == null) {
                    val keyClass = ReflectionRegistry.loadClass(
                        491 - View.MeasureSpec.getMode(0),
                        View.getDefaultSize(0, 0).toChar(),
                        AndroidCharacter.getMirror('0').code - 21
                    ) as Class<*>
                    val nameLength = names[3]
                    keyMethod = keyClass.getMethod(
                        decodeMemberName(37, nameLength.toInt(), (nameLength + 4).toByte().toInt()),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.methodCache.put(1517736333, keyMethod)
                }
                val stageKey = (keyMethod as Method).invoke(null, firstKey, 0) as Int
                var transformMethod = ReflectionRegistry.methodCache.get(-320092702)
                if (transformMethod == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    transformMethod = (ReflectionRegistry.loadClass(
                        elapsedRealtimeNanos.compareTo(0L) + 2016,
                        (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                        35 - ExpandableListView.getPackedPositionType(0L)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.methodCache.put(-320092702, transformMethod)
                }
                (transformMethod as Method).invoke(null, results, stageKey) as Array<*>?
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // thirdStage depends on secondStage, which depends on firstStage, so the three stages
            // must run in this order.
            val secondKey = (firstStage!![9] as IntArray)[0]
            val secondStage: Array<*>? = try {
                var keyMethod = ReflectionRegistry.methodCache.get(1517736333)
                if (keyMethod == null) {
                    val keyClass = ReflectionRegistry.loadClass(
                        KeyEvent.getModifierMetaStateMask().toByte() + 492,
                        View.resolveSize(0, 0).toChar(),
                        75 - AndroidCharacter.getMirror('0').code
                    ) as Class<*>
                    val nameLength = names[3]
                    keyMethod = keyClass.getMethod(
                        decodeMemberName(37, nameLength.toInt(), (nameLength + 4).toByte().toInt()),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.methodCache.put(1517736333, keyMethod)
                }
                val stageKey = (keyMethod as Method).invoke(null, secondKey, 0) as Int
                var transformMethod = ReflectionRegistry.methodCache.get(-320092702)
                if (transformMethod == null) {
                    val classIndex = 2017 - View.MeasureSpec.getSize(0)
                    val classSalt = TextUtils.getTrimmedLength("").toChar()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    transformMethod = (ReflectionRegistry.loadClass(
                        classIndex,
                        classSalt,
                        uptimeMillis.compareTo(0L) + 34
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.methodCache.put(-320092702, transformMethod)
                }
                (transformMethod as Method).invoke(null, firstStage, stageKey) as Array<*>?
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val thirdKey = (secondStage!![9] as IntArray)[0]
            val thirdStage: Array<*>? = try {
                var keyMethod = ReflectionRegistry.methodCache.get(1517736333)
                if (keyMethod == null) {
                    val keyClass = ReflectionRegistry.loadClass(
                        491 - (Process.myPid() shr 22),
                        (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                        27 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    ) as Class<*>
                    val nameLength = names[3]
                    keyMethod = keyClass.getMethod(
                        decodeMemberName(37, nameLength.toInt(), (nameLength + 4).toByte().toInt()),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.methodCache.put(1517736333, keyMethod)
                }
                val stageKey = (keyMethod as Method).invoke(null, thirdKey, 0) as Int
                var transformMethod = ReflectionRegistry.methodCache.get(-320092702)
                if (transformMethod == null) {
                    transformMethod = (ReflectionRegistry.loadClass(
                        KeyEvent.getDeadChar(0, 0) + 2017,
                        (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                        35 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.methodCache.put(-320092702, transformMethod)
                }
                (transformMethod as Method).invoke(null, secondStage, stageKey) as Array<*>?
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // super.onCreate runs only on this matching path. The mismatch path below never calls
            // it and ends by throwing.
            super.onCreate(savedInstanceState)
            // The style argument folds to 0 only for an untampered check value
            val integrity = (thirdStage!![9] as IntArray)[0]
            // The arithmetic below relies on Int identities that still hold when values wrap: (a
            // and b) + (a or b) = a + b, and (a xor b) + ((a and b) shl 1) = a + b. For example, a
            // 5 and b 3 give 1 + 7 = 8 and 6 + 2 = 8. So sum is squared + scaled, and combined is
            // sum + shifted.
            val squared = integrity * integrity
            val scaled = -(176447630 * integrity)
            val sum = (squared and scaled) + (squared or scaled)
            val shifted = -(integrity * -1360955654)
            val combined = (sum xor shifted) + ((shifted and sum) shl 1)
            val offset = (combined xor -0x6a4e91f0) + ((-0x6a4e91f0 and combined) shl 1)
            val high19 = offset shr 19
            val part19 = (((high19 or -0x3fff) shl 1) - (high19 xor -0x3fff)) / 8192
            val high20 = offset shr 20
            val part20 = ((high20 xor -0x1fff) + ((high20 and 0x1ffe.inv()) shl 1)) / 4096
            val folded = -((offset - ((part19 xor 1) + ((part19 and 1) shl 1)).inv() - 1) xor
                    (((part20 or 1) shl 1) - (part20 xor 1)))
            val adjusted = (folded xor 2) + ((folded and 2) shl 1)
            val highAdjusted = adjusted shr 20
            val partAdjusted = (((highAdjusted or -0x1fff) shl 1) - (highAdjusted xor -0x1fff)) / 4096
            val incremented = (partAdjusted and 1) + (partAdjusted or 1)
            // 0 divided by any nonzero Int is 0, so setStyle receives style 0 whenever the divisor
            // is nonzero. A zero divisor throws ArithmeticException before setStyle is called.
            setStyle(0 / ((-((incremented and 1) + (incremented or 1)) and adjusted) * 807), 2132017453)
            return
        }
        // Copies the seven strings at indices 2..8 in order; null entries are kept as null.
        val details = ArrayList<String?>()
        details.add(results[2] as String?)
        details.add(results[3] as String?)
        details.add(results[4] as String?)
        details.add(results[5] as String?)
        details.add(results[6] as String?)
        details.add(results[7] as String?)
        details.add(results[8] as String?)
        // The report carries both compared values and the constant 1. It is passed to a static
        // method, named by decodeReportName, whose parameter type is IntegrityEvent.
        val report = IntegrityReport(checkValue, expectedValue, 1)
        try {
            val reportNames = reportNameBytes
            val reporterClass = Class.forName(
                decodeReportName(reportNames[53].toInt(), reportNames[35].toInt(), reportNames[41].toInt())
            )
            reporterClass.getMethod(
                decodeReportName(reportNames[41].toInt(), reportNames[30].toInt(), reportNames[53].toInt()),
                IntegrityEvent::class.java
            ).invoke(null, report)
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
        // The report path runs its own stage from results[9], the same input the first matching
        // stage would use.
        val reportKey = (results[9] as IntArray)[0]
        var reportStage: Array<*>? = null
        var mark = 0L
        var reporter: Any? = null
        try {
            var keyMethod = ReflectionRegistry.methodCache.get(1517736333)
            if (keyMethod == null) {
                val classIndex = 491 - Color.red(0)
                val length = PointF.length(0.0f, 0.0f)
                val keyClass = ReflectionRegistry.loadClass(
                    classIndex,
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                    (ViewConfiguration.getTapTimeout() shr 16) + 27
                ) as Class<*>
                val nameLength = names[3]
                keyMethod = keyClass.getMethod(
                    decodeMemberName(37, nameLength.toInt(), (nameLength + 4).toByte().toInt()),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionRegistry.methodCache.put(1517736333, keyMethod)
            }
            val stageKey = (keyMethod as Method).invoke(null, reportKey, 0) as Int
            var transformMethod = ReflectionRegistry.methodCache.get(-320092702)
            if (transformMethod == null) {
                val classIndex = (ViewConfiguration.getFadingEdgeLength() shr 16) + 2017
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                transformMethod = (ReflectionRegistry.loadClass(
                    classIndex,
                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                    35 - ExpandableListView.getPackedPositionGroup(0L)
                ) as Class<*>).getMethod(
                    "MediaBrowserCompatCustomActionResultReceiver",
                    Array<Any>::class.java,
                    Int::class.javaPrimitiveType
                )
                ReflectionRegistry.methodCache.put(-320092702, transformMethod)
            }
            reportStage = (transformMethod as Method).invoke(null, results, stageKey) as Array<*>?
            mark = ((checkValue xor expectedValue).toLong() and 0xffffffffL) or 0x100000000L
            var reporterMethod = ReflectionRegistry.methodCache.get(1066749325)
            if (reporterMethod == null) {
                reporterMethod = (ReflectionRegistry.loadClass(
                    Color.blue(0) + 2217,
                    Color.argb(0, 0, 0, 0).toChar(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 30
                ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                ReflectionRegistry.methodCache.put(1066749325, reporterMethod)
            }
            reporter = (reporterMethod as Method).invoke(null)
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
        // Gets the environment string from BaseActivity; write receives it as its last argument.
        val environment = BaseActivity.environmentInfo()
        try {
            var writeMethod = ReflectionRegistry.methodCache.get(-874641368)
            if (writeMethod == null) {
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                writeMethod = (ReflectionRegistry.loadClass(
                    2179 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                    (elapsedRealtimeNanos.compareTo(0L) - 1).toChar(),
                    TextUtils.indexOf("", '0') + 39
                ) as Class<*>).getMethod(
                    "write",
                    Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    List::class.java,
                    String::class.java
                )
                ReflectionRegistry.methodCache.put(-874641368, writeMethod)
            }
            (writeMethod as Method).invoke(reporter, -1222112007, mark, details, environment)
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
        // This last stage is keyed by reportStage[9], and its result is discarded.
        val finalKey = (reportStage!![9] as IntArray)[0]
        try {
            var keyMethod = ReflectionRegistry.methodCache.get(1517736333)
            if (keyMethod == null) {
                val classIndex = 491 - Color.green(0)
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val keyClass = ReflectionRegistry.loadClass(
                    classIndex,
                    (1 - currentThreadTimeMillis.compareTo(-1L)).toChar(),
                    27 - View.resolveSizeAndState(0, 0, 0)
                ) as Class<*>
                val nameLength = names[3]
                keyMethod = keyClass.getMethod(
                    decodeMemberName(37, nameLength.toInt(), (nameLength + 4).toByte().toInt()),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionRegistry.methodCache.put(1517736333, keyMethod)
            }
            val stageKey = (keyMethod as Method).invoke(null, finalKey, 0) as Int
            var transformMethod = ReflectionRegistry.methodCache.get(-320092702)
            if (transformMethod == null) {
                transformMethod = (ReflectionRegistry.loadClass(
                    2017 - TextUtils.indexOf("", ""),
                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                    35 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                ) as Class<*>).getMethod(
                    "MediaBrowserCompatCustomActionResultReceiver",
                    Array<Any>::class.java,
                    Int::class.javaPrimitiveType
                )
                ReflectionRegistry.methodCache.put(-320092702, transformMethod)
            }
            (transformMethod as Method).invoke(null, reportStage, stageKey)
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
        // onCreate never returns normally on the mismatch path. The exception message is the check
        // value as text.
        throw RuntimeException(checkValue.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        // Inflates the layout through BindingInflater and casts the result. Assigning binding here
        // is what lets later code read it.
        val inflated = BindingInflater.inflate(inflater, 2131558550, container)
        binding = inflated as FragmentChooseCategoryListBinding
        // Each click first notifies the host, if one is attached, and then makes the same z_()
        // call that closeSheet makes.
        categoryAdapter = CategoryListAdapter { category ->
            listener?.onCategorySelected(category)
            z_()
        }
        val categoryList = binding.categoryList
        val context = binding.categoryList.context
        // The decoration is built from the list's own context, not the fragment's.
        categoryList.read(ListItemDecoration(context))
        binding.categoryList.adapter = categoryAdapter
        // Returns the binding's root view, so the dialog shows the inflated layout.
        return binding.rootLayout
    }

    /**
     * Empty body required by TextWatcher.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // nothing to do
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Each edit passes the whole current text to the adapter's filter, not just the changed
        // part.
        categoryAdapter.filter.filter(s)
    }

    /**
     * Empty body required by TextWatcher.
     */
    override fun afterTextChanged(s: Editable) {
        // nothing to do
    }

    /**
     * Sets selectedId before observeCategories, so the adapter already has it when the first list
     * arrives. Listeners are wired last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = getString(2131951687)
        // The header gets the title resource and a string built by decodeStream and interned. The
        // header's callback passes its value to categoryViewModel.reload.
        headerViewModel.setupHeader(
            title,
            decodeStream(
                -782430988 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                (48 - AndroidCharacter.getMirror('0').code).toChar()
            ).intern()
        ) { categoryViewModel.reload(it) }
        // Without arguments, selectedId is left unchanged. If the key is missing, getString
        // returns the default "".
        val args = arguments
        if (args != null) {
            val length = PointF.length(0.0f, 0.0f)
            categoryAdapter.selectedId = args.getString(
                decodeStream(
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) - 982758810,
                    charArrayOf(),
                    charArrayOf(),
                    charArrayOf(),
                    TextUtils.indexOf("", "", 0).toChar()
                ).intern(),
                ""
            )
        }
        // Runs after the adapter and selectedId are ready, so the first emission fills an adapter
        // that is already configured.
        observeCategories()
        setupListeners()
    }
}
