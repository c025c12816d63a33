/*
 * Turns a question node's selected answer into a list of follow-up nodes. getList calls buildList,
 * which resets the shared counter, looks up the answer list whose name equals the node's
 * normalized selected answer, and wraps each answer in a new QuestionNode built with the original
 * node. The selected answer and the node key both come through subscribeToKMMEvents, whose seed
 * arithmetic routes to readLocale or to decodeStringArray. The fields flagA, flagB, stateA and
 * stateB are shared mutable state that many methods advance with modulo 128 arithmetic; counter is
 * reset per build and advanced by nextCounter. decrypt and decode build strings at runtime, with
 * decrypt looking up helper methods once through ReflectionCache and reusing them.
 */
package app

import o.ReflectionCache

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.kmm.core.interfaces.data.InspectionQuestionAns
import java.lang.reflect.Method
import java.util.Locale

object FollowUpQuestionMapper {

    /**
     * Character grid that decrypt indexes into; initCipher sets it and decrypt maps each char
     * through a reflective helper before use.
     */
    private var cipherChars: CharArray? = null
    /**
     * Char whose code, passed through the same reflective helper, gives the grid width in decrypt.
     */
    private var keyChar: Char = '\u0000'
    /**
     * Restarted at 0 by resetCounter on every build and advanced by nextCounter.
     */
    private var counter: Int = 0
    /**
     * Byte table that decode subtracts from when it builds multi-char names.
     */
    private val tableBytes: ByteArray = byteArrayOf()
    private val tableSize: Int = 30
    /**
     * Step state that decrypt reads and advances; it is separate from flagA and flagB.
     */
    private var stateA: Int = 0
    private var stateB: Int = 1
    /**
     * Shared flag pair that most methods advance; reads and writes are not synchronized.
     */
    private var flagA: Int = 0
    private var flagB: Int = 1

    init {
        // Runs before anything else in the object, so cipherChars and keyChar are set before the
        // first decrypt call.
        initCipher()
        val step = flagB + 13
        flagA = step % 128
        if (step % 2 != 0) {
            val quotient = 24 / 0
        }
    }

    // Picks the key builder or the answer reader, depending on the seeds.
    @JvmStatic
    fun subscribeToKMMEvents(args: Array<Any?>, seed1: Int, seed2: Int, seed3: Int): Any {
        // The bitwise sum in the return works out to seed1 + seed2 for any seed3, since its bit
        // terms cancel case by case. For example, 45750911 + -45750910 = 1 picks readLocale, and
        // -973387270 + 973387270 = 0 picks decodeStringArray.
        val notSeed1 = seed1.inv()
        val neither = (seed1 or seed2).inv()
        return if (seed1 * -375 + seed2 * -375 + ((seed2.inv() or notSeed1).inv() or seed3 or neither) * 376 +
            ((seed1 or seed3.inv()).inv() or neither) * -376 + ((notSeed1 or seed3).inv() or seed2) * 376 != 1
        ) decodeStringArray(args) else readLocale(args)
    }

    /**
     * Copies buildList's result into a fresh mutable list, so callers get their own list.
     */
    fun getList(node: QuestionNode): List<QuestionNode> {
        val list = mutableListOf<QuestionNode>()
        list.addAll(buildList(node))
        flagA = (flagB + 117) % 128
        return list
    }

    /**
     * resetCounter runs before the answers are wrapped, so counter starts from 0 on every build
     * instead of carrying over from the last one.
     */
    private fun buildList(
        node: QuestionNode,
    ): List<QuestionNode> {
        val list = mutableListOf<QuestionNode>()
        resetCounter()
        list.addAll(
            wrapAnswers(
                node,
                answers = findAnswers(node)
            )
        )
        flagA = (flagB + 117) % 128
        return list
    }

    /**
     * Scans the maps in order and returns the first list whose name equals the normalized selected
     * answer. It returns null when the node has no maps or none match. For example, a first
     * selected value of "Yes" becomes "yes", then "positive", so the map named "positive" wins.
     */
    private fun findAnswers(node: QuestionNode): List<InspectionQuestionAns>? {
        val maps = node.followUpAnswerMaps()
        if (maps != null) {
            flagA = (flagB + 49) % 128
            for (map in maps) {
                val step = flagB + 43
                flagA = step % 128
                if (step % 2 != 0) {
                    map.followUpInspectionQuestionAnsName == normalize(
                        subscribeToKMMEvents(
                            arrayOf<Any?>(node), 45750911, -45750910,
                            System.currentTimeMillis().toInt()
                        ) as String
                    )
                    throw NullPointerException()
                }
                // The selected answer is recomputed for each map, because the seed pair routes to
                // readLocale on every pass; the current time only fills seed3, which the routing
                // ignores.
                if (map.followUpInspectionQuestionAnsName == normalize(
                        subscribeToKMMEvents(
                            arrayOf<Any?>(node), 45750911, -45750910,
                            System.currentTimeMillis().toInt()
                        ) as String
                    )
                ) {
                    return map.followUpInspectionQuestionAnsList
                }
            }
        }
        return null
    }

