/*
 * A full-screen dialog that lets the user pick assignees (people, orgs, teams or an all-assignees
 * entry) for a filter. It keeps its working selection in a fragment-scoped AssigneeFilterViewModel
 * and shares the result through an activity-scoped SavedFilterViewModel. onCreate first runs an
 * integrity check through reflectively resolved methods. The dialog is created only when the
 * check's two values match; otherwise it sends a report and throws. onCreateView reads its
 * arguments, configures the view model and starts loading; onViewCreated then wires the list,
 * search, observers and clicks. Adapter callbacks edit the view model's filter lists directly, and
 * apply either applies the filter in the view model or hands it to the shared view model.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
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
import android.widget.EditText
import android.widget.ExpandableListView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.BaseFilterObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterOrgObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterPersonAssigneeObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterTeamObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.datalayer.model.AssigneeObject
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import java.lang.reflect.Method
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o.AddWorkOrderUseCase
import o.AllAssigneesListAdapter
import o.AssigneeFilterViewModel
import common.AutoClearedValue
import o.BlockDecodeState
import o.CharDecodeState
import o.FragmentAllAssigneesListPlusBinding
import o.GetSerdyFormUseCaseImpl
import o.KeyedDecodeState
import o.ListDividerDecoration
import o.ModuleResolver
import o.PaginationScrollListener
import o.ReflectionCache
import o.SavedFilterViewModel
import o.TamperEvent
import o.TamperReport
import o.WipeStaleDataUseCaseImpl
import o.launchWithLifecycle
import o.observeNotNull
import o.toVisibility
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is its own adapter listener and its own TextWatcher, so the adapter and the search
 * field both call back into this instance.
 */
class AllAssigneesFragmentPlus : FullScreenExpandedDialogFragment(), AllAssigneesListAdapter.Listener, TextWatcher {

    /**
     * Scoped to this fragment, so it holds only the selection being edited in this dialog.
     */
    private val viewModel: AssigneeFilterViewModel by viewModel()
    /**
     * Scoped to the activity, so the saved filter it holds outlives the dialog and is seen by the
     * host.
     */
    private val sharedViewModel: SavedFilterViewModel by activityViewModel()

    /**
     * Tied to the fragment through AutoClearedValue. binding is assigned in onCreateView and
     * adapter in setupList, so both must run before any other member reads them.
     */
    private var binding: FragmentAllAssigneesListPlusBinding by AutoClearedValue<FragmentAllAssigneesListPlusBinding>(this, null)
    private var adapter: AllAssigneesListAdapter by AutoClearedValue<AllAssigneesListAdapter>(this, null)

    /**
     * Set from the host context in onAttach and cleared in onDetach. It is used only when the view
     * model emits a dismiss event.
     */
    private var listener: AllAssigneesSheetListener? = null

    /**
     * Read from the arguments in onCreateView. It decides three things: whether the reset button
     * shows, whether the shared saved filter overrides an emitted one, and whether apply goes to
     * the shared view model.
     */
    private var isSheetShown: Boolean = false
    private var title: String = ""

    private var isAllAssigneesOnly: Boolean = false
    private var isModuleEnabled: Boolean = false

    /**
     * Holds the pending debounced search, so each keystroke can cancel the previous one before it
     * runs.
     */
    private var searchJob: Job? = null
    private var searchEditText: EditText? = null

