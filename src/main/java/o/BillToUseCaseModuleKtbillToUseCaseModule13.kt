/*
 * Holds a stream of String values inside a ViewModel. emitValue launches a coroutine in
 * viewModelScope that emits into a replay-one MutableSharedFlow, reaching it through the static
 * flowOf accessor, and stateFlow hands out the same flow as a read-only SharedFlow. The public and
 * static methods also update the companion counters slot and cursor, which all instances share,
 * and two of them throw NullPointerException when their counter step is odd. formatCode appends
 * decoded text to a number; its decoding routine calls methods found by reflection and keeps each
 * Method in ReflectionCache after the first lookup.
 */
package o
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow

import kotlinx.coroutines.launch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

class BillToUseCaseModuleKtbillToUseCaseModule13 : ViewModel() {

    /**
     * Replay of 1 keeps the last emitted value, so a collector that subscribes after emitValue
     * still receives it.
     */
    private val flow: MutableSharedFlow<String> = MutableSharedFlow(1)
    /**
     * The same object typed as SharedFlow, so callers of stateFlow() get no emit method.
     */
    private val stateFlow: SharedFlow<String> = flow as SharedFlow<String>

    fun stateFlow(): SharedFlow<String> {
        val i = 2 % 2
        // With cursor at 1, step is 68, which is even, so slot becomes 68 and the flow is
        // returned; with cursor at 0, step 67 is odd and the call throws before returning.
        val step = cursor + 67
        slot = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return stateFlow
    }

    @Suppress("UNCHECKED_CAST")
    fun emitValue(value: String) {
        val i = 2 % 2
        // The lambda takes the scope as a parameter and is then cast to the receiver form that
        // launch expects; both forms have the same runtime shape, which is why the unchecked cast
        // is suppressed.
        val block: suspend (CoroutineScope) -> Unit = {
            flowOf(this).emit(value)
        }
        // The emit runs asynchronously, so this method returns before the value is emitted, and
        // the job is cancelled along with the ViewModel.
        this.viewModelScope.launch(block = block as suspend CoroutineScope.() -> Unit)
        // For example, slot 0 gives step 111, so cursor becomes 111.
        val step = slot + 111
        cursor = step % 128
        val parity = step % 2
    }

