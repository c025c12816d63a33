/*
 * Holds a list of two region choices in a state flow for observers, filled by a coroutine started
 * when the view model is created. The static write passes a chosen region's id and name to
 * ReadingParams. The region labels come from decode, which copies a slice of a character table,
 * maps each character through static methods found by reflection and cached in
 * ReflectionCache.methodCache, then can rotate, reverse and shift the result. methodName builds
 * the names of those methods from a running sum of byte steps. branchState and branchSeed are
 * companion state shared by every decode call and picked up again on the next one.
 */
package o

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.DecodeState
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.branedex.prism1.phoenix.core.datalayer.model.RegionObject
import java.lang.reflect.Method

class LoadMessageAudienceUseCase : ViewModel() {
    /**
     * Backing mutable flow; it starts empty, so collectors of audienceList see an empty list until
     * the init coroutine replaces it.
     */
    private val audiences: MutableStateFlow<List<RegionObject>> = MutableStateFlow(emptyList<Nothing>() as List<RegionObject>)
    /**
     * Read-only view of audiences, exposed to Java as a field; it reflects every later assignment
     * to audiences.value.
     */
    @JvmField
    val audienceList: StateFlow<List<RegionObject>> = audiences

    /**
     * Selected region held for callers; null until one is assigned.
     */
    @JvmField
    var region: RegionObject? = null

    init {
        // The list is published from a coroutine on viewModelScope, so the work is cancelled with
        // the view model and the flow stays empty until the coroutine runs.
        viewModelScope.launch {
                // Each RegionObject takes two decoded strings, interned so equal labels share one
                // instance; where given, a flag array marks which characters take the first of the
                // two per-character transforms.
                audiences.value = (listOf(
                    RegionObject(
                        decode(null, true, intArrayOf()).intern(),
                        decode(byteArrayOf(0, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1), true, intArrayOf()).intern()
                    ),
                    RegionObject(
                        decode(byteArrayOf(0), false, intArrayOf()).intern(),
                        decode(byteArrayOf(), true, intArrayOf()).intern()
                    )
                ))
        }
    }

