/*
 * Shows one done toggle for an inspection question and ties it to the answer flow inherited from
 * QuestionCheckBoxBaseFragment. initViews registers the button with the base class and then syncs
 * its checked state. updateCheckedState uses the base logic only when a dispatch call on the
 * question returns true; otherwise it sets the button from the stored answer text. buttonForAnswer
 * asks the base class first, then compares the answer with a key that the companion's string
 * routines build at runtime. newInstance packs the question's id, parent flag and positions into
 * the fragment arguments.
 */
package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.view.KeyEvent
import android.view.ViewConfiguration

import com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom

import java.lang.reflect.Method
import java.util.Locale

import common.DecodeCursor
import common.FragmentQuestionDoneBinding
import common.InspectionQuestion
import common.LayoutBinding
import o.ReflectionCache

/**
 * The base class is typed with LayoutBinding, so each use casts binding() back to
 * FragmentQuestionDoneBinding to reach doneButton.
 */
class QuestionDoneFragment : QuestionCheckBoxBaseFragment<LayoutBinding>() {

    /**
     * Upcasts the concrete binding to the generic type the base class is declared with. The cast
     * succeeds only while FragmentQuestionDoneBinding is a LayoutBinding.
     */
    override fun createBinding(): LayoutBinding {
        return inflateBinding() as LayoutBinding
    }

    private fun inflateBinding(): FragmentQuestionDoneBinding {
        return FragmentQuestionDoneBinding.inflate(layoutInflater)
    }

    /**
     * Base setup runs first, then doneButton is registered, and only then is the checked state
     * applied, so the button is already registered when its state is set.
     */
    override fun initViews() {
        super.initViews()
        (binding() as FragmentQuestionDoneBinding).run {
            registerButton(doneButton)
        }
        updateCheckedState()
    }

    override fun updateCheckedState() {
        // The question is read once. If it is null, the dispatch call is skipped and the
        // answer-based restore runs instead.
        val question = question()
        when {
            // Only a Boolean true from dispatch selects the base implementation. A false result
            // also falls through to restoreCheckState, and a non-Boolean result throws
            // ClassCastException.
            question != null && InspectionQuestion.dispatch(
                arrayOf<Any>(question),
                336598573,
                -336598572,
                System.identityHashCode(question)
            ) as Boolean -> {
                super.updateCheckedState()
            }
            else -> {
                restoreCheckState()
            }
        }

    }

    private fun restoreCheckState() {
        when {
            // With no stored answer, the button is left unchanged. String.toBoolean is true only
            // for "true" in any case, so an answer such as "yes" or "1" unchecks the button.
            hasAnswer() -> (binding() as FragmentQuestionDoneBinding).run {
                doneButton.isChecked =
                    answer().toBoolean()
            }
            else -> Unit
        }
    }

    override fun buttonForAnswer(answer: String): ToggleButtonCustom? {
        // A button from the base lookup wins. Only a null from it lets the answer be compared with
        // the runtime key, which is lower-cased with Locale.ROOT so the device locale cannot
        // change it. The answer is compared as given, so it matches only when its case equals the
        // lower-cased key.
        return super.buttonForAnswer(answer) ?: when (answer) {
            decodedAnswerKey().toLowerCase(Locale.ROOT) -> (binding() as FragmentQuestionDoneBinding).doneButton
            else -> null
        }
    }

