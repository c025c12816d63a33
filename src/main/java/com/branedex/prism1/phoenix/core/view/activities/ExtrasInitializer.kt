/*
 * Fills an Intent with extras: the two given strings, the text of a string resource read through
 * the activity, a true flag and, when a mode is given, the mode's name. invoke passes the Intent
 * to putExtras. Each key is built at run time by decodeString from numeric parameters.
 * decodeString maps each char through a method loaded by reflection and cached in
 * ReflectionCache.methodCache, then rotates the result and may reverse it. The companion's
 * counters are shared by every instance and are changed on each call.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import common.CipherState
import common.EquipmentOptions
import o.ReflectionCache
import common.ResourceStrings

/**
 * Because it implements Function1<Intent, Unit>, an instance can be passed wherever an (Intent) ->
 * Unit function is expected.
 */
internal class ExtrasInitializer(
    private val primaryValue: String,
    private val activity: CreateEquipmentActivity,
    private val secondaryValue: String,
    private val modeValue: EquipmentOptions.Mode?,
) : Function1<Intent, Unit> {
    override fun invoke(p1: Intent) {
        // invoke and putExtras each advance the other's counter modulo 128; starting from
        // putExtrasState 0, invokeState becomes 29, then putExtras sets putExtrasState to 122, and
        // after becomes 139, so invokeState ends at 11.
        val before = putExtrasState + 29
        invokeState = before % 128
        putExtras(p1)
        val after = putExtrasState + 17
        invokeState = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Each extra is stored under its decoded key, and intern makes equal keys share one String
     * instance.
     */
    fun putExtras(intent: Intent) {
        val step = invokeState + 93
        putExtrasState = step % 128
        intent.putExtra(decodeString(
            offset = CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(other = 0.0) + 108,
            length = 6 - TypedValue.complexToFloat(0).compareTo(other = 0.0F),
            reverse = true,
            rotation = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5,
            source = charArrayOf()
        ).intern(), primaryValue)
        // 2131952021 is a string resource id
        intent.putExtra(decodeString(
            offset = 168 - AndroidCharacter.getMirror('0').code,
            length = 8 - TextUtils.getOffsetAfter("", 0),
            reverse = false,
            rotation = 7 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            source = charArrayOf()
        ).intern(), ResourceStrings.getString(activity, 2131952021))

        // The third extra is a boolean that is always true.
        intent.putExtra(decodeString(
            offset = SystemClock.currentThreadTimeMillis().compareTo(other = -1L) + 118,
            length = 26 - Color.argb(0, 0, 0, 0),
            reverse = true,
            rotation = Color.alpha(0) + 5,
            source = charArrayOf()
        ).intern(), true)

        // secondaryValue goes under the fourth key.
        intent.putExtra(decodeString(
            offset = SystemClock.uptimeMillis().compareTo(other = 0L) + 122,
            length = TextUtils.indexOf("", '0', 0) + 20,
            reverse = false,
            rotation = 11 - TextUtils.indexOf("", '0', 0, 0),
            source = charArrayOf()
        ).intern(), secondaryValue)

        // When modeValue is null this extra is left out entirely rather than written as an empty
        // value.
        modeValue?.let { mode ->
            val modeStep = putExtrasState + 63
            invokeState = modeStep % 128
            val maxVolume = AudioTrack.getMaxVolume()
            // The parity of modeStep decides which of two parameter sets builds the key for the
            // mode extra.
            val key: String = if (modeStep % 2 == 0) {
                decodeString(
                    offset = maxVolume.compareTo(other = 1.0F) + 8,
                    length = ViewConfiguration.getScrollDefaultDelay() % 83 * 118,
                    reverse = true,
                    rotation = Process.getGidForName("") * 22,
                    source = charArrayOf()
                )
            } else {
                decodeString(
                    offset = maxVolume.compareTo(other = 0.0F) + 123,
                    length = 16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    reverse = false,
                    rotation = 7 - Process.getGidForName(""),
                    source = charArrayOf()
                )
            }
            // The enum constant's name is stored, so a reader can turn it back into the constant
            // with valueOf.
            intent.putExtra(key.intern(), mode.name)
        }
    }

    private companion object {
        /**
         * These counters stay within 0 to 127 because each update takes % 128.
         */
        private var putExtrasState: Int = 0
        private var invokeState: Int = 1
        private var decodeEndState: Int = 0
        private var decodeLoopState: Int = 1
        /**
         * cipherKey is passed as the second int argument to the reflected per-char transform on
         * every call.
         */
        private var cipherKey: Int = -639442138
        /**
         * decodeMethodName adds these bytes one at a time to its running value.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * Decodes a stored string: shifts every char by [offset], passes it through a
         * reflectively loaded transform, then rotates by [rotation] and optionally reverses it.
         */
        @JvmStatic
        private fun decodeString(
            offset: Int,
            length: Int,
            reverse: Boolean,
            rotation: Int,
            source: CharArray,
        ): String {
            // CipherState holds the loop index, the current char and the rotation shift. The
            // reflected advance call receives it as both of its arguments and is what moves index
            // forward, so the loop ends only through that call.
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Each char is first shifted by offset, and the transform's result below then
                // replaces it.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val c = chars[position]
                val key = cipherKey
                val decoded: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // The Method is looked up once and cached under a fixed key, so later calls
                    // skip both class loading and the lookup.
                    var method: Any? = ReflectionCache.methodCache[-398871381]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.loadClass(
                            minVolume.compareTo(other = 0.0F) + 1202,
                            (complexToFloat.compareTo(other = 0.0F) + 7756).toChar(),
                            Drawable.resolveOpacity(0, 0) + 23
                        ) as Class<*>
                        val zero: Byte = 0
                        method = type.getMethod(
                            decodeMethodName(zero, zero.toShort(), zero),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[-398871381] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException, and rethrowing
                    // the cause passes on the transform's own exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[position] = decoded
                // advances state.index
                try {
                    val args = arrayOf<Any?>(state, state)
                    // The advance method is shared with the reversal loop through the same cache
                    // key, so whichever loop runs first does the lookup.
                    var method: Any? = ReflectionCache.methodCache[-468498406]
                    if (method == null) {
                        val classId = 3250 - Process.getGidForName("")
                        val marker = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(
                            classId,
                            marker,
                            19 - packedPosition.compareTo(other = 0L)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-468498406] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // This rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab,
            // because the last two slots take the first two chars of the copy.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reversal runs after rotation, so cdeab from the example above comes out as baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val loopStep = decodeEndState + 91
                    decodeLoopState = loopStep % 128
                    reversed[state.index] = chars[length - state.index - 1]
                    // advances state.index
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methodCache[-468498406]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                3251 - ExpandableListView.getPackedPositionType(0L),
                                TextUtils.indexOf("", "", 0).toChar(),
                                Color.rgb(0, 0, 0) + 16777236
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-468498406] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // The reversed buffer replaces chars, and it is what gets turned into the result
                // string.
                chars = reversed
            }
            val result = String(chars)
            // Like putExtras and invoke, the two decode counters advance each other modulo 128.
            val endStep = decodeLoopState + 11
            decodeEndState = endStep % 128
            return result
        }

        /** Builds the name of the reflected transform method from [nameBytes]. */
        @JvmStatic
        private fun decodeMethodName(base: Byte, start: Short, size: Byte): String {
            // The name is built byte by byte: the first byte is the starting value, and each later
            // byte adds the next nameBytes entry to the running value. The output length is size ×
            // 4 + 1.
            var index = 3 - start * 2
            val source = nameBytes
            var value = base * 2 + 120
            val length = size * 4 + 1
            val bytes = ByteArray(length)
            var position: Int
            if (source == null) {
                value = length + index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (++position == length) {
                    // The String(bytes, hibyte) constructor turns each byte into a char whose high
                    // 8 bits come from hibyte, here 0.
                    return java.lang.String(bytes, 0).toString()
                }
                value += source[index]
            }
        }
    }
}
