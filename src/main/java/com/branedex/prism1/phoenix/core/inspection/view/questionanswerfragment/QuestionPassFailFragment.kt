/*
 * Shows a pass/fail question as two toggles on top of the checkbox base fragment. setupView labels
 * the toggles, binds both and then sets up callbacks, and findToggle maps pass and fail answer
 * labels onto the toggles when the base lookup finds nothing. Which pair of labels is used depends
 * on whether the question text equals a string rebuilt at runtime by decodeString. decodeString
 * transforms a copy of the shared character table through static methods looked up by reflection
 * and cached in ReflectionCache, and decodeName builds those method names. The companion's init
 * block fills the char table that decodeString reads.
 */
package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

import android.graphics.PointF
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.viewbinding.ViewBinding
import com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom
import java.lang.reflect.Method
import java.util.Locale
import o.IndexHolder
import o.Question
import o.QuestionPassFailBinding
import o.ReflectionCache

class QuestionPassFailFragment : QuestionCheckBoxBaseFragment() {

    /**
     * A typed helper does the inflation, so setupView and findToggle can safely cast binding()
     * back to QuestionPassFailBinding.
     */
    override fun createBinding(): ViewBinding = createPassFailBinding()

    private fun createPassFailBinding(): QuestionPassFailBinding = QuestionPassFailBinding.inflate(layoutInflater)

    override fun setupView() {
        super.setupView()
        // Labels are set first, then each toggle is bound, and setupCallbacks runs only after both
        // toggles are bound.
        updateLabels()
        bindToggle((binding() as QuestionPassFailBinding).passToggle)
        bindToggle((binding() as QuestionPassFailBinding).failToggle)
        setupCallbacks()
    }

    override fun findToggle(label: String): ToggleButtonCustom? =
        super.findToggle(label) ?: when {
            label == "pass".lowercase(Locale.ROOT) || label == "satisfactory".lowercase(Locale.ROOT) -> (binding() as QuestionPassFailBinding).passToggle
            label == "fail".lowercase(Locale.ROOT) || label == "unsatisfactory".lowercase(Locale.ROOT) -> (binding() as QuestionPassFailBinding).failToggle
            else -> null
        }

    private fun updateLabels() {
        // The first resource pair is used when the question text equals the rebuilt string and the
        // second otherwise. In both pairs, the first element labels the pass toggle and the second
        // labels the fail toggle.
        val labels = if (matchesQuestionText()) {
            Pair(getString(2131952827), getString(2131953026))
        } else {
            Pair(getString(2131952626), getString(2131952078))
        }

        (binding() as QuestionPassFailBinding).passToggle.apply {
            // text, textOn and textOff all get the same label, so the toggle reads the same
            // whether checked or not.
            text = labels.first
            textOn = labels.first
            textOff = labels.first
        }

        (binding() as QuestionPassFailBinding).failToggle.apply {
            text = labels.second
            textOn = labels.second
            textOff = labels.second
        }
    }

