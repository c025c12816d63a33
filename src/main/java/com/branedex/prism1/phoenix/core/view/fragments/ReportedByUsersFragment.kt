/*
 * Shows a searchable list of people in a dialog and passes the chosen one to the host activity
 * through ReporterListener. onCreate first loads or builds a table through reflective calls and
 * compares two of its entries. Only when they match does it finish normal setup and read the
 * reporter tag from the arguments. Otherwise it files an IntegrityMismatchReport, writes a record
 * and throws. onCreateView goes through dispatch to createView, which wires the list, adapter and
 * search field, resets the shared ReportedByViewModel and starts observing reporters; typing
 * filters the adapter, and picking a person notifies the listener and then calls z_.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import timber.log.Timber
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.SimplePerson
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import common.CipherState
import common.DividerDecoration
import common.IntegrityMismatchReport
import common.IntegrityReport
import common.ListItemAnimator
import o.ReflectionCache
import common.ReportedByViewModel
import common.UserPickerDefaults
import common.UsersAdapter
import o.BackEventCompat
import o.setDefault
import o.setHref
import o.setOperator
import java.lang.reflect.Method

/**
 * The fragment is its own TextWatcher and OnPersonSelectedListener, so the search field and the
 * adapter both call back into this instance. The host context must implement ReporterListener, or
 * onAttach throws.
 */
class ReportedByUsersFragment : BaseExpandedDialogFragment(), UsersAdapter.OnPersonSelectedListener, TextWatcher {

    /**
     * Assigned in onAttach from the context. While it is null, onPersonSelected skips the callback
     * but still calls z_.
     */
    private var reporterListener: ReporterListener? = null

    private var recyclerView: RecyclerView? = null

    /**
     * recyclerView, adapter and searchField are all created in createView and are null before the
     * view exists, so onTextChanged and the reporters observer check adapter for null before using
     * it.
     */
    private var adapter: UsersAdapter? = null

    private var searchField: EditText? = null

