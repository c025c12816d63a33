/*
 * Wraps an int code for a kind of text unit and turns it into a label. The companion fixes four
 * codes, 0 to 3, through dispatch. describe maps a code to "Characters", "Words", "Sentences",
 * "Invalid", or a string rebuilt by decryptString, and toString reaches describe through the same
 * dispatch. equals and hashCode look only at value, going through valueMatches with readValue and
 * through intHash. Nearly every method steps the shared companion counters recentToken and
 * currentToken modulo 128 and branches on their parity, so call order changes their values.
 */
package o

import app.DecodeState as CharCursor
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method

class TextUnit {
    /**
     * The code this unit holds. describe compares it against typeEncoded, typeCharacters,
     * typeWords and typeSentences, and equality and hashing use only this field.
     */
    @JvmField
    var `value` = 0

    override fun toString(): String {
        // The two keys sum to 0 (-2078580947 + 2078580947), so dispatch takes its describe path
        // and returns the label for value. The identity hash only fills the third key, which the
        // dispatch test cancels out.
        return dispatch(arrayOf<Any?>(this), -2078580947, 2078580947, System.identityHashCode(this)) as String
    }

    override fun hashCode(): Int {
        val i = 2 % 2
        recentToken = (currentToken + 101) % 128
        val i2 = recentToken % 2
        // Integer.hashCode returns the int itself, so equal values give equal hashes, which keeps
        // hashCode consistent with equals.
        val intHash = intHash(`value`)
        currentToken = (recentToken + 61) % 128
        val i3 = currentToken % 2
        return intHash
    }

    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        currentToken = (recentToken + 5) % 128
        val i2 = currentToken % 2
        val i3 = `value`
        if (i2 == 0) {
            valueMatches(i3, other)
            throw NullPointerException()
        }
        // Passes this unit's value to valueMatches, which returns true when other is a TextUnit
        // with the same value and false when other is not a TextUnit.
        return valueMatches(i3, other)
    }

    /**
     * Lets valueMatches read another instance's value, stepping currentToken from recentToken on
     * the way.
     */
    private fun readValue(): Int {
        val i = 2 % 2
        val i1 = recentToken
        currentToken = (i1 + 15) % 128
        if ((i1 + 15) % 2 == 0) {
            throw NullPointerException()
        }
        val i3 = `value`
        currentToken = (i1 + 93) % 128
        val i4 = currentToken % 2
        return i3
    }

    companion object {
        /**
         * Byte source for decryptName, read from index seed + 5 onward and only when offset is
         * above 0.
         */
        private val encodedData = byteArrayOf()
        private val dataLength = 22
        private var nextToken = 0
        private var lastToken = 1
        /**
         * Shared counters, kept in 0..127 by every update. Most methods set one from the other
         * plus a constant and then test its parity.
         */
        private var recentToken = 0
        private var currentToken = 1
        /**
         * Set by initKeys before the type codes are computed. decryptString xors mixKeyA and
         * mixKeyB with a fixed long constant and passes pairKeyA and pairKeyB straight to its
         * round helper.
         */
        private var mixKeyA: Char = 0.toChar()
        private var pairKeyA: Char = 0.toChar()
        private var mixKeyB: Char = 0.toChar()
        private var pairKeyB: Char = 0.toChar()

        /**
         * Companion initializers run in source order, so this block sets the keys before the type
         * fields below are evaluated.
         */
        init {
            initKeys()
        }

        /**
         * dispatchInt returns its argument unchanged, so these four codes are 0, 1, 2 and 3 in
         * this order.
         */
        private val typeEncoded = dispatchInt(0)
        private val typeCharacters = dispatchInt(1)
        private val typeWords = dispatchInt(2)
        private val typeSentences = dispatchInt(3)

        init {
            val i = recentToken + 75
            currentToken = i % 128
            if (i % 2 == 0) {
                val i1 = 69 / 0
            }
        }

        // Returns args[0] as an int when the keys select the int path, else the description of the TextUnit in args[0].
        fun dispatch(args: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            var result: Any? = null
            val i3 = i.inv()
            val i4 = i1.inv()
            val i5 = (i3 or i4).inv()
            // The mixed terms reduce to i + i1. The first two 576 terms are disjoint and together
            // give i or i1, and i5 is i and i1, so the three add up to i + i1. The whole sum is
            // then -575(i + i1) + 576(i + i1) = i + i1. The int path is taken only when the first
            // two keys sum to 1, and i2 has no effect. Example: dispatchInt passes 1844603746 and
            // -1844603745, which sum to 1, while toString passes keys that sum to 0.
            if (i * -575 + i1 * -575 + ((i4 or i2).inv() or i5) * 576 + ((i or (i2.inv() or i4)).inv() or (i1 or i3).inv()) * 576 + i5 * 576 != 1) {
                result = describeValue(args)
            } else {
                // On this path args[0] must be a Number. A TextUnit passed with a key sum of 1
                // would fail this cast.
                val intValue = (args[0] as Number).toInt()
                val i6 = 2 % 2
                val i7 = currentToken
                recentToken = (i7 + 85) % 128
                val i8 = recentToken % 2
                recentToken = (i7 + 23) % 128
                val i9 = recentToken % 2
                result = intValue
            }
            return result
        }

        /**
         * Each of the four accessors reads its cached type field and steps the counters around the
         * read.
         */
        fun encodedType(): Int {
            val i = 2 % 2
            currentToken = (recentToken + 9) % 128
            val i2 = currentToken % 2
            val i3 = typeEncoded
            recentToken = (currentToken + 73) % 128
            if (recentToken % 2 != 0) {
                val i4 = 98 / 0
            }
            return i3
        }

        fun characterType(): Int {
            val i = 2 % 2
            recentToken = (currentToken + 91) % 128
            val i2 = recentToken % 2
            if (i2 != 0) {
                throw NullPointerException()
            }
            val i3 = typeCharacters
            currentToken = (recentToken + 23) % 128
            val i4 = currentToken % 2
            return i3
        }

        fun wordType(): Int {
            val i = 2 % 2
            val i2 = recentToken
            currentToken = (i2 + 113) % 128
            val i3: Int
            if (currentToken % 2 == 0) {
                i3 = typeWords
                val i5 = 78 / 0
            } else {
                i3 = typeWords
            }
            currentToken = (i2 + 119) % 128
            val i4 = currentToken % 2
            return i3
        }

        fun sentenceType(): Int {
            val i = 2 % 2
            recentToken = (currentToken + 87) % 128
            val i2 = recentToken % 2
            if (i2 != 0) {
                throw NullPointerException()
            }
            val i3 = typeSentences
            return i3
        }

        /**
         * Called by dispatch on its describe path. args[0] must be a TextUnit, and its value is
         * handed to describe.
         */
        private fun describeValue(args: Array<Any?>): Any {
            val unit = args[0] as TextUnit
            val i = 2 % 2
            recentToken = (currentToken + 55) % 128
            val i2 = recentToken % 2
            val describe = describe(unit.`value`)
            currentToken = (recentToken + 103) % 128
            val i3 = currentToken % 2
            return describe
        }

        /**
         * Tests code against each type field in turn with matches, and the first equal field wins.
         * Any code outside 0..3 yields "Invalid". Example: describe(2) fails the tests for 0 and 1
         * and returns "Words".
         */
        fun describe(code: Int): String {
            val str: String
            val i = 2 % 2
            if (matches(code, typeEncoded)) {
                // The label for typeEncoded is produced by decryptString. Its length argument is 3
                // minus the result of searching an empty string for '0'.
                val lastIndexOf = TextUtils.lastIndexOf("", '0')
                val cArr = CharArray(0)
                val objArr = arrayOfNulls<Any>(1)
                decryptString(3 - lastIndexOf, cArr, objArr)
                val str2 = (objArr[0] as String)
                // intern makes repeated calls return one shared String instance for this text.
                str = str2.intern()
            } else if (matches(code, typeCharacters)) {
                currentToken = (recentToken + 95) % 128
                if (currentToken % 2 == 0) {
                    val i2 = 47 / 0
                }
                currentToken = (recentToken + 11) % 128
                val i3 = currentToken % 2
                str = "Characters"
            } else if (matches(code, typeWords)) {
                currentToken = (recentToken + 77) % 128
                if (currentToken % 2 == 0) {
                    val i4 = 14 / 0
                }
                str = "Words"
            } else if (matches(code, typeSentences)) {
                recentToken = (currentToken + 101) % 128
                val i5 = recentToken % 2
                str = "Sentences"
            } else {
                str = "Invalid"
            }
            currentToken = (recentToken + 19) % 128
            val i6 = currentToken % 2
            return str
        }

        // Deciphers char pairs of data in 16 rounds each through reflectively loaded helpers; result[0] gets the first seed chars.
        private fun decryptString(seed: Int, data: CharArray, result: Array<Any?>) {
            var upper: Char
            var lower: Char
            val i = 2 % 2
            val worker = CharCursor()
            // Output buffer as long as data. Each pass writes two chars, at worker.index and
            // worker.index + 1, so data is expected to have even length.
            val dstCharArray = CharArray(data.size)
            worker.index = 0
            val tempChars = CharArray(2)
            // Nothing in this loop body changes worker.index except the reflective call at the end
            // of each pass, so the loop ends only through that helper.
            while (worker.index < data.size) {
                nextToken = (lastToken + 115) % 128
                val i2 = nextToken % 2
                // The round sum starts at 58224 and drops by 40503 after each of the 16 rounds.
                // Example: round two uses 17721 and round three uses -22782.
                var sum = 58224
                if (i2 != 0) {
                    tempChars[0] = data[worker.index]
                    tempChars[1] = data[worker.index % 1]
                } else {
                    tempChars[0] = data[worker.index]
                    tempChars[1] = data[worker.index + 1]
                }
                for (i3 in 0..15) {
                    nextToken = (lastToken + 21) % 128
                    val i4 = nextToken % 2
                    upper = tempChars[1]
                    lower = tempChars[0]
                    // mix combines the low char plus the round sum with the low char shifted left
                    // by 4 plus mixKeyA xored with the constant and narrowed to a char. The helper
                    // then receives the high char, mix, the low char shifted right by 5, and
                    // pairKeyA.
                    val mix = (lower.code + sum) xor ((lower.code shl 4) + (mixKeyA.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                    upper = try {
                        val args = arrayOf<Any?>(upper.code, mix, lower.code ushr 5, pairKeyA.code)
                        // The helper Method is looked up once and kept in
                        // ReflectionCache.methodCache under this key. The second half of the round
                        // reads the same key, so whichever lookup runs first supplies the method
                        // for both halves.
                        var method: Any? = ReflectionCache.methodCache.get(-1630887013)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1702,
                                (TextUtils.indexOf("", '0') + 20183).toChar(),
                                21 - TextUtils.indexOf("", '0', 0, 0)
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decryptName(b, b1.toInt(), b1.toInt(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1630887013, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Exceptions from reflective calls arrive wrapped, so the cause is
                        // rethrown to surface the helper's own exception. The caught Throwable
                        // itself is rethrown when there is no cause.
                        throw e.cause ?: e
                    }
                    tempChars[1] = upper
                    lower = tempChars[0]
                    // The second half of the round uses the freshly updated high char to update
                    // the low char, with mixKeyB and pairKeyB in place of the A keys.
                    val mix2 = (upper.code + sum) xor ((upper.code shl 4) + (mixKeyB.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                    lower = try {
                        val args = arrayOf<Any?>(lower.code, mix2, upper.code ushr 5, pairKeyB.code)
                        var method: Any? = ReflectionCache.methodCache.get(-1630887013)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                1701 - TextUtils.indexOf("", '0', 0),
                                (20182 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                                TextUtils.getOffsetBefore("", 0) + 22
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decryptName(b, b1.toInt(), b1.toInt(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1630887013, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    tempChars[0] = lower
                    sum -= 40503
                }
                // The finished pair goes back to the same two positions it was read from.
                dstCharArray[worker.index] = tempChars[0]
                dstCharArray[worker.index + 1] = tempChars[1]
                try {
                    val args = arrayOf<Any?>(worker, worker)
                    // A second cached helper takes the worker twice. Its cache key differs from
                    // the round helper's, and decryptName gets count 1 here instead of 0.
                    var method: Any? = ReflectionCache.methodCache.get(610448189)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            625 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 23
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decryptName(b, b1.toInt(), (b1 + 1).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(610448189, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first seed chars of the output become the result, so seed must not exceed
            // data.size.
            val newString = String(dstCharArray, 0, seed)
            lastToken = (nextToken + 111) % 128
            if (lastToken % 2 == 0) {
                throw NullPointerException()
            }
            result[0] = newString
        }

        /**
         * Fixed key chars for decryptString. They are called from the first companion init, so
         * they are in place before any type field is evaluated.
         */
        private fun initKeys() {
            mixKeyB = '\u187e'
            pairKeyB = '\u20e7'
            mixKeyA = '\u216c'
            pairKeyA = '\uc797'
        }

        /**
         * Integer.hashCode returns i unchanged, so intHash(5) is 5.
         */
        fun intHash(i: Int): Int {
            val i2 = 2 % 2
            recentToken = (currentToken + 53) % 128
            val i3 = recentToken % 2
            val hashCode = Integer.hashCode(i)
            if (i3 != 0) {
                val i5 = 85 / 0
            }
            recentToken = (currentToken + 31) % 128
            if (recentToken % 2 != 0) {
                throw NullPointerException()
            }
            return hashCode
        }

        /**
         * Plain int equality, which describe uses to test a code against each type field.
         */
        fun matches(first: Int, second: Int): Boolean {
            val z: Boolean
            val i = 2 % 2
            val i3 = currentToken
            recentToken = (i3 + 103) % 128
            if (recentToken % 2 != 0) {
                throw NullPointerException()
            }
            if (first == second) {
                recentToken = (i3 + 17) % 128
                val i2 = recentToken % 2
                z = true
            } else {
                z = false
            }
            return z
        }

        /**
         * Returns false for anything that is not a TextUnit. It returns true when other's value,
         * read through readValue, equals first.
         */
        private fun valueMatches(first: Int, other: Any?): Boolean {
            val i = 2 % 2
            currentToken = (recentToken + 19) % 128
            if (currentToken % 2 == 0) {
                val z = other is TextUnit
                throw NullPointerException()
            }
            val z = other is TextUnit
            var valueMatches = false
            if (!z) {
                recentToken = (currentToken + 11) % 128
                val i4 = recentToken % 2
                return false
            }
            if (first != (other as TextUnit).readValue()) {
                val i4 = recentToken
                currentToken = (i4 + 61) % 128
                if (currentToken % 2 == 0) {
                    valueMatches = true
                }
                currentToken = (i4 + 51) % 128
                if (currentToken % 2 == 0) {
                    throw NullPointerException()
                }
                return valueMatches
            }
            return true
        }

        /**
         * The keys sum to 1844603746 + -1844603745 = 1, which selects dispatch's int path, so code
         * comes back unchanged. code also fills the third key, which the test ignores.
         */
        private fun dispatchInt(code: Int): Int {
            return dispatch(arrayOf<Any?>(code), 1844603746, -1844603745, code) as Int
        }

        /**
         * Builds a name of offset * 2 + 1 bytes. The first byte is 67 - count * 2, and each later
         * byte is the previous one minus the next cipher byte, read from index seed + 5 onward.
         */
        private fun decryptName(seed: Byte, offset: Int, count: Int, result: Array<Any?>) {
            val cipher: ByteArray? = encodedData
            var key = 67 - count * 2
            var i = seed + 4
            val last = offset * 2
            val buffer = ByteArray(last + 1)
            var index = 0
            if (cipher == null) {
                key = -i + key
            }
            while (true) {
                buffer[index] = key.toByte()
                val next = index + 1
                // Every call here passes offset 0. That makes last 0, so the loop stores only the
                // first byte and returns without reading cipher.
                if (index == last) {
                    // java.lang.String(bytes, hibyte) with hibyte 0 turns each byte into a char
                    // whose high byte is zero.
                    result[0] = java.lang.String(buffer, 0)
                    return
                }
                i++
                val b1 = cipher!![i]
                index = next
                key = -b1 + key
            }
        }
    }
}