    private fun matchesQuestionText(): Boolean {
        // A null question or null text never equals the rebuilt string, so the second label pair
        // is chosen in that case.
        val text = question()?.text()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), byteArrayOf(), false, decoded)
        // intern() returns the canonical instance, but Kotlin's == compares with equals, so the
        // match is on content.
        return text == (decoded[0] as String).intern()
    }

    companion object {

        /**
         * Source characters for decodeString. Each call transforms a local copy and never writes
         * this field.
         */
        private var charTable: CharArray? = null
        /**
         * Step bytes read by decodeName; this field is never reassigned.
         */
        private val nameBytes = byteArrayOf()

        init {
            initCharTable()
        }

        private fun initCharTable() {
            charTable = charArrayOf()
        }

        /**
         * Uses the same argument keys as QuestionInputTypeFragment.newInstance. The list position
         * is passed separately from the question's own section positions.
         */
        fun newInstance(question: Question, position: Int): QuestionPassFailFragment {
            val fragment = QuestionPassFailFragment()
            val args = Bundle()
            args.putString("QUESTIONS_PLAIN_ID_ARG", question.plainId)
            args.putBoolean("QUESTIONS_IS_PARENT_ARG", question.isParent)
            args.putInt("QUESTIONS_SECTION_POSITION_ARG", question.sectionPosition)
            args.putInt("QUESTIONS_POSITION_IN_SECTION_ARG", question.positionInSection)
            args.putInt("QUESTION_POSITION_ARG", position)
            fragment.arguments = args
            return fragment
        }

        // Rebuilds a string from the char table: key holds offset, length, shift and rotation.
        private fun decodeString(key: IntArray, mask: ByteArray?, reverse: Boolean, out: Array<Any?>) {
            // holder.index is the counter for the mask and reverse passes. In the mask pass it is
            // moved only by the reflected method that receives holder.
            val holder = IndexHolder()
            val offset = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]
            var table = charTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    val value = table[index]
                    mapped[index] = try {
                        // The method is looked up once and cached under a fixed key, so later
                        // characters and later calls skip the reflection lookup.
                        var method: Any? = ReflectionCache.methods.get(-480715033)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                626 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 23
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 8, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-480715033, method)
                        }
                        (method as Method).invoke(null, value.code) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap whatever the target throws in
                        // InvocationTargetException. Rethrowing the cause surfaces the target's
                        // own exception instead of the wrapper.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            var chars = CharArray(length)
            // Takes length characters starting at offset. If offset plus length runs past the
            // table, arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    if (mask[holder.index].toInt() == 1) {
                        val position = holder.index
                        val current = chars[holder.index]
                        masked[position] = try {
                            var method: Any? = ReflectionCache.methods.get(127792138)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    1160 - View.MeasureSpec.getSize(0),
                                    ((ViewConfiguration.getTouchSlop() shr 8) + 63950).toChar(),
                                    20 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 7, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(127792138, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = holder.index
                        val current = chars[holder.index]
                        masked[position] = try {
                            var method: Any? = ReflectionCache.methods.get(1678834727)
                            if (method == null) {
                                val distance = PointF.length(0.0f, 0.0f)
                                val type = ReflectionCache.loadClass(
                                    1468 - KeyEvent.keyCodeFromString(""),
                                    ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 38449).toChar(),
                                    (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 47
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 2, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1678834727, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The character just written becomes the second argument for the next
                    // position, so each output depends on its predecessor.
                    previous = masked[holder.index]
                    // The loop has no direct increment. The cached method invoked with holder is
                    // what must move holder.index forward for the loop to end.
                    try {
                        var method: Any? = ReflectionCache.methods.get(-649221221)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                452 - (ViewConfiguration.getScrollBarSize() shr 8),
                                (android.os.Process.myPid() shr 22).toChar(),
                                ExpandableListView.getPackedPositionGroup(0L) + 20
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-649221221, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            // Rotates left by rotation: length 5 and rotation 2 turn abcde into cdeab, since
            // copy[2..4] moves to the front and copy[0..1] to positions 3 and 4. rotation must not
            // exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so swapping these two steps changes the result; abc
            // becomes cba.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index++
                }
                chars = reversed
            }
            // Subtracts key[2], which is the same value as shift, from every character code, so a
            // shift of 3 turns 'd' into 'a'. A zero or negative shift leaves the characters
            // unchanged.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = chars[holder.index] - key[2]
                    holder.index++
                }
            }
            // The string is passed back through out[0] rather than returned, and callers read it
            // as decoded[0] or name[0].
            out[0] = String(chars)
        }

        // Rebuilds a short name by subtracting successive table bytes from a start value.
        private fun decodeName(count: Int, base: Byte, offset: Byte, out: Array<Any?>) {
            // Produces count * 3 + 1 codes. The first is 106 - base, and each later code is the
            // previous one minus the next byte of nameBytes, starting at index 4 - offset * 4. For
            // example, count 1, base 6 and bytes 1, 2, 3 give codes 100, 99, 97, 94.
            val bytes: ByteArray? = nameBytes
            var index = 4 - offset * 4
            val last = count * 3
            var value = 106 - base
            val result = ByteArray(last + 1)
            var position = 0
            var delta: Int
            var finished = false
            if (bytes == null) {
                value = index
                delta = last
            } else {
                result[0] = value.toByte()
                position = 1
                // A count of 0 makes last 0, so the loop is skipped and the result is just the
                // start code.
                finished = last == 0
                delta = if (finished) 0 else bytes[index].toInt()
            }
            // Each pass subtracts the current step, keeps the low 8 bits of the running value, and
            // reads a new byte only while positions remain. Exactly count * 3 bytes are consumed.
            while (!finished) {
                value -= delta
                index++
                result[position] = value.toByte()
                finished = position == last
                position++
                if (!finished) delta = bytes!![index].toInt()
            }
            // each byte is taken as an unsigned char code
            out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        }
    }
}
