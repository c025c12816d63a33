/*
 * Implements a handshake message that carries a key exchange value, plus a companion that reports
 * failed security checks and rebuilds its own log strings. The constructors accept only the
 * algorithm codes validateAlgorithm lets through, and they keep either an x1 context or an
 * sdk.pendo.io.z4.l value. On the sending side, a() writes d, builds g from b_3's factory bound to
 * d, and appends g's value and e. On the receiving side, a(InputStream) parses d, then reads the
 * peer value into a new g. Nearly every member advances four shared static counters, and the
 * parity of those counters picks which branch runs.
 */
package sdk.pendo.io.y4

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Method
import support.AppLog
import support.BlockCipherState
import support.CharCipherState
import o.ReflectionCache
import o.ReportedByUserParams
import support.SecurityReport
import support.StringResources

/**
 * Handshake message that carries a key exchange value.
 */
open class w1 : c {

    /**
     * Shared by every instance: the four counters, the cipher inputs and the helpers that decode
     * strings and method names.
     */
    companion object {
        /**
         * Source bytes that decodeBytes subtracts from when it builds reflected method names;
         * decodeChars also uses its size as a seed.
         */
        private val ENCODED_BYTES: ByteArray = ByteArray(0)
        /**
         * Masked with 7 before use: 185 and 7 is 1, so the method-name arguments built from it are
         * 1, -1 and 0.
         */
        private const val KEY_MASK = 185
        /**
         * Passed as the third long to the char-unmasking method, and xored with a second constant
         * to seed CharCipherState.prepare.
         */
        private val staticIntKey: Long = 8029348204847466597L
        /**
         * Raw key words. decodeInts runs each one through a reflected int-to-int method before
         * using them as round subkeys; when the field is null, that transform is skipped.
         */
        private var encodedInts: IntArray? = IntArray(0)

        // Counters whose parity selects the branches taken below.
        private var DuoDuo_key = 0
        /**
         * The decoders update self and DuoDuo_key, and the instance members update duo and
         * BDouble. Every update takes % 128 of a non-negative sum, so each value stays in 0..127.
         */
        private var self = 1
        private var duo = 0
        private var BDouble = 1

        /**
         * Rejects unsupported algorithm codes; on success it returns the code unchanged so it can
         * be handed straight to the superclass constructor.
         */
        private fun validateAlgorithm(algorithm: Int): Int {
            val zero = 2 % 2
            var current = duo
            val counter = current + 3
            BDouble = counter % 128
            // Which codes pass depends on the parity of duo + 3. For example, duo = 0 gives 3,
            // which is odd, so only 3 and 5 are accepted; an even sum accepts only 4 and 5. Code 5
            // passes either way.
            if ((if (counter % 2 == 0) algorithm != 4 else algorithm != 3) && algorithm != 5) {
                throw IllegalArgumentException("unsupported key exchange algorithm")
            }
            current += 91
            BDouble = current % 128
            if (current % 2 == 0) {
                val crash = 30 / 0
            }
            return algorithm
        }

        /**
         * Logs the first failed check of [report], shows a closing message and terminates the process.
         */
        @JvmStatic
        fun showFatalError(report: SecurityReport) {
            val zero = 2 % 2
            val activityCompanion = BaseActivity.Companion
            val logger = AppLog.instance
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            // getPackedPositionForGroup(0) packs group 0 with type bits 0, so the sign term is 0
            // and the decoded header length comes to 15.
            val headerLength = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 15
            logger.log(decodeInts(headerLength, IntArray(0)))
            // The checks run in order from first to tenth. The first one that reports failure sets
            // the security message and logs report.details(), and no later check is evaluated.
            // Every exit from this block leads to the toast and the process exit below.
            run checks@{
                // A failed first check is handled by the else branch at the end of the chain. A
                // passing check moves on to the second, and each later level nests the same way.
                if (!report.firstCheckFailed()) {
                    val counter = duo + 105
                    BDouble = counter % 128
                    if (counter % 2 == 0) {
                        report.secondCheckFailed()
                        throw NullPointerException()
                    }
                    if (!report.secondCheckFailed()) {
                        if (!report.thirdCheckFailed()) {
                            if (!report.fourthCheckFailed()) {
                                // This counter only keeps duo moving; its parity is computed but
                                // does not choose a branch.
                                val fourthCounter = BDouble + 37
                                duo = fourthCounter % 128
                                val fourthParity = fourthCounter % 2
                                if (!report.fifthCheckFailed()) {
                                    if (!report.sixthCheckFailed()) {
                                        val sixthCounter = BDouble + 13
                                        duo = sixthCounter % 128
                                        // Returning from seventhCheck lands on the block right
                                        // after it, which reports a failed seventh check. Passing
                                        // instead falls through to checks eight to ten, and each
                                        // of those ends by leaving checks entirely.
                                        run seventhCheck@{
                                            if (sixthCounter % 2 != 0) {
                                                val failed = report.seventhCheckFailed()
                                                val crash = 31 / 0
                                                if (failed) {
                                                    return@seventhCheck
                                                }
                                            } else if (report.seventhCheckFailed()) {
                                                return@seventhCheck
                                            }
                                            // A failed eighth check is reported by the block after
                                            // this if.
                                            if (!report.eighthCheckFailed()) {
                                                if (!report.ninthCheckFailed()) {
                                                    // The tenth check only sets a message when it fails.
                                                    // When it passes, nothing is logged, yet control
                                                    // still leaves checks and reaches the toast and
                                                    // exit.
                                                    if (report.tenthCheckFailed()) {
                                                        BaseActivity.setSecurityMessage(StringResources.getString(2131952915))
                                                        val messageLogger = AppLog.instance
                                                        val args = arrayOf<Any?>(report.details())
                                                        // Any key repeat delay below 65536 ms shifts down to
                                                        // 0, which makes the decoded length 40.
                                                        val length = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 40
                                                        messageLogger.log(decodeInts(length, IntArray(0)), *args)
                                                    }
                                                    return@checks
                                                }
                                                BaseActivity.setSecurityMessage(StringResources.getString(2131953068))
                                                val messageLogger = AppLog.instance
                                                val args = arrayOf<Any?>(report.details())
                                                // indexOf of an empty string within an empty string
                                                // is 0, so this message is decoded with length 0.
                                                val length = TextUtils.indexOf("", "")
                                                messageLogger.log(decodeChars(length, CharArray(0)), *args)
                                                return@checks
                                            }
                                            BaseActivity.setSecurityMessage(StringResources.getString(2131952824))
                                            val messageLogger = AppLog.instance
                                            val args = arrayOf<Any?>(report.details())
                                            // argb of all zeros is 0, which makes the length 31.
                                            val length = Color.argb(0, 0, 0, 0) + 31
                                            messageLogger.log(decodeInts(length, IntArray(0)), *args)
                                            return@checks
                                        }
                                        BaseActivity.setSecurityMessage(StringResources.getString(2131952094))
                                        val messageLogger = AppLog.instance
                                        val args = arrayOf<Any?>(report.details())
                                        // The green component of 0 is 0, so the length is 0.
                                        val length = Color.green(0)
                                        messageLogger.log(decodeChars(length, CharArray(0)), *args)
                                    } else {
                                        BaseActivity.setSecurityMessage(StringResources.getString(2131952821))
                                        val messageLogger = AppLog.instance
                                        val args = arrayOf<Any?>(report.details())
                                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                        // A positive timeout has sign 1, giving a length of 1 - 1
                                        // = 0.
                                        val length = 1 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)
                                        messageLogger.log(decodeChars(length, CharArray(0)), *args)
                                    }
                                } else {
                                    BaseActivity.setSecurityMessage(StringResources.getString(2131951920))
                                    val messageLogger = AppLog.instance
                                    val args = arrayOf<Any?>(report.details())
                                    // The length here depends on the bits per pixel that
                                    // ImageFormat reports for format 0.
                                    val length = 28 - ImageFormat.getBitsPerPixel(0)
                                    messageLogger.log(decodeInts(length, IntArray(0)), *args)
                                }
                            } else {
                                BaseActivity.setSecurityMessage(StringResources.getString(2131952961))
                                val messageLogger = AppLog.instance
                                val args = arrayOf<Any?>(report.details())
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                // Elapsed realtime is positive once the device has booted, so the
                                // length works out to 0.
                                val length = 1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                                messageLogger.log(decodeChars(length, CharArray(0)), *args)
                            }
                        } else {
                            BaseActivity.setSecurityMessage(StringResources.getString(2131952147))
                            val messageLogger = AppLog.instance
                            val args = arrayOf<Any?>(report.details())
                            val length = TextUtils.indexOf("", "", 0)
                            messageLogger.log(decodeChars(length, CharArray(0)), *args)
                        }
                    } else {
                        BaseActivity.setSecurityMessage(StringResources.getString(2131951919))
                        val messageLogger = AppLog.instance
                        val args = arrayOf<Any?>(report.details())
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val length = 1 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)
                        messageLogger.log(decodeChars(length, CharArray(0)), *args)
                    }
                } else {
                    BaseActivity.setSecurityMessage(StringResources.getString(2131951703))
                    val messageLogger = AppLog.instance
                    val args = arrayOf<Any?>(report.details())
                    // A fade duration below 65536 shifts to 0, leaving a length of 20.
                    val length = 20 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    messageLogger.log(decodeInts(length, IntArray(0)), *args)
                }
            }
            val prefix = StringResources.getString(2131952877)
            val appLabel = BaseActivity.getAppLabel()
            val suffix = StringResources.getString(2131952115)
            // The toast text is the prefix string, then the app label, then the suffix string,
            // joined with nothing between them.
            val message = StringBuilder().append(prefix).append(appLabel).append(suffix).toString()
            val contextHolder = ReportedByUserParams.Companion
            // A duration value of 1 is Toast.LENGTH_LONG. ReportedByUserParams.instance() must
            // return a Context, or this cast throws ClassCastException.
            Toast.makeText(ReportedByUserParams.instance() as Context, message, 1).show()
            // Ends the process with status 1 right after queueing the toast, so the message may
            // not be visible for long.
            System.exit(1)
            val errorLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 65
            throw RuntimeException(decodeInts(errorLength, IntArray(0)))
        }

        /**
         * Decodes a string stored as pairs of ints, each pair run through a 16-round block cipher.
         */
        private fun decodeInts(count: Int, encoded: IntArray): String {
            val zero = 2 % 2
            // Holds the block cursor (index) and the two 32-bit halves (left, right) that the
            // reflected helpers read and update.
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each encoded int splits into two 16-bit chars, so the output needs twice as many
            // chars as there are ints.
            val chars = CharArray(encoded.size * 2)
            var keys = encodedInts
            if (keys != null) {
                val original: IntArray = keys
                val keyCount = original.size
                val transformed = IntArray(keyCount)
                var index = 0
                // Each key word goes through the reflected int-to-int method, and the result is
                // stored at the same index in transformed.
                while (index < keyCount) {
                    val counter = self + 99
                    DuoDuo_key = counter % 128
                    // The parity of self + 99 chooses between two copies of the same lookup; they
                    // differ only in the expressions used to form the loadClass arguments.
                    if (counter % 2 != 0) {
                        val key = original[index]
                        val value: Int = try {
                            // Methods are cached in ReflectionCache.methods under a fixed int id.
                            // Only a cache miss loads the class and resolves the method, and every
                            // later call reuses the stored Method.
                            var method = ReflectionCache.methods.get(-790518499)
                            if (method == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val type = ReflectionCache.loadClass(
                                    1531 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                    Drawable.resolveOpacity(0, 0).toChar(),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 38
                                ) as Class<*>
                                val first = (KEY_MASK and 7).toByte()
                                val second = (-first).toByte()
                                method = type.getMethod(
                                    decodeBytes(first.toShort(), second, (second + 1).toByte()),
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-790518499, method)
                            }
                            (method as Method).invoke(null, key) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps the callee's exception, so the cause is rethrown
                            // instead, and callers see the original exception type.
                            throw e.cause ?: e
                        }
                        transformed[index] = value
                        continue
                    }
                    val key = original[index]
                    val value: Int = try {
                        var method = ReflectionCache.methods.get(-790518499)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                TextUtils.lastIndexOf("", '0', 0) + 1531,
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                37 - KeyEvent.normalizeMetaState(0)
                            ) as Class<*>
                            val first = (KEY_MASK and 7).toByte()
                            val second = (-first).toByte()
                            method = type.getMethod(
                                decodeBytes(first.toShort(), second, (second + 1).toByte()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-790518499, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                    index++
                }
                keys = transformed
            }
            // subkeys gets as many slots as there are keys. The rounds below read subkeys 0 to 17,
            // so at least 18 key words are needed.
            val length = keys!!.size
            val subkeys = IntArray(length)
            // encodedInts is transformed a second time here, and subkeys is filled from this copy;
            // the first transformed array only supplies the length.
            var source = encodedInts
            if (source != null) {
                val original: IntArray = source
                val sourceLength = original.size
                val copies = IntArray(sourceLength)
                for (index in 0 until sourceLength) {
                    val counter = DuoDuo_key + 73
                    self = counter % 128
                    val parity = counter % 2
                    val key = original[index]
                    val value: Int = try {
                        var method = ReflectionCache.methods.get(-790518499)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val type = ReflectionCache.loadClass(
                                1531 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 37
                            ) as Class<*>
                            val first = (KEY_MASK and 7).toByte()
                            val second = (-first).toByte()
                            method = type.getMethod(
                                decodeBytes(first.toShort(), second, (second + 1).toByte()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-790518499, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copies[index] = value
                }
                source = copies
            }
            // Copies the first length transformed words into subkeys, and that is the order the
            // rounds consume them in.
            System.arraycopy(source, 0, subkeys, 0, length)
            state.index = 0
            // Each block consumes two ints, at state.index and state.index + 1. Nothing in this
            // loop body assigns state.index except, possibly, the reflected call that receives
            // state at the end of each block.
            while (state.index < encoded.size) {
                // Splits both ints into high and low 16-bit chars. For example, 0x00410042 gives
                // chars 0x0041 and 0x0042.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                // Recombines the chars into the 32-bit halves, so left equals encoded[index] and
                // right equals encoded[index + 1].
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The subkeys are permuted once before each block and once after it, so every
                // block sees a different key order.
                BlockCipherState.permuteKeys(subkeys)
                var round = 0
                // Runs 16 Feistel-style rounds. In each round, left is xored with that round's
                // subkey and passed through roundFunction; a reflected call combines the result
                // with state to produce the new right, while the old right becomes the new left.
                while (round < 16) {
                    state.left = state.left xor subkeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val result: Int = try {
                        var method = ReflectionCache.methods.get(448442984)
                        if (method == null) {
                            val classId = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1058
                            val marker = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val type = ReflectionCache.loadClass(
                                classId,
                                marker,
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 24
                            ) as Class<*>
                            val first: Byte = 2
                            val second = (first - 3).toByte()
                            method = type.getMethod(
                                decodeBytes(first.toShort(), second, (second + 1).toByte()),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(448442984, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                    round++
                    val counter = self + 7
                    DuoDuo_key = counter % 128
                    val parity = counter % 2
                }
                // The final swap undoes the last round's exchange of halves, and then subkeys 16
                // and 17 are xored into right and left.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                // ushr keeps the high half from being sign-extended, and toChar keeps only the low
                // 16 bits of each half.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.permuteKeys(subkeys)
                // Block chars go to positions 2*index through 2*index+3. Because index steps by
                // two ints per block, consecutive blocks fill the output without gaps.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods.get(-310164818)
                    if (method == null) {
                        val classId = View.combineMeasuredStates(0, 0) + 1337
                        val marker = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val type = ReflectionCache.loadClass(
                            classId,
                            marker,
                            36 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        method = type.getMethod(
                            decodeBytes(first.toShort(), second, (second + 1).toByte()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-310164818, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first count chars become the string, so count must not exceed twice the
            // number of encoded ints.
            return String(chars, 0, count)
        }

        /**
         * Decodes a string whose chars are unmasked one by one with [staticIntKey]; the first four chars are dropped.
         */
        private fun decodeChars(count: Int, encoded: CharArray): String {
            val zero = 2 % 2
            val keyFactor = CharCipherState()
            val chars: CharArray = CharCipherState.prepare(
                staticIntKey xor 0xea0fe37a34b88a35uL.toLong(), encoded, count
            )
            // The first four chars act as a repeating key and are never decoded themselves;
            // decoding starts at position 4.
            keyFactor.position = 4
            while (keyFactor.position < chars.size) {
                val counter = DuoDuo_key + 75
                self = counter % 128
                val parity = counter % 2
                // offset is the zero-based index of the output char; for example, position 9 gives
                // offset 5.
                keyFactor.offset = keyFactor.position - 4
                val target = keyFactor.position
                // Each char is xored with the key char at position % 4. For example, position 9 is
                // masked with chars[1].
                val concatenatedKey =
                    (chars[keyFactor.position].code xor chars[keyFactor.position % 4].code).toLong()
                val offset = keyFactor.offset.toLong()
                val key = staticIntKey
                val decoded: Char = try {
                    // The reflected method takes the xored char code, its offset and staticIntKey,
                    // all passed as longs, and returns the decoded char.
                    var method = ReflectionCache.methods.get(1243873976)
                    if (method == null) {
                        val classId = 99 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val marker = View.MeasureSpec.getSize(0).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            classId,
                            marker,
                            19 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1243873976, method)
                    }
                    (method as Method).invoke(null, concatenatedKey, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decoded char overwrites its encoded slot in place, so chars becomes the
                // output buffer.
                chars[target] = decoded
                // Passes keyFactor to a second cached reflected method once per char. Nothing else
                // in this loop moves position forward.
                try {
                    var method = ReflectionCache.methods.get(-794985922)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val type = ReflectionCache.loadClass(
                            1744 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            (android.os.Process.myTid() shr 22) + 22
                        ) as Class<*>
                        val first = ENCODED_BYTES.size.toByte()
                        val second = (first - 5).toByte()
                        method = type.getMethod(
                            decodeBytes(first.toShort(), second, (second + 1).toByte()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-794985922, method)
                    }
                    (method as Method).invoke(null, keyFactor, keyFactor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four key chars and returns everything after them.
            val result = String(chars, 4, chars.size - 4)
            val counter = DuoDuo_key + 103
            self = counter % 128
            val parity = counter % 2
            return result
        }

        /**
         * Builds a reflected method name from [ENCODED_BYTES].
         */
        private fun decodeBytes(seed: Short, start: Byte, lengthFactor: Byte): String {
            // last is the final output index, so out holds last + 1 bytes.
            val last = lengthFactor * 3
            // position is incremented before each read, so the first source byte consumed is at
            // start + 5.
            var position = start + 4
            // Each output byte is the previous value minus the next source byte, starting from 111
            // minus seed.
            var value = 111 - seed
            val source = ENCODED_BYTES
            val out = ByteArray(last + 1)
            var index: Int
            if (source == null) {
                value += -last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                out[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has exactly last
                    // + 1 characters.
                    return String(out, Charsets.ISO_8859_1)
                }
                value += -source[position]
                index = next
            }
        }
    }

    /**
     * Key agreement object. a() and a(InputStream) build it from b_3's factory bound to d; b(),
     * a(OutputStream) and b(InputStream) require it to be set first.
     */
    @JvmField
    protected var g: sdk.pendo.io.z4.e? = null

    /**
     * Set from the peer record in b(v1), and appended to the outgoing message by a().
     */
    @JvmField
    protected var e: u1? = null

    /**
     * Taken as the first entry of the list given to a(l), and passed to l3 while a(InputStream)
     * parses.
     */
    @JvmField
    protected var f: sdk.pendo.io.z4.f? = null

    /**
     * Context passed to z1 when parsing d; the sdk.pendo.io.z4.l constructor leaves it null.
     */
    @JvmField
    protected var c: x1? = null

    /**
     * Written first by a() and replaced when a(InputStream) parses; g is always built from the
     * current value.
     */
    @JvmField
    protected var d: sdk.pendo.io.z4.l? = null

    /**
     * Leaves d null, so d must come from a(InputStream) before a() or g can use it.
     */
    constructor(keyExchangeAlgorithm: Int, context: x1?)
            : this(keyExchangeAlgorithm, context, null)

    /**
     * Leaves c null, so z1 parsing in a(InputStream) receives no context.
     */
    constructor(keyExchangeAlgorithm: Int, certificateChain: sdk.pendo.io.z4.l?)
            : this(keyExchangeAlgorithm, null, certificateChain)

    /**
     * validateAlgorithm runs inside the superclass call, so an unsupported code throws
     * IllegalArgumentException before either field is assigned.
     */
    private constructor(
        keyExchangeAlgorithm: Int,
        context: x1?,
        certificateChain: sdk.pendo.io.z4.l?
    ) : super(validateAlgorithm(keyExchangeAlgorithm)) {
        this.c = context
        this.d = certificateChain
    }

    @Throws(h2::class, sdk.pendo.io.z4.i::class)
    override fun b(): sdk.pendo.io.z4.b0? {
        val zero = 2 % 2
        val counter = duo + 73
        BDouble = counter % 128
        val parity = counter % 2
        val result = g!!.b()
        if (parity == 0) {
            val crash = 78 / 0
        }
        val nextCounter = duo + 83
        BDouble = nextCounter % 128
        if (nextCounter % 2 == 0) {
            val crash = 78 / 0
        }
        return result
    }

    @Throws(IOException::class)
    override fun a(outputStream: OutputStream) {
        val zero = 2 % 2
        val counter = duo + 109
        BDouble = counter % 128
        val parity = counter % 2
        val bytes = g!!.a()
        if (parity == 0) {
            l3.a(bytes, outputStream)
            val crash = 72 / 0
        } else {
            l3.a(bytes, outputStream)
        }
    }

    /**
     * Reads a value with l3.a(inputStream, 1) and hands it to the existing g, which must already
     * be built.
     */
    override fun b(inputStream: InputStream) {
        val zero = 2 % 2
        val counter = BDouble + 77
        duo = counter % 128
        val parity = counter % 2
        g!!.a(l3.a(inputStream, 1))
        val nextCounter = BDouble + 11
        duo = nextCounter % 128
        val nextParity = nextCounter % 2
    }

    @Throws(IOException::class)
    override fun a(): ByteArray {
        val zero = 2 % 2
        val byteArrayBuffer = c0()
        z1.a(d, byteArrayBuffer)
        g = b_3.b().a(d).a()
        l3.a(g!!.a(), byteArrayBuffer)
        l3.a(b_3, e, null, byteArrayBuffer)
        val byteArray: ByteArray = byteArrayBuffer.toByteArray()
        val counter = duo + 73
        BDouble = counter % 128
        if (counter % 2 == 0) {
            val crash = 42 / 0
        }
        return byteArray
    }

    /**
     * Stores the l3.c result for the peer record in e, which a() appends to the next outgoing
     * body.
     */
    override fun b(peerRecord: v1) {
        val zero = 2 % 2
        val counter = BDouble + 109
        duo = counter % 128
        val parity = counter % 2
        e = l3.c(peerRecord)
        val nextCounter = duo + 47
        BDouble = nextCounter % 128
        val nextParity = nextCounter % 2
    }

    /**
     * Calls l3.c on the peer record but keeps nothing from the result.
     */
    override fun a(peerRecord: v1) {
        val zero = 2 % 2
        val counter = duo + 119
        BDouble = counter % 128
        val parity = counter % 2
        l3.c(peerRecord)
        if (parity == 0) {
            throw NullPointerException()
        }
        val nextCounter = BDouble + 57
        duo = nextCounter % 128
        val nextParity = nextCounter % 2
    }

    /**
     * Keeps only the entry at index 0 of the list.
     */
    override fun a(list: l) {
        val zero = 2 % 2
        val counter = BDouble + 95
        duo = counter % 128
        val parity = counter % 2
        f = list.a(0)
        val nextCounter = duo + 67
        BDouble = nextCounter % 128
        val nextParity = nextCounter % 2
    }

    /**
     * Wraps the stream together with a buffer. d and the peer value are read through that wrapper,
     * and the following l3 step reads from the unwrapped stream using f and the buffer.
     */
    override fun a(inputStream: InputStream) {
        val zero = 2 % 2
        val byteArrayBuffer = c0()
        val teeInputStream = sdk.pendo.io.f5.b(inputStream, byteArrayBuffer)
        d = z1.a(b_3, c, teeInputStream)
        val data: ByteArray = l3.a(teeInputStream, 1)
        l3.a(b_3, inputStream, f, null, byteArrayBuffer)
        // g can only be built after d is parsed, because the factory is bound to d; the peer data
        // is then handed to the new g.
        g = b_3.b().a(d).a()
        g!!.a(data)
        val counter = BDouble + 101
        duo = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * When it returns, it gives a freshly allocated array holding 2, 64 and 1, in that order.
     */
    override fun f(): ShortArray {
        val zero = 2 % 2
        val counter = BDouble + 63
        duo = counter % 128
        val updated = duo
        val parity = counter % 2
        val codes = shortArrayOf(2, 64, 1)
        val nextCounter = updated + 123
        BDouble = nextCounter % 128
        if (nextCounter % 2 == 0) {
            throw NullPointerException()
        }
        return codes
    }

    @Throws(h2::class)
    override fun e() {
        val zero = 2 % 2
        throw h2(80.toShort())
    }

    /**
     * Always returns true; the only other effect is advancing BDouble.
     */
    override fun h(): Boolean {
        val zero = 2 % 2
        val current = duo
        val counter = current + 7
        BDouble = counter % 128
        val parity = counter % 2
        val nextCounter = current + 113
        BDouble = nextCounter % 128
        val nextParity = nextCounter % 2
        return true
    }
}