    // Maps an answer value to "positive", "neutral" or "negative"; other values are returned as they are.
    private fun normalize(
        text: String
    ): String {
        // The hash picks a case, and the string comparison inside that case guards against other
        // text that shares the hash. Matching text in a case without its own return falls out of
        // the when to "negative"; for example, "fail" and "poor" map to "negative".
        when (text.hashCode()) {
            -2138433389 -> if (text != "unsatisfactory") return text
            -1010022050 -> if (text != "incomplete") {
                flagA = (flagB + 17) % 128
                return text
            }
            -908056710 -> {
                if (text != "satisfactory") {
                    val step = flagA + 45
                    flagB = step % 128
                    if (step % 2 == 0) {
                        val quotient = 99 / 0
                    }
                    return text
                }
                return "positive"
            }
            -599445191 -> {
                if (text != "complete") {
                    val step = flagA + 111
                    flagB = step % 128
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    return text
                }
                return "positive"
            }
            3521 -> if (text != "") {
                flagA = (flagB + 69) % 128
                return text
            }
            119527 -> {
                if (text != "yes") {
                    val step = flagA + 1
                    flagB = step % 128
                    if (step % 2 == 0) {
                        val quotient = 41 / 0
                    }
                    return text
                }
                return "positive"
            }
            3135262 -> if (text != "fail") {
                flagA = (flagB + 29) % 128
                return text
            }
            3135268 -> {
                // "fair" is the only word here that maps to "neutral".
                if (text != "fair") {
                    return text
                }
                return "neutral"
            }
            3178685 -> {
                if (text == "good") {
                    return "positive"
                }
                return text
            }
            3433489 -> {
                if (text != "pass") {
                    return text
                }
                return "positive"
            }
            3446818 -> if (text != "poor") {
                flagA = (flagB + 33) % 128
                return text
            }
            3569038 -> {
                // The word for this case is produced at runtime by decrypt and interned before it
                // is compared.
                val length = 3 - TextUtils.lastIndexOf("", '0', 0, 0)
                val offset = (Color.alpha(0) + 112).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decrypt(length, offset, charArrayOf(), decoded)
                if (text != (decoded[0] as String).intern()) {
                    return text
                }
                return "positive"
            }
            else -> return text
        }
        return "negative"
    }

    /**
     * A null answer list gives an empty list. Otherwise every answer becomes one QuestionNode, in
     * the same order as the answers.
     */
    private fun wrapAnswers(
        node: QuestionNode,
        answers: List<InspectionQuestionAns>?
    ) = answers?.let {
        flagA = (flagB + 33) % 128
        it.map { answer ->
            flagA = (flagB + 63) % 128
            wrapAnswer(answer, node)
        }
    } ?: listOf()

    private fun wrapAnswer(
        answer: InspectionQuestionAns,
        node: QuestionNode
    ): QuestionNode {
        // Each wrapper is built from the answer together with the original node, so every wrapper
        // in the list is tied to the same source node.
        val wrapped = QuestionNode(answer, node)
        val step = flagA + 59
        flagB = step % 128
        if (step % 2 == 0) {
            val quotient = 33 / 0
        }
        return wrapped
    }

    // First selected value in lower case, or an empty string.
    private fun readLocale(args: Array<Any?>): Any {
        // Expects args[0] to be a QuestionNode, and the cast fails on anything else. Only the
        // first selected value is read.
        val node = args[0] as QuestionNode
        flagB = (flagA + 117) % 128
        val value = node.selectedValues()[0] as String?
        var result = ""
        if (value != null) {
            val step = flagA + 81
            flagB = step % 128
            if (step % 2 == 0) {
                value.lowercase(Locale.ROOT)
                throw NullPointerException()
            }
            // Locale.ROOT keeps the lowercasing independent of the device language, so matching in
            // normalize works the same everywhere. A null value leaves the result as the empty
            // string.
            result = value.lowercase(Locale.ROOT)
        }
        val step = flagB + 3
        flagA = step % 128
        if (step % 2 != 0) {
            val quotient = 79 / 0
        }
        return result
    }

