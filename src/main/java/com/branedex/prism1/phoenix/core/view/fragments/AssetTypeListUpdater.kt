/*
 * Rebuilds the fragment's asset-type list from a freshly delivered collection. The fragment's
 * prefix value is compared with a reference string built by decode; when they differ, only assets
 * whose categoryId equals the prefix are kept, otherwise the whole input is used. The result is
 * sorted with AssetTypeComparator, copied into the fragment's state, and observers are notified
 * before an optional title is shown. decode rebuilds text with a two-character substitution over a
 * lookup table, using static helpers that are looked up by reflection once and kept in
 * ReflectionCache.methodCache.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.branedex.prism1.phoenix.core.datalayer.model.AssetTypeObject
import common.DigraphState
import o.ReflectionCache
import java.lang.reflect.Method

internal class AssetTypeListUpdater(private val fragment: ChooseAssetTypeFragment) : Function1<ArrayList<AssetTypeObject>, Unit> {
    override fun invoke(assets: ArrayList<AssetTypeObject>) {
        updateList(assets)
    }

    fun updateList(assets: ArrayList<AssetTypeObject>) {
        // preparePrefix is called on the fragment before its prefix is read below.
        ChooseAssetTypeFragment.preparePrefix(fragment)
        val prefix = ChooseAssetTypeFragment.prefix(arrayOf<Any?>(fragment), 708726291, -708726291,
                System.identityHashCode(fragment)) as String?
        val decoded = arrayOfNulls<Any>(1)
        // Writes the reference string into decoded[0]; the length and offset arguments are built
        // from platform calls combined with constants, and the input array is empty.
        decode(11 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                (TextUtils.indexOf("", '0', 0, 0) + 90).toByte(), charArrayOf(), decoded)
        // The != here is Kotlin equality, so it compares contents. When prefix equals the
        // reference, filtered is the caller's own list, so the sort below reorders the caller's
        // list in place.
        val filtered: MutableList<AssetTypeObject> = if (prefix != (decoded[0] as String).intern()) {
            assets.filterTo(ArrayList()) {
                // The prefix is fetched again for every element rather than reusing the value read
                // above.
                it.categoryId == ChooseAssetTypeFragment.prefix(arrayOf<Any?>(fragment), 708726291, -708726291,
                        System.identityHashCode(fragment)) as String?
            }
        } else {
            assets
        }
        // sortWith is stable, so within the matching-name group and within the remaining group the
        // earlier order is kept.
        filtered.sortWith(AssetTypeComparator(fragment))
        // updateList must only run once the fragment's state exists; otherwise this throws instead
        // of silently skipping the update.
        val state = fragment.stateOrNull()
                ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
        // Clearing before addAll replaces the contents rather than appending. sorted keeps a
        // reference to the filtered list itself, while items receives its elements.
        state.items.clear()
        state.sorted = filtered
        state.items.addAll(filtered)
        // Notification comes after items is refilled, so listeners read the new contents.
        state.notifier.notifyChanged()
        // The title is shown only when it is non-null and non-empty.
        state.title?.takeIf { it.isNotEmpty() }?.let(state::showTitle)
    }

    companion object {
        /**
         * Table of signed steps that decodeMethodName adds in turn to its running character value.
         */
        private val methodNameBytes = byteArrayOf()
        /**
         * Source characters that decode maps one by one through a reflective helper to build its
         * lookup table.
         */
        private val alphabet = charArrayOf()
        /**
         * Passed to the same reflective helper to obtain gridSize, the row width of the lookup
         * table.
         */
        private val key = '\u6e05'

        // Decodes an obfuscated string into out[0] using reflectively loaded helpers.
        private fun decode(length: Int, offset: Byte, input: CharArray, out: Array<Any?>) {
            // Holds the current pair position, the two characters, and their row and column
            // fields; the same object is handed to the reflective helpers below.
            val state = DigraphState()
            val table = CharArray(alphabet.size)
            for (i in alphabet.indices) {
                table[i] = try {
                    // Lookups are cached under an integer key so the class load and getMethod run
                    // only once per key.
                    var method = ReflectionCache.methodCache.get(1349265985)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 172,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                29 - TextUtils.getCapsMode("", 0, 0)) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1349265985, method)
                    }
                    (method as Method).invoke(null, alphabet[i].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps helper exceptions in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
            }
            val gridSize = try {
                // This uses the same cache key as the table loop, so once that loop has run, this
                // branch reuses the cached method and skips the class load below.
                var method = ReflectionCache.methodCache.get(1349265985)
                if (method == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (ReflectionCache.loadClass((Process.myPid() shr 22) + 173,
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                            29 - Color.red(0)) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1349265985, method)
                }
                ((method as Method).invoke(null, key.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // For an odd length the last character has no partner and is only shifted by offset;
            // for example, length 5 gives pairEnd 4, so result[4] is input[4] minus offset and
            // pairs 0–1 and 2–3 go through the loop.
            val result = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (input[pairEnd].code - offset).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of identical characters is never looked up in the table; each
                    // character is simply shifted down by offset.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // The column comes from a reflective static helper that receives state and
                        // gridSize; its owner class and its name from decodeMethodName are
                        // resolved once and cached under -743926803.
                        val column = try {
                            val args = arrayOf<Any?>(state, state, gridSize, state, state, gridSize, state, state,
                                    gridSize, state, state, gridSize, state)
                            var method = ReflectionCache.methodCache.get(-743926803)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 1039,
                                        (Process.myPid() shr 22).toChar(),
                                        TextUtils.indexOf("", "", 0) + 19) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methodCache.put(-743926803, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the result matches the second character's column, a second helper
                        // gives the first table index, and the second index is row times gridSize
                        // plus column.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(state, state, gridSize, gridSize, state, state, gridSize,
                                        gridSize, state, gridSize, state)
                                var method = ReflectionCache.methodCache.get(-1282828918)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass(
                                            KeyEvent.getModifierMetaStateMask().toByte() + 742,
                                            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                            26 - (Process.myPid() shr 22)) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, 1, 0, name)
                                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methodCache.put(-1282828918, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // On a shared row both columns move one place left with wraparound;
                            // with gridSize 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3
                            // becomes 2.
                            state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize
                            state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize
                            val firstIndex = state.firstRow * gridSize + state.firstColumn
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the two columns are swapped across rows; with gridSize 5,
                            // firstRow 1, firstColumn 2, secondRow 3 and secondColumn 0, the
                            // indices are 1*5+0 = 5 and 3*5+2 = 17.
                            val firstIndex = state.firstRow * gridSize + state.secondColumn
                            val secondIndex = state.secondRow * gridSize + state.firstColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Every output character, including an odd trailing one, is XORed with the same mask
            // after the pair step.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from the encoded byte table into out[0].
        private fun decodeMethodName(i: Int, b: Byte, s: Short, out: Array<Any?>) {
            // The name starts from this value and grows by one table step per extra character; the
            // read position starts at 4 - 3i and the length is 2s+1.
            var value = 116 - b * 2
            val bytes = methodNameBytes
            var pos = 4 - i * 3
            val length = s * 2 + 1
            val result = ByteArray(length)
            var count = 0
            while (true) {
                result[count] = value.toByte()
                // Both callers pass s = 0, so the length is 1, the loop returns after writing the
                // first value, and the byte table is never read.
                if (++count == length) {
                    // Masking with 0xff turns negative bytes into character codes 128 to 255
                    // instead of sign-extended values.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = bytes[pos]
                pos++
                value += step
            }
        }
    }
}