    companion object {
        /**
         * decodeBytes reads this array by offset, but only after writing its first byte.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val seedValue: Int = 135
        /**
         * These counters are shared by every instance and are reduced modulo 128, so after their
         * first update they stay in 0..127.
         */
        private var stateA = 0
        private var stateB = 1
        private var slot = 0
        private var cursor = 1
        /**
         * decodeString combines this with a mask constant, dividing by the result in one branch
         * and XORing with it in the other.
         */
        private val decodeKey = -1281371564616490629L

        /**
         * A static accessor for the private flow, so the coroutine lambda in emitValue can reach
         * it; it moves cursor and then slot, so slot 0 gives cursor 87 and then slot 114.
         */
        @JvmStatic
        fun flowOf(module: BillToUseCaseModuleKtbillToUseCaseModule13): MutableSharedFlow<String> {
            val i = 2 % 2
            val step = slot + 87
            cursor = step % 128
            val parity = step % 2
            val result = module.flow
            val step2 = cursor + 27
            slot = step2 % 128
            val parity2 = step2 % 2
            return result
        }

        @JvmStatic
        fun formatCode(code: Int, value: Boolean): String {
            val i = 2 % 2
            // With cursor at 1, step is 56, which is even, so no exception is thrown and slot
            // becomes 56.
            val step = cursor + 55
            slot = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val text: String
            // When value is true, the result is code, then decoded text, then the digit 1, then
            // decoded text again; otherwise it is code followed by one piece of decoded text.
            if (value) {
                val builder = StringBuilder().append(code)
                // getAbsoluteGravity(0, 0) gives 0, so key is 18097.
                val key = Gravity.getAbsoluteGravity(0, 0) + 18097
                val parts = arrayOfNulls<Any>(1)
                decodeString(key, charArrayOf('\u6117'), parts)
                // intern returns the pooled canonical instance of the decoded text.
                val builder2 = builder.append((parts[0] as String).intern()).append(1)
                val minVolume = AudioTrack.getMinVolume()
                // This is the sign of the minimum volume, which is 0 for the usual 0.0f, so key2
                // also comes to 18097.
                val key2 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 18097
                val parts2 = arrayOfNulls<Any>(1)
                decodeString(key2, charArrayOf('\u6117'), parts2)
                text = builder2.append((parts2[0] as String).intern()).toString()
            } else {
                val builder = StringBuilder().append(code)
                val threadTime = SystemClock.currentThreadTimeMillis()
                // Thread CPU time is never negative, so compareTo(-1L) gives 1 and key is 18097,
                // the same key as the other branch.
                val key = 18098 - threadTime.compareTo(-1L)
                val parts = arrayOfNulls<Any>(1)
                decodeString(key, charArrayOf('\u6117'), parts)
                text = builder.append((parts[0] as String).intern()).toString()
                val step2 = slot + 31
                cursor = step2 % 128
                val parity = step2 % 2
            }
            return text
        }

        // Decodes the given chars; each reflective call under 1868794589 advances state.index.
        private fun decodeString(seed: Int, chars: CharArray, result: Array<Any?>) {
            val i = 2 % 2
            // The seed is set before any reflective call reads the state, and index is reset to 0
            // before each of the two loops.
            val state = DecryptState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val step = stateA + 3
                stateB = step % 128
                // The branch follows the parity of stateA + 3; with stateA at 0, step is 3, which
                // is odd, so the else branch runs.
                if (step % 2 == 0) {
                    val index = state.index
                    val c = chars[state.index]
                    val longValue: Long
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = c.code
                        // The Method is cached under an integer key, so loadClass, decodeBytes and
                        // getMethod run only on a cache miss.
                        var method = ReflectionCache.methods[421346221]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                518 - (ViewConfiguration.getTouchSlop() shr 8),
                                (1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 17
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameParts = arrayOfNulls<Any>(1)
                            // With count 0 and both seeds 0, decodeBytes writes a single byte and
                            // returns without reading encodedBytes.
                            decodeBytes(zero.toInt(), zero.toShort(), zero.toShort(), nameParts)
                            method = type.getMethod(
                                nameParts[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods[421346221] = method
                        }
                        // This is a static call with a null receiver, and the result is unboxed as
                        // a Long.
                        longValue = (method as Method).invoke(null, *args) as Long
                    } catch (th: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the original
                        // error; failures that have no cause are rethrown as they are.
                        throw th.cause ?: th
                    }
                    values[index] = longValue / (decodeKey and 0xbfda57f399f50042uL.toLong())
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods[1868794589]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.getOffsetAfter("", 0) + 1892,
                                (SystemClock.elapsedRealtime().compareTo(0L) - 1).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 22
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods[1868794589] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (th2: Throwable) {
                        throw th2.cause ?: th2
                    }
                } else {
                    val index = state.index
                    val c = chars[state.index]
                    val longValue: Long
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = c.code
                        var method = ReflectionCache.methods[421346221]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                518 - Color.red(0),
                                View.combineMeasuredStates(0, 0).toChar(),
                                16 - Color.argb(0, 0, 0, 0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameParts = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toInt(), zero.toShort(), zero.toShort(), nameParts)
                            method = type.getMethod(
                                nameParts[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods[421346221] = method
                        }
                        longValue = (method as Method).invoke(null, *args) as Long
                    } catch (th3: Throwable) {
                        throw th3.cause ?: th3
                    }
                    // This branch XORs the fetched value with the combined key, where the other
                    // branch divides by the masked key.
                    values[index] = longValue xor (decodeKey xor 0xbfda57f399f50042uL.toLong())
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods[1868794589]
                        if (method == null) {
                            val myPid = 1892 - (android.os.Process.myPid() shr 22)
                            method = (ReflectionCache.loadClass(
                                myPid,
                                (-1 - android.os.Process.getGidForName("")).toChar(),
                                23 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods[1868794589] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (th4: Throwable) {
                        throw th4.cause ?: th4
                    }
                }
            }
            // The second pass narrows each long to its low 16 bits as a char, and the reset index
            // lets the same reflective advance drive this loop.
            val decoded = CharArray(length)
            state.index = 0
            val step = stateA + 5
            stateB = step % 128
            val parity = step % 2
            while (state.index < chars.size) {
                val step2 = stateA + 113
                stateB = step2 % 128
                val parity2 = step2 % 2
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods[1868794589]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getTouchSlop() shr 8) + 1892,
                            (android.os.Process.myPid() shr 22).toChar(),
                            22 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods[1868794589] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (th5: Throwable) {
                    throw th5.cause ?: th5
                }
            }
            // The string goes back through the one-slot array instead of a return value.
            result[0] = String(decoded)
        }

        // Builds the string with the hibyte constructor, so each byte becomes one char.
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SENSELESS_COMPARISON")
        private fun decodeBytes(count: Int, offsetSeed: Short, valueSeed: Short, result: Array<Any?>) {
            // The start values come from the seeds, so seeds of 0 give value 66 and offset 4.
            var value = 66 - valueSeed * 2
            var offset = 4 - offsetSeed * 2
            val bytes = encodedBytes
            val length = count * 4
            // The array is one byte longer than count * 4, because the first byte is written
            // before any byte is read.
            val out = ByteArray(length + 1)
            var index = -1
            if (bytes == null) {
                value += length
                offset++
            }
            // Each pass stores the running value and stops right after writing index length;
            // otherwise it adds the byte at offset and moves on.
            while (true) {
                index++
                out[index] = value.toByte()
                if (index == length) {
                    // The String(byte[], hibyte) constructor with hibyte 0 maps each byte b to the
                    // char (b and 0xFF).
                    result[0] = java.lang.String(out, 0).toString()
                    return
                }
                value += bytes[offset]
                offset++
            }
        }
    }
}