    companion object {
        /**
         * Used only as shift inputs: 149 ushr 2 gives 37 for decodeFieldName, and 32 ushr 2 gives
         * 8 for decodeHelperName.
         */
        private const val integrityShiftBase = 149
        private const val bundleKeyShift = 32

        /**
         * Used twice in decodeArgumentKey: once xored with a constant to unpack the chars, and
         * once passed unchanged to the per-character reflective call.
         */
        private val argumentKey = 2127015558843578366L
        private val cipherKeyA = '\ucc74'
        private val cipherKeyB = '\ubae1'
        private val cipherKeyC = '\u65bc'
        private val cipherKeyD = '\u0984'

        /**
         * Source tables that the decode helpers below read by index while they rebuild names.
         */
        private val methodNameBytes = byteArrayOf()
        private val classNameBytes = byteArrayOf()
        private val integrityFieldBytes = byteArrayOf()
        private val bundleKeyBytes = byteArrayOf()
        private val bundleKeyChars = charArrayOf()

        /**
         * Stores the flag under a key rebuilt by decodeBundleKey with reverse set. intern returns
         * the canonical String instance for that key.
         */
        fun newInstance(isAllAssigneesOnly: Boolean): AllAssigneesFragmentPlus {
            val args = Bundle().apply {
                putBoolean(decodeBundleKey(byteArrayOf(), true, intArrayOf()).intern(), isAllAssigneesOnly)
            }
            return AllAssigneesFragmentPlus().apply {
                arguments = args
            }
        }

        // Runs a reflective call and rethrows the cause of a wrapped failure.
        private fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Memoizes a resolved Method in ReflectionCache.methods by integer key, so resolve runs
         * only on the first miss for that key. Because the map is keyed only by the int, each
         * distinct method needs its own key.
         */
        private fun cachedMethod(key: Int, resolve: () -> Method): Method {
            var method = ReflectionCache.methods[key]
            if (method == null) {
                method = resolve()
                ReflectionCache.methods[key] = method
            }
            return method as Method
        }

        /**
         * Maps a value to 1, 0 or -1. NaN falls through both comparisons and gives -1. The results
         * turn platform calls into small offsets for loadClass arguments.
         */
        private fun signOf(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // Advances the integrity state by one step.
        private fun nextIntegrityState(state: Any?, seed: Int): Array<Any?>? {
            val bytes = integrityFieldBytes
            val mixMethod = cachedMethod(1517736333) {
                val owner = ReflectionCache.loadClass(
                    491 - signOf(TypedValue.complexToFloat(0)),
                    Color.red(0).toChar(),
                    signOf(ViewConfiguration.getScrollFriction()) + 26
                ) as Class<*>
                // The byte minus one is narrowed back to a byte, so it wraps inside -128..127; for
                // example -128 - 1 becomes 127.
                val nameSeed = (bytes[54] - 1).toByte().toInt()
                owner.getMethod(
                    decodeFieldName(nameSeed, nameSeed, (integrityShiftBase ushr 2).toByte().toInt()),
                    Int::class.java,
                    Int::class.java
                )
            }
            // Invoked with a null receiver, so the resolved method must be static.
            val mixed = mixMethod.invoke(null, seed, 0) as Int
            val stepMethod = cachedMethod(-320092702) {
                (ReflectionCache.loadClass(
                    2016 - TextUtils.indexOf("", '0', 0, 0),
                    (MotionEvent.axisFromString("") + 1).toChar(),
                    35 - View.MeasureSpec.makeMeasureSpec(0, 0)
                ) as Class<*>).getMethod(
                    "MediaBrowserCompatCustomActionResultReceiver",
                    Array<Any>::class.java,
                    Int::class.java
                )
            }
            return stepMethod.invoke(null, state, mixed) as Array<Any?>?
        }

        /**
         * Rebuilds an argument key. The first four unpacked chars act as a repeating pad: each
         * later char is xored with unpacked[position % 4]. A per-char reflective call then
         * transforms that value using the offset from the first payload char and the key.
         */
        private fun decodeArgumentKey(length: Int, chars: CharArray): String {
            val cursor = KeyedDecodeState()
            val unpacked = KeyedDecodeState.unpack(argumentKey xor 0xea0fe37a34b88a35uL.toLong(), chars, length)
            cursor.position = 4
            while (cursor.position < unpacked.size) {
                cursor.offset = cursor.position - 4
                val index = cursor.position
                val mixed = (unpacked[cursor.position].code xor unpacked[cursor.position % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = argumentKey
                unpacked[index] = unwrapping {
                    cachedMethod(1243873976) {
                        (ReflectionCache.loadClass(
                            View.resolveSizeAndState(0, 0, 0) + 99,
                            KeyEvent.normalizeMetaState(0).toChar(),
                            20 - SystemClock.elapsedRealtimeNanos().compareTo(0L)
                        ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java)
                    }.invoke(null, mixed, offset, key) as Char
                }
                // Nothing else in this loop changes cursor.position, so the loop depends on this
                // reflective call to advance the cursor.
                unwrapping {
                    cachedMethod(-794985922) {
                        (ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0', 0) + 1745,
                            (1 - Process.getElapsedCpuTime().compareTo(0L)).toChar(),
                            22 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)
                        ) as Class<*>).getMethod(decodeMethodName(0, 0x15, 0), Any::class.java, Any::class.java)
                    }.invoke(null, cursor, cursor)
                }
            }
            // The four pad characters are dropped from the result.
            return String(unpacked, 4, unpacked.size - 4)
        }

        /**
         * A four-int round method, cached under one key and called twice per round in
         * decodeCipherText.
         */
        private fun cipherRoundMethod(): Method =
            cachedMethod(-1630887013) {
                (ReflectionCache.loadClass(
                    1701 - ExpandableListView.getPackedPositionChild(0L),
                    (TextUtils.lastIndexOf("", '0', 0) + 20183).toChar(),
                    22 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                ) as Class<*>).getMethod(
                    decodeMethodName(0, 1, 0),
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java
                )
            }

        /**
         * Decodes chars two at a time. Each two-char block goes through 16 rounds that alternately
         * rewrite the right and left halves. The loop reads chars[position + 1], so the input
         * needs an even length; the output is cut to length.
         */
        private fun decodeCipherText(length: Int, chars: CharArray): String {
            val cursor = BlockDecodeState()
            val output = CharArray(chars.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < chars.size) {
                block[0] = chars[cursor.position]
                block[1] = chars[cursor.position + 1]
                // sum falls by 40503 each round, so after 16 rounds it ends at 58224 - 648048 =
                // -589824 in Int arithmetic.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The key is xored with a 64-bit constant and narrowed through
                    // toInt().toChar(), which keeps only its low 16 bits.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (cipherKeyA.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val newRight = unwrapping {
                        cipherRoundMethod().invoke(null, right.code, mixedLeft, shiftedLeft, cipherKeyB.code) as Char
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (cipherKeyC.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft = unwrapping {
                        cipherRoundMethod().invoke(null, currentLeft.code, mixedRight, shiftedRight, cipherKeyD.code) as Char
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                output[cursor.position] = block[0]
                output[cursor.position + 1] = block[1]
                // Like decodeArgumentKey, the loop relies on this reflective call to move
                // cursor.position forward.
                unwrapping {
                    cachedMethod(610448189) {
                        (ReflectionCache.loadClass(
                            626 - (ViewConfiguration.getTouchSlop() shr 8),
                            Drawable.resolveOpacity(0, 0).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 23
                        ) as Class<*>).getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                    }.invoke(null, cursor, cursor)
                }
            }
            return String(output, 0, length)
        }

        /**
         * Running-sum decoder. It writes value, then adds the next table byte, producing extra + 5
         * bytes from index start + 4; extra 39, for example, gives 44 bytes. ISO_8859_1 maps each
         * byte to one char.
         */
        private fun decodeFieldName(start: Int, extra: Int, base: Int): String {
            var value = 119 - base
            val source = integrityFieldBytes
            val size = extra + 5
            var index = start + 4
            val out = ByteArray(size)
            var count = 0
            while (true) {
                out[count] = value.toByte()
                if (++count == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += source[index]
                index++
            }
        }

        /**
         * Writes 20 - 3 * shrink bytes; shrink 1, for example, gives 17. Each step subtracts the
         * table byte and 10. index starts at 19 - 16 * base and is incremented before the first
         * read.
         */
        private fun decodeClassName(start: Int, shrink: Short, base: Byte): String {
            var index = 19 - base * 16
            val source = classNameBytes
            val shrunk = shrink * 3
            var value = 111 - start * 38
            val out = ByteArray(20 - shrunk)
            val last = 19 - shrunk
            var count = -1
            while (true) {
                count++
                index++
                out[count] = value.toByte()
                if (count == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value = value - source[index] - 10
            }
        }

        /**
         * The output length is 1 - 2 * start. With start 0 only one byte, computed from extra, is
         * written, and the loop returns before it reads the table.
         */
        private fun decodeMethodName(start: Int, extra: Int, shift: Short): String {
            val source = methodNameBytes
            var value = extra * 2 + 65
            val doubled = start * 2
            var index = 3 - shift * 3
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var count = 0
            while (true) {
                index++
                out[count] = value.toByte()
                val next = count + 1
                if (count == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value = -source[index] + value
                count = next
            }
        }

        /**
         * layout holds start, length, shift and rotation in that order. Each source char is mapped
         * through a reflective one-int method, and the slice from start of size length is copied.
         * Optional per-char chaining, rotation, reversal and a downward shift are then applied, in
         * that fixed order.
         */
        private fun decodeBundleKey(flags: ByteArray?, reverse: Boolean, layout: IntArray): String {
            val cursor = CharDecodeState()
            val start = layout[0]
            val length = layout[1]
            val shift = layout[2]
            val rotation = layout[3]
            val source = bundleKeyChars
            val mapped = CharArray(source.size)
            for (i in source.indices) {
                val c = source[i]
                mapped[i] = unwrapping {
                    cachedMethod(-480715033) {
                        (ReflectionCache.loadClass(
                            626 - signOf(TypedValue.complexToFloat(0)),
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 23
                        ) as Class<*>).getMethod(decodeHelperName(0, 0, -1), Int::class.java)
                    }.invoke(null, c.code) as Char
                }
            }
            var result = CharArray(length)
            System.arraycopy(mapped, start, result, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val i = cursor.index
                    val current = result[cursor.index]
                    if (flags[cursor.index] == 1.toByte()) {
                        decoded[i] = unwrapping {
                            cachedMethod(127792138) {
                                (ReflectionCache.loadClass(
                                    1160 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    (63950 - KeyEvent.normalizeMetaState(0)).toChar(),
                                    20 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0))
                                ) as Class<*>).getMethod(decodeHelperName(1, 0, -1), Int::class.java, Int::class.java)
                            }.invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        decoded[i] = unwrapping {
                            cachedMethod(1678834727) {
                                (ReflectionCache.loadClass(
                                    TextUtils.getOffsetBefore("", 0) + 1468,
                                    (KeyEvent.getModifierMetaStateMask().toByte() + 38450).toChar(),
                                    47 - View.MeasureSpec.makeMeasureSpec(0, 0)
                                ) as Class<*>).getMethod(decodeHelperName(6, 0, -1), Int::class.java, Int::class.java)
                            }.invoke(null, current.code, previous.code) as Char
                        }
                    }
                    previous = decoded[cursor.index]
                    unwrapping {
                        cachedMethod(-649221221) {
                            (ReflectionCache.loadClass(
                                Drawable.resolveOpacity(0, 0) + 452,
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 20
                            ) as Class<*>).getMethod(
                                decodeHelperName((bundleKeyShift ushr 2).toByte(), 0, -1),
                                Any::class.java,
                                Any::class.java
                            )
                        }.invoke(null, cursor, cursor)
                    }
                }
                result = decoded
            }
            // Rotates left by rotation. With length 5 and rotation 2, copy[0..1] lands at
            // result[3..4] and copy[2..4] at result[0..2], so abcde becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
                result = reversed
            }
            // Subtracts layout[2], the same value as shift, from every char code.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = (result[cursor.index].code - layout[2]).toChar()
                    cursor.index++
                }
            }
            return String(result)
        }

        /**
         * Writes extra * 3 + 1 bytes, starting from base + 98 and adding table bytes read from
         * index start + 5 onward. With extra 0 it returns one char and reads nothing.
         */
        private fun decodeHelperName(base: Byte, extra: Byte, start: Int): String {
            var value = base + 98
            val last = extra * 3
            val source = bundleKeyBytes
            var index = start + 4
            val out = ByteArray(last + 1)
            var count = 0
            while (true) {
                index++
                out[count] = value.toByte()
                if (count == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val next = source[index]
                count++
                value += next
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Integrity check: the cached state is reused while its time stamp is fresh, otherwise it is
        // recomputed and stored; a mismatch is reported and aborts the creation of the dialog.
        val stateBytes = integrityFieldBytes
        // Passed as the base argument when the timestamp field name is rebuilt.
        val stampMarker: Byte = 46
        val stamp = try {
            val stampHolder = ReflectionCache.loadClass(
                491 - signOf(AudioTrack.getMinVolume()),
                (-1 - MotionEvent.axisFromString("")).toChar(),
                (Process.myTid() shr 22) + 27
            ) as Class<*>
            stampHolder.getField(
                decodeFieldName(
                    (stateBytes[74] - 1).toByte().toInt(),
                    (-stateBytes[11]).toByte().toInt(),
                    stampMarker.toInt()
                )
            ).getLong(null)
        } catch (e: Exception) {
            // Any failure in the reflective lookup becomes a bare RuntimeException, which aborts
            // creation.
            throw RuntimeException()
        }

        var state: Array<Any?>? = null
        var reused = false
        // -1 marks that no state was ever stored. Otherwise the cached state is reused only while
        // the clock reading is at most 1954 past the stamp.
        if (stamp != -1L) {
            val expiry = stamp + 1954L
            val now = try {
                val clock = Class.forName(decodeCipherText((ViewConfiguration.getTouchSlop() shr 8) + 22, charArrayOf()))
                clock.getDeclaredMethod(decodeCipherText(15 - View.MeasureSpec.getSize(0), charArrayOf())).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            if (expiry >= now) {
                val stateHolder = ReflectionCache.loadClass(
                    (ViewConfiguration.getTouchSlop() shr 8) + 491,
                    ExpandableListView.getPackedPositionType(0L).toChar(),
                    27 - Color.red(0)
                ) as Class<*>
                val cacheField = (stateBytes[74] - 1).toByte().toInt()
                val cachedState = stateHolder.getField(decodeFieldName(stateBytes[12].toInt(), cacheField, cacheField)).get(null)
                // Reused state is advanced one step with the same fixed seed that the fresh path
                // passes below.
                state = unwrapping { nextIntegrityState(cachedState, -570425293) }
                reused = true
            }
        }
        if (!reused) {
            // The fresh seed comes from a reflective static method that receives this fragment.
            val signer = Class.forName(decodeCipherText(TextUtils.getCapsMode("", 0, 0) + 16, charArrayOf()))
            val seed = signer.getMethod(
                decodeCipherText(17 - SystemClock.elapsedRealtime().compareTo(0L), charArrayOf()),
                Any::class.java
            ).invoke(null, this) as Int
            state = unwrapping {
                cachedMethod(27057028) {
                    val owner = ReflectionCache.loadClass(
                        491 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toChar(),
                        27 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    ) as Class<*>
                    owner.getMethod(
                        decodeFieldName(stateBytes[72].toInt(), 39, 42),
                        Int::class.java,
                        Int::class.java,
                        Int::class.java
                    )
                }.invoke(null, seed, 0, -570425293) as Array<Any?>?
            }
            val stateHolder = ReflectionCache.loadClass(
                KeyEvent.normalizeMetaState(0) + 491,
                (Process.myPid() shr 22).toChar(),
                26 - TextUtils.lastIndexOf("", '0', 0, 0)
            ) as Class<*>
            val cacheField = (stateBytes[74] - 1).toByte().toInt()
            // The state is stored before the timestamp, so a later onCreate inside the window
            // finds both fields.
            stateHolder.getField(decodeFieldName(stateBytes[12].toInt(), cacheField, cacheField)).set(null, state)
            val now = try {
                val clock = Class.forName(decodeCipherText(TextUtils.getTrimmedLength("") + 22, charArrayOf()))
                clock.getDeclaredMethod(decodeCipherText(15 - View.resolveSize(0, 0), charArrayOf())).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ReflectionCache.loadClass(
                491 - Color.argb(0, 0, 0, 0),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                ExpandableListView.getPackedPositionChild(0L) + 28
            ) as Class<*>
            stampHolder.getField(
                decodeFieldName(
                    (stateBytes[74] - 1).toByte().toInt(),
                    (-stateBytes[11]).toByte().toInt(),
                    stampMarker.toInt()
                )
            ).set(null, now)
        }

        // The state array holds IntArrays at 0 and 1, which are compared, strings at 2..8 for the
        // report, and the next seed at 9.
        val current = state!!
        val expected = (current[1] as IntArray)[0]
        val actual = (current[0] as IntArray)[0]
        // On a match the state is stepped three more times, each step seeded from the previous
        // array's slot 9.
        if (actual == expected) {
            val firstSeed = (current[9] as IntArray)[0]
            val first = unwrapping { nextIntegrityState(current, firstSeed) }!!
            val secondSeed = (first[9] as IntArray)[0]
            val second = unwrapping { nextIntegrityState(first, secondSeed) }!!
            val thirdSeed = (second[9] as IntArray)[0]
            val third = unwrapping { nextIntegrityState(second, thirdSeed) }!!
            // super.onCreate runs only on the matching path, before the style is set.
            super.onCreate(savedInstanceState)
            // The divisor below is zero for a tampered state.
            val check = (third[9] as IntArray)[0]
            // Each pair (x xor y) + ((x and y) shl 1) equals x + y, so sum is square + scaled with
            // 32-bit wraparound. The same holds for sumAgain and mixed.
            val square = check * check
            val scaled = -(1521365523 * check)
            val sum = (square xor scaled) + ((square and scaled) shl 1)
            val scaledAgain = -(check * -2032972855)
            val sumAgain = (sum xor scaledAgain) + ((scaledAgain and sum) shl 1)
            val mixed = (sumAgain xor 0x33662544) + ((0x33662544 and sumAgain) shl 1)
            val high = mixed shr 28
            val highMixed = high xor -31
            val lowQuotient = (((high and 0x1e.inv()) shl 1) + highMixed) / 16
            // (q and 1) + (q or 1) equals q + 1. Likewise doubled below equals folded + 2, since 2
            // * (a or b) - (a xor b) is a + b.
            val lowRounded = (lowQuotient and 1) + (lowQuotient or 1)
            val highQuotient = (((high or -31) shl 1) - highMixed) / 16
            val folded = -(((mixed and lowRounded) + (mixed or lowRounded)) xor ((highQuotient and 1) + (highQuotient or 1)))
            val doubled = ((folded or 2) shl 1) - (folded xor 2)
            val shifted = doubled shr 19
            val quotient = (((shifted or -16383) shl 1) - (shifted xor -16383)) / 8192
            val rounded = (quotient and 1) + (quotient or 1)
            // When the division completes, 0 divided by a non-zero value gives 0, so setStyle
            // receives 0 as its first argument.
            setStyle(0 / ((-((rounded xor 1) + ((rounded and 1) shl 1)) and doubled) * 1744), 2132017453)
            return
        }

        // Non-matching path: the seven strings at slots 2..8 become the report details.
        val details = ArrayList<String?>()
        details.add(current[2] as String?)
        details.add(current[3] as String?)
        details.add(current[4] as String?)
        details.add(current[5] as String?)
        details.add(current[6] as String?)
        details.add(current[7] as String?)
        details.add(current[8] as String?)
        // The report is passed to a static method whose class and method names are rebuilt from
        // classNameBytes.
        val report = TamperReport(actual, expected, 1)
        unwrapping {
            val nameBytes = classNameBytes
            val classSeed = nameBytes[15]
            val reporterClass = Class.forName(decodeClassName((classSeed - 1).toByte().toInt(), classSeed.toShort(), classSeed))
            val methodSeed = nameBytes[15]
            val methodShift = (methodSeed - 1).toByte()
            reporterClass.getMethod(decodeClassName(methodSeed.toInt(), methodShift.toShort(), methodShift), TamperEvent::class.java)
                .invoke(null, report)
        }
        val reportSeed = (current[9] as IntArray)[0]
        val reportState = unwrapping { nextIntegrityState(current, reportSeed) }
        // The low 32 bits hold actual xor expected and bit 32 is always set. For example, actual 5
        // and expected 3 give 0x100000006.
        val code = ((actual xor expected).toLong() and 0xffffffffL) or 0x100000000L
        // A reporter object from a static no-arg method receives write(int, long, List, String)
        // with the code, the details and BaseActivity.reportInfo().
        val reporter = unwrapping {
            cachedMethod(1066749325) {
                (ReflectionCache.loadClass(
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2217,
                    Color.blue(0).toChar(),
                    30 - TextUtils.indexOf("", "", 0, 0)
                ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
            }.invoke(null)
        }
        val info = BaseActivity.reportInfo()
        unwrapping {
            cachedMethod(-874641368) {
                (ReflectionCache.loadClass(
                    ((Process.getThreadPriority(0) + 20) shr 6) + 2179,
                    Drawable.resolveOpacity(0, 0).toChar(),
                    KeyEvent.keyCodeFromString("") + 38
                ) as Class<*>).getMethod("write", Int::class.java, Long::class.java, List::class.java, String::class.java)
            }.invoke(reporter, -303179155, code, details, info)
        }
        val finalSeed = (reportState!![9] as IntArray)[0]
        unwrapping { nextIntegrityState(reportState, finalSeed) }
        // After one more state step, creation always ends here with the actual value as the
        // message.
        throw RuntimeException(actual.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Each argument falls back to false or an empty title when absent. The keys are rebuilt by
        // decodeArgumentKey, not by decodeBundleKey, which newInstance uses.
        isSheetShown = arguments?.getBoolean(
            decodeArgumentKey(1 - (Process.myPid() shr 22), charArrayOf()).intern()
        ) ?: false
        title = arguments?.getString(
            decodeArgumentKey(1 - (ViewConfiguration.getTapTimeout() shr 16), charArrayOf()).intern()
        ).orEmpty()
        isAllAssigneesOnly = arguments?.getBoolean(
            decodeArgumentKey(1 - (ViewConfiguration.getTapTimeout() shr 16), charArrayOf()).intern()
        ) ?: false

        val vm = viewModel
        // Module type and support are derived from title and set on the view model before loading
        // starts. The load runs in viewModelScope on the view model's dispatcher.
        val moduleType: ModuleType = ModuleResolver.moduleTypeOf(title)
        val moduleSupported = ModuleResolver.isModuleSupported(title)
        vm.moduleType = moduleType
        vm.isModuleSupported = moduleSupported
        vm.viewModelScope.launch(vm.dispatcher) {
            vm.loadAssignees()
        }
        // A snapshot of connectivity; onTextChanged refreshes it before each search.
        viewModel.isOnline = isOnline()
        isModuleEnabled = WipeStaleDataUseCaseImpl.isModuleEnabled(title) == true

        // Inflated without attaching to container; the dialog shows rootLayout.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_all_assignees_list_plus,
            container,
            false
        )
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        clearParentBackground(view)
        // setupList must run before setupObservers, because the assignees observer calls
        // adapter.updateItems.
        setupList()
        setupSearch()
        setupObservers()
        setupClicks()
        updateResetVisibility()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement AllAssigneesSheetListener; otherwise attachment fails
        // with a ClassCastException naming the context.
        listener = try {
            context as AllAssigneesSheetListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement AllAssigneesSheetListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // A null sequence is ignored. Clearing the field hides the keyboard but still triggers a
        // search with an empty query.
        s ?: return
        if (s.isEmpty()) {
            searchEditText?.let {
                activityOrNull()?.hideKeyboard(it)
            }
        }
        viewModel.isOnline = isOnline()
        // Debounces: each change cancels the pending job. The search runs only after 300 ms
        // without further changes and while the lifecycle is at least CREATED.
        searchJob?.cancel(null)
        searchJob = launchWithLifecycle(Lifecycle.State.CREATED) {
            delay(300L)
            val vm = viewModel
            // Read after the delay, so the query reflects the field's text at that moment.
            val query = s.toString()
            vm.viewModelScope.launch(vm.dispatcher) {
                vm.searchAssignees(query)
            }
        }
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {}

    override fun afterTextChanged(s: Editable) {
        // No-op
    }

    private fun refreshSelectionText() {
        // A count of zero or less disables apply and shows the prompt text. Otherwise the button
        // shows the count and is enabled.
        val size = viewModel.selectedCount()

        binding.applyButton.apply {
            if (size <= 0) {
                text = this@AllAssigneesFragmentPlus.resources.getText(R.string.assign_to_someone)
                this@AllAssigneesFragmentPlus.binding.applyButton.isEnabled = false
            } else {
                text = this@AllAssigneesFragmentPlus.resources.getString(R.string.s_selected, size.toString())
                this@AllAssigneesFragmentPlus.binding.applyButton.isEnabled = true
            }
        }
    }

    // -------------------- AllAssigneesListAdapter.Listener --------------------

    override fun onSelectAll() {
        viewModel.selectFilter(
            isAllAssigneeSelected = true
        )
    }

    override fun onAssigneeRemoved(assignee: AssigneeObject) {
        // Only the id "Team" has an effect: it clears the whole team list. Any other id changes
        // nothing.
        if (assignee.id == "Team") {
            viewModel.filter.filterTeamList?.clear()
        }
    }

    override fun onAssigneeSelected(assignee: AssigneeObject) {
        // The assignee is converted to its filter object and added through selectFilter. The
        // button text then follows the new count.
        val filterObj = GetSerdyFormUseCaseImpl.toFilterObj(assignee)

        viewModel.selectFilter(
            filterObj = filterObj
        )
        refreshSelectionText()

    }

    override fun onAssigneesDeselected(
        assignees: List<AssigneeObject>
    ) {
        assignees.forEach { assignee ->
            val vm = viewModel
            val filterObj: BaseFilterObj = GetSerdyFormUseCaseImpl.toFilterObj(assignee)

            // The all-assignees entry only clears its flag. Person entries are removed from both
            // person lists. Entries of any other filter type are left alone.
            if (filterObj.filterTypeName == "ALL_ASSIGNEE") {
                vm.filter.allAssignee = false
                return@forEach
            }

            when (filterObj) {
                is FilterPersonAssigneeObj -> {
                    vm.filter.filterAssigneeList?.removeAll { it.equals(filterObj) }
                    vm.filter.filterAssignees?.removeAll { it.equals(filterObj) }

                }
                is FilterOrgObj -> {
                    vm.filter.filterOrgList?.removeAll { it.equals(filterObj) }

                }
                is FilterTeamObj -> {
                    vm.filter.filterTeamList?.removeAll { it.equals(filterObj) }

                }
            }
        }
        refreshSelectionText()
    }

    override fun onAssigneesSelected(
        assignees: List<AssigneeObject>
    ) {
        // Each onAssigneeSelected call also refreshes the button, so the final refresh repeats the
        // last one.
        assignees.forEach { onAssigneeSelected(it) }
        refreshSelectionText()
    }

    override fun getSelectedAssignees(): List<AssigneeObject> {
        refreshSelectionText()
        val list = mutableListOf<AssigneeObject>()
        // Collects people, then orgs, then teams, in that order.
        viewModel.filter.filterAssigneeList?.forEach { list.add(GetSerdyFormUseCaseImpl.toAssignee(it)) }
        viewModel.filter.filterOrgList?.forEach { list.add(GetSerdyFormUseCaseImpl.toAssignee(it)) }
        viewModel.filter.filterTeamList?.forEach { list.add(GetSerdyFormUseCaseImpl.toAssignee(it)) }

        // all is true on an empty list. With no selection, or only AllAssignees entries, one
        // ALL_ASSIGNEE entry is appended; with nothing selected the result is that single entry.
        if (list.all { it.id == "AllAssignees" }) {
            val allBaseFilterObj = FilterPersonAssigneeObj()
            allBaseFilterObj.personAssigneeId = "ALL_ASSIGNEE"
            allBaseFilterObj.name = "ALL_ASSIGNEE"
            allBaseFilterObj.filterTypeName = "ALL_ASSIGNEE"
            list.add(GetSerdyFormUseCaseImpl.toAssignee(allBaseFilterObj))
        }
        return list
    }

    override fun topOffset(): Int {
        return 0
    }

    // -------------------- Setup --------------------
    private fun setupList() {
        val currentUser: CurrentUser = viewModel.getCurrentUser()
        // The trailing callback scrolls the list back to the top when the adapter invokes it.
        adapter = AllAssigneesListAdapter(currentUser, "AllAssignees", this) {
            binding.assigneesRecyclerView.scrollToPosition(0)
        }
        val layoutManager = LinearLayoutManager(requireContext())
        binding.assigneesRecyclerView.apply {
            this.layoutManager = layoutManager
            addItemDecoration(ListDividerDecoration(binding.assigneesRecyclerView.context))
            this.adapter = this@AllAssigneesFragmentPlus.adapter
            addOnScrollListener(object : PaginationScrollListener(layoutManager) {
                // Captured once when the listener is built, so later loading changes are not seen.
                // loadMoreItems does nothing, and only isLastPage tracks the view model.
                private val loading = AssigneeFilterViewModel.isLoading()

                override fun loadMoreItems() {}

                override fun isLoading(): Boolean = loading

                override fun isLastPage(): Boolean = viewModel.pagingState.value.isLastPage
            })
        }
    }

    private fun setupSearch() {
        // Kept so onTextChanged can hide the keyboard for this field.
        searchEditText = binding.searchInput
        searchEditText?.addTextChangedListener(this)
    }

    private fun setupObservers() {
        val vm = viewModel
        // Empty lists are not pushed to the adapter, so the previous items stay visible. A null
        // value throws on the !! check.
        vm.assignees.observe(viewLifecycleOwner) { list ->
            if (list!!.isNotEmpty()) {
                adapter.updateItems(list)
            }
        }
        // A true event notifies the host first, then dismisses.
        vm.dismissEvent.observe(viewLifecycleOwner) { shouldDismiss ->
            if (shouldDismiss!!) {
                listener?.onFilterApplied()
                dismissSheet()
            }
        }
        viewModel.saveFilter.observeNotNull(viewLifecycleOwner) { saveFilter ->
            onSaveFilterChanged(saveFilter)
        }
        viewModel.totalCount.observe(viewLifecycleOwner) { count ->
            updateSearchHint(count)
        }
    }

    private fun setupClicks() {
        // binding.searchInput is the same field that setupSearch registered this watcher on.
        binding.searchInput.addTextChangedListener(this)
        binding.closeButton.setOnClickListener {
            dismissSheet()
        }
        binding.applyButton.setOnClickListener { onApplyClicked() }
        binding.resetButton.setOnClickListener { resetAssignees() }
    }

    // Makes the sheet container behind the dialog content transparent.
    private fun clearParentBackground(view: View) {
        // The view's parent must be a View; the cast throws otherwise.
        val parent = view.parent as View
        parent.backgroundTintMode = PorterDuff.Mode.CLEAR
        parent.backgroundTintList = ColorStateList.valueOf(0)
        parent.setBackgroundColor(0)
    }

    private fun updateResetVisibility() {
        binding.resetButton.visibility = isSheetShown.toVisibility()
    }

    private fun updateSearchHint(count: Int?) {
        // When the count is hidden, the hint omits the count; otherwise the count fills the hint
        // string.
        val hint = if (AddWorkOrderUseCase.isCountHidden()) {
            getString(2131952844)
        } else {
            getString(2131952841, count)
        }
        binding.searchInput.hint = hint
    }

    private fun onSaveFilterChanged(saveFilter: SaveFilterObj) {
        // In sheet mode the shared view model's current filter replaces the emitted one before it
        // is applied.
        viewModel.clearSelection()
        val vm = viewModel
        var filter = saveFilter
        if (isSheetShown) {
            filter = sharedViewModel.currentSaveFilter()
        }
        vm.applySaveFilter(filter)
    }

    private fun resetAssignees() {
        val listAdapter = adapter
        // Selects the adapter's AllAssignees row if present. It then resets the view-model filter
        // and also clears the org and team lists.
        val allAssignees = listAdapter.items.firstOrNull { it.type == "AllAssignees" }
        if (allAssignees != null) {
            listAdapter.selectAssignee(allAssignees)
        }
        val vm = viewModel
        vm.resetFilter()
        vm.filter.filterOrgList?.clear()
        vm.filter.filterTeamList?.clear()
        refreshSelectionText()
    }

    private fun onApplyClicked() {
        // Standalone mode applies the filter in the view model and leaves dismissal to
        // dismissEvent. Sheet mode pushes the filter to the shared view model and dismisses at
        // once.
        if (isStandalone()) {
            viewModel.applyFilter()
            return
        }
        updateSharedFilter()
    }

    private fun updateSharedFilter() {
        sharedViewModel.updateSaveFilter(viewModel.filter)
        dismissSheet()
    }

    private fun isStandalone(): Boolean = !isSheetShown

    /**
     * Implemented by the host activity; onFilterApplied is called just before the dialog dismisses
     * after a dismiss event.
     */
    interface AllAssigneesSheetListener {
        fun onFilterApplied()
    }
}