    @JvmStatic
    fun nextCounter(): Int {
        // Returns the stored counter after the step; callers depend on resetCounter having run
        // first for the current build.
        val step = flagA + 109
        var next = step % 128
        flagB = next
        val value = if (step % 2 == 0) counter else counter + 1
        counter = value
        next += 105
        flagA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Sets counter back to zero and advances both flags; buildList calls it once per build.
     */
    private fun resetCounter() {
        flagB = (flagA + 89) % 128
        counter = 0
        flagA = (flagB + 63) % 128
    }

    // Key of the node: its numeric or text key followed by a decoded suffix.
    private fun decodeStringArray(args: Array<Any?>): Any {
        // A null node yields the empty string. Otherwise the numeric key is used when
        // hasNumericKey reports one, and the text key is used if not.
        val node = args[0] as QuestionNode?
        var localFlag = flagA
        val step = localFlag + 37
        flagB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        if (node != null) {
            localFlag += 101
            flagB = localFlag % 128
            if (localFlag % 2 == 0) {
                node.hasNumericKey()
                throw NullPointerException()
            }
            val key: String
            if (node.hasNumericKey()) {
                val numericKey = node.numericKey()
                // The numeric key is appended as a number, followed by a suffix that decrypt
                // produces from one input char.
                val builder = StringBuilder().append(numericKey)
                val length = -ImageFormat.getBitsPerPixel(0)
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val offset = (59 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toByte()
                val suffix = arrayOfNulls<Any>(1)
                decrypt(length, offset, charArrayOf('\u35f0'), suffix)
                key = builder.append((suffix[0] as String).intern()).toString()
                flagB = (flagA + 115) % 128
            } else {
                // Same suffix step as the numeric branch, but the length and offset are computed
                // from different framework calls.
                val textKey = node.textKey()
                val builder = StringBuilder().append(textKey)
                val length = (ViewConfiguration.getFadingEdgeLength() shr 16) + 1
                val offset = (ExpandableListView.getPackedPositionChild(0L) + 61).toByte()
                val suffix = arrayOfNulls<Any>(1)
                decrypt(length, offset, charArrayOf('\u35f0'), suffix)
                key = builder.append((suffix[0] as String).intern()).toString()
            }
            return key
        }
        return ""
    }

    /**
     * Public entry for the key path: the seeds sum to 0, so the call routes to decodeStringArray.
     */
    @JvmStatic
    fun decodeString(node: QuestionNode): String {
        return subscribeToKMMEvents(arrayOf<Any?>(node), -973387270, 973387270, System.currentTimeMillis().toInt()) as String
    }

    /**
     * Uses the same seed pair as findAnswers, so it routes to readLocale and returns the
     * lowercased first selected value.
     */
    private fun selectedAnswer(node: QuestionNode): String {
        return subscribeToKMMEvents(arrayOf<Any?>(node), 45750911, -45750910, System.currentTimeMillis().toInt()) as String
    }

    // Decodes an obfuscated string: the alphabet and the grid width are resolved through reflective
    // lookups, the input is mapped pairwise through the grid and every char is then XOR-ed.
    private fun decrypt(
        length: Int,
        offset: Byte,
        inputChars: CharArray,
        output: Array<Any?>
    ) {
        // Per-call holder for the pair index and the rows and columns of the current pair, so
        // concurrent calls do not share it.
        val state = CipherState()
        var chars = cipherChars
        if (chars != null) {
            var step = stateA
            stateB = (step + 15) % 128
            val decoded = CharArray(chars.size)
            step += 47
            stateB = step % 128
            for (i in chars.indices) {
                decoded[i] = try {
                    val charCode = chars[i].code
                    // The helper is looked up with loadClass and getMethod only when it is missing
                    // from ReflectionCache.methods, then stored under a fixed key so later calls
                    // skip the lookup. The width lookup below reads and fills the same key.
                    var method = ReflectionCache.methods[1349265985]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            173 - TextUtils.indexOf("", ""),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 30
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1349265985] = method
                    }
                    (method as Method).invoke(null, charCode) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause so the exception thrown inside the reflected helper
                    // surfaces, instead of the reflection wrapper around it.
                    throw e.cause ?: e
                }
            }
            chars = decoded
        }
        // The grid width used for all row and column arithmetic below. Every index has the form
        // row * width + column into chars.
        val width: Char = try {
            var method = ReflectionCache.methods[1349265985]
            if (method == null) {
                val uptimeMillis = SystemClock.uptimeMillis()
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                method = (ReflectionCache.loadClass(
                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 172,
                    ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 29
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methods[1349265985] = method
            }
            (method as Method).invoke(null, keyChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val result = CharArray(length)
        val end: Int
        // When the length is odd, the last char is handled alone by subtracting offset, and pairs
        // cover only the indices below end. For example, length 5 makes end 4, so result[4] comes
        // from inputChars[4] and the pairs are (0,1) and (2,3).
        if (length % 2 != 0) {
            stateB = (stateA + 77) % 128
            end = length - 1
            result[end] = inputChars[end] - offset.toInt()
        } else {
            end = length
        }
        // The pair loop runs only when at least one full pair exists.
        if (end > 1) {
            state.index = 0
            while (state.index < end) {
                val step = stateA + 103
                stateB = step % 128
                if (step % 2 == 0) {
                    state.firstChar = inputChars[state.index]
                    state.secondChar = inputChars[state.index]
                } else {
                    state.firstChar = inputChars[state.index]
                    state.secondChar = inputChars[state.index + 1]
                }
                // A pair of equal chars is not looked up in the grid; each char just has offset
                // subtracted.
                if (state.firstChar == state.secondChar) {
                    stateA = (stateB + 51) % 128
                    result[state.index] = state.firstChar - offset.toInt()
                    result[state.index + 1] = state.secondChar - offset.toInt()
                } else {
                    // The column comparison, the rows and the columns come from the state passed
                    // to the reflective helpers, and the helpers' results choose one of three grid
                    // rules.
                    val lookupColumn: Int = try {
                        val arguments = arrayOf<Any?>(
                            state, state, width.code, state, state, width.code, state,
                            state, width.code, state, state, width.code, state
                        )
                        var method = ReflectionCache.methods[-743926803]
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val owner = ReflectionCache.loadClass(
                                1040 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                                19 - Drawable.resolveOpacity(0, 0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decode(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte().toShort(), methodName)
                            method = owner.getMethod(
                                methodName[0] as String, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            ReflectionCache.methods[-743926803] = method
                        }
                        (method as Method).invoke(null, *arguments) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // When the helper's column equals the second column, the first index comes
                    // from a second helper, and the second index is the plain row * width +
                    // column.
                    if (lookupColumn == state.secondColumn) {
                        val firstIndex: Int = try {
                            val arguments = arrayOf<Any?>(
                                state, state, width.code, width.code, state, state,
                                width.code, width.code, state, width.code, state
                            )
                            var method = ReflectionCache.methods[-1282828918]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    741 - View.MeasureSpec.getSize(0),
                                    (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                    TextUtils.getOffsetAfter("", 0) + 26
                                ) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                decode(zero.toShort(), minusOne.toInt(), (-minusOne).toByte().toShort(), methodName)
                                method = owner.getMethod(
                                    methodName[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods[-1282828918] = method
                            }
                            (method as Method).invoke(null, *arguments) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        // Uses chars with !!, so this path needs cipherChars to have been set by
                        // initCipher.
                        result[state.index] = chars!![firstIndex]
                        result[state.index + 1] = chars[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        // Both columns move one place left and wrap around. Adding width - 1
                        // before the modulo keeps the result non-negative; for example, with width
                        // 5, column 0 becomes (0 + 4) % 5 = 4, and column 3 becomes 2.
                        state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                        state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                        val firstIndex = state.firstRow * width.code + state.firstColumn
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        result[state.index] = chars!![firstIndex]
                        result[state.index + 1] = chars[secondIndex]
                    } else {
                        // Rows are kept and columns are swapped. For example, with width 5, chars
                        // at row 1 column 3 and row 2 column 0 give indices 1*5+0 = 5 and 2*5+3 =
                        // 13.
                        val firstIndex = state.firstRow * width.code + state.secondColumn
                        val secondIndex = state.secondRow * width.code + state.firstColumn
                        result[state.index] = chars!![firstIndex]
                        result[state.index + 1] = chars[secondIndex]
                    }
                }
                // Steps by two because each pass writes two output chars.
                state.index += 2
            }
        }
        stateB = (stateA + 49) % 128
        for (i in 0 until length) {
            // The XOR runs after the grid step on every char, including the lone last char of an
            // odd length.
            result[i] = (result[i].code xor 0x359a).toChar()
        }
        // The result goes back through output[0], because the method returns nothing.
        output[0] = String(result)
    }

    @JvmStatic
    internal fun initCipher() {
        // Sets the grid and the key char that decrypt reads; the init block calls it.
        cipherChars = charArrayOf()
        keyChar = '\u6e02'
    }

    // Builds a method name from the byte table, one byte per char.
    private fun decode(pos: Short, len: Int, off: Short, buf: Array<Any?>) {
        // Output length is pos * 4 + 1. With pos 0, as at both call sites, the length is 1, so
        // only the starting value is written and the table is never read.
        val size = pos * 4 + 1
        var value = 116 - off * 2
        val bytes = tableBytes
        var index = len + 4
        val chars = ByteArray(size)
        var charIdx: Int
        if (bytes == null) {
            charIdx = 0
            value = index + -size
        } else {
            charIdx = 0
        }
        while (true) {
            // Each byte written is the previous value minus the next table byte; the index starts
            // at len + 4 and is incremented before each read.
            chars[charIdx] = value.toByte()
            if (++charIdx == size) {
                // ISO_8859_1 maps each byte to exactly one char, so the name has exactly size
                // chars.
                buf[0] = String(chars, Charsets.ISO_8859_1)
                return
            }
            index++
            value += -bytes[index]
        }
    }
}
