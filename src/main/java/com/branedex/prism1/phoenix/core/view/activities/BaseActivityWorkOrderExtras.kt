/*
 * Fills an Intent with a work order's identifiers. It always adds the id and an order number
 * looked up through CountWorkOrdersUseCaseImpl for the activity and index. It adds the parent id
 * when there is one, and when extraValue is set it adds a fixed extra plus extraValue itself.
 * invoke calls putWorkOrderExtras, which runs the add helpers in that order. Every extra name, and
 * the fixed value, is produced at run time by decryptString, which shifts characters, passes them
 * through methods looked up by reflection and cached in MethodCache, then rotates them and
 * optionally reverses them. Static counters shared by all instances change on each call, and their
 * parity picks branches.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import shared.CipherState
import o.CountWorkOrdersUseCaseImpl
import shared.MethodCache
import shared.WorkOrderPayload

internal class BaseActivityWorkOrderExtras(
    private val workOrder: WorkOrderPayload,
    private val activity: BaseActivity,
    private val workOrderIndex: Int,
    private val extraValue: String?
) : (Intent) -> Unit {

    override fun invoke(p1: Intent) {
        // Counter walk from the start values stateA 0 and stateB 1: entry 107 sets stateB to 107,
        // putWorkOrderExtras leaves stateA at 44 and stateB at 111, so exit is 166 and stateA ends
        // at 38. stateA stays even and stateB stays odd after every call, which keeps both guarded
        // branches here and below from running.
        val entry = stateA + 107
        stateB = entry % 128

        putWorkOrderExtras(p1)

        val exit = stateB + 55
        stateA = exit % 128
        // Trap branch; the counters' parity keeps it from running.
        if (exit % 2 != 0) {
            val quotient = 70 / 0
        }
    }


    private fun putWorkOrderExtras(intent: Intent) {
        // The parentId branch also writes stateB, but the tail step below overwrites it, so that
        // branch does not change the final counters.
        stateA = (stateB + 65) % 128
        // The id is passed through as given, null included.
        addWorkOrderIdToIntent(intent, workOrder.id)

        if (workOrder.parentId != null) {
            addParentIdToIntent(intent, workOrder.parentId)
            stateB = (stateA + 19) % 128
        }

        // The order number for this activity and workOrderIndex is stored as returned.
        addOrderNumberToIntent(
            intent,
            CountWorkOrdersUseCaseImpl.getOrderNumber(activity, workOrderIndex)
        )

        // Without extraValue, neither the fixed extra nor the extraValue extra is added.
        if (extraValue != null) {
            // decryptString hands back its result through a one-slot array, read and cast to
            // String right after each call; every result is interned before use.
            val keyOut = arrayOfNulls<Any?>(1)
            decryptString(
                221 - ImageFormat.getBitsPerPixel(0),
                View.MeasureSpec.getMode(0) + 16,
                true,
                View.getDefaultSize(0, 0) + 10,
                charArrayOf(),
                keyOut
            )
            val key = (keyOut[0] as String).intern()
            val valueOut = arrayOfNulls<Any?>(1)
            decryptString(
                222 - Color.green(0),
                20 - KeyEvent.normalizeMetaState(0),
                true,
                10 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                charArrayOf(),
                valueOut
            )
            intent.putExtra(
                key,
                (valueOut[0] as String).intern(),
            )
            // The signs of these two platform values add -1, 0 or 1 to the shift and the length of
            // the next call.
            val scaled = TypedValue.complexToFloat(0)
            val friction = ViewConfiguration.getScrollFriction()
            val nameOut = arrayOfNulls<Any?>(1)
            decryptString(
                (if (scaled > 0f) 1 else if (scaled == 0f) 0 else -1) + 222,
                (if (friction > 0f) 1 else if (friction == 0f) 0 else -1) + 18,
                false,
                57 - AndroidCharacter.getMirror('0').code,
                charArrayOf(),
                nameOut
            )
            // extraValue is stored under the third decoded name, after the fixed pair.
            intent.putExtra(
                (nameOut[0] as String).intern(),
                extraValue
            )
        }

        // tail = even stateA + 67 is always odd, so stateB ends odd and the throw below is
        // skipped.
        val tail = stateA + 67
        stateB = tail % 128
        // Trap branch; the counters' parity keeps it from running.
        if (tail % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Each add helper decodes its own extra name with decryptString and writes the given value
     * under it; the helpers differ only in the arguments that select the name.
     */
    private fun addWorkOrderIdToIntent(intent: Intent, workOrderId: String?) {
        val timeout = ViewConfiguration.getZoomControlsTimeout()
        val keyOut = arrayOfNulls<Any?>(1)
        decryptString(
            Color.blue(0) + 205,
            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 5,
            true,
            6 - View.MeasureSpec.getSize(0),
            charArrayOf(),
            keyOut
        )
        intent.putExtra((keyOut[0] as String).intern(), workOrderId)
    }

    private fun addParentIdToIntent(intent: Intent, parentId: String?) {
        val threadTime = SystemClock.currentThreadTimeMillis()
        val keyOut = arrayOfNulls<Any?>(1)
        decryptString(
            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 212,
            View.combineMeasuredStates(0, 0) + 7,
            true,
            1 - TextUtils.lastIndexOf("", '0'),
            charArrayOf(),
            keyOut
        )
        intent.putExtra((keyOut[0] as String).intern(), parentId)
    }

    private fun addOrderNumberToIntent(intent: Intent, orderNumber: String?) {
        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
        val keyOut = arrayOfNulls<Any?>(1)
        decryptString(
            216 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
            View.MeasureSpec.makeMeasureSpec(0, 0) + 8,
            true,
            4 - Color.blue(0),
            charArrayOf(),
            keyOut
        )
        intent.putExtra((keyOut[0] as String).intern(), orderNumber)
    }

    companion object {
        /**
         * These are the source bytes for decodeString; with size 0, the loop returns before
         * reading any of them.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val keyLength: Int = 84
        // Control-flow counters; their parity decides which branches run.
        private var slotA: Int = 0
        private var slotB: Int = 1
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * cipherSeed is the second argument of every transform call, so changing it changes every
         * decoded character.
         */
        private var cipherSeed: Int = -639442105

        // Builds a string from encodedBytes into out[0].
        private fun decodeString(start: Short, base: Int, size: Int, out: Array<Any?>) {
            val bytes: ByteArray? = encodedBytes
            // span is four times size, and result holds 1 - span bytes. With size 0, as in the
            // only call here, result has one byte and last is 0, so the loop writes the starting
            // value and returns.
            val span: Int = size shl 2
            var position: Int = 4 - (start.toInt() shl 1)
            var value: Int = (base shl 2) + 120
            val result: ByteArray = ByteArray(1 - span)
            val last: Int = 0 - span
            var written: Int = -1
            // encodedBytes is a non-null val, so this branch, which moves position and replaces
            // the starting value, is not taken.
            if (bytes == null) {
                val previous = position
                position += 1
                value = previous + (-last)
            }
            while (true) {
                written += 1
                result[written] = value.toByte()
                if (written == last) {
                    os@ run {
                        // ISO-8859-1 maps bytes to characters one to one, so the string has as
                        // many characters as result has bytes.
                        out[0] = String(result, Charsets.ISO_8859_1)
                    }
                    return
                }
                // Each later byte is the previous value minus the next source byte, read forward
                // from position.
                val b: Byte = bytes!![position]
                position += 1
                value = value + (-b)
            }
        }

        // Decodes the given characters into out[0] with reflectively loaded helpers.
        private fun decryptString(
            shift: Int,
            length: Int,
            reverse: Boolean,
            padding: Int,
            input: CharArray,
            out: Array<Any?>
        ): Unit {
            try {
                val state = CipherState()
                // chars has length slots and input is read at the same indexes, so input must hold
                // at least length characters.
                var chars = CharArray(length)
                state.index = 0
                // Nothing in the loop body assigns state.index; the loop relies on the reflected
                // advance call, which receives state twice, to move it forward.
                while (state.index < length) {
                    state.current = input[state.index]
                    // Each character is first offset by shift, then replaced by the reflected
                    // transform of that code and cipherSeed.
                    chars[state.index] = (shift + state.current.code).toChar()
                    val position = state.index
                    val encoded = chars[position]
                    // Both reflected methods are resolved once and stored in MethodCache under
                    // fixed keys, so later characters and later calls reuse them.
                    var transform = MethodCache.methods[-398871381]
                    if (transform == null) {
                        val cipherClass = MethodCache.resolveClass(
                            1_202 - ExpandableListView.getPackedPositionGroup(0L),
                            (7_756 - Color.argb(0, 0, 0, 0)).toChar(),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 23
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any?>(1)
                        // The transform's name comes from decodeString; it is looked up as a
                        // static method taking two ints, so invoke passes null as the receiver.
                        decodeString(0, 0, 0, nameOut)
                        transform = cipherClass.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        MethodCache.methods[-398871381] = transform
                    }
                    chars[position] = (transform as Method).invoke(null, encoded.code, cipherSeed) as Char
                    var advance = MethodCache.methods[-468498406]
                    if (advance == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        advance = (MethodCache.resolveClass(
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 3_250,
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1) + 20
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-468498406] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                }
                // A positive padding rotates chars left by padding places: with length 5 and
                // padding 2, abcde becomes cdeab. padding must not exceed length, or arraycopy
                // throws.
                if (padding > 0) {
                    state.rotation = padding
                    val temp = CharArray(length)
                    System.arraycopy(chars, 0, temp, 0, length)
                    System.arraycopy(temp, 0, chars, length - state.rotation, state.rotation)
                    System.arraycopy(temp, state.rotation, chars, 0, length - state.rotation)
                }
                if (reverse) {
                    // slotB starts at 1 and stays odd, so entry and each step are even. The loop
                    // then starts at index 0 and always takes the else branch, a plain reversal
                    // such as abc to cba. Afterward slotB becomes slotA + 125, which is odd again.
                    val entry = slotB + 79
                    slotA = entry % 128
                    val reversed: CharArray
                    if (entry % 2 != 0) {
                        reversed = CharArray(length)
                        state.index = 1
                    } else {
                        reversed = CharArray(length)
                        state.index = 0
                    }
                    while (state.index < length) {
                        val step = slotB + 97
                        slotA = step % 128
                        if (step % 2 != 0) {
                            reversed[state.index] = chars[(state.index + length) shl 1]
                            var advance = MethodCache.methods[-468498406]
                            if (advance == null) {
                                val distance = PointF.length(0.0f, 0.0f)
                                advance = (MethodCache.resolveClass(
                                    3_251 - View.combineMeasuredStates(0, 0),
                                    (if (distance > 0f) 1 else if (distance == 0f) 0 else -1).toChar(),
                                    MotionEvent.axisFromString("") + 21
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                MethodCache.methods[-468498406] = advance
                            }
                            (advance as Method).invoke(null, state, state)
                        } else {
                            reversed[state.index] = chars[length - state.index - 1]
                            var advance = MethodCache.methods[-468498406]
                            if (advance == null) {
                                val friction = ViewConfiguration.getScrollFriction()
                                advance = (MethodCache.resolveClass(
                                    3_251 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    (1 - (if (friction > 0f) 1 else if (friction == 0f) 0 else -1)).toChar(),
                                    19 - TextUtils.indexOf("", '0', 0, 0)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                MethodCache.methods[-468498406] = advance
                            }
                            (advance as Method).invoke(null, state, state)
                        }
                    }
                    slotB = (slotA + 125) % 128
                    // Reversal runs after rotation, so abcde with padding 2 and reverse set yields
                    // baedc.
                    chars = reversed
                }
                // The final characters go into out[0] as a new String, which the callers cast and
                // intern.
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Unwraps exceptions raised through reflection.
                throw e.cause ?: e
            }
        }
    }
}