    companion object {
        /**
         * Counters shared by all decode calls: each pass stores a value mod 128 in branchState,
         * and branchSeed is later derived from it, so results of the parity checks depend on
         * earlier calls.
         */
        private var branchState = 0
        private var branchSeed = 1
        /**
         * Character table that decode slices from; when it is null the per-character mapping step
         * is skipped.
         */
        private val keyChars: CharArray? = charArrayOf()
        /**
         * Step table for methodName; each entry is added to the previous byte value to give the
         * next one.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        @JvmStatic
        fun write(region: RegionObject?) {
            // A null region writes null for both id and name through the safe calls; the write is
            // not skipped.
            ReadingParams.setRegionId(region?.id)
            ReadingParams.setRegionName(region?.name)
        }

        // Decodes an encoded string; the per-character transforms are resolved reflectively and cached.
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // holder carries the loop index; the reflective call at the end of each flags pass
            // receives it.
            val holder = DecodeState()
            // params must hold at least four entries, read in order as offset, length, shift and
            // rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // When a table is present, every character is first mapped through a cached
            // one-argument static method, before any slicing.
            var source = keyChars
            if (source != null) {
                val decoded = CharArray(source.size)
                for (i in source.indices) {
                    decoded[i] = try {
                        val args = arrayOf<Any>(source[i].code)
                        // Each method is looked up once under its key and cached, so later calls
                        // skip class loading and getMethod.
                        var method = ReflectionCache.methodCache.get(-480715033)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 626,
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                                Color.argb(0, 0, 0, 0) + 23
                            ) as Class<*>
                            method = type.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-480715033, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps thrown errors in InvocationTargetException;
                        // rethrowing the cause surfaces the original exception.
                        throw e.cause ?: e
                    }
                }
                source = decoded
            }
            var result = CharArray(length)
            var previous = '\u0000'
            // Copies length characters starting at offset; if offset plus length runs past the
            // table, arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(source, offset, result, 0, length)
            if (flags != null) {
                // Both parity branches leave the index at 0, previous at the null character and a
                // fresh output array of length, so the outcome does not depend on the seed.
                val seed = branchSeed + 31
                branchState = seed % 128
                val decoded: CharArray
                if (seed % 2 != 0) {
                    decoded = CharArray(length)
                    holder.index = 0
                } else {
                    decoded = CharArray(length)
                    holder.index = 0
                    previous = '\u0000'
                }
                while (holder.index < length) {
                    // A flag of 1 selects one two-argument transform and any other value selects
                    // the other; flags must be at least length long.
                    if (flags[holder.index].toInt() == 1) {
                        val position = holder.index
                        val current = result[holder.index]
                        decoded[position] = try {
                            val args = arrayOf<Any>(current.code, previous.code)
                            var method = ReflectionCache.methodCache.get(127792138)
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val type = ReflectionCache.loadClass(
                                    1161 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                    (63950 - View.getDefaultSize(0, 0)).toChar(),
                                    20 - TextUtils.getCapsMode("", 0, 0)
                                ) as Class<*>
                                method = type.getMethod(methodName(0, 1, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(127792138, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        branchSeed = (branchState + 113) % 128
                    } else {
                        val position = holder.index
                        val current = result[holder.index]
                        decoded[position] = try {
                            val args = arrayOf<Any>(current.code, previous.code)
                            var method = ReflectionCache.methodCache.get(1678834727)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    1468 - KeyEvent.normalizeMetaState(0),
                                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 38449).toChar(),
                                    47 - TextUtils.getTrimmedLength("")
                                ) as Class<*>
                                method = type.getMethod(methodName(0, 6, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1678834727, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous feeds the next step, so each output character depends on the one
                    // decoded just before it.
                    previous = decoded[holder.index]
                    // Nothing else in this loop changes holder.index, so the loop ends only if
                    // this reflective call, which gets holder twice, moves the index forward.
                    try {
                        val args = arrayOf<Any>(holder, holder)
                        var method = ReflectionCache.methodCache.get(-649221221)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = ReflectionCache.loadClass(
                                View.combineMeasuredStates(0, 0) + 452,
                                Color.argb(0, 0, 0, 0).toChar(),
                                21 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            ) as Class<*>
                            method = type.getMethod(methodName(0, 8, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-649221221, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            // In the even-seed branch, the first rotation characters move to the end: for length 5
            // and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                val seed = branchSeed + 123
                branchState = seed % 128
                if (seed % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, result, split, rotation)
                    System.arraycopy(copy, rotation, result, 0, split)
                } else {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 1, length)
                    System.arraycopy(copy, 1, result, length + rotation, rotation)
                    System.arraycopy(copy, rotation, result, 1, length shr rotation)
                }
            }
            // Reversal runs after rotation, so with both steps, abcde and rotation 2 end as baedc.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = result[length - holder.index - 1]
                    holder.index++
                }
                result = reversed
            }
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    // Subtracts shift from each character code; with shift 3, 'd' becomes 'a'.
                    result[holder.index] = result[holder.index] - shift
                    holder.index++
                }
            }
            return String(result)
        }

        // Builds the name of a reflectively invoked transform method.
        private fun methodName(count: Int, start: Int, offset: Int): String {
            // With count 0 the name is a single character: length is 1, its code is start + 98,
            // and the loop returns before it reads nameBytes.
            val length = count * 3 + 1
            var value = start + 98
            var position = 4 - offset * 3
            val source = nameBytes
            val bytes = ByteArray(length)
            var index = 0
            // With nameBytes null, value becomes position + length and position moves on by one;
            // source!! is reached only for names longer than one byte.
            if (source == null) {
                val next = position + 1
                value = position + length
                position = next
            }
            while (true) {
                val next = index + 1
                // Each byte is the running sum so far; the next step is read from nameBytes at
                // position, which advances once per byte.
                bytes[index] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to the character with the same code, from 0 to
                    // 255.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = source!![position]
                position++
                index = next
                value += step
            }
        }
    }

}
