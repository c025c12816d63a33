/*
 * Koin definition lambda that builds a LoadLaborRatesUseCaseImplinvokejob1 from a qualified
 * CoroutineDispatcher and a PasswordResetUseCase. The qualifier name is not stored as text:
 * IconCompatParcelizer rebuilds it on each call with decodeChars, which maps each character
 * through a Method looked up by reflection and cached in setPmTaskSteps.methodCache. The
 * companion's init must run write before decodeChars is used, because every mapped character is
 * combined with key. invoke and IconCompatParcelizer also advance the shared cursor and altCursor
 * counters on each call.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import com.branedex.kmm.core.domain.usecase.user.PasswordResetUseCase
import kotlin.jvm.internal.Lambda

internal class GetMaterialCategoryUseCaseImpl_5_42 internal constructor() :
    Lambda<LoadLaborRatesUseCaseImplinvokejob1>(2),
    Function2<Scope, ParametersHolder, LoadLaborRatesUseCaseImplinvokejob1> {

    override fun invoke(table: Scope, name: ParametersHolder): LoadLaborRatesUseCaseImplinvokejob1 {
        val ignored = 2 % 2
        // cursor takes the sum modulo 128; after init altCursor is 69, so the first call gives a
        // counter of 88 and cursor becomes 88.
        val counter = altCursor + 19
        cursor = counter % 128
        val parity = counter % 2
        val job = IconCompatParcelizer(table, name)
        val nextCounter = altCursor + 103
        cursor = nextCounter % 128
        if (nextCounter % 2 != 0) {
            val failure = 82 / 0
        }
        return job
    }

    fun IconCompatParcelizer(table: Scope, name: ParametersHolder): LoadLaborRatesUseCaseImplinvokejob1 {
        val ignored = 2 % 2
        // These platform calls supply the offset added to each char, the output length and the
        // rotation amount passed to decodeChars.
        val offset = (ViewConfiguration.getPressedStateDuration() shr 16) + 297
        val length = Gravity.getAbsoluteGravity(0, 0) + 12
        val shift = 9 - Drawable.resolveOpacity(0, 0)
        val encoded = charArrayOf()
        val output = arrayOfNulls<Any>(1)
        // decodes the qualifier name used to look up the iterator
        decodeChars(offset, length, false, shift, encoded, output)
        // intern returns the pooled instance, so equal names from repeated calls share one String.
        val qualifierName = (output[0] as String).intern()
        val qualifier: getFileOffset = setFlags(qualifierName)
        // The qualifier picks one CoroutineDispatcher among several the scope may define; the use
        // case is resolved without a qualifier.
        val iterator = table.get(CoroutineDispatcher::class, qualifier, null) as CoroutineDispatcher
        val passwordReset = table.get(PasswordResetUseCase::class, null, null) as PasswordResetUseCase
        val job = LoadLaborRatesUseCaseImplinvokejob1(iterator, passwordReset)
        val counter = altCursor + 57
        cursor = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return job
    }

    companion object {
        /**
         * Combined with every character in decodeChars; it is 0 until write sets it from init.
         */
        private var key: Int = 0
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedLength: Int = 146
        private var seedA: Int = 0
        private var seedB: Int = 1
        /**
         * Counters shared by all calls and changed without synchronization; every update is a sum
         * modulo 128, so they stay in 0..127.
         */
        private var cursor: Int = 0
        private var altCursor: Int = 1

        @JvmField
        val RemoteActionCompatParcelizer: GetMaterialCategoryUseCaseImpl_5_42

        /**
         * write must come first so key is set before the shared instance can be used to decode
         * anything.
         */
        init {
            write()
            RemoteActionCompatParcelizer = GetMaterialCategoryUseCaseImpl_5_42()
            val counter = cursor + 69
            altCursor = counter % 128
            if (counter % 2 == 0) {
                val failure = 80 / 0
            }
        }

        /**
         * Fills output[0] with a string of length chars: each input char plus offset is mapped
         * through a reflective call with key, then the buffer is rotated left by shift and
         * optionally reversed.
         */
        private fun decodeChars(offset: Int, length: Int, reverse: Boolean, shift: Int, input: CharArray, output: Array<Any?>) {
            val ignored = 2 % 2
            val mode = setBoxBackgroundMode()
            var buffer = CharArray(length)
            // mode carries the loop index in read and the current input char; the loop relies on
            // the reflective call with mode to advance read, as nothing else in the loop changes
            // it.
            mode.read = 0
            while (mode.read < length) {
                mode.RemoteActionCompatParcelizer = input[mode.read]
                buffer[mode.read] = (offset + mode.RemoteActionCompatParcelizer.code).toChar()
                val index = mode.read
                val current = buffer[index]
                val seed = key
                val decoded: Char
                try {
                    val args = arrayOf<Any?>(current.code, seed)
                    // The Method is cached under a fixed integer key, so the class lookup and
                    // getMethod run only on the first miss and later characters reuse it.
                    var method = setPmTaskSteps.methodCache.get(-398871381)
                    if (method == null) {
                        val classId = MotionEvent.axisFromString("") + 1203
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val owner = setPmTaskSteps.IconCompatParcelizer(
                            classId,
                            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 7755).toChar(),
                            22 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>
                        val zero: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), zero, zero.toShort(), methodName)
                        method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        setPmTaskSteps.methodCache.put(-398871381, method)
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original, and other errors pass through
                    // unchanged.
                    throw e.cause ?: e
                }
                buffer[index] = decoded
                try {
                    var method = setPmTaskSteps.methodCache.get(-468498406)
                    if (method == null) {
                        val classId = 3251 - View.resolveSizeAndState(0, 0, 0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (setPmTaskSteps.IconCompatParcelizer(
                            classId,
                            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 20
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        setPmTaskSteps.methodCache.put(-468498406, method)
                    }
                    (method as Method).invoke(null, mode, mode)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation by shift via a temp copy: for length 5 and shift 2, abcde becomes
            // cdeab, since temp[0..1] lands at 3..4 and temp[2..4] at 0..2.
            if (shift > 0) {
                mode.IconCompatParcelizer = shift
                val temp = CharArray(length)
                System.arraycopy(buffer, 0, temp, 0, length)
                System.arraycopy(temp, 0, buffer, length - mode.IconCompatParcelizer, mode.IconCompatParcelizer)
                System.arraycopy(temp, mode.IconCompatParcelizer, buffer, 0, length - mode.IconCompatParcelizer)
            }
            if (reverse) {
                val counter = seedA + 113
                seedB = counter % 128
                val reversed: CharArray
                if (counter % 2 == 0) {
                    reversed = CharArray(length)
                    mode.read = 1
                } else {
                    reversed = CharArray(length)
                    mode.read = 0
                }
                // Fills reversed from the far end of buffer; as above, read only moves through the
                // reflective call.
                while (mode.read < length) {
                    reversed[mode.read] = buffer[length - mode.read - 1]
                    try {
                        var method = setPmTaskSteps.methodCache.get(-468498406)
                        if (method == null) {
                            val classId = ImageFormat.getBitsPerPixel(0) + 3252
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = (setPmTaskSteps.IconCompatParcelizer(
                                classId,
                                (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 20
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            setPmTaskSteps.methodCache.put(-468498406, method)
                        }
                        (method as Method).invoke(null, mode, mode)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val nextCounter = seedA + 95
                seedB = nextCounter % 128
                val parity = nextCounter % 2
                buffer = reversed
            }
            output[0] = String(buffer)
        }

        @JvmStatic
        internal fun write() {
            key = -639441933
        }

        private fun decodeBytes(offset: Int, base: Byte, stride: Short, output: Array<Any?>) {
            // Builds 1 - 4*offset bytes: the first is 120 - 3*base, and each next byte is the
            // previous one minus the delta read from encodedBytes starting at 4 - 2*stride,
            // stopping once index equals last.
            var source = 4 - stride * 2
            val scaled = offset * 4
            var value = 120 - base * 3
            val bytes = encodedBytes
            val buffer = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            // With no byte table, the start value becomes last minus the read position, and
            // reading begins one entry later.
            if (bytes == null) {
                var next = source
                next++
                value = last + -source
                source = next
                index = 0
            } else {
                index = 0
            }
            while (true) {
                buffer[index] = value.toByte()
                val nextIndex = index + 1
                if (index == last) {
                    // The hibyte constructor makes each char from one byte with a zero high byte,
                    // giving chars in 0..255.
                    output[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                val delta = bytes!![source]
                source++
                value += -delta
                index = nextIndex
            }
        }
    }
}