    private fun decodedAnswerKey(): String {
        // decodeString returns its result through a one-slot array, and slot 0 is read back as a
        // String. intern makes equal results share one instance.
        val out = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), byteArrayOf(), false, out)
        return (out[0] as String).intern()
    }

    companion object {
        /**
         * Every entry is a plain Bundle value. The id string comes from a dispatch call on the
         * question and is cast to String, and the caller's overall position is kept apart from the
         * question's own section positions.
         */
        fun newInstance(question: InspectionQuestion, questionPositionPosition: Int): QuestionDoneFragment {
            return QuestionDoneFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        "QUESTIONS_PLAIN_ID_ARG",
                        InspectionQuestion.dispatch(
                            arrayOf<Any>(question),
                            -410581271,
                            410581275,
                            System.identityHashCode(question)
                        ) as String
                    )
                    putBoolean("QUESTIONS_IS_PARENT_ARG", question.isParent())
                    putInt(
                        "QUESTIONS_SECTION_POSITION_ARG",
                        question.sectionPosition()
                    )
                    putInt(
                        "QUESTIONS_POSITION_IN_SECTION_ARG",
                        question.positionInSection()
                    )
                    putInt(
                        "QUESTION_POSITION_ARG",
                        questionPositionPosition
                    )
                }
            }
        }

        /**
         * initDecodeTable fills this when the companion is first initialized, and decodeString
         * reads it as its source chars.
         */
        private var decodeTable: CharArray? = null
        /**
         * Bytes that decodeBytes walks, adding each one to a running value to build method names.
         */
        private val encodedData = ByteArray(0)

        init {
            // Runs once, when the companion is initialized, so the table is set before any
            // decodeString call.
            initDecodeTable()
        }

        private fun initDecodeTable() {
            decodeTable = CharArray(0)
        }

        // Rebuilds a string from the decode table, mapping each char through methods resolved at runtime.
        private fun decodeString(keys: IntArray, bytes: ByteArray?, reversed: Boolean, out: Array<Any?>) {
            val cursor = DecodeCursor()
            // keys must hold four ints: the slice offset, the slice length, a shift subtracted
            // from each char, and a rotation count.
            val offset = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val pad = keys[3]
            var table = decodeTable
            var result: CharArray
            // When the table exists, each of its chars is first mapped through a static one-int
            // method found by reflection. The method is cached under a fixed id, so the class load
            // and name building happen only on the first cache miss.
            if (table != null) {
                val tableLength = table.size
                result = CharArray(tableLength)
                for (i in 0 until tableLength) {
                    result[i] = try {
                        var method = ReflectionCache.methodCache.get(-480715033)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 626,
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 22
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(b.toInt(), b1.toInt(), b1.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-480715033, method)
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps whatever the target throws in
                        // InvocationTargetException, so that cause is rethrown. Throwables without
                        // a cause are rethrown as they are.
                        throw e.cause ?: e
                    }
                }
                table = result
            }
            result = CharArray(length)
            // Copies length chars starting at offset. An offset plus length past the table size
            // makes arraycopy throw IndexOutOfBoundsException.
            System.arraycopy(table, offset, result, 0, length)
            // With a byte mask present, each position goes through one of two cached two-int
            // methods, chosen by whether its mask byte equals 1. Each call gets the current char
            // and the previous output char, which starts as char 0.
            if (bytes != null) {
                val arrayOfChar = CharArray(length)
                cursor.index = 0
                var separator = 0.toChar()
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = result[cursor.index]
                    if (bytes[cursor.index] == 1.toByte()) {
                        arrayOfChar[position] = try {
                            var method = ReflectionCache.methodCache.get(127792138)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val owner = ReflectionCache.loadClass(
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1160,
                                    (63950 - (android.os.Process.myPid() shr 22)).toChar(),
                                    21 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                                ) as Class<*>
                                val b: Byte = -1
                                val b1 = (-b).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(b.toInt(), b1.toInt(), (b1 - 1).toByte().toInt(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(127792138, method)
                            }
                            (method as Method).invoke(null, current.code, separator.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        arrayOfChar[position] = try {
                            var method = ReflectionCache.methodCache.get(1678834727)
                            if (method == null) {
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val owner = ReflectionCache.loadClass(
                                    1468 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    ((if (currentThreadTimeMillis < -1L) -1
                                    else if (currentThreadTimeMillis == -1L) 0 else 1) + 38448).toChar(),
                                    Color.rgb(0, 0, 0) + 16777263
                                ) as Class<*>
                                val b: Byte = -1
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(b.toInt(), (b.toInt() and 6).toByte().toInt(), 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1678834727, method)
                            }
                            (method as Method).invoke(null, current.code, separator.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The char just produced becomes the second argument for the next position, so
                    // each output depends on the one before it.
                    separator = arrayOfChar[cursor.index]
                    // Advances the cursor to the next position
                    try {
                        // The loop has no increment of its own and depends on this invoked call to
                        // move cursor.index forward.
                        var method = ReflectionCache.methodCache.get(-649221221)
                        if (method == null) {
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = ReflectionCache.loadClass(
                                android.os.Process.getGidForName("") + 453,
                                (if (convertQuartSecToDecDegrees > 0.0) 1
                                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                                19 - KeyEvent.getModifierMetaStateMask().toByte()
                            ) as Class<*>
                            val b: Byte = -1
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(b.toInt(), (b.toInt() and 8).toByte().toInt(), 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-649221221, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = arrayOfChar
            }
            // Rotates left by pad: the first pad chars move to the end. For example, "abcde" with
            // length 5 and pad 2 becomes "cdeab".
            if (pad > 0) {
                val arr = CharArray(length)
                System.arraycopy(result, 0, arr, 0, length)
                System.arraycopy(arr, 0, result, length - pad, pad)
                System.arraycopy(arr, pad, result, 0, length - pad)
            }
            // Reverses the whole slice after any rotation, so "cdeab" becomes "baedc".
            if (reversed) {
                val arr = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    arr[cursor.index] =
                        result[length - cursor.index - 1]
                    cursor.index++
                }
                result = arr
            }
            // Runs last and lowers every char code by shift. For example, 'd' with shift 3 becomes
            // 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] =
                        (result[cursor.index].code - shift).toChar()
                    cursor.index++
                }
            }
            out[0] = String(result)
        }

        // Builds a method name from the encoded byte data, one char per byte.
        private fun decodeBytes(start: Int, seed: Int, mode: Int, out: Array<Any?>) {
            // Builds size = 1 - 2 * mode bytes, so mode 0 gives a single byte and mode -1 gives
            // three. Each call in this companion passes mode 0.
            val bytes = encodedData
            val size = 1 - mode * 2
            // The first byte is seed + 98. Each later byte adds the encodedData byte at the next
            // index, starting at start + 5.
            var index = start + 4
            var value = seed + 98
            val result = ByteArray(size)
            if (bytes == null) {
                value += size
            }
            var i = 0
            while (true) {
                val next = i + 1
                // toByte keeps only the low 8 bits, so a running value above 255 wraps around.
                result[i] = value.toByte()
                index += 1
                if (next == size) {
                    // ISO_8859_1 maps each byte to exactly one char with code 0 to 255, so the
                    // name has exactly size chars.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += bytes[index]
                i = next
            }
        }
    }

}
