package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.branedex.prism1.phoenix.core.inspection.view.InspectionSingleQuestionViewFragment
import com.branedex.prism1.phoenix.core.view.fragments.BaseFragment
import java.lang.reflect.Method
import common.BindingBase
import common.CipherState
import common.DecodeState
import common.LazyValueImpl
import common.QuestionAnswerHost
import common.QuestionAnswerView
import common.RealmField
import o.ReflectionCache
import o.UserUseCaseModuleKt

/**
 * Base for question-answer fragments; subclasses fix the view binding type, and onAttach wires in
 * the parent fragment when it has the expected type.
 */
abstract class QuestionAnswerBaseFragment<VBinding: BindingBase>: BaseFragment(),
    UserUseCaseModuleKt.Callback, QuestionAnswerView {

    // The accessors also advance the shared dispatch counters.
    protected var realmField: RealmField? = null
        get() {
            // Counter arithmetic stays in 0..127 through % 128. With stateIndex 10, next is 65,
            // lastStateIndex becomes 65, and stateIndex becomes (65 + 77) % 128 = 14.
            val next = stateIndex + 55
            lastStateIndex = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val value = field
            stateIndex = (next % 128 + 77) % 128
            return value
        }
        set(value) {
            // stateIndex is read once, so both writes to lastStateIndex use the same base around
            // the field assignment.
            val current = stateIndex
            lastStateIndex = (current + 119) % 128
            field = value
            lastStateIndex = (current + 87) % 128
        }

    private var nestedScrollHolder: Lazy<out NestedScrollView>? = null
    private var callbackOwner: QuestionAnswerHost? = null
    private var recyclerView: RecyclerView? = null
    private var constraintLayout: ConstraintLayout? = null
    private var binding: VBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast gives null for a missing parent or one of another type. In that case
        // neither field below is touched, and values from an earlier attach remain.
        val parentFragment = this.parentFragment as? InspectionSingleQuestionViewFragment
        if (parentFragment != null) {
            lastStateIndex = (stateIndex + 93) % 128
            this.nestedScrollHolder =
                LazyValueImpl(`QuestionAnswerBaseFragment$7`(parentFragment))
            lastStateIndex = (stateIndex + 11) % 128
        }
        // This is true only for an InspectionSingleQuestionViewFragment that also implements
        // QuestionAnswerHost, because a null parent fails the is check.
        if (parentFragment is QuestionAnswerHost) {
            stateIndex = (lastStateIndex + 5) % 128
            this.callbackOwner = parentFragment
        }
    }

    /**
     * These counters are shared by every instance and by both helpers below, with no
     * synchronization.
     */
    companion object {
        private var xorKeyChar: Char = '\u0000'
        private var shiftKey: Int = 0
        private var xorKeyLong: Long = 0L
        private var xorKeyInt: Int = 0
        private var sequenceState: Int = 0
        private var oneState: Int = 0
        private var stateIndex: Int = 0
        private var lastStateIndex: Int = 0

        // Decodes an obfuscated char sequence and stores the resulting string in resultArray[0].
        private fun decodeString(array: CharArray, rotation: Int, offset: Int, reverse: Boolean, arrayLength: Int, resultArray: Array<Any?>) {
            val intField = DecodeState()
            // arrayLength must not exceed array.size, or array[index] throws.
            var localArray = CharArray(arrayLength)
            intField.index = 0
            // Nothing in this loop increments intField.index. The loop ends only because the
            // invoked method "u" receives intField and advances it.
            while (intField.index < arrayLength) {
                sequenceState = (oneState + 115) % 128
                intField.current = array[intField.index]
                // The offset is added to each char code, and toChar keeps the low 16 bits.
                localArray[intField.index] = (offset + intField.current.code).toChar()
                val position = intField.index
                val encoded = localArray[position]
                val decoded = try {
                    val args = arrayOf<Any?>(encoded.code, shiftKey)
                    // Each cache key maps to one Method. A null entry triggers a single lookup,
                    // and later calls reuse the cached Method.
                    var method = ReflectionCache.methodCache.get(-398871381)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.loadClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1202,
                            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 7755).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 23
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-398871381, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwrapping the cause lets callers see the exception thrown by the invoked
                    // method rather than its reflective wrapper.
                    throw e.cause ?: e
                }
                localArray[position] = decoded
                try {
                    val args = arrayOf<Any?>(intField, intField)
                    var method = ReflectionCache.methodCache.get(-468498406)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(
                            Color.alpha(0) + 3251,
                            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 19
                        ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-468498406, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                oneState = (sequenceState + 29) % 128
            }
            // This rotates left by rotation: "abcde" with rotation 2 becomes "cdeab". A rotation
            // larger than arrayLength makes arraycopy throw.
            if (rotation > 0) {
                intField.shift = rotation
                val targetArray = CharArray(arrayLength)
                System.arraycopy(localArray, 0, targetArray, 0, arrayLength)
                System.arraycopy(targetArray, 0, localArray, arrayLength - intField.shift, intField.shift)
                System.arraycopy(targetArray, intField.shift, localArray, 0, arrayLength - intField.shift)
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc". Termination again depends
            // on "u" advancing intField.index.
            if (reverse) {
                val resultLocalArray = CharArray(arrayLength)
                intField.index = 0
                while (intField.index < arrayLength) {
                    resultLocalArray[intField.index] = localArray[arrayLength - intField.index - 1]
                    try {
                        val args = arrayOf<Any?>(intField, intField)
                        var method = ReflectionCache.methodCache.get(-468498406)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.indexOf("", "", 0, 0) + 3251,
                                (android.os.Process.myPid() shr 22).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 20
                            ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-468498406, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                localArray = resultLocalArray
            }
            resultArray[0] = String(localArray)
        }

        // Decrypts input with the given key and table and stores the resulting string in outputArray[0].
        private fun decryptBlock(count: Int, key: CharArray, table: CharArray, input: CharArray, state: Char, outputArray: Array<Any?>) {
            val cipher = CipherState()
            // Key and table are copied, so the caller's arrays are never modified by the tweaks or
            // by the per-step mutation below.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            // key must have at least four entries, because cipher.index % 4 indexes it. table must
            // have at least three entries, because index 2 is adjusted.
            keyCopy[0] = (keyCopy[0].code xor state.code).toChar()
            tableCopy[2] = tableCopy[2] + count
            // The output has the same length as the input, so empty input yields an empty string
            // without any reflective call.
            val output = CharArray(input.size)
            cipher.index = 0
            oneState = (sequenceState + 45) % 128
            while (cipher.index < input.size) {
                oneState = (sequenceState + 39) % 128
                val tableIndex = try {
                    var method = ReflectionCache.methodCache.get(2078934361)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            TextUtils.indexOf("", "") + 1744,
                            (-1 - android.os.Process.getGidForName("")).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 22
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 2, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(2078934361, method)
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = ReflectionCache.methodCache.get(-1645505163)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            118 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (1471 - Color.blue(0)).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 35
                        ) as Class<*>).getMethod("w", Any::class.java)
                        ReflectionCache.methodCache.put(-1645505163, method)
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Only the first four key chars feed this product, because the index is taken
                // modulo 4.
                val keyProduct = keyCopy[cipher.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    val args = arrayOf<Any?>(cipher, keyProduct, tableChar.code)
                    var method = ReflectionCache.methodCache.get(-74699720)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            490 - TextUtils.indexOf("", '0'),
                            (android.os.Process.myPid() shr 22).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 27
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 27, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-74699720, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedProduct = keyCopy[keyIndex].code * 32718
                val mixedTableChar = tableCopy[tableIndex]
                val mixed = try {
                    val args = arrayOf<Any?>(mixedProduct, mixedTableChar.code)
                    var method = ReflectionCache.methodCache.get(102454288)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getTouchSlop() shr 8) + 332,
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 18962).toChar(),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 30
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(102454288, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Table and key are rewritten at every step, so each output char depends on all
                // earlier steps. Chars must be processed strictly in order.
                tableCopy[keyIndex] = mixed
                keyCopy[keyIndex] = cipher.value
                // The mask operands are combined as longs, but toInt().toChar() keeps only the low
                // 16 bits of the result.
                output[cipher.index] = (input[cipher.index].code.toLong()
                        xor keyCopy[keyIndex].code.toLong()
                        xor (xorKeyLong xor -0x7efeffbad24dc928L)
                        xor (xorKeyInt.toLong() xor -0x7efeffbad24dc928L).toInt().toLong()
                        xor (xorKeyChar.code.toLong() xor -0x7efeffbad24dc928L).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                // This loop advances explicitly, unlike decodeString, whose index advances inside
                // "u".
                cipher.index++
            }
            outputArray[0] = String(output)
        }
    }
}
