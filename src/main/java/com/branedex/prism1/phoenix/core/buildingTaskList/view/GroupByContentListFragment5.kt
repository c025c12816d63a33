/*
 * Reacts to a non-empty string by first showing a resource-based message through BaseActivity when
 * the host activity is an instance of a class whose name is rebuilt from classNameData, and then
 * calling one scope method chosen by the fragment's current module name. Module names are matched
 * by hashCode first and then by content. Two of the five names are rebuilt by decodeChars instead
 * of being written as literals. decodeChars maps encodedChars through static methods found by
 * reflection and kept in MethodCache, then optionally mixes, rotates, reverses and shifts the
 * result. The companion counters are shared by every instance and are rewritten on each call.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import shared.IndexHolder
import o.IsMobileScope
import o.ItemListScope
import o.MessageIdScope
import o.MessageTypeScope
import shared.MethodCache
import o.NameLikeScope

/**
 * One-argument callback bound to a GroupByContentListFragment; invoke forwards the string to
 * handleSelection after updating invokeStep from invokeTurn.
 */
internal class GroupByContentListFragment5(private val fragment: GroupByContentListFragment) :
    Lambda<Unit>(1), Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        val unused = 2 % 2
        val step = invokeTurn + 51
        invokeStep = step % 128
        val parity = step % 2
        handleSelection(p1)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    /**
     * A null value fails at the !! below with NullPointerException. A branch that finds a scope of
     * the expected type returns right after calling it, and so does a module name whose hash
     * matches no case.
     */
    fun handleSelection(value: String?) {
        val unused = 2 % 2
        val step = invokeTurn + 117
        invokeStep = step % 128
        val hasValue: Boolean
        if (step % 2 == 0) {
            val length = value!!.length
            val unusedQuotient = 54 / 0
            hasValue = length > 0
        } else {
            hasValue = value!!.length > 0
        }
        // An empty string skips both the message and the module dispatch and goes straight to the
        // tail counter update.
        if (hasValue) {
            // Show a message when the host activity is an instance of the decoded class
            val activity = fragment.requireActivity()
            val seed = (classNameData[5] - 1).toByte()
            val className = arrayOfNulls<Any>(1)
            // The same byte is passed as length, start and seed, so the decoded name's length, its
            // read position and its first byte are all derived from classNameData[5].
            decodeClassName(seed.toInt(), seed.toShort(), seed.toShort(), className)
            // Class.forName throws if the decoded name cannot be loaded; for an activity of
            // another type the message is simply not shown and dispatch continues.
            if (Class.forName(className[0] as String).isInstance(activity)) {
                (fragment.requireActivity() as BaseActivity).showMessage(
                    fragment.getString(2131952732),
                    2131100503, 2131100559
                )
            }

            // Apply selection based on module type
            val moduleName = fragment.currentModuleName()
            // Switching on hashCode and then comparing contents means two names with the same hash
            // still reach the right scope; a name that fails the content check, or whose scope has
            // another type, falls through to the tail update.
            when (moduleName.hashCode()) {
                -1930924766 -> {
                    // PMTask has no early return, so after setVideoSessionId, or when the safe
                    // cast yields null, the tail counter update still runs.
                    if (moduleName == "PMTask") {
                        (fragment.fragmentScope as? MessageTypeScope)?.setVideoSessionId()
                    }
                }

                -1214642834 -> {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeChars(byteArrayOf(), true, intArrayOf(), decoded)
                    // The decoded name is compared by content; a mismatch leaves the when and
                    // falls through to the tail update.
                    if (moduleName == (decoded[0] as String).intern()) {
                        val scope = fragment.fragmentScope as? IsMobileScope
                        if (scope != null) {
                            scope.notifySpeedChanged()
                            return
                        }
                    }
                }

                -549656172 -> {
                    // Only an Inspection module whose fragmentScope is a MessageIdScope gets
                    // onSkipClicked; anything else falls through.
                    if (moduleName == "Inspection") {
                        val scope = fragment.fragmentScope as? MessageIdScope
                        if (scope != null) {
                            scope.onSkipClicked()
                            return
                        }
                    }
                }

                65921 -> {
                    val decoded = arrayOfNulls<Any>(1)
                    // In decodeChars these flags send index 2 through the flag-1 mixing method and
                    // indexes 0 and 1 through the other one.
                    decodeChars(byteArrayOf(0, 0, 1), true, intArrayOf(), decoded)
                    if (moduleName == (decoded[0] as String).intern()) {
                        val scope = fragment.fragmentScope as? ItemListScope
                        if (scope != null) {
                            scope.onAdapterPageChanged()
                            return
                        }
                    }
                }

                2702129 -> {
                    if (moduleName == "Work") {
                        // Work is the only case that advances the counters before dispatching,
                        // here writing invokeTurn from invokeStep.
                        val workStep = invokeStep + 115
                        invokeTurn = workStep % 128
                        val unusedParity = workStep % 2
                        val scope = fragment.fragmentScope as? NameLikeScope
                        if (scope != null) {
                            scope.notifyMetadataChanged()
                            return
                        }
                    }
                }

                else -> return
            }
        }
        // Reached only after PMTask, a failed name check, or a scope of the wrong type, since
        // every other path has already returned.
        val tailStep = invokeStep + 31
        invokeTurn = tailStep % 128
        if (tailStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Companion state is per class, so all instances share the invoke and decode counters, the
     * encoded data and the decoding keys.
     */
    companion object {
        private val methodNameData: ByteArray = byteArrayOf()
        private val methodNameKey: Int = 14
        private var decodeTurn: Int = 0
        private var decodeStep: Int = 1
        private val classNameData: ByteArray = byteArrayOf()
        private val classNameKey: Int = 14
        private var invokeTurn: Int = 0
        private var invokeStep: Int = 1
        /**
         * When null, decodeChars skips its first per-character mapping pass and works on this
         * reference directly.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Decodes an obfuscated string from encodedChars into out[0]
        private fun decodeChars(flags: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            val unused = 2 % 2
            val cursor = IndexHolder()
            // params holds offset, length, shift and rotation in that order, so it needs at least
            // four entries, and offset plus length must fit inside the source for the copy below.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val step = decodeStep + 89
                decodeTurn = step % 128
                val count: Int
                val mapped: CharArray
                if (step % 2 != 0) {
                    count = source.size
                    mapped = CharArray(count)
                } else {
                    count = source.size
                    mapped = CharArray(count)
                }
                // Each character is mapped one-to-one through a static int-to-char method; after
                // the first lookup, the Method comes from MethodCache under a fixed key, so the
                // class load and name decoding are not repeated.
                for (i in 0 until count) {
                    val c = source[i]
                    val mappedChar: Char
                    try {
                        var method = MethodCache.methods.get(-480715033)
                        if (method == null) {
                            val elapsed = SystemClock.elapsedRealtimeNanos()
                            val type = MethodCache.loadClass(
                                626 - TextUtils.indexOf("", "", 0, 0),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                24 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                            ) as Class<*>
                            val seed: Byte = -1
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed.toShort(), (seed.toInt() and 8).toByte(), 0.toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(-480715033, method)
                        }
                        mappedChar = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's exceptions in
                        // InvocationTargetException; rethrowing the cause lets callers see the
                        // original exception.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                source = mapped
            }
            var decoded = CharArray(length)
            // Takes length characters starting at offset; for example, offset 3 and length 4 copy
            // source[3] through source[6].
            System.arraycopy(source, offset, decoded, 0, length)
            if (flags != null) {
                val step = decodeTurn + 53
                decodeStep = step % 128
                val unusedParity = step % 2
                val mixed = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    if (flags[cursor.index] == 1.toByte()) {
                        val position = cursor.index
                        val current = decoded[cursor.index]
                        val mappedChar: Char
                        try {
                            var method = MethodCache.methods.get(127792138)
                            if (method == null) {
                                val type = MethodCache.loadClass(
                                    (Process.myPid() shr 22) + 1160,
                                    ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 63950).toChar(),
                                    Drawable.resolveOpacity(0, 0) + 20
                                ) as Class<*>
                                val seed: Byte = -1
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(seed.toShort(), (seed.toInt() and 7).toByte(), 0.toByte(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                MethodCache.methods.put(127792138, method)
                            }
                            mappedChar = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = mappedChar
                    } else {
                        val position = cursor.index
                        val current = decoded[cursor.index]
                        val mappedChar: Char
                        try {
                            var method = MethodCache.methods.get(1678834727)
                            if (method == null) {
                                val type = MethodCache.loadClass(
                                    1468 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    (38449 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                    47 - TextUtils.getOffsetBefore("", 0)
                                ) as Class<*>
                                val seed: Byte = -1
                                val second = (seed + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(seed.toShort(), second, (second - 2).toByte(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                MethodCache.methods.put(1678834727, method)
                            }
                            mappedChar = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = mappedChar
                    }
                    // Chaining on the output means a change to one character alters every
                    // character after it.
                    previous = mixed[cursor.index]
                    // cursor.index is advanced only by this reflected call, which receives cursor
                    // twice; nothing else in the loop moves it, so the loop ends only if this call
                    // does.
                    try {
                        var method = MethodCache.methods.get(-649221221)
                        if (method == null) {
                            val type = MethodCache.loadClass(
                                452 - View.getDefaultSize(0, 0),
                                View.MeasureSpec.getMode(0).toChar(),
                                20 - View.combineMeasuredStates(0, 0)
                            ) as Class<*>
                            val seed: Byte = -1
                            val second = (seed + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed.toShort(), second, second, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(-649221221, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = mixed
            }
            // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab, because
            // split is 3. A rotation greater than length makes split negative and the copy fails.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, decoded, split, rotation)
                System.arraycopy(copy, rotation, decoded, 0, split)
                val step = decodeTurn + 113
                decodeStep = step % 128
                val unusedParity = step % 2
            }
            // Writes the characters back to front, so abc becomes cba; this runs after the
            // rotation, so the order of the two steps matters.
            if (reverse) {
                val reversed = CharArray(length)
                var next = 0
                while (true) {
                    cursor.index = next
                    if (cursor.index >= length) {
                        break
                    }
                    reversed[cursor.index] = decoded[length - cursor.index - 1]
                    next = cursor.index + 1
                }
                val step = decodeStep + 31
                decodeTurn = step % 128
                val unusedParity = step % 2
                decoded = reversed
            }
            // Subtracts params[2], which is the same value as shift, from every character code;
            // shift 3 turns d into a.
            if (shift > 0) {
                var next = 0
                while (true) {
                    cursor.index = next
                    if (cursor.index >= length) {
                        break
                    }
                    decoded[cursor.index] = (decoded[cursor.index].code - params[2]).toChar()
                    next = cursor.index + 1
                }
            }
            out[0] = String(decoded)
        }

        // Decodes an obfuscated class name from classNameData into out[0]
        private fun decodeClassName(length: Int, start: Short, seed: Short, out: Array<Any?>) {
            // Produces 2*length+68 bytes. The first byte is seed*2+99, and each later byte is the
            // previous value minus the next classNameData byte minus 1, read from index 4-2*start
            // onward. ISO_8859_1 turns each byte into exactly one character.
            var value = seed * 2 + 99
            val data = classNameData
            val doubled = length * 2
            var position = 4 - start * 2
            val bytes = ByteArray(doubled + 68)
            val last = doubled + 67
            var index: Int
            if (data == null) {
                value = last + -value - 1
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = data[position]
                index++
                value = value + -next - 1
                position++
            }
        }

        // Decodes an obfuscated method name from methodNameData into out[0]
        private fun decodeMethodName(start: Short, offset: Byte, length: Byte, out: Array<Any?>) {
            // Produces 1-2*length bytes. The first is 106-offset, and each later byte subtracts
            // the next methodNameData byte. Because position is incremented first, reading starts
            // at start+5. With length 0, as every call here passes, the loop returns after one
            // byte without reading the data.
            var position = start + 4
            var value = 106 - offset
            val doubled = length * 2
            val data = methodNameData
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            if (data == null) {
                index = 0
                value = -position + last
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = -data[position] + value
            }
        }
    }
}