    /**
     * Scoped to the activity's ViewModelStore, so the instance is shared with anything else in
     * that activity asking for ReportedByViewModel. Creation extras come from the activity when it
     * is a BackEventCompat, otherwise from this fragment. LazyThreadSafetyMode.NONE means the
     * first access must not race with another thread.
     */
    private val viewModel: ReportedByViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val owner = requireActivity()
        val viewModelStore = owner.viewModelStore
        var extras = (owner as? BackEventCompat)?.defaultViewModelCreationExtras
        if (extras == null) {
            extras = defaultViewModelCreationExtras
        }
        setDefault.MediaBrowserCompatCustomActionResultReceiver(ReportedByViewModel::class, viewModelStore, null,
            extras, null, setOperator.aNe_(this), null) as ReportedByViewModel
    }

    /**
     * onCreate overwrites this with the argument value or UserPickerDefaults.defaultTag(). A null
     * or empty result is then turned into an empty string, so after a successful onCreate it is
     * never null.
     */
    private var reporterTag: String? = ""

    /**
     * Filled from UserPickerDefaults.defaultQueryKey() in createView before it is copied into the
     * adapter's tag.
     */
    private var queryKey: String = ""

    companion object {
        /**
         * Byte and int tables read by the decode and decipher helpers below. Each helper walks its
         * table from a computed start position, so every position it reaches must lie inside the
         * table.
         */
        private val emptyBytesJ: ByteArray = byteArrayOf()
        /**
         * keyMaskK and 7 is 1, so every decipher helper asks decodeMethodName for seed 1 and size
         * 0, which gives a one-byte method name.
         */
        private const val keyMaskK: Int = 121
        private val stringBlockA: ByteArray = byteArrayOf()
        private val stringBlockD: ByteArray = byteArrayOf()
        /**
         * encodedKeysA feeds decipherName and encodedKeysB feeds decipherKey. Each entry is passed
         * through a reflected one-int method before it is used as a round key.
         */
        private val encodedKeysA: IntArray = intArrayOf()
        private val encodedKeysB: IntArray = intArrayOf()

        // Builds the view for one selector pair and dismisses the dialog for the other
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val notSecond = second.inv()
            val notThird = third.inv()
            val mixed = (notThird or second).inv()
            val notFirst = first.inv()
            return if (first * -515 + second * 517
                + ((notSecond or third).inv() or (notThird or first).inv() or mixed) * -516
                + ((third or (notSecond or notFirst)).inv() or (notFirst or notThird or second).inv()) * 516
                + ((notFirst or second).inv() or mixed) * 516 != 1
            ) {
                createView(args)
            } else {
                val fragment = args[0] as ReportedByUsersFragment
                fragment.z_()
                null
            }
        }

        /**
         * Expects args as [fragment, inflater, parent], with parent allowed to be null. The layout
         * is inflated without attaching, as onCreateView requires, and the root view is returned
         * to onCreateView.
         */
        private fun createView(args: Array<Any?>): Any {
            val fragment = args[0] as ReportedByUsersFragment
            val inflater = args[1] as LayoutInflater
            val parent = args[2] as ViewGroup?
            fragment.queryKey = UserPickerDefaults.defaultQueryKey()
            val root = inflater.inflate(2131558600, parent, false)
            fragment.recyclerView = root.findViewById(2131363289)
            fragment.adapter = UsersAdapter(fragment.requireContext(), fragment)
            // The adapter is built with the fragment as its selection listener. The layout
            // manager, item animator, divider and adapter are then set on the list; each
            // RecyclerView call is skipped if the view id is absent from the layout.
            val manager = LinearLayoutManager()
            fragment.recyclerView?.setLayoutManager(manager)
            fragment.recyclerView?.setItemAnimator(ListItemAnimator())
            // Passes a DividerDecoration built from the list's own context to the list's read
            // extension.
            fragment.recyclerView?.let { it.read(DividerDecoration(it.context)) }
            fragment.recyclerView?.setAdapter(fragment.adapter)
            fragment.adapter?.tag = fragment.queryKey
            fragment.searchField = root.findViewById(2131363380)
            // Registers the fragment itself, so every edit reaches onTextChanged and filters the
            // adapter.
            fragment.searchField?.addTextChangedListener(fragment)
            root.findViewById<View>(2131362142).setOnClickListener {
                // -1967959200 + 1967959201 sums to 1, so dispatch takes the z_ branch on every
                // click. The current time goes into third and has no effect on that choice.
                dispatch(arrayOf<Any?>(fragment), -1967959200, 1967959201, System.currentTimeMillis().toInt())
            }
            // The shared view model is reset before the observer is attached, so the observer
            // starts from the reset state rather than from data left by an earlier use of the same
            // model.
            ReportedByViewModel.reset(fragment.viewModel)
            fragment.observeReporters()
            return root
        }

        /**
         * Returns the Method stored under cacheKey in ReflectionCache.methodCache and runs lookup
         * only on a miss, storing its result. Every call site that passes the same key gets the
         * same Method, whatever its own lookup lambda would have resolved.
         */
        private fun cachedMethod(cacheKey: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methodCache.get(cacheKey)
            if (method == null) {
                method = lookup()
                ReflectionCache.methodCache.put(cacheKey, method)
            }
            return method as Method
        }

        /**
         * Maps a value to -1, 0 or 1. NaN fails both tests, so the Float and Double versions
         * return -1 for it.
         */
        private fun signOf(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        /**
         * Decodes data into a String of the first length chars. Each pair of ints is one 64-bit
         * block, split into two 32-bit halves and run through 16 rounds with 18 round keys, giving
         * four chars per block. data therefore needs an even size, and length may be at most
         * data.size * 2.
         */
        private fun decipherName(length: Int, data: IntArray): String {
            val state = CipherState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            // firstPass is filled but never copied into keys. Its main effect is to populate the
            // method cache under -790518499 when encodedKeysA is not empty.
            val firstPass = IntArray(encodedKeysA.size)
            for (i in encodedKeysA.indices) {
                val key = encodedKeysA[i]
                firstPass[i] = try {
                    cachedMethod(-790518499) {
                        val holder = ReflectionCache.resolveClass(1530 - TextUtils.indexOf("", ""),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 37) as Class<*>
                        val seed = (keyMaskK and 7).toByte()
                        val size = (seed - 1).toByte()
                        holder.getMethod(decodeMethodName(seed, size.toInt(), size.toShort()), Integer.TYPE)
                    }.invoke(null, key) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            val keys = IntArray(firstPass.size)
            val secondPass = IntArray(encodedKeysA.size)
            for (i in encodedKeysA.indices) {
                val key = encodedKeysA[i]
                secondPass[i] = try {
                    // This shares cache key -790518499 with the first loop, so its lookup lambda
                    // runs only if nothing is cached yet. Its resolveClass arguments are then
                    // never evaluated.
                    cachedMethod(-790518499) {
                        val holder = ReflectionCache.resolveClass(Color.alpha(0) + 1530,
                            (signOf(Process.getElapsedCpuTime()) - 1).toChar(),
                            (Process.getThreadPriority(0) + 20 shr 6) + 37) as Class<*>
                        val seed = (keyMaskK and 7).toByte()
                        val size = (seed - 1).toByte()
                        holder.getMethod(decodeMethodName(seed, size.toInt(), size.toShort()), Integer.TYPE)
                    }.invoke(null, key) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // keys ends up holding the second pass, one transformed entry per element of
            // encodedKeysA.
            System.arraycopy(secondPass, 0, keys, 0, firstPass.size)
            state.index = 0
            // state.index is not advanced anywhere in this loop body except possibly inside the
            // reflected call at the end, so that call must move it forward or the loop never ends.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Rebuilding left from the two 16-bit chars restores the full int
                // data[state.index]; the same holds for right and the next int.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Reverses keys before the rounds and again after writing the block. Each block is
                // processed with the key order reversed, and keys is back in its stored order for
                // the next block.
                CipherState.reverseKeys(keys)
                for (round in 0 until 16) {
                    // Each round XORs a key into left, mixes it through roundFunction and the
                    // reflected method, and then swaps the halves. After 16 rounds keys[0] to
                    // keys[15] have been used.
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = try {
                        cachedMethod(448442984) {
                            val holder = ReflectionCache.resolveClass(1057 - TextUtils.lastIndexOf("", '0'),
                                signOf(PointF.length(0f, 0f)).toChar(),
                                24 - signOf(AudioTrack.getMinVolume())) as Class<*>
                            holder.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Integer.TYPE,
                                Any::class.java, Any::class.java)
                        }.invoke(null, state, mixed, state, state) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    state.left = state.right
                    state.right = next
                }
                // The swap undoes the last round's exchange. keys[16] and keys[17] are then XORed
                // in, so keys needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reverseKeys(keys)
                // Block n, at state.index = 2n, fills out[4n] to out[4n + 3]. out has room for
                // data.size * 2 chars.
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                try {
                    cachedMethod(-310164818) {
                        val holder = ReflectionCache.resolveClass(1337 - KeyEvent.normalizeMetaState(0),
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            36 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>
                        holder.getMethod(decodeMethodName(2, 0, 0), Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Any chars after length in out are dropped.
            return String(out, 0, length)
        }

        /**
         * Follows decipherName step for step, but takes its round keys from encodedKeysB. Its
         * resolveClass arguments are built from different platform calls that produce the same
         * kind of small constants. For example, Color.green(0) is 0, so the first lookup passes
         * 1530.
         */
        private fun decipherKey(length: Int, data: IntArray): String {
            val state = CipherState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            val firstPass = IntArray(encodedKeysB.size)
            for (i in encodedKeysB.indices) {
                val key = encodedKeysB[i]
                firstPass[i] = try {
                    cachedMethod(-790518499) {
                        val holder = ReflectionCache.resolveClass(Color.green(0) + 1530,
                            (Process.myTid() shr 22).toChar(), View.resolveSize(0, 0) + 37) as Class<*>
                        val seed = (keyMaskK and 7).toByte()
                        val size = (seed - 1).toByte()
                        holder.getMethod(decodeMethodName(seed, size.toInt(), size.toShort()), Integer.TYPE)
                    }.invoke(null, key) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            val keys = IntArray(firstPass.size)
            val secondPass = IntArray(encodedKeysB.size)
            for (i in encodedKeysB.indices) {
                val key = encodedKeysB[i]
                secondPass[i] = try {
                    cachedMethod(-790518499) {
                        val holder = ReflectionCache.resolveClass(View.getDefaultSize(0, 0) + 1530,
                            (signOf(SystemClock.elapsedRealtime()) - 1).toChar(),
                            signOf(ExpandableListView.getPackedPositionForChild(0, 0)) + 38) as Class<*>
                        val seed = (keyMaskK and 7).toByte()
                        val size = (seed - 1).toByte()
                        holder.getMethod(decodeMethodName(seed, size.toInt(), size.toShort()), Integer.TYPE)
                    }.invoke(null, key) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            System.arraycopy(secondPass, 0, keys, 0, firstPass.size)
            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.reverseKeys(keys)
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = try {
                        cachedMethod(448442984) {
                            val holder = ReflectionCache.resolveClass(1058 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 25) as Class<*>
                            holder.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Integer.TYPE,
                                Any::class.java, Any::class.java)
                        }.invoke(null, state, mixed, state, state) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    state.left = state.right
                    state.right = next
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reverseKeys(keys)
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                try {
                    cachedMethod(-310164818) {
                        val holder = ReflectionCache.resolveClass(TextUtils.indexOf("", '0', 0, 0) + 1338,
                            signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toChar(),
                            36 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>
                        holder.getMethod(decodeMethodName(2, 0, 0), Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            return String(out, 0, length)
        }

        /**
         * Builds 44 - size bytes as a running value. It starts at offset + 73 and subtracts one
         * byte of stringBlockA per step, reading from position seed + 4 onward. For example, size
         * 39 gives 5 bytes and reads four table entries. Bytes map one to one onto chars through
         * ISO-8859-1.
         */
        private fun decodeName(seed: Byte, size: Byte, offset: Int): String {
            val source = stringBlockA
            val length = 44 - size
            var position = seed + 4
            var value = offset + 73
            val out = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = source[position]
                position++
                index = next
                value = -delta + value
            }
        }

        /**
         * Builds size * 3 + 17 bytes, starting from seed * 38 + 73. At each step it adds the next
         * byte of stringBlockD minus 10. Reading starts at 20 - offset * 16, so offset 1 starts at
         * position 4 and offset 2 would start at -12, outside the table.
         */
        private fun decodeClassName(seed: Short, size: Int, offset: Int): String {
            var position = 20 - offset * 16
            var value = seed * 38 + 73
            val source = stringBlockD
            val length = size * 3 + 17
            val out = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = source[position]
                position++
                value = value + delta - 10
                index = next
            }
        }

        /**
         * Builds size * 2 + 1 bytes, starting from seed + 109 and subtracting successive bytes of
         * emptyBytesJ from position offset * 2 + 4. With size 0 it returns after writing the first
         * byte and reads no table entry.
         */
        private fun decodeMethodName(seed: Byte, size: Int, offset: Short): String {
            val source = emptyBytesJ
            var position = offset * 2 + 4
            val last = size * 2
            var value = seed + 109
            val out = ByteArray(last + 1)
            var index = -1
            while (true) {
                index++
                out[index] = value.toByte()
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = source[position]
                position++
                value = -delta + value
            }
        }
    }

    /**
     * Implemented by the host context. onAttach casts to it, and onPersonSelected calls it with
     * the chosen person.
     */
    interface ReporterListener {
        fun onReporterSelected(reporter: SimplePerson)
    }

    /**
     * There are two outcomes. When table[0][0] equals table[1][0], onCreate completes setup and
     * returns. Otherwise it reports the mismatch and ends by throwing NullPointerException, so
     * super.onCreate is never reached on that path.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val bytes = stringBlockA
        // The stored check table is reused while its stored value is set and not more than 2048 behind the current one
        val reuseTable = try {
            val stampHolder = ReflectionCache.resolveClass(491 - TextUtils.indexOf("", "", 0, 0),
                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                28 - signOf(ViewConfiguration.getScrollFriction())) as Class<*>
            val stamp = stampHolder.getField(decodeName((bytes[6] - 1).toByte(), (-bytes[54]).toByte(),
                (bytes[6] - 1).toByte().toInt())).getLong(null)
            stamp != -1L && stamp + 2048L >= (Class.forName(decipherName(signOf(AudioTrack.getMinVolume()) + 22,
                intArrayOf())).getDeclaredMethod(decipherName(15 - KeyEvent.keyCodeFromString(""), intArrayOf()))
                .invoke(null) as Long)
        } catch (e: Exception) {
            // Any exception in the reuse check, including a missing class or field, becomes a
            // plain RuntimeException without its cause.
            throw RuntimeException()
        }
        val table: Array<Any?>
        if (reuseTable) {
            val tableHolder = ReflectionCache.resolveClass((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 491,
                KeyEvent.normalizeMetaState(0).toChar(), 26 - MotionEvent.axisFromString("")) as Class<*>
            // Reads the table stored by an earlier onCreate through the field whose name
            // decodeName builds with size 39.
            val cached = tableHolder.getField(decodeName((-bytes[12]).toByte(), 39, (-bytes[3]).toByte().toInt()))
                .get(null)
            table = try {
                val code = cachedMethod(1517736333) {
                    val holder = ReflectionCache.resolveClass(View.MeasureSpec.getSize(0) + 491,
                        signOf(PointF.length(0f, 0f)).toChar(),
                        signOf(ViewConfiguration.getZoomControlsTimeout()) + 26) as Class<*>
                    // The method named here takes two ints and returns an int code. That code and
                    // the cached table are passed to the method cached under -320092702, which
                    // returns the table actually used.
                    holder.getMethod(decodeName(23, (23 and 0x78).toByte(), bytes[24].toInt()), Integer.TYPE, Integer.TYPE)
                }.invoke(null, 1238897922, 0) as Int
                cachedMethod(-320092702) {
                    (ReflectionCache.resolveClass(TextUtils.indexOf("", '0', 0, 0) + 2018,
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        35 - KeyEvent.keyCodeFromString("")) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Integer.TYPE)
                }.invoke(null, cached, code) as Array<Any?>
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        } else {
            // When nothing fresh is stored, the table is built from a seed computed from this
            // fragment. It is then written to the same static field the reuse branch reads,
            // together with a new stamp, so a later onCreate within 2048 of that stamp can reuse
            // it.
            val seedClass = Class.forName(decipherName(ImageFormat.getBitsPerPixel(0) + 17, intArrayOf()))
            val seed = seedClass.getMethod(decipherName(KeyEvent.normalizeMetaState(0) + 16, intArrayOf()),
                Any::class.java).invoke(null, this) as Int
            table = try {
                cachedMethod(27057028) {
                    val holder = ReflectionCache.resolveClass(491 - TextUtils.getTrimmedLength(""),
                        TextUtils.getOffsetBefore("", 0).toChar(), -16777189 - Color.rgb(0, 0, 0)) as Class<*>
                    holder.getMethod(decodeName((-bytes[72]).toByte(), (bytes[6] - 1).toByte(), bytes[62].toInt()),
                        Integer.TYPE, Integer.TYPE, Integer.TYPE)
                }.invoke(null, seed, 0, 1238897922) as Array<Any?>
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val tableHolder = ReflectionCache.resolveClass(signOf(SystemClock.elapsedRealtimeNanos()) + 490,
                (Color.rgb(0, 0, 0) + 16777216).toChar(), 27 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>
            tableHolder.getField(decodeName((-bytes[12]).toByte(), 39, (-bytes[3]).toByte().toInt())).set(null, table)
            val now: Long = try {
                Class.forName(decipherName((ViewConfiguration.getScrollBarSize() shr 8) + 22, intArrayOf()))
                    .getDeclaredMethod(decipherName((ViewConfiguration.getTapTimeout() shr 16) + 15, intArrayOf()))
                    .invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ReflectionCache.resolveClass(View.getDefaultSize(0, 0) + 491,
                (signOf(ViewConfiguration.getZoomControlsTimeout()) - 1).toChar(),
                KeyEvent.getDeadChar(0, 0) + 27) as Class<*>
            stampHolder.getField(decodeName((bytes[6] - 1).toByte(), (-bytes[54]).toByte(),
                (bytes[6] - 1).toByte().toInt())).set(null, now)
        }
        // Both entries are int arrays; only their first elements are compared.
        val expected = (table[1] as IntArray)[0]
        val actual = (table[0] as IntArray)[0]
        if (actual == expected) {
            // The three steps form a chain. Each step takes element 0 of slot 9 from the previous
            // table, turns it into a code and derives the next table from the previous one with
            // that code. thirdStep's slot 9 feeds the calculation below.
            val firstValue = (table[9] as IntArray)[0]
            val firstStep = try {
                val code = cachedMethod(1517736333) {
                    val holder = ReflectionCache.resolveClass(TextUtils.indexOf("", "") + 491,
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        TextUtils.indexOf("", "") + 27) as Class<*>
                    holder.getMethod(decodeName(23, (23 and 0x78).toByte(), bytes[24].toInt()), Integer.TYPE, Integer.TYPE)
                }.invoke(null, firstValue, 0) as Int
                cachedMethod(-320092702) {
                    (ReflectionCache.resolveClass(TextUtils.indexOf("", "", 0, 0) + 2017,
                        signOf(AudioTrack.getMinVolume()).toChar(),
                        TextUtils.lastIndexOf("", '0', 0) + 36) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Integer.TYPE)
                }.invoke(null, table, code) as Array<Any?>
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val secondValue = (firstStep[9] as IntArray)[0]
            val secondStep = try {
                val code = cachedMethod(1517736333) {
                    val holder = ReflectionCache.resolveClass(TextUtils.indexOf("", '0', 0) + 492,
                        TextUtils.getOffsetBefore("", 0).toChar(), 27 - View.resolveSizeAndState(0, 0, 0)) as Class<*>
                    holder.getMethod(decodeName(23, (23 and 0x78).toByte(), bytes[24].toInt()), Integer.TYPE, Integer.TYPE)
                }.invoke(null, secondValue, 0) as Int
                cachedMethod(-320092702) {
                    (ReflectionCache.resolveClass((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2017,
                        Color.green(0).toChar(),
                        signOf(ExpandableListView.getPackedPositionForChild(0, 0)) + 36) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Integer.TYPE)
                }.invoke(null, firstStep, code) as Array<Any?>
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val thirdValue = (secondStep[9] as IntArray)[0]
            val thirdStep = try {
                val code = cachedMethod(1517736333) {
                    val holder = ReflectionCache.resolveClass(TextUtils.indexOf("", '0') + 492,
                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar(), Color.alpha(0) + 27) as Class<*>
                    holder.getMethod(decodeName(23, (23 and 0x78).toByte(), bytes[24].toInt()), Integer.TYPE, Integer.TYPE)
                }.invoke(null, thirdValue, 0) as Int
                cachedMethod(-320092702) {
                    (ReflectionCache.resolveClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 2017,
                        signOf(PointF.length(0f, 0f)).toChar(),
                        TextUtils.lastIndexOf("", '0', 0) + 36) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Integer.TYPE)
                }.invoke(null, secondStep, code) as Array<Any?>
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // super.onCreate runs only on this matching path, after the three derived tables
            // exist.
            super.onCreate(savedInstanceState)
            val value = (thirdStep[9] as IntArray)[0]
            val square = value * value
            val scaledA = -(667989930 * value)
            // x xor y plus (x and y) shl 1 equals x + y, so sumA is square + scaledA. Likewise (x
            // or y) shl 1 minus (x xor y) gives sumB = sumA + scaledB, and shifted = sumB +
            // 0x44777510.
            val sumA = (square xor scaledA) + ((square and scaledA) shl 1)
            val scaledB = -(value * -1137030130)
            val sumB = ((sumA or scaledB) shl 1) - (scaledB xor sumA)
            val shifted = (sumB and 0x44777510) + (0x44777510 or sumB)
            val high = shifted shr 17
            val quotient = (((0xffff0001.toInt() or high) shl 1) - (high xor 0xffff0001.toInt())) / 32768
            val incremented = (quotient and 1) + (quotient or 1)
            val negated = -((((shifted shr 25) - 255) / 128 + 1) xor ((shifted and incremented) + (incremented or shifted)))
            val masked = (negated and 7) + (negated or 7)
            val top = masked shr 24
            val scaled = ((top and 0x1fe.inv()) + (top or 0xfffffe01.toInt())) / 256
            // The first argument is 0 divided by a value derived from masked, which is 0 whenever
            // that division completes. The second is a fixed int passed with it.
            read(0 / ((-(((scaled or 1) shl 1) - (scaled xor 1) + 1) and masked) * 1440), 2132017453)
            reporterTag = UserPickerDefaults.defaultTag()
            // The argument key is deciphered and interned before the lookup. A missing key falls
            // back to the default tag, and a null or empty result becomes "" below.
            if (arguments != null) {
                reporterTag = arguments?.getString(decipherKey(17 - Color.argb(0, 0, 0, 0), intArrayOf()).intern(),
                    UserPickerDefaults.defaultTag())
            }
            if (TextUtils.isEmpty(reporterTag)) {
                reporterTag = ""
            }
            return
        }
        // Slots 2 to 8 of the table are expected to be Strings; they are collected in order as the
        // details of the report.
        val details = ArrayList<String>()
        details.add(table[2] as String)
        details.add(table[3] as String)
        details.add(table[4] as String)
        details.add(table[5] as String)
        details.add(table[6] as String)
        details.add(table[7] as String)
        details.add(table[8] as String)
        // Records actual and expected so the reported values match the comparison that failed.
        val report = IntegrityMismatchReport(actual, expected, 1)
        try {
            val reportBytes = stringBlockD
            val first = reportBytes[15]
            val negatedFirst = (-first).toByte()
            val reporterClass = Class.forName(decodeClassName(negatedFirst.toShort(), (negatedFirst - 1).toByte().toInt(),
                (-first).toByte().toInt()))
            val second = reportBytes[15]
            val negatedSecond = (-second).toByte()
            reporterClass.getMethod(decodeClassName((second + 1).toByte().toShort(), negatedSecond.toInt(),
                (negatedSecond - 1).toByte().toInt()), IntegrityReport::class.java).invoke(null, report)
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
        val tableValue = (table[9] as IntArray)[0]
        val nextTable: Array<Any?>
        val flags: Long
        val reporter: Any?
        try {
            val code = cachedMethod(1517736333) {
                val holder = ReflectionCache.resolveClass(signOf(ViewConfiguration.getZoomControlsTimeout()) + 490,
                    (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(), 26 - TextUtils.indexOf("", '0', 0)) as Class<*>
                holder.getMethod(decodeName(23, (23 and 0x78).toByte(), bytes[24].toInt()), Integer.TYPE, Integer.TYPE)
            }.invoke(null, tableValue, 0) as Int
            nextTable = cachedMethod(-320092702) {
                (ReflectionCache.resolveClass(Color.rgb(0, 0, 0) + 16779233,
                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 35) as Class<*>)
                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Integer.TYPE)
            }.invoke(null, table, code) as Array<Any?>
            // Keeps the 32-bit XOR of the two values in the low bits and sets bit 32. For example,
            // actual 5 and expected 3 give 0x100000006.
            flags = ((actual xor expected).toLong() and 0xffffffffL) or 0x100000000L
            // The receiver for write is the object returned by a no-argument static call, fetched
            // once and reused just below.
            reporter = cachedMethod(1066749325) {
                (ReflectionCache.resolveClass(2218 - signOf(Process.getElapsedCpuTime()),
                    (ViewConfiguration.getTouchSlop() shr 8).toChar(), 29 - Process.getGidForName("")) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer")
            }.invoke(null)
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
        val tag = BaseActivity.reportTag()
        try {
            // Sends the fixed code, flags, the seven detail strings and BaseActivity's report tag
            // to write on that receiver.
            cachedMethod(-874641368) {
                (ReflectionCache.resolveClass(signOf(PointF.length(0f, 0f)) + 2179, Color.alpha(0).toChar(),
                    signOf(SystemClock.uptimeMillis()) + 37) as Class<*>)
                    .getMethod("write", Integer.TYPE, java.lang.Long.TYPE, List::class.java, String::class.java)
            }.invoke(reporter, 1235773306, flags, details, tag)
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
        // One more table is derived from nextTable's slot 9, the same way as in the chain above,
        // and its result is not kept.
        val nextValue = (nextTable[9] as IntArray)[0]
        try {
            val code = cachedMethod(1517736333) {
                val holder = ReflectionCache.resolveClass(ExpandableListView.getPackedPositionChild(0L) + 492,
                    ExpandableListView.getPackedPositionType(0L).toChar(),
                    27 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>
                holder.getMethod(decodeName(23, (23 and 0x78).toByte(), bytes[24].toInt()), Integer.TYPE, Integer.TYPE)
            }.invoke(null, nextValue, 0) as Int
            cachedMethod(-320092702) {
                (ReflectionCache.resolveClass(signOf(TypedValue.complexToFraction(0, 0f, 0f)) + 2017,
                    signOf(ExpandableListView.getPackedPositionForGroup(0)).toChar(), Color.red(0) + 35) as Class<*>)
                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Integer.TYPE)
            }.invoke(null, nextTable, code)
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
        // The mismatch path always ends here, so onCreate never returns normally after a report.
        throw NullPointerException()
    }

    /**
     * Replaces the plain cast failure with a ClassCastException whose message names the context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            reporterListener = context as ReporterListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement ReportedBySheetListener")
        }
    }

    /**
     * The listener is notified before z_ is called, so it receives the person while this fragment
     * is still attached.
     */
    override fun onPersonSelected(simplePerson: SimplePerson) {
        reporterListener?.let { it.onReporterSelected(simplePerson) }
        z_()
    }

    /**
     * -2056905788 + 2056905788 sums to 0, which is not 1, so dispatch always builds the view here.
     * The identity hash goes into third and has no effect on that choice.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return dispatch(arrayOf<Any?>(this, inflater, container, savedInstanceState), -2056905788, 2056905788,
            System.identityHashCode(this)) as View
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * Filters on every edit using the adapter's filter. Nothing happens before createView has
     * built the adapter or when the adapter has no filter.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        adapter?.let {
            it.filter?.let { filter -> filter.filter(s) }
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

    /**
     * Observes availableReporters for the view's lifecycle, so updates stop once the view is
     * destroyed. A null list or a missing adapter leaves the displayed list unchanged.
     */
    private fun observeReporters() {
        viewModel.availableReporters.read(viewLifecycleOwner, setHref { reporters: List<SimplePerson>? ->
            Timber
                .tag("ReportedByUsersFragment").d("model?.availableReporters_observe=$reporters")
            if (reporters != null) {
                val usersAdapter = adapter
                if (usersAdapter != null) {
                    // filteredUsers is cleared and refilled with the new list before any query is
                    // reapplied, so no entries from the previous list remain.
                    usersAdapter.filteredUsers.clear()
                    usersAdapter.users = reporters
                    usersAdapter.filteredUsers.addAll(reporters)
                    // A non-empty query already typed is applied again, so the visible list keeps
                    // matching the search field after new data arrives.
                    if (!TextUtils.isEmpty(usersAdapter.query)) {
                        usersAdapter.filterUsers(usersAdapter.query)
                    }
                    // A full refresh runs after the lists are replaced, whether or not a query was
                    // reapplied.
                    usersAdapter.notifyDataSetChanged()
                }
            }
        })
    }
}
