/*
 * A ConstraintLayout whose minimum height only grows. Each measure pass raises minHeight to the
 * largest of the earlier peak, the current height and the current minHeight, so content that later
 * shrinks does not make the layout shorter. The constructor parses android:minHeight from XML,
 * using a token built by the companion's decode. decode maps characters through static methods
 * looked up by reflection and cached by integer key. The companion counters are rewritten as these
 * methods run, and their parity picks some branches.
 */
package com.branedex.prism1.phoenix.core.view.custom

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import java.lang.reflect.Method
import kotlin.math.max
import kotlin.math.sign
import shared.CipherState
import o.ReflectionCache
import shared.StringTools

class MaxHeightConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Largest height chosen by an earlier measure pass. It starts at 0, so the first pass depends
     * only on height and minHeight.
     */
    private var peakHeight = 0
    /**
     * Starts with the parsed XML minHeight, but onMeasure overwrites it with the view's current
     * minHeight before each use.
     */
    private var minHeightCache = readMinHeight(attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val constantParity = 2 % 2
        val measureCounter = Companion.mediaState + 25
        readState = measureCounter % 128
        val measureParity = measureCounter % 2
        minHeightCache = minHeight

        // Calculate the max height considering current peak heights
        val maxHeightToSet = max(peakHeight, max(height, minHeightCache))

        // The zero check skips the assignment when all three inputs are 0, and the comparison
        // avoids calling the setter when the minimum would not grow.
        if (maxHeightToSet != 0 && maxHeightToSet > minHeight) {
            val growCounter = Companion.mediaState + 105
            readState = growCounter % 128
            val growParity = growCounter % 2
            minHeight = maxHeightToSet
        }

        // Stored on every pass. Because it is a max that includes itself, peakHeight never
        // decreases.
        peakHeight = maxHeightToSet

        // Runs after minHeight is raised, so this same pass already measures against the new
        // minimum.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    // Reads android:minHeight from the XML attributes
    private fun readMinHeight(attrs: AttributeSet?): Int {
        // Layouts built in code pass null attrs and fall through to 0.
        if (attrs != null) {
            val minHeightString =
                attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "minHeight")
            // A missing android:minHeight attribute also falls through to 0.
            if (minHeightString != null) {
                val lookupCounter = Companion.mediaState + 65
                readState = lookupCounter % 128
                val lookupParity = lookupCounter % 2
                // The key character, offset and length passed here come from platform calls, so
                // the token is built at runtime.
                val token = decode(
                    (KeyEvent.getDeadChar(0, 0) + 55182).toChar(),
                    TextUtils.getOffsetBefore("", 0),
                    1 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                ).intern()
                // A null result from extract leaves the method through the fallback and returns 0.
                val number = StringTools.extract(minHeightString, token)
                if (number != null) {
                    val parseCounter = Companion.mediaState + 55
                    readState = parseCounter % 128
                    if (parseCounter % 2 != 0) {
                        val value = Integer.parseInt(number)
                        69 / 0
                        return value
                    }
                    // Integer.parseInt throws NumberFormatException on non-numeric text, and that
                    // exception escapes the constructor.
                    return Integer.parseInt(number)
                }
            }
        }
        val fallbackCounter = Companion.mediaState + 15
        readState = fallbackCounter % 128
        return 0
    }

    companion object {

        private val encodedBytes = byteArrayOf()
        private val keyLength = 7

        /**
         * stateA and stateB feed each other: the first loop in decode writes stateA from stateB,
         * and the second loop writes stateB from stateA.
         */
        private var stateA = 0
        private var stateB = 1

        /**
         * Receives (mediaState + constant) % 128 at several steps of onMeasure and readMinHeight.
         */
        private var readState = 0
        private var mediaState = 1

        private val keyChars = charArrayOf('\ub95b')
        private val seedValue = -1758874936822740475L

        // Rebuilds a hidden string from keyChars through methods resolved at runtime
        private fun decode(key: Char, offset: Int, length: Int): String {
            val holder = CipherState()
            // Holds one Long per output character, filled by the first loop and narrowed to
            // characters by the second.
            val values = LongArray(length)
            holder.index = 0
            // The loop ends only if the reflected call taking (holder, holder) moves holder.index
            // toward length. The index is read into position before that call.
            while (holder.index < length) {
                val counter = stateB + 67
                stateA = counter % 128
                val parity = counter % 2
                val position = holder.index
                // keyChars has one element, so offset + length must not exceed 1, or the read
                // throws ArrayIndexOutOfBoundsException.
                val source = keyChars[offset + holder.index]
                val scrambled = invokeCached(-222273921, arrayOf<Any?>(source.code)) {
                    val owner = ReflectionCache.loadClass(
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 1373,
                        View.getDefaultSize(0, 0).toChar(),
                        21 - Color.red(0)
                    ) as Class<*>
                    owner.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                } as Long
                val index = holder.index.toLong()
                // Combines the first call's result with the position, seedValue and the key's code
                // into the value stored for this position.
                val mixed = invokeCached(2064621990, arrayOf<Any?>(scrambled, index, seedValue, key.code)) {
                    val owner = ReflectionCache.loadClass(
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 1002,
                        (279 - (Process.myTid() shr 22)).toChar(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 22
                    ) as Class<*>
                    owner.getMethod(
                        methodName(0, 0, 2),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                } as Long
                values[position] = mixed
                invokeCached(1487226411, arrayOf<Any?>(holder, holder)) {
                    val classId = 1179 - Process.getGidForName("")
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val owner = ReflectionCache.loadClass(
                        classId,
                        (zoomControlsTimeout.sign - 1).toChar(),
                        23 - elapsedRealtimeNanos.sign
                    ) as Class<*>
                    owner.getMethod(methodName(0, 0, 3), Any::class.java, Any::class.java)
                }
            }

            // The second pass converts each Long to Int and then to Char, keeping only the low 16
            // bits.
            val decodedChars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                val counter = stateA + 77
                stateB = counter % 128
                // The counter's parity selects which branch writes the character and advances the
                // shared index.
                if (counter % 2 == 0) {
                    decodedChars[holder.index] = values[holder.index].toInt().toChar()
                    invokeCached(1487226411, arrayOf<Any?>(holder, holder)) {
                        val owner = ReflectionCache.loadClass(
                            1180 - KeyEvent.normalizeMetaState(0),
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            KeyEvent.keyCodeFromString("") + 22
                        ) as Class<*>
                        owner.getMethod(methodName(0, 0, 3), Any::class.java, Any::class.java)
                    }
                    73 / 0
                } else {
                    decodedChars[holder.index] = values[holder.index].toInt().toChar()
                    invokeCached(1487226411, arrayOf<Any?>(holder, holder)) {
                        val owner = ReflectionCache.loadClass(
                            1180 - KeyEvent.getDeadChar(0, 0),
                            ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 22
                        ) as Class<*>
                        owner.getMethod(methodName(0, 0, 3), Any::class.java, Any::class.java)
                    }
                }
            }
            return String(decodedChars)
        }

        // Invokes a static method resolved once and cached under the given key
        private fun invokeCached(cacheKey: Int, args: Array<Any?>, resolve: () -> Method): Any? {
            try {
                // The resolve lambda runs only on a cache miss. Later calls with the same key
                // reuse the stored Method.
                var method = ReflectionCache.methodCache.get(cacheKey)
                if (method == null) {
                    method = resolve()
                    ReflectionCache.methodCache.put(cacheKey, method)
                }
                // A null receiver means the resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions in InvocationTargetException, so rethrowing the
                // cause lets callers see the original exception.
                throw e.cause ?: e
            }
        }

        // Builds the name of a method looked up by reflection
        private fun methodName(count: Int, start: Int, shift: Int): String {
            // position starts at 3 - 2 * start and is incremented before each read of
            // encodedBytes.
            var position = 3 - start * 2
            // With count 0, size is 1, so one byte equal to 105 - shift is written and the method
            // returns before it reads encodedBytes.
            val size = count * 3 + 1
            val source = encodedBytes
            var value = 105 - shift
            val bytes = ByteArray(size)
            var written = 0
            while (true) {
                val next = written + 1
                position++
                bytes[written] = value.toByte()
                if (next == size) {
                    // Each byte is masked to 0..255 before widening, so negative bytes become
                    // characters in that range.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val step = source[position]
                written = next
                // Each later byte is the previous value minus the next entry of encodedBytes.
                value = -step + value
            }
        }
    }
}
