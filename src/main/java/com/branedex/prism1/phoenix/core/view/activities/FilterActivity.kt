/*
 * Hosts a FilterFragment in a placeholder layout and passes it a tab string and a boolean flag,
 * both read from intent extras under keys that decodeShifted builds at runtime. It also relays
 * assignee updates from AllAssigneesFragment to that fragment. attachBaseContext, onCreate,
 * onResume and onPause call tracker methods found by reflection through
 * ReflectionRegistry.loadClass and cached in ReflectionRegistry.methodCache. The class and member
 * names for those calls come from the companion's decoders. attachBaseContext and onCreate each
 * load or rebuild a checksum table and compare its current and stored codes; on a mismatch they
 * report an IntegrityViolation and write a tracker event. The companion's step counters are shared
 * by all instances and advanced by the lifecycle callbacks.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragment
import com.branedex.prism1.phoenix.core.view.fragments.FilterFragment
import shared.BlockCipherState
import shared.IntegrityEvent
import shared.IntegrityViolation
import shared.PairCipherState
import shared.ReflectionRegistry
import shared.ScreenSettings
import shared.ShiftCipherState
import java.lang.reflect.Method
import java.util.ArrayList

/**
 * The AllAssigneesFragment.Listener callback is only relayed to filterFragment. The rest of the
 * behaviour sits in the lifecycle overrides and in the companion's static state, which every
 * instance shares.
 */
class FilterActivity : BaseActivity(), AllAssigneesFragment.Listener {

    /**
     * Handed to FilterFragment.newInstance in onCreate. It starts as an empty string and is
     * replaced only when the intent carries the first decoded extra key. The new value is read
     * under a second decoded key, so it becomes null when that second extra is absent.
     */
    private var filterTab: String? = ""

    /**
     * Set from a boolean intent extra in onCreate with false as the default, so an intent without
     * that extra leaves it false.
     */
    private var isTaskFragment = false

    /**
     * Created anew in every onCreate, before any fragment transaction. onAssigneesUpdated casts it
     * to AllAssigneesFragment.Listener, and that cast does not accept null, so assignee callbacks
     * must not arrive before onCreate has assigned it.
     */
    private var filterFragment: FilterFragment? = null

    /**
     * State shared by every FilterActivity instance and by the static resumeEntry: key material
     * for the decoders, the byte tables they read, and two pairs of step counters. Each counter
     * update adds a positive constant to a non-negative value and applies % 128, so every counter
     * stays within 0..127.
     */
    companion object {
        /**
         * Source of the round keys in decodeBlocks, which reads it twice and dereferences the
         * first result with !!; the companion init block calls initKeys before any decoder can
         * run. The block loop reads round keys 0 through 17, so the mapped array needs at least 18
         * entries.
         */
        private var blockKeys: IntArray? = null
        /**
         * Fourth argument to the reflected round method in the first half of each decodePairs
         * round, the half that computes a new second char.
         */
        private var firstRoundKey = '\u0000'
        /**
         * Fourth argument to the round method in the second half of each decodePairs round, the
         * half that computes a new first char from the freshly computed second char.
         */
        private var secondRoundKey = '\u0000'
        /**
         * Mixed into the first half of each decodePairs round. Its code is XORed with a 64-bit
         * constant, narrowed to Int and then to Char, so only the low 16 bits of the XOR survive.
         * That value is added to the first char shifted left by 4.
         */
        private var firstMixKey = '\u0000'
        /**
         * Same role as firstMixKey, but for the second half of the round, where the new second
         * char is mixed before the first char is recomputed.
         */
        private var secondMixKey = '\u0000'
        /**
         * Delta table for decodeCipherName. Every call to that decoder in this class passes a
         * count of zero, so it returns after writing its first byte and never indexes this array.
         */
        private val cipherNameBytes = byteArrayOf()
        /**
         * Only the low seven bits take effect: decodePairs passes CIPHER_NAME_OFFSET and 0x7f as
         * the decoder's start argument, which for 181 (0xB5) gives 53 (0x35).
         */
        private const val CIPHER_NAME_OFFSET = 181
        /**
         * decodeSeed and decodeState are the decoders' step counters. Each update writes one of
         * them from the other plus a constant, reduced % 128, so they advance alternately as
         * decoding proceeds.
         */
        private var decodeSeed = 0
        private var decodeState = 1
        /**
         * Delta table for decodeReportName. It is read only on the mismatch paths of onCreate and
         * attachBaseContext, where some of its entries also serve as that decoder's offset, start
         * and span arguments.
         */
        private val reportNameBytes = byteArrayOf()
        private const val REPORT_NAME_OFFSET = 141
        /**
         * Delta table for decodeMemberName. onCreate and attachBaseContext also read its entries
         * 6, 11, 12 and 72 to build the arguments for the field and method names they look up.
         */
        private val memberNameBytes = byteArrayOf()
        /**
         * Used as nameOffset in onCreate and attachBaseContext. nameOffset + 1 is 46 and serves as
         * the offset for the timestamp field name. nameOffset and 0xf7 clears bit 3 of 45 and
         * gives 37, the offset for the seed method name.
         */
        private const val MEMBER_NAME_OFFSET = 45
        /**
         * branchSeed and branchState are the step counters for the activity callbacks. As with the
         * decoder counters, each update assigns one from the other plus a constant, % 128, and
         * some callbacks branch on the parity of the new value.
         */
        private var branchSeed = 0
        private var branchState = 1
        /**
         * Second argument to the reflected shift method in decodeShifted, applied to every decoded
         * char. It is assigned once, in the companion init block.
         */
        private var shiftKey = 0

        /**
         * Runs once, when the companion is first used. Keys are set first so that every later
         * decoder call finds them in place. branchState still holds its initial 1, so initStep is
         * 70, branchSeed becomes 70, and 70 is even, so the block completes.
         */
        init {
            initKeys()
            shiftKey = -639442015
            val initStep = branchState + 69
            branchSeed = initStep % 128
            if (initStep % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun resumeEntry(args: Array<Any?>, firstKey: Int, secondKey: Int, identity: Int): Any? {
            return performResume(args)
        }

        internal fun initKeys() {
            blockKeys = intArrayOf()
            secondMixKey = '\u3db0'
            secondRoundKey = '\ued09'
            firstMixKey = '\u49b0'
            firstRoundKey = '\u7a3d'
        }

        /**
         * Does the work of onResume for the activity in args[0]. It resolves a Context and
         * switches to its application context, fetches the tracker through the cached getter and
         * calls its write(Context). Only after that does it let Activity.onResume run through
         * superOnResume. args[0] must be a FilterActivity or the cast throws ClassCastException,
         * and any exception from the tracker calls propagates and skips superOnResume.
         */
        private fun performResume(args: Array<Any?>): Any? {
            val activity = args[0] as FilterActivity
            val remainder = 2 % 2
            val entryStep = branchState + 91
            branchSeed = entryStep % 128
            if (entryStep % 2 != 0) {
                activity.baseContext
                throw NullPointerException()
            }
            // ContextWrapper keeps baseContext null until attachBaseContext sets it. In that case
            // a Context is fetched by a reflected static call whose class and method names are
            // decoded in the block below.
            var resumeContext: Context? = activity.baseContext
            if (resumeContext == null) {
                // The running Application is obtained through ActivityThread.currentApplication.
                // Its targetSdkVersion, minus 8, becomes the length of the decoded class name, so
                // changing the target SDK changes that name's length.
                val contextClassLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 8
                val contextClassOut = arrayOfNulls<Any>(1)
                // decodePairs writes its result into slot 0 of the one-element array, which is
                // read back and cast to String on the next line.
                decodePairs(contextClassLength, charArrayOf(), contextClassOut)
                val contextClass = Class.forName(contextClassOut[0] as String)
                val contextMethodLength = 17 - TextUtils.lastIndexOf("", '0', 0, 0)
                val contextMethodOut = arrayOfNulls<Any>(1)
                decodeBlocks(contextMethodLength, intArrayOf(), contextMethodOut)
                // The decoded method is invoked with a null receiver, so it must be static on the
                // decoded class, and its result may be null, which the checks below handle.
                resumeContext = contextClass.getMethod(contextMethodOut[0] as String).invoke(null) as Context?
            }
            if (resumeContext != null) {
                val contextStep = branchState + 69
                branchSeed = contextStep % 128
                val contextParity = contextStep % 2
                // The Context found above is replaced by its application context, so the tracker
                // receives an application-wide Context and not the activity itself.
                resumeContext = resumeContext.applicationContext
            }
            if (resumeContext != null) {
                try {
                    // Key 1066749325 is shared with every other tracker lookup in this class. Only
                    // the first lookup that finds the cache empty loads the class and the method,
                    // so the loadClass arguments at any one site matter only while the cache is
                    // still empty.
                    var trackerGetter: Any? = ReflectionRegistry.methodCache[1066749325]
                    if (trackerGetter == null) {
                        // ReflectionRegistry.loadClass takes an Int, a Char and an Int. At each
                        // call site these three are built from platform calls combined with
                        // constants, and the returned value is cast to Class<*> before getMethod.
                        val trackerIndex = (ViewConfiguration.getJumpTapTimeout() shr 16) + 2217
                        val trackerKey = KeyEvent.getDeadChar(0, 0).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        trackerGetter = (ReflectionRegistry.loadClass(trackerIndex, trackerKey,
                            31 - elapsedRealtime.compareTo(0L)) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer")
                        ReflectionRegistry.methodCache[1066749325] = trackerGetter
                    }
                    // The getter is invoked with a null receiver, so it is static. Its return
                    // value becomes the receiver of the write call below.
                    val tracker = (trackerGetter as Method).invoke(null)
                    val resumeArgs = arrayOf<Any?>(resumeContext)
                    // Key 2080906068 caches the one-argument write(Context). The four-argument
                    // write used after a checksum mismatch is cached under -874641368, so the two
                    // overloads never replace each other in the cache.
                    var resumeMethod: Any? = ReflectionRegistry.methodCache[2080906068]
                    if (resumeMethod == null) {
                        resumeMethod = (ReflectionRegistry.loadClass((Process.myTid() shr 22) + 2179,
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(), 38 - (Process.myPid() shr 22)) as Class<*>)
                            .getMethod("write", Context::class.java)
                        ReflectionRegistry.methodCache[2080906068] = resumeMethod
                    }
                    (resumeMethod as Method).invoke(tracker, *resumeArgs)
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException. Rethrowing the cause lets the caller see the
                    // target's own exception, and the throwable itself is rethrown when it has no
                    // cause.
                    throw e.cause ?: e
                }
            }
            // Activity.onResume has to run, or the platform raises SuperNotCalledException. It is
            // reached through the private bridge, because the companion cannot call super on the
            // activity, and it runs only after the tracker call has returned.
            activity.superOnResume()
            return null
        }

        /**
         * Decodes chars two at a time with a 16-round Feistel-style loop and stores the first
         * length chars in out[0]. In each round, one call to a reflected four-Int method computes
         * a new second char from the first char, the running sum, firstMixKey and firstRoundKey. A
         * second call to the same method then computes a new first char from that result,
         * secondMixKey and secondRoundKey. chars.size must be even, because each pass reads
         * chars[position + 1]. length must not exceed chars.size, or the String constructor
         * throws.
         */
        private fun decodePairs(length: Int, chars: CharArray, out: Array<Any?>) {
            val remainder = 2 % 2
            val cursor = PairCipherState()
            // One output slot per input char. Each pair is written back to the same two positions
            // it was read from.
            val result = CharArray(chars.size)
            cursor.position = 0
            val pair = CharArray(2)
            // Nothing in the loop body changes cursor.position except the advance method invoked
            // at the end of each pass, so that call is what moves on to the next pair and lets the
            // loop end.
            while (cursor.position < chars.size) {
                val outerStep = decodeSeed + 39
                decodeState = outerStep % 128
                val outerParity = outerStep % 2
                pair[0] = chars[cursor.position]
                pair[1] = chars[cursor.position + 1]
                val innerStep = decodeState + 69
                decodeSeed = innerStep % 128
                val innerParity = innerStep % 2
                // sum starts at 58224 and drops by 40503 after each round, so the rounds see
                // 58224, 17721, -22782 and so on. After the sixteenth decrement it is -589824,
                // well within Int range.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val second = pair[1]
                    val first = pair[0]
                    // Computes (first + sum) XOR ((first shl 4) + the narrowed mix key) on the
                    // first char's code. This value and first ushr 5 are the two mixed inputs the
                    // round method combines with the old second char.
                    val firstMixed = (first.code + sum) xor ((first.code shl 4) +
                        (firstMixKey.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                    val firstShifted = first.code ushr 5
                    val firstKey = firstRoundKey
                    // The round method's name is a single character built by decodeCipherName, and
                    // the method is cached under -1630887013. Both halves of the round use that
                    // key, so the second half's lookup runs only if the cache is still empty when
                    // it is reached.
                    val newSecond = try {
                        val roundArgs = arrayOf<Any?>(second.code, firstMixed, firstShifted, firstKey.code)
                        var roundMethod: Any? = ReflectionRegistry.methodCache[-1630887013]
                        if (roundMethod == null) {
                            // The class lookup here and the one in the second half build different
                            // argument expressions. Whichever half first finds the cache empty
                            // decides which class is loaded.
                            val roundIndex = 1702 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val roundClass = ReflectionRegistry.loadClass(roundIndex,
                                (20182 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                                22 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>
                            // CIPHER_NAME_OFFSET masked to 53 becomes the decoder's start, with
                            // zero for both offset and count. That yields a one-character name,
                            // and the table is never read.
                            val nameStart = (CIPHER_NAME_OFFSET and 0x7f).toByte()
                            val zero = 0.toByte()
                            val roundNameOut = arrayOfNulls<Any>(1)
                            decodeCipherName(nameStart.toInt(), zero.toShort(), zero, roundNameOut)
                            roundMethod = roundClass.getMethod(roundNameOut[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[-1630887013] = roundMethod
                        }
                        (roundMethod as Method).invoke(null, *roundArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new second char is stored before the second half begins. The second half
                    // reads it through newSecond and leaves pair[0] untouched until newFirst is
                    // ready.
                    pair[1] = newSecond
                    val currentFirst = pair[0]
                    val secondMixed = (newSecond.code + sum) xor ((newSecond.code shl 4) +
                        (secondMixKey.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                    val secondShifted = newSecond.code ushr 5
                    val secondKey = secondRoundKey
                    val newFirst = try {
                        val roundArgs = arrayOf<Any?>(currentFirst.code, secondMixed, secondShifted, secondKey.code)
                        var roundMethod: Any? = ReflectionRegistry.methodCache[-1630887013]
                        if (roundMethod == null) {
                            val roundClass = ReflectionRegistry.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                                + 1702, (20182 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                22 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>
                            val nameStart = (CIPHER_NAME_OFFSET and 0x7f).toByte()
                            val zero = 0.toByte()
                            val roundNameOut = arrayOfNulls<Any>(1)
                            decodeCipherName(nameStart.toInt(), zero.toShort(), zero, roundNameOut)
                            roundMethod = roundClass.getMethod(roundNameOut[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[-1630887013] = roundMethod
                        }
                        (roundMethod as Method).invoke(null, *roundArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newFirst
                    // Lowered only after both halves, so both halves of a round use the same sum.
                    sum -= 40503
                    round++
                }
                // The pair is written into result only after all 16 rounds have run.
                result[cursor.position] = pair[0]
                result[cursor.position + 1] = pair[1]
                try {
                    // The cursor is passed as both arguments of the advance method cached under
                    // 610448189. No other site in this class uses that key.
                    val advanceArgs = arrayOf<Any?>(cursor, cursor)
                    var advanceMethod: Any? = ReflectionRegistry.methodCache[610448189]
                    if (advanceMethod == null) {
                        val advanceIndex = 626 - (ViewConfiguration.getScrollBarSize() shr 8)
                        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val advanceClass = ReflectionRegistry.loadClass(advanceIndex,
                            packedGroup.compareTo(0L).toChar(), (Process.myPid() shr 22) + 23) as Class<*>
                        val zero = 0.toByte()
                        val advanceNameOut = arrayOfNulls<Any>(1)
                        decodeCipherName(55, zero.toShort(), zero, advanceNameOut)
                        advanceMethod = advanceClass.getMethod(advanceNameOut[0] as String, Any::class.java,
                            Any::class.java)
                        ReflectionRegistry.methodCache[610448189] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Chars past length are dropped, so an odd-length result can come out of the
            // even-sized array the pair loop requires.
            out[0] = String(result, 0, length)
        }

        /**
         * Decodes 32-bit values two at a time with a 16-round Feistel loop and stores the first
         * length chars in out[0]. The round keys are blockKeys passed one by one through a
         * reflected Int-to-Int method cached under -790518499. Every pair of values yields four
         * chars: the high and low 16 bits of each half. values.size must be even, and at least 18
         * round keys are needed: 16 for the rounds and two for the closing XORs.
         */
        private fun decodeBlocks(length: Int, values: IntArray, out: Array<Any?>) {
            val remainder = 2 % 2
            val state = BlockCipherState()
            val block = CharArray(4)
            val result = CharArray(values.size * 2)
            // The first mapping pass writes into transformed, and its result is used here only for
            // its size, roundKeysLength. The keys actually copied into roundKeys come from the
            // second pass, which maps blockKeys again.
            var keys = blockKeys
            if (keys != null) {
                val keyCount = keys.size
                val transformed = IntArray(keyCount)
                var keyIndex = 0
                while (keyIndex < keyCount) {
                    val keyStep = decodeSeed + 117
                    decodeState = keyStep % 128
                    if (keyStep % 2 == 0) {
                        val key = keys[keyIndex]
                        val mapped = try {
                            val mapArgs = arrayOf<Any?>(key)
                            // The map method's name comes from decodeCipherName with start 10.
                            // Each of the three lookup blocks in this method passes the same start
                            // and uses the same cache key.
                            var mapMethod: Any? = ReflectionRegistry.methodCache[-790518499]
                            if (mapMethod == null) {
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val mapClass = ReflectionRegistry.loadClass(1531 - elapsedCpuTime.compareTo(0L),
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                                    37 - packedGroup.compareTo(0L)) as Class<*>
                                val zero = 0.toByte()
                                val mapNameOut = arrayOfNulls<Any>(1)
                                decodeCipherName(10, zero.toShort(), zero, mapNameOut)
                                mapMethod = mapClass.getMethod(mapNameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache[-790518499] = mapMethod
                            }
                            (mapMethod as Method).invoke(null, *mapArgs) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[keyIndex] = mapped
                        continue
                    }
                    val key = keys[keyIndex]
                    val mapped = try {
                        val mapArgs = arrayOf<Any?>(key)
                        var mapMethod: Any? = ReflectionRegistry.methodCache[-790518499]
                        if (mapMethod == null) {
                            val mapClass = ReflectionRegistry.loadClass(1530 - Drawable.resolveOpacity(0, 0),
                                Color.alpha(0).toChar(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 37)
                                as Class<*>
                            val zero = 0.toByte()
                            val mapNameOut = arrayOfNulls<Any>(1)
                            decodeCipherName(10, zero.toShort(), zero, mapNameOut)
                            mapMethod = mapClass.getMethod(mapNameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[-790518499] = mapMethod
                        }
                        (mapMethod as Method).invoke(null, *mapArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[keyIndex] = mapped
                    keyIndex++
                }
                keys = transformed
            }
            // keys is non-null here whenever blockKeys was set, because the block above replaced
            // it with a new array of the same size.
            val roundKeysLength = keys!!.size
            val roundKeys = IntArray(roundKeysLength)
            var sourceKeys = blockKeys
            if (sourceKeys != null) {
                val sourceCount = sourceKeys.size
                val sourceMapped = IntArray(sourceCount)
                for (sourceIndex in 0 until sourceCount) {
                    val key = sourceKeys[sourceIndex]
                    val mapped = try {
                        val mapArgs = arrayOf<Any?>(key)
                        var mapMethod: Any? = ReflectionRegistry.methodCache[-790518499]
                        if (mapMethod == null) {
                            val mapIndex = (ViewConfiguration.getLongPressTimeout() shr 16) + 1530
                            val mapKey = Color.blue(0).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val mapClass = ReflectionRegistry.loadClass(mapIndex, mapKey,
                                uptimeMillis.compareTo(0L) + 36) as Class<*>
                            val zero = 0.toByte()
                            val mapNameOut = arrayOfNulls<Any>(1)
                            decodeCipherName(10, zero.toShort(), zero, mapNameOut)
                            mapMethod = mapClass.getMethod(mapNameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[-790518499] = mapMethod
                        }
                        (mapMethod as Method).invoke(null, *mapArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sourceMapped[sourceIndex] = mapped
                }
                val copyStep = decodeSeed + 35
                decodeState = copyStep % 128
                val copyParity = copyStep % 2
                sourceKeys = sourceMapped
            }
            // Copies roundKeysLength entries. sourceKeys has that same length, because both passes
            // map the same blockKeys array one-to-one.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeysLength)
            state.index = 0
            val startStep = decodeState + 53
            decodeSeed = startStep % 128
            val startParity = startStep % 2
            // state.index counts the ints consumed. A block reads values[index] and values[index +
            // 1] and writes result[index * 2] through result[index * 2 + 3], which fits because
            // result has values.size * 2 slots.
            while (state.index < values.size) {
                val blockStep = decodeSeed + 79
                decodeState = blockStep % 128
                val blockParity = blockStep % 2
                // Each int is split into its high and low 16 bits as two chars and then rebuilt,
                // so left ends up equal to values[index]. For example, 0x00410042 splits into
                // 0x0041 and 0x0042 and is rebuilt as 0x00410042. The same holds for negative
                // values, since toChar keeps only the low 16 bits of the shifted value.
                block[0] = (values[state.index] shr 16).toChar()
                block[1] = values[state.index].toChar()
                block[2] = (values[state.index + 1] shr 16).toChar()
                block[3] = values[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // reverseKeys is applied to roundKeys here and again after the 16 rounds, so
                // whatever reordering it performs is applied once before and once after every
                // block.
                BlockCipherState.reverseKeys(roundKeys)
                var round = 0
                while (round < 16) {
                    // Round step: XOR this round's key into the left half, pass roundValue(left)
                    // and the state to the reflected mix method, then move the right half into
                    // left and the mix result into right.
                    state.left = state.left xor roundKeys[round]
                    val roundInput = BlockCipherState.roundValue(state.left)
                    val mixed = try {
                        val mixArgs = arrayOf<Any?>(state, roundInput, state, state)
                        var mixMethod: Any? = ReflectionRegistry.methodCache[448442984]
                        if (mixMethod == null) {
                            // The mix method is cached under 448442984, and its name comes from
                            // decodeCipherName with start 11. It takes an Any, an Int and two more
                            // Any arguments, and the state object is passed in all three Any
                            // positions.
                            val mixIndex = TextUtils.indexOf("", '0') + 1059
                            val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val mixClass = ReflectionRegistry.loadClass(mixIndex, packedGroup.compareTo(0L).toChar(),
                                25 - globalActionKeyTimeout.compareTo(0L)) as Class<*>
                            val zero = 0.toByte()
                            val mixNameOut = arrayOfNulls<Any>(1)
                            decodeCipherName(11, zero.toShort(), zero, mixNameOut)
                            mixMethod = mixClass.getMethod(mixNameOut[0] as String, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache[448442984] = mixMethod
                        }
                        (mixMethod as Method).invoke(null, *mixArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = mixed
                    round++
                    val roundStep = decodeState + 57
                    decodeSeed = roundStep % 128
                    if (roundStep % 2 != 0) {
                        val roundRemainder = 3 / 2
                    }
                }
                // Swaps the halves back, undoing the exchange made by the last round, then XORs
                // key 16 into right and key 17 into left. These two indexes are why roundKeys
                // needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val blockLeft = state.left
                val blockRight = state.right
                // The left half becomes chars 0 and 1 and the right half chars 2 and 3, each as
                // its top and bottom 16 bits, mirroring the split at the start of the block.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reverseKeys(roundKeys)
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                try {
                    val advanceArgs = arrayOf<Any?>(state, state)
                    // Key -310164818 is used only here. It is separate from the advance method
                    // decodePairs caches under 610448189.
                    var advanceMethod: Any? = ReflectionRegistry.methodCache[-310164818]
                    if (advanceMethod == null) {
                        val advanceClass = ReflectionRegistry.loadClass(1337
                            - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(), TextUtils.getCapsMode("", 0, 0) + 36)
                            as Class<*>
                        val zero = 0.toByte()
                        val advanceNameOut = arrayOfNulls<Any>(1)
                        decodeCipherName(9, zero.toShort(), zero, advanceNameOut)
                        advanceMethod = advanceClass.getMethod(advanceNameOut[0] as String, Any::class.java,
                            Any::class.java)
                        ReflectionRegistry.methodCache[-310164818] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // As in decodePairs, only the first length chars of the decoded output are kept.
            out[0] = String(result, 0, length)
        }

        /**
         * Builds length chars by adding base to each input char code and passing each result, with
         * shiftKey, to a reflected (Int, Int) method cached under -398871381 that returns a Char.
         * The result can then be rotated left by rotation and reversed. chars must hold at least
         * length entries. Every call in this class passes reverse = false, so only the shift and
         * the rotation take effect.
         */
        private fun decodeShifted(base: Int, length: Int, reverse: Boolean, rotation: Int, chars: CharArray,
                                  out: Array<Any?>) {
            val remainder = 2 % 2
            val state = ShiftCipherState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // The sum is stored as a Char before the shift method sees it, so only its low 16
                // bits survive. A base of 200 plus a code of 65 stays 265, while 65536 plus 5
                // wraps to 5.
                state.current = chars[state.index]
                result[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val encoded = result[position]
                val key = shiftKey
                val decoded = try {
                    val shiftArgs = arrayOf<Any?>(encoded.code, key)
                    var shiftMethod: Any? = ReflectionRegistry.methodCache[-398871381]
                    if (shiftMethod == null) {
                        // The shift method's name comes from decodeCipherName with every argument
                        // zero. It is looked up with two primitive Int parameters, matching
                        // shiftArgs.
                        val shiftClass = ReflectionRegistry.loadClass(1202 - TextUtils.getOffsetAfter("", 0),
                            (7756 - Color.argb(0, 0, 0, 0)).toChar(), View.resolveSize(0, 0) + 23) as Class<*>
                        val zero = 0.toByte()
                        val shiftNameOut = arrayOfNulls<Any>(1)
                        decodeCipherName(zero.toInt(), zero.toShort(), zero, shiftNameOut)
                        shiftMethod = shiftClass.getMethod(shiftNameOut[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache[-398871381] = shiftMethod
                    }
                    (shiftMethod as Method).invoke(null, *shiftArgs) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    val advanceArgs = arrayOf<Any?>(state, state)
                    var advanceMethod: Any? = ReflectionRegistry.methodCache[-468498406]
                    if (advanceMethod == null) {
                        // The advance method for decodeShifted is looked up by name with two Any
                        // parameters and cached under -468498406. All three advance lookups in
                        // this method share that key.
                        advanceMethod = (ReflectionRegistry.loadClass(ImageFormat.getBitsPerPixel(0) + 3252,
                            View.combineMeasuredStates(0, 0).toChar(), View.resolveSize(0, 0) + 20) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache[-468498406] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation. For length 5 and rotation 2, abcde becomes cdeab, with the
            // first two chars moving to the end. rotation must not exceed length, or
            // System.arraycopy throws; zero or a negative value skips the rotation.
            if (rotation > 0) {
                state.rotation = rotation
                // The copy is needed because both arraycopy calls write into result while reading
                // from the order before rotation.
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            if (reverse) {
                val reverseEntryStep = decodeSeed + 115
                decodeState = reverseEntryStep % 128
                val reverseEntryParity = reverseEntryStep % 2
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val reverseStep = decodeSeed + 81
                    decodeState = reverseStep % 128
                    if (reverseStep % 2 == 0) {
                        reversed[state.index] = result[state.index + length]
                        try {
                            val advanceArgs = arrayOf<Any?>(state, state)
                            var advanceMethod: Any? = ReflectionRegistry.methodCache[-468498406]
                            if (advanceMethod == null) {
                                advanceMethod = (ReflectionRegistry.loadClass(TextUtils.indexOf("", "", 0, 0) + 3251,
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                    20 - (KeyEvent.getMaxKeyCode() shr 16)) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionRegistry.methodCache[-468498406] = advanceMethod
                            }
                            (advanceMethod as Method).invoke(null, *advanceArgs)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // On this branch each output slot takes the char at the mirrored position
                        // from the end, so abc becomes cba.
                        reversed[state.index] = result[length - state.index - 1]
                        try {
                            val advanceArgs = arrayOf<Any?>(state, state)
                            var advanceMethod: Any? = ReflectionRegistry.methodCache[-468498406]
                            if (advanceMethod == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                advanceMethod = (ReflectionRegistry.loadClass(3252
                                    - elapsedRealtimeNanos.compareTo(0L),
                                    (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1))
                                        .toChar(),
                                    TextUtils.getOffsetAfter("", 0) + 20) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionRegistry.methodCache[-468498406] = advanceMethod
                            }
                            (advanceMethod as Method).invoke(null, *advanceArgs)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        /**
         * Builds length + 5 bytes. The first byte is 119 - offset, and each later byte is the
         * previous one minus the next table entry, read from index start + 4 onward. The table
         * therefore needs at least start + length + 8 entries. Reading the bytes as ISO-8859-1
         * maps each byte to exactly one char, so the String has length + 5 chars.
         */
        private fun decodeMemberName(length: Int, offset: Short, start: Byte, out: Array<Any?>) {
            val bytes = memberNameBytes
            var index = start + 4
            var value = 119 - offset
            val decoded = ByteArray(length + 5)
            val last = length + 4
            var position = -1
            if (bytes == null) {
                value = -value + last
                index++
                position = -1
            }
            while (true) {
                position++
                decoded[position] = value.toByte()
                if (position == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                value = -bytes[index] + value
                index++
            }
        }

        /**
         * Builds 44 - span bytes. The first byte is 115 - start * 2, and each later byte is the
         * previous one minus the next table entry plus 2. index is incremented before each read,
         * so entries come from offset + 5 onward. With span 20, for example, 24 bytes are built
         * from entries offset + 5 through offset + 27. span must be at most 43, or there is no
         * slot for the first byte.
         */
        private fun decodeReportName(offset: Short, start: Byte, span: Int, out: Array<Any?>) {
            var value = 115 - start * 2
            val bytes = reportNameBytes
            var index = offset + 4
            val decoded = ByteArray(44 - span)
            val last = 43 - span
            var position: Int
            if (bytes == null) {
                position = 0
                value = index + -last + 2
            } else {
                position = 0
            }
            while (true) {
                decoded[position] = value.toByte()
                val next = position + 1
                index++
                if (position == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes[index]
                position = next
                value = value + -delta + 2
            }
        }

        /**
         * Builds count * 2 + 1 bytes, starting from 120 - start and adding table entries read from
         * index 4 - offset * 4 onward. Every call in this class passes count 0, so the loop writes
         * one byte, finds position equal to last, and returns before reading the table.
         */
        private fun decodeCipherName(start: Int, offset: Short, count: Byte, out: Array<Any?>) {
            val bytes = cipherNameBytes
            var value = 120 - start
            val last = count * 2
            var index = 3 - offset * 4
            val decoded = ByteArray(last + 1)
            var position = -1
            if (bytes == null) {
                value = last + value
            }
            while (true) {
                index++
                position++
                decoded[position] = value.toByte()
                if (position == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                value += bytes[index]
            }
        }
    }

    /**
     * Unless a sampled value falls in 99000..99999, runs the tracker setup, then verifies the
     * checksum table. Only after that does it call super.onCreate, set the layout, read the tab
     * and flag extras and add filterFragment on a fresh start. Because the checks come first, an
     * exception from any reflected call stops the activity from being created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val remainder = 2 % 2
        val entryStep = branchSeed + 47
        branchState = entryStep % 128
        val entryParity = entryStep % 2
        // Several decoded name lengths in this method come from resource strings, package name
        // characters or the target SDK. Editing those strings, the package name or the manifest
        // changes the lengths passed to the decoders.
        val contextClassLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131952392).substring(0, 5)
            .codePointAt(2) - 10
        val contextClassOut = arrayOfNulls<Any>(1)
        decodePairs(contextClassLength, charArrayOf(), contextClassOut)
        // contextClassName and contextMethodName are decoded once here. They are reused for the
        // fallback Context lookup and for every reflected Context lookup made while reading the
        // intent extras.
        val contextClassName = contextClassOut[0] as String
        val contextMethodLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951906).substring(1, 3)
            .length + 16
        val contextMethodOut = arrayOfNulls<Any>(1)
        decodeBlocks(contextMethodLength, intArrayOf(), contextMethodOut)
        val contextMethodName = contextMethodOut[0] as String
        val sampleClassLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951704).substring(0, 5)
            .length + 13
        val sampleClassOut = arrayOfNulls<Any>(1)
        decodeBlocks(sampleClassLength, intArrayOf(), sampleClassOut)
        val sampleClass = Class.forName(sampleClassOut[0] as String)
        val sampleMethodLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951704).substring(0, 5)
            .length
        val sampleMethodOut = arrayOfNulls<Any>(1)
        decodePairs(sampleMethodLength, charArrayOf(), sampleMethodOut)
        // The sampled Int is reduced % 100000, which keeps its sign. 1234599500 gives 99500, so
        // setup is skipped, while -500 stays -500, so setup runs. Setup is skipped only for
        // remainders from 99000 to 99999.
        val sample = (sampleClass.getDeclaredMethod(sampleMethodOut[0] as String).invoke(null) as Int) % 100000
        val skipSetup = if (sample >= 99000) {
            val sampleStep = branchState + 5
            branchSeed = sampleStep % 128
            val sampleParity = sampleStep % 2
            sample <= 99999
        } else {
            false
        }
        // attachBaseContext applies the same range test, sample < 99000 or sample > 99999, to a
        // sample it takes itself.
        if (!skipSetup) {
            // baseContext is normally set here, because the platform calls attachBaseContext
            // before onCreate. The reflected lookup is the fallback when it is null.
            var setupContext: Context? = baseContext
            if (setupContext == null) {
                // The names decoded at the start of the method are used here without the
                // intermediate class variable, and the result may be null, which skips the setup.
                setupContext = Class.forName(contextClassName).getMethod(contextMethodName).invoke(null) as Context?
            }
            if (setupContext != null) {
                val contextStep = branchState + 67
                branchSeed = contextStep % 128
                if (contextStep % 2 != 0) {
                    setupContext = setupContext.applicationContext
                    val crash = 77 / 0
                } else {
                    setupContext = setupContext.applicationContext
                }
            }
            if (setupContext != null) {
                // Same cached tracker getter as in performResume and onPause. Its result is the
                // receiver of the eight-argument setup call below.
                val tracker = try {
                    var trackerGetter: Any? = ReflectionRegistry.methodCache[1066749325]
                    if (trackerGetter == null) {
                        trackerGetter = (ReflectionRegistry.loadClass(2217
                            - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            TextUtils.indexOf("", "", 0).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 30) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer")
                        ReflectionRegistry.methodCache[1066749325] = trackerGetter
                    }
                    (trackerGetter as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The first setup string's decoded length comes from a code point of a resource
                // string, so that string's first characters must stay as they are for the decoded
                // value to keep its length.
                val setupFirstLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131951771)
                    .substring(0, 5).codePointAt(1) - 1
                val setupFirstOut = arrayOfNulls<Any>(1)
                decodeBlocks(setupFirstLength, intArrayOf(), setupFirstOut)
                val setupFirst = setupFirstOut[0] as String
                val setupSecondLength = View.combineMeasuredStates(0, 0) + 64
                val setupSecondOut = arrayOfNulls<Any>(1)
                decodeBlocks(setupSecondLength, intArrayOf(), setupSecondOut)
                val setupSecond = setupSecondOut[0] as String
                val minVolume = AudioTrack.getMinVolume()
                val setupThirdLength = 64 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                val setupThirdOut = arrayOfNulls<Any>(1)
                decodeBlocks(setupThirdLength, intArrayOf(), setupThirdOut)
                val setupThird = setupThirdOut[0] as String
                val setupFourthLength = TextUtils.indexOf("", "", 0, 0) + 71
                val setupFourthOut = arrayOfNulls<Any>(1)
                decodePairs(setupFourthLength, charArrayOf(), setupFourthOut)
                val setupFourth = setupFourthOut[0] as String
                val maxVolume = AudioTrack.getMaxVolume()
                val setupFifthLength = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4
                val setupFifthOut = arrayOfNulls<Any>(1)
                decodePairs(setupFifthLength, charArrayOf(), setupFifthOut)
                val setupFifth = setupFifthOut[0] as String
                // The sixth setup string's length comes from the package name's character at index
                // 9, so the package name must be at least ten characters long, or codePointAt
                // throws.
                val setupSixthLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.codePointAt(9) - 69
                val setupSixthOut = arrayOfNulls<Any>(1)
                decodePairs(setupSixthLength, charArrayOf(), setupSixthOut)
                val setupSixth = setupSixthOut[0] as String
                // The argument order must match the reflected signature exactly: a Context, four
                // Strings, a primitive boolean passed as true, then two more Strings.
                // attachBaseContext looks up the same method under the same cache key,
                // -1641271951, so whichever callback runs first fills the cache for the other.
                try {
                    val setupArgs = arrayOf<Any?>(setupContext, setupFirst, setupSecond, setupThird, setupFourth, true,
                        setupFifth, setupSixth)
                    var setupMethod: Any? = ReflectionRegistry.methodCache[-1641271951]
                    if (setupMethod == null) {
                        setupMethod = (ReflectionRegistry.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                            + 2179, View.MeasureSpec.getMode(0).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 38) as Class<*>)
                            .getMethod("IconCompatParcelizer", Context::class.java, String::class.java,
                                String::class.java, String::class.java, String::class.java,
                                Boolean::class.javaPrimitiveType, String::class.java, String::class.java)
                        ReflectionRegistry.methodCache[-1641271951] = setupMethod
                    }
                    (setupMethod as Method).invoke(tracker, *setupArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        val checkStep = branchSeed + 105
        branchState = checkStep % 128
        val checkParity = checkStep % 2
        val nameBytes = memberNameBytes
        val nameOffset = MEMBER_NAME_OFFSET
        // The checksum table is cached together with a timestamp and rebuilt once it is stale.
        val cacheIsFresh: Boolean = try {
            if (checkParity != 0) {
                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                val stampClass = ReflectionRegistry.loadClass(491 - View.resolveSizeAndState(0, 0, 0),
                    Color.blue(0).toChar(), packedGroup.compareTo(0L) + 27) as Class<*>
                val stampNameOut = arrayOfNulls<Any>(1)
                decodeMemberName(nameBytes[11].toInt(), (nameOffset + 1).toByte().toShort(),
                    (nameBytes[6] - 1).toByte(), stampNameOut)
                // The timestamp is read with getLong from a static field, on a class found through
                // ReflectionRegistry.loadClass and a field name from decodeMemberName.
                val stamp = stampClass.getField(stampNameOut[0] as String).getLong(null)
                // A stored timestamp of -1 marks the table as stale. Otherwise the table counts as
                // fresh while stamp + 1898 is at least the clock reading: with a stamp of 10000, a
                // reading of 11500 is fresh and 12000 is stale. Any Exception in this block is
                // replaced by a new RuntimeException that carries no cause.
                if (stamp != -1L) {
                    val clockClassLength = (Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.applicationInfo.targetSdkVersion - 12
                    val clockClassOut = arrayOfNulls<Any>(1)
                    decodePairs(clockClassLength, charArrayOf(), clockClassOut)
                    val clockClass = Class.forName(clockClassOut[0] as String)
                    val clockMethodLength = (Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.applicationInfo.targetSdkVersion - 19
                    val clockMethodOut = arrayOfNulls<Any>(1)
                    decodeBlocks(clockMethodLength, intArrayOf(), clockMethodOut)
                    // The clock class name's length is targetSdkVersion - 12 and its method name's
                    // length is targetSdkVersion - 19. The method is called with no arguments, and
                    // its result must be a Long.
                    stamp + 1898L >= (clockClass.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long)
                } else {
                    false
                }
            } else {
                val probeClass = ReflectionRegistry.loadClass((ViewConfiguration.getTouchSlop() shr 8) + 491,
                    (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(), TextUtils.indexOf("", "") + 27) as Class<*>
                val probeBytes = memberNameBytes
                val probeFirst = probeBytes[11]
                val probeSecond = (MEMBER_NAME_OFFSET + 1).toByte()
                val probeThird = (probeBytes[6] - 1).toByte()
                val probeNameOut = arrayOfNulls<Any>(1)
                decodeMemberName(probeFirst.toInt(), probeSecond.toShort(), probeThird, probeNameOut)
                probeClass.getField(probeNameOut[0] as String).getLong(null)
                throw NullPointerException()
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }
        // Fresh path: read the cached table from a static field, get a seed from the reflected
        // seed method called with (-1146944570, 0), and unpack the table with that seed. The stale
        // path below builds its table with the same constant.
        val checksums: Array<Any?> = if (cacheIsFresh) {
            val cachedIndex = 491 - View.MeasureSpec.getMode(0)
            val cachedKey = AndroidCharacter.getMirror('0') - 48
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val cachedClass = ReflectionRegistry.loadClass(cachedIndex, cachedKey,
                elapsedRealtimeNanos.compareTo(0L) + 26) as Class<*>
            val cachedFirst = (nameBytes[6] - 1).toByte()
            val cachedThird = (-nameBytes[12]).toByte()
            val cachedNameOut = arrayOfNulls<Any>(1)
            decodeMemberName(cachedFirst.toInt(), cachedFirst.toShort(), cachedThird, cachedNameOut)
            // get(null) reads a static field, and the value is passed untouched to the unpack
            // method, which takes an Array<Any> and an Int.
            val cached = cachedClass.getField(cachedNameOut[0] as String).get(null)
            try {
                val seedArgs = arrayOf<Any?>(-1146944570, 0)
                var seedMethod: Any? = ReflectionRegistry.methodCache[1517736333]
                if (seedMethod == null) {
                    val seedClass = ReflectionRegistry.loadClass((Process.myPid() shr 22) + 491,
                        (Process.myTid() shr 22).toChar(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 27)
                        as Class<*>
                    val seedNameByte = 23.toByte()
                    val seedNameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(seedNameByte.toInt(), (nameOffset and 0xf7).toByte().toShort(), seedNameByte,
                        seedNameOut)
                    seedMethod = seedClass.getMethod(seedNameOut[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[1517736333] = seedMethod
                }
                // Cache key 1517736333 holds the seed method for every seeding step in both
                // callbacks. Its name comes from decodeMemberName with 23 as length and start and
                // 37 as offset.
                val seed = (seedMethod as Method).invoke(null, *seedArgs) as Int
                val unpackArgs = arrayOf<Any?>(cached, seed)
                var unpackMethod: Any? = ReflectionRegistry.methodCache[-320092702]
                if (unpackMethod == null) {
                    val unpackIndex = Color.green(0) + 2017
                    val unpackKey = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    // The unpack method is looked up by the name
                    // MediaBrowserCompatCustomActionResultReceiver with an Array<Any> and an Int
                    // parameter and cached under -320092702. Every unpack step in this class uses
                    // that key.
                    unpackMethod = (ReflectionRegistry.loadClass(unpackIndex, unpackKey,
                        36 - elapsedCpuTime.compareTo(0L)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[-320092702] = unpackMethod
                }
                (unpackMethod as Method).invoke(null, *unpackArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Stale path: compute an Int from this activity through a reflected static
            // one-argument method, build a new table from it with (instanceCode, 0, -1146944570),
            // store the table in the static field, then store the current clock reading as the
            // timestamp.
            val codeClassLength = 15 - TextUtils.indexOf("", '0')
            val codeClassOut = arrayOfNulls<Any>(1)
            decodeBlocks(codeClassLength, intArrayOf(), codeClassOut)
            val codeClass = Class.forName(codeClassOut[0] as String)
            val codeMethodLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951771)
                .substring(0, 5).length + 11
            val codeMethodOut = arrayOfNulls<Any>(1)
            decodePairs(codeMethodLength, charArrayOf(), codeMethodOut)
            // The activity itself is passed as the Any argument, and the Int result is the only
            // per-instance input to the new table.
            val instanceCode = codeClass.getMethod(codeMethodOut[0] as String, Any::class.java).invoke(null, this) as Int
            val recomputed = try {
                val computeArgs = arrayOf<Any?>(instanceCode, 0, -1146944570)
                var computeMethod: Any? = ReflectionRegistry.methodCache[27057028]
                if (computeMethod == null) {
                    val computeClass = ReflectionRegistry.loadClass(491 - View.combineMeasuredStates(0, 0),
                        TextUtils.indexOf("", "", 0).toChar(),
                        27 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
                    val computeFirst = 39.toByte()
                    val computeThird = (-nameBytes[72]).toByte()
                    val computeNameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(computeFirst.toInt(), (computeFirst + 3).toByte().toShort(), computeThird,
                        computeNameOut)
                    computeMethod = computeClass.getMethod(computeNameOut[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[27057028] = computeMethod
                }
                (computeMethod as Method).invoke(null, *computeArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
            // The table is stored in a field whose name is decoded with the same arguments used
            // for the field the fresh path reads: nameBytes[6] - 1 twice and -nameBytes[12].
            val storeClass = ReflectionRegistry.loadClass(packedChild.compareTo(0L) + 492,
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(), 27 - Color.alpha(0)) as Class<*>
            val storeFirst = (nameBytes[6] - 1).toByte()
            val storeThird = (-nameBytes[12]).toByte()
            val storeNameOut = arrayOfNulls<Any>(1)
            decodeMemberName(storeFirst.toInt(), storeFirst.toShort(), storeThird, storeNameOut)
            // The table is stored before the timestamp. If reading the clock fails, the
            // RuntimeException below leaves the new table in place under the old timestamp.
            storeClass.getField(storeNameOut[0] as String).set(null, recomputed)
            val now: Long = try {
                val clockClassLength = 21 - TextUtils.indexOf("", '0', 0, 0)
                val clockClassOut = arrayOfNulls<Any>(1)
                decodePairs(clockClassLength, charArrayOf(), clockClassOut)
                val clockClass = Class.forName(clockClassOut[0] as String)
                val clockMethodLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131952610)
                    .substring(0, 12).length + 3
                val clockMethodOut = arrayOfNulls<Any>(1)
                decodeBlocks(clockMethodLength, intArrayOf(), clockMethodOut)
                // This clock lookup decodes its class and method names with lengths different from
                // the freshness check above. The result must again be a Long, since the timestamp
                // field is written with it.
                clockClass.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampClass = ReflectionRegistry.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 491,
                TextUtils.indexOf("", "").toChar(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 27) as Class<*>
            val stampFirst = nameBytes[11]
            val stampThird = (nameBytes[6] - 1).toByte()
            val stampNameOut = arrayOfNulls<Any>(1)
            decodeMemberName(stampFirst.toInt(), (nameOffset + 1).toByte().toShort(), stampThird, stampNameOut)
            stampClass.getField(stampNameOut[0] as String).set(null, now)
            val storeStep = branchState + 13
            branchSeed = storeStep % 128
            if (storeStep % 2 != 0) {
                val storeRemainder = 3 % 3
            }
            recomputed
        }
        // The table is an Array<Any?>. Entries 0, 1 and 9 are IntArrays read at index 0, and
        // entries 2 through 8 are Strings. Entry 0 holds the current code and entry 1 the stored
        // code.
        val storedCode = (checksums[1] as IntArray)[0]
        val currentCode = (checksums[0] as IntArray)[0]
        // On a match the table is unpacked three times in a row, each round seeded from the
        // previous result's entry 9. The third result becomes verified, which the flag-extra code
        // reads further down.
        val verified: Array<Any?> = if (currentCode == storedCode) {
            val firstIndex = (checksums[9] as IntArray)[0]
            // Each round passes the entry-9 value and 0 to the seed method and then hands the
            // previous table and the seed to the unpack method. The first round starts from
            // checksums itself.
            val firstRound: Array<Any?> = try {
                val seedArgs = arrayOf<Any?>(firstIndex, 0)
                var seedMethod: Any? = ReflectionRegistry.methodCache[1517736333]
                if (seedMethod == null) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val seedIndex = 492 - elapsedCpuTime.compareTo(0L)
                    val seedKey = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                    val elapsedCpuTimeAgain = Process.getElapsedCpuTime()
                    val seedClass = ReflectionRegistry.loadClass(seedIndex, seedKey,
                        elapsedCpuTimeAgain.compareTo(0L) + 26) as Class<*>
                    val seedNameByte = 23.toByte()
                    val seedNameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(seedNameByte.toInt(), (nameOffset and 0xf7).toByte().toShort(), seedNameByte,
                        seedNameOut)
                    seedMethod = seedClass.getMethod(seedNameOut[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[1517736333] = seedMethod
                }
                val seed = (seedMethod as Method).invoke(null, *seedArgs) as Int
                val unpackArgs = arrayOf<Any?>(checksums, seed)
                var unpackMethod: Any? = ReflectionRegistry.methodCache[-320092702]
                if (unpackMethod == null) {
                    val unpackIndex = Drawable.resolveOpacity(0, 0) + 2017
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    unpackMethod = (ReflectionRegistry.loadClass(unpackIndex,
                        (elapsedRealtimeNanos.compareTo(0L) - 1).toChar(), 35 - View.resolveSize(0, 0)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[-320092702] = unpackMethod
                }
                (unpackMethod as Method).invoke(null, *unpackArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Every table produced by the unpack method must keep an IntArray at entry 9, since
            // the next round reads its first element as the seed input.
            val secondIndex = (firstRound[9] as IntArray)[0]
            val secondRound: Array<Any?> = try {
                val seedArgs = arrayOf<Any?>(secondIndex, 0)
                var seedMethod: Any? = ReflectionRegistry.methodCache[1517736333]
                if (seedMethod == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val seedClass = ReflectionRegistry.loadClass((if (scrollFriction > 0.0f) 1
                        else if (scrollFriction == 0.0f) 0 else -1) + 490,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(), Color.blue(0) + 27) as Class<*>
                    val seedNameByte = 23.toByte()
                    val seedNameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(seedNameByte.toInt(), (nameOffset and 0xf7).toByte().toShort(), seedNameByte,
                        seedNameOut)
                    seedMethod = seedClass.getMethod(seedNameOut[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[1517736333] = seedMethod
                }
                val seed = (seedMethod as Method).invoke(null, *seedArgs) as Int
                val unpackArgs = arrayOf<Any?>(firstRound, seed)
                var unpackMethod: Any? = ReflectionRegistry.methodCache[-320092702]
                if (unpackMethod == null) {
                    unpackMethod = (ReflectionRegistry.loadClass(2017 - (KeyEvent.getMaxKeyCode() shr 16),
                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 35) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[-320092702] = unpackMethod
                }
                (unpackMethod as Method).invoke(null, *unpackArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val thirdIndex = (secondRound[9] as IntArray)[0]
            try {
                val seedArgs = arrayOf<Any?>(thirdIndex, 0)
                var seedMethod: Any? = ReflectionRegistry.methodCache[1517736333]
                if (seedMethod == null) {
                    val seedIndex = 491 - KeyEvent.keyCodeFromString("")
                    val seedKey = Color.blue(0).toChar()
                    val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val seedClass = ReflectionRegistry.loadClass(seedIndex, seedKey,
                        26 - packedChild.compareTo(0L)) as Class<*>
                    val seedNameByte = 23.toByte()
                    val seedNameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(seedNameByte.toInt(), (nameOffset and 0xf7).toByte().toShort(), seedNameByte,
                        seedNameOut)
                    seedMethod = seedClass.getMethod(seedNameOut[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[1517736333] = seedMethod
                }
                val seed = (seedMethod as Method).invoke(null, *seedArgs) as Int
                val unpackArgs = arrayOf<Any?>(secondRound, seed)
                var unpackMethod: Any? = ReflectionRegistry.methodCache[-320092702]
                if (unpackMethod == null) {
                    val unpackIndex = KeyEvent.normalizeMetaState(0) + 2017
                    val unpackKey = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    unpackMethod = (ReflectionRegistry.loadClass(unpackIndex, unpackKey,
                        36 - currentThreadTimeMillis.compareTo(-1L)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[-320092702] = unpackMethod
                }
                (unpackMethod as Method).invoke(null, *unpackArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // The seven String entries, 2 through 8, go into the report list in table order.
            val list: MutableList<String> = ArrayList()
            list.add(checksums[2] as String)
            list.add(checksums[3] as String)
            list.add(checksums[4] as String)
            list.add(checksums[5] as String)
            list.add(checksums[6] as String)
            list.add(checksums[7] as String)
            list.add(checksums[8] as String)
            // The violation carries the current code, the stored code and 1. It is passed to a
            // reflected static method that takes an IntegrityEvent, with class and method names
            // from decodeReportName.
            val violation = IntegrityViolation(currentCode, storedCode, 1)
            try {
                val reportArgs = arrayOf<Any?>(violation)
                val bytes = reportNameBytes
                val classFirst = bytes[35]
                val classSecond = bytes[53]
                val reportClassOut = arrayOfNulls<Any>(1)
                decodeReportName(classFirst.toShort(), classSecond, (classSecond.toInt() or 0x1a).toByte().toInt(),
                    reportClassOut)
                // The report class is found with Class.forName, not through ReflectionRegistry,
                // and the report method is not cached, so both names are decoded again on every
                // mismatch.
                val reportClass = Class.forName(reportClassOut[0] as String)
                val methodFirst = bytes[30]
                val methodSecond = bytes[62]
                val methodThird = bytes[53]
                val reportMethodOut = arrayOfNulls<Any>(1)
                decodeReportName(methodFirst.toShort(), methodSecond, methodThird.toInt(), reportMethodOut)
                reportClass.getMethod(reportMethodOut[0] as String, IntegrityEvent::class.java).invoke(null, *reportArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val firstIndex = (checksums[9] as IntArray)[0]
            val firstRound: Array<Any?> = try {
                val seedArgs = arrayOf<Any?>(firstIndex, 0)
                var seedMethod: Any? = ReflectionRegistry.methodCache[1517736333]
                if (seedMethod == null) {
                    val seedClass = ReflectionRegistry.loadClass(ImageFormat.getBitsPerPixel(0) + 492,
                        Color.red(0).toChar(), TextUtils.indexOf("", "") + 27) as Class<*>
                    val seedNameByte = 23.toByte()
                    val seedNameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(seedNameByte.toInt(), (nameOffset and 0xf7).toByte().toShort(), seedNameByte,
                        seedNameOut)
                    seedMethod = seedClass.getMethod(seedNameOut[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[1517736333] = seedMethod
                }
                val seed = (seedMethod as Method).invoke(null, *seedArgs) as Int
                val unpackArgs = arrayOf<Any?>(checksums, seed)
                var unpackMethod: Any? = ReflectionRegistry.methodCache[-320092702]
                if (unpackMethod == null) {
                    unpackMethod = (ReflectionRegistry.loadClass((ViewConfiguration.getTapTimeout() shr 16) + 2017,
                        Color.blue(0).toChar(), 35 - View.MeasureSpec.getSize(0)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[-320092702] = unpackMethod
                }
                (unpackMethod as Method).invoke(null, *unpackArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The XOR is widened without sign extension by masking with 0xffffffff, and bit 32 is
            // then set, so the value is at least 2^32. Current 5 and stored 3 give 6, sent as
            // 0x100000006; current -1 and stored 0 give 0x1FFFFFFFF.
            val mismatch = ((currentCode xor storedCode).toLong() and 0xffffffffL) or 0x100000000L
            val tracker = try {
                var trackerGetter: Any? = ReflectionRegistry.methodCache[1066749325]
                if (trackerGetter == null) {
                    trackerGetter = (ReflectionRegistry.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 2218,
                        View.MeasureSpec.getSize(0).toChar(), KeyEvent.getModifierMetaStateMask().toByte() + 31)
                        as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer")
                    ReflectionRegistry.methodCache[1066749325] = trackerGetter
                }
                (trackerGetter as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The tag from BaseActivity.reportTag() is the last argument of the event write.
            val reportTag = BaseActivity.reportTag()
            try {
                // The event write on the tracker takes an Int constant, the mismatch value, the
                // string list and the report tag. attachBaseContext sends the same shape with a
                // different constant, -198173034, through the same cache key.
                val writeArgs = arrayOf<Any?>(-960730929, mismatch, list, reportTag)
                var writeMethod: Any? = ReflectionRegistry.methodCache[-874641368]
                if (writeMethod == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    writeMethod = (ReflectionRegistry.loadClass(globalActionKeyTimeout.compareTo(0L) + 2178,
                        KeyEvent.keyCodeFromString("").toChar(), Gravity.getAbsoluteGravity(0, 0) + 38) as Class<*>)
                        .getMethod("write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            List::class.java, String::class.java)
                    ReflectionRegistry.methodCache[-874641368] = writeMethod
                }
                (writeMethod as Method).invoke(tracker, *writeArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The second unpack round is seeded from the first round's entry 9, the same chaining
            // as on the match path.
            val secondIndex = (firstRound[9] as IntArray)[0]
            val secondRound: Array<Any?> = try {
                val seedArgs = arrayOf<Any?>(secondIndex, 0)
                var seedMethod: Any? = ReflectionRegistry.methodCache[1517736333]
                if (seedMethod == null) {
                    val seedClass = ReflectionRegistry.loadClass(491
                        - (ViewConfiguration.getFadingEdgeLength() shr 16), View.resolveSize(0, 0).toChar(),
                        27 - (ViewConfiguration.getTouchSlop() shr 8)) as Class<*>
                    val seedNameByte = 23.toByte()
                    val seedNameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(seedNameByte.toInt(), (nameOffset and 0xf7).toByte().toShort(), seedNameByte,
                        seedNameOut)
                    seedMethod = seedClass.getMethod(seedNameOut[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[1517736333] = seedMethod
                }
                val seed = (seedMethod as Method).invoke(null, *seedArgs) as Int
                val unpackArgs = arrayOf<Any?>(firstRound, seed)
                var unpackMethod: Any? = ReflectionRegistry.methodCache[-320092702]
                if (unpackMethod == null) {
                    val unpackIndex = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2017
                    val unpackKey = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    unpackMethod = (ReflectionRegistry.loadClass(unpackIndex, unpackKey,
                        elapsedCpuTime.compareTo(0L) + 34) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[-320092702] = unpackMethod
                }
                (unpackMethod as Method).invoke(null, *unpackArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The divisor is always zero, so a mismatch ends here with an ArithmeticException.
            Toast.makeText(null, currentCode / ((currentCode - 1) * currentCode % 2), 0).show()
            val thirdIndex = (secondRound[9] as IntArray)[0]
            try {
                val seedArgs = arrayOf<Any?>(thirdIndex, 0)
                var seedMethod: Any? = ReflectionRegistry.methodCache[1517736333]
                if (seedMethod == null) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val seedClass = ReflectionRegistry.loadClass(492 - elapsedCpuTime.compareTo(0L),
                        (elapsedRealtimeNanos.compareTo(0L) - 1).toChar(), uptimeMillis.compareTo(0L) + 26)
                        as Class<*>
                    val seedNameByte = 23.toByte()
                    val seedNameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(seedNameByte.toInt(), (nameOffset and 0xf7).toByte().toShort(), seedNameByte,
                        seedNameOut)
                    seedMethod = seedClass.getMethod(seedNameOut[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[1517736333] = seedMethod
                }
                val seed = (seedMethod as Method).invoke(null, *seedArgs) as Int
                val unpackArgs = arrayOf<Any?>(secondRound, seed)
                var unpackMethod: Any? = ReflectionRegistry.methodCache[-320092702]
                if (unpackMethod == null) {
                    unpackMethod = (ReflectionRegistry.loadClass((ViewConfiguration.getEdgeSlop() shr 16) + 2017,
                        View.combineMeasuredStates(0, 0).toChar(), 35 - View.combineMeasuredStates(0, 0))
                        as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[-320092702] = unpackMethod
                }
                (unpackMethod as Method).invoke(null, *unpackArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // super.onCreate runs only after the checks above have returned normally.
        super.onCreate(savedInstanceState)
        // layout_placeholder must contain the R.id.containerFragment view that the fragment
        // transaction below targets.
        setContentView(R.layout.layout_placeholder)
        // The tab extra is read only when the first decoded key is present in the intent. Its
        // value then comes from a second, differently decoded key.
        if (intent != null) {
            val tabIntent = intent
            (Class.forName(contextClassName).getMethod(contextMethodName).invoke(null) as Context).applicationContext
            val tabKeyBase = "".codePointAt(0) + 216
            val tabKeyLength = (Class.forName(contextClassName).getMethod(contextMethodName).invoke(null) as Context)
                .applicationContext.packageName.codePointAt(15) - 92
            val tabKeyRotation = (Class.forName(contextClassName).getMethod(contextMethodName).invoke(null) as Context)
                .applicationContext.applicationInfo.targetSdkVersion - 27
            val tabKeyOut = arrayOfNulls<Any>(1)
            // The key's length and rotation come from the package name and the target SDK, so a
            // change to either changes the decoded key, and the extra would then be looked up
            // under a different name.
            decodeShifted(tabKeyBase, tabKeyLength, false, tabKeyRotation, charArrayOf(), tabKeyOut)
            // getStringExtra returns null for a missing key, and that is the test for whether the
            // tab extra was supplied.
            if (tabIntent.getStringExtra((tabKeyOut[0] as String).intern()) != null) {
                val tabStep = branchState + 55
                branchSeed = tabStep % 128
                val tabParity = tabStep % 2
                val valueIntent = intent
                val valueKeyBase = (Class.forName(contextClassName).getMethod(contextMethodName)
                    .invoke(null) as Context).applicationContext.packageName.length + 227
                val valueKeyLength = (Class.forName(contextClassName).getMethod(contextMethodName)
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 21
                val valueKeyRotation = TextUtils.indexOf("", '0', 0, 0) + 8
                val valueKeyOut = arrayOfNulls<Any>(1)
                decodeShifted(valueKeyBase, valueKeyLength, false, valueKeyRotation, charArrayOf(), valueKeyOut)
                filterTab = valueIntent.getStringExtra((valueKeyOut[0] as String).intern())
            }
        }
        if (intent != null) {
            val flagStep = branchSeed + 13
            branchState = flagStep % 128
            val flagParity = flagStep % 2
            val flagIntent = intent
            // The flag key's base, length and rotation come from the target SDK and a resource
            // string, the same inputs the checksum code decodes with.
            val flagKeyBase = (Class.forName(contextClassName).getMethod(contextMethodName).invoke(null) as Context)
                .applicationContext.applicationInfo.targetSdkVersion + 215
            val flagKeyLength = (Class.forName(contextClassName).getMethod(contextMethodName).invoke(null) as Context)
                .applicationContext.applicationInfo.targetSdkVersion - 16
            val flagKeyRotation = (Class.forName(contextClassName).getMethod(contextMethodName)
                .invoke(null) as Context).applicationContext.resources.getString(2131951771).substring(0, 5)
                .length - 4
            val flagKeyOut = arrayOfNulls<Any>(1)
            decodeShifted(flagKeyBase, flagKeyLength, false, flagKeyRotation, charArrayOf(), flagKeyOut)
            // The decoded key is interned and then cut by substring in the getBooleanExtra call
            // below, so only its tail from the computed index is used as the extra name.
            val flagKey = "" + (flagKeyOut[0] as String).intern()
            // The start index of the key is derived from the verified checksum table.
            val code = (verified[9] as IntArray)[0]
            // Each bitwise form below computes a sum: (a and b) + (a or b) and ((a or b) shl 1) -
            // (a xor b) both equal a + b. With 6 and 3, 2 + 7 and 14 - 5 each give 9. So sumA is
            // square + negScaled, sumB is sumA + negScaledB, and mixed is sumB + 0x188fe91, all
            // with Int wrap-around.
            val square = code * code
            val negScaled = -(1627429672 * code)
            val sumA = (square and negScaled) + (square or negScaled)
            val negScaledB = -(code * -972084090)
            val sumB = ((sumA or negScaledB) shl 1) - (negScaledB xor sumA)
            val mixed = ((sumB or 0x188fe91) shl 1) - (0x188fe91 xor sumB)
            // highOdd is highPart + 1, by the (a and b) + (a or b) identity with b equal to 1.
            val highPart = ((mixed shr 25) - 255) / 128
            val highOdd = (highPart and 1) + (highPart or 1)
            val midBits = mixed shr 22
            // -0x7ff is the complement of 0x7fe, and x xor m plus (x and m) shl 1 equals x + m. So
            // midPart is (midBits - 2047) / 1024, and topPart below is likewise (topBits - 511) /
            // 256.
            val midPart = ((midBits xor -0x7ff) + ((midBits and 0x7fe.inv()) shl 1)) / 1024
            // Applying the sum identities to both operands of the XOR gives offset = 8 - ((mixed +
            // highOdd) xor (midPart + 1)).
            val offset = -(((mixed xor highOdd) + ((highOdd and mixed) shl 1)) xor
                ((midPart xor 1) + ((midPart and 1) shl 1))) + 8
            val topBits = offset shr 24
            val topPart = ((topBits xor -0x1ff) + ((topBits and 0x1fe.inv()) shl 1)) / 256
            // topSum is topPart + 1, so the mask used in the next statement is -(topPart + 2).
            val topSum = ((topPart or 1) shl 1) - (topPart xor 1)
            // 146592 is 96 * 1527, so when the masked offset is 1 the key starts at index 96. The
            // masked value must be non-zero, or the division throws ArithmeticException, and the
            // quotient must be a valid start index for flagKey. A missing extra yields false.
            isTaskFragment = flagIntent.getBooleanExtra(flagKey.substring(146592
                / ((offset and -((topSum and 1) + (topSum or 1))) * 1527)), false)
        }
        // newInstance receives filterTab and isTaskFragment as they stand after the extras were
        // read.
        filterFragment = FilterFragment.newInstance(filterTab, isTaskFragment)
        // The transaction runs only on a first creation. When savedInstanceState is non-null, the
        // fragment manager restores its saved fragments itself, and the instance just created is
        // not added.
        if (savedInstanceState == null) {
            supportFragmentManager.read()
                .MediaBrowserCompatCustomActionResultReceiver(R.id.containerFragment, filterFragment!!)
                .IconCompatParcelizer()
        }
        // Screen settings are applied last, after the content view and the fragment are in place.
        applySettings(ScreenSettings.current())
    }

    /**
     * Relays the callback to filterFragment through a cast to AllAssigneesFragment.Listener. The
     * cast throws if filterFragment is null or is not such a listener.
     */
    override fun onAssigneesUpdated() {
        val remainder = 2 % 2
        val step = branchState + 103
        branchSeed = step % 128
        val parity = step % 2
        if (parity != 0) {
            (filterFragment as AllAssigneesFragment.Listener).onAssigneesUpdated()
            throw NullPointerException()
        }
        (filterFragment as AllAssigneesFragment.Listener).onAssigneesUpdated()
    }

    /**
     * Resolves a Context the same way performResume does and passes its application context to the
     * tracker's one-argument IconCompatParcelizer before super.onPause runs. Key 490936031 caches
     * that overload separately from the eight-argument one under -1641271951.
     */
    override fun onPause() {
        val remainder = 2 % 2
        val entryStep = branchSeed + 5
        branchState = entryStep % 128
        val entryParity = entryStep % 2
        var pauseContext: Context? = baseContext
        if (pauseContext == null) {
            val lookupStep = branchState + 45
            branchSeed = lookupStep % 128
            val lookupParity = lookupStep % 2
            val contextClassLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951704)
                .substring(0, 5).codePointAt(1) - 88
            val contextClassOut = arrayOfNulls<Any>(1)
            decodePairs(contextClassLength, charArrayOf(), contextClassOut)
            val contextClass = Class.forName(contextClassOut[0] as String)
            val contextMethodLength = View.MeasureSpec.getSize(0) + 18
            val contextMethodOut = arrayOfNulls<Any>(1)
            decodeBlocks(contextMethodLength, intArrayOf(), contextMethodOut)
            // The fallback Context here comes from names decoded with lengths taken from a
            // resource string's code point and a fixed 18.
            pauseContext = contextClass.getMethod(contextMethodOut[0] as String).invoke(null) as Context?
            val afterStep = branchState + 89
            branchSeed = afterStep % 128
            val afterParity = afterStep % 2
        }
        if (pauseContext != null) {
            pauseContext = pauseContext.applicationContext
        }
        if (pauseContext != null) {
            val trackStep = branchState + 85
            branchSeed = trackStep % 128
            val trackParity = trackStep % 2
            try {
                var trackerGetter: Any? = ReflectionRegistry.methodCache[1066749325]
                if (trackerGetter == null) {
                    trackerGetter = (ReflectionRegistry.loadClass((ViewConfiguration.getTapTimeout() shr 16)
                        + 2217, (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        30 - (Process.myTid() shr 22)) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer")
                    ReflectionRegistry.methodCache[1066749325] = trackerGetter
                }
                val tracker = (trackerGetter as Method).invoke(null)
                val pauseArgs = arrayOf<Any?>(pauseContext)
                // The pause method is looked up with only a Context parameter, so it is a
                // different method from the setup overload that shares its name.
                var pauseMethod: Any? = ReflectionRegistry.methodCache[490936031]
                if (pauseMethod == null) {
                    pauseMethod = (ReflectionRegistry.loadClass((ViewConfiguration.getPressedStateDuration()
                        shr 16) + 2179, TextUtils.indexOf("", "").toChar(),
                        86 - AndroidCharacter.getMirror('0').code) as Class<*>)
                        .getMethod("IconCompatParcelizer", Context::class.java)
                    ReflectionRegistry.methodCache[490936031] = pauseMethod
                }
                (pauseMethod as Method).invoke(tracker, *pauseArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // super.onPause runs last, and it is skipped if a tracker call throws.
        super.onPause()
    }

    /**
     * Attaches newBase first so that baseContext exists for everything after it. It then runs the
     * sampled tracker setup and the same checksum verification as onCreate, with its own
     * constants: 1028547737 in place of -1146944570, and a freshness window of 1967 in place of
     * 1898.
     */
    override fun attachBaseContext(newBase: Context?) {
        val remainder = 2 % 2
        val entryStep = branchState + 89
        branchSeed = entryStep % 128
        val entryParity = entryStep % 2
        // Must come before anything that reads baseContext, since ContextWrapper leaves it null
        // until this call.
        super.attachBaseContext(newBase)
        val sampleClassLength = TextUtils.indexOf("", '0', 0, 0) + 19
        val sampleClassOut = arrayOfNulls<Any>(1)
        decodeBlocks(sampleClassLength, intArrayOf(), sampleClassOut)
        val sampleClass = Class.forName(sampleClassOut[0] as String)
        val sampleMethodLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5
        val sampleMethodOut = arrayOfNulls<Any>(1)
        decodePairs(sampleMethodLength, charArrayOf(), sampleMethodOut)
        // Same % 100000 reduction as in onCreate; the test below is the exact negation of
        // onCreate's skip test.
        val sample = (sampleClass.getDeclaredMethod(sampleMethodOut[0] as String).invoke(null) as Int) % 100000
        if (sample < 99000 || sample > 99999) {
            // When newBase is null, setupContext is null too, and the setup is skipped.
            val setupContext: Context? = if (newBase != null) {
                newBase.applicationContext
            } else {
                newBase
            }
            if (setupContext != null) {
                val setupStep = branchSeed + 81
                branchState = setupStep % 128
                val setupParity = setupStep % 2
                // The tracker getter shares cache key 1066749325 with the other callbacks, so this
                // lookup block runs only if no earlier callback has filled the cache.
                val tracker = try {
                    var trackerGetter: Any? = ReflectionRegistry.methodCache[1066749325]
                    if (trackerGetter == null) {
                        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        trackerGetter = (ReflectionRegistry.loadClass(packedChild.compareTo(0L) + 2218,
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 30) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer")
                        ReflectionRegistry.methodCache[1066749325] = trackerGetter
                    }
                    (trackerGetter as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val setupFirstLength = (Process.getThreadPriority(0) + 20 shr 6) + 48
                val setupFirstOut = arrayOfNulls<Any>(1)
                decodeBlocks(setupFirstLength, intArrayOf(), setupFirstOut)
                val setupFirst = setupFirstOut[0] as String
                val setupSecondLength = KeyEvent.normalizeMetaState(0) + 64
                val setupSecondOut = arrayOfNulls<Any>(1)
                decodeBlocks(setupSecondLength, intArrayOf(), setupSecondOut)
                val setupSecond = setupSecondOut[0] as String
                val setupThirdLength = 64 - View.resolveSizeAndState(0, 0, 0)
                val setupThirdOut = arrayOfNulls<Any>(1)
                decodeBlocks(setupThirdLength, intArrayOf(), setupThirdOut)
                val setupThird = setupThirdOut[0] as String
                val setupFourthLength = KeyEvent.keyCodeFromString("") + 71
                val setupFourthOut = arrayOfNulls<Any>(1)
                decodePairs(setupFourthLength, charArrayOf(), setupFourthOut)
                val setupFourth = setupFourthOut[0] as String
                val setupFifthLength = 5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val setupFifthOut = arrayOfNulls<Any>(1)
                decodePairs(setupFifthLength, charArrayOf(), setupFifthOut)
                val setupFifth = setupFifthOut[0] as String
                val setupSixthLength = TextUtils.getOffsetBefore("", 0) + 36
                val setupSixthOut = arrayOfNulls<Any>(1)
                decodePairs(setupSixthLength, charArrayOf(), setupSixthOut)
                val setupSixth = setupSixthOut[0] as String
                try {
                    val setupArgs = arrayOf<Any?>(setupContext, setupFirst, setupSecond, setupThird, setupFourth, true,
                        setupFifth, setupSixth)
                    // Same eight-argument setup method and cache key as in onCreate, called with
                    // the same argument order and true in the boolean position.
                    var setupMethod: Any? = ReflectionRegistry.methodCache[-1641271951]
                    if (setupMethod == null) {
                        val setupIndex = 2179 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                        setupMethod = (ReflectionRegistry.loadClass(setupIndex, packedGroup.compareTo(0L).toChar(),
                            38 - (ViewConfiguration.getTouchSlop() shr 8)) as Class<*>)
                            .getMethod("IconCompatParcelizer", Context::class.java, String::class.java,
                                String::class.java, String::class.java, String::class.java,
                                Boolean::class.javaPrimitiveType, String::class.java, String::class.java)
                        ReflectionRegistry.methodCache[-1641271951] = setupMethod
                    }
                    (setupMethod as Method).invoke(tracker, *setupArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        val checkStep = branchSeed + 89
        branchState = checkStep % 128
        val checkParity = checkStep % 2
        val nameBytes = memberNameBytes
        val nameOffset = MEMBER_NAME_OFFSET
        // The checksum table is cached together with a timestamp and rebuilt once it is stale.
        val cacheIsFresh: Boolean = try {
            val stampClass = ReflectionRegistry.loadClass((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 491,
                (KeyEvent.getMaxKeyCode() shr 16).toChar(), ExpandableListView.getPackedPositionType(0L) + 27)
                as Class<*>
            val stampNameOut = arrayOfNulls<Any>(1)
            decodeMemberName(nameBytes[11].toInt(), (nameOffset + 1).toByte().toShort(),
                (nameBytes[6] - 1).toByte(), stampNameOut)
            // The timestamp field name is decoded with the same arguments as in onCreate:
            // nameBytes[11], nameOffset + 1 and nameBytes[6] - 1.
            val stamp = stampClass.getField(stampNameOut[0] as String).getLong(null)
            if (stamp == -1L) {
                false
            } else {
                val clockClassLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 22
                val clockClassOut = arrayOfNulls<Any>(1)
                decodePairs(clockClassLength, charArrayOf(), clockClassOut)
                val clockClass = Class.forName(clockClassOut[0] as String)
                val uptimeMillis = SystemClock.uptimeMillis()
                val clockMethodLength = uptimeMillis.compareTo(0L) + 14
                val clockMethodOut = arrayOfNulls<Any>(1)
                decodeBlocks(clockMethodLength, intArrayOf(), clockMethodOut)
                // A stamp of 10000 stays fresh up to a clock reading of 11967 and is stale from
                // 11968.
                stamp + 1967L >= (clockClass.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }
        val checksums: Array<Any?> = if (cacheIsFresh) {
            val freshStep = branchState + 109
            branchSeed = freshStep % 128
            // Both branches of this parity test read the cached table, seed with (1028547737, 0)
            // and unpack it. They differ only in the arguments handed to loadClass when the caches
            // are empty.
            val unpacked: Any? = if (freshStep % 2 != 0) {
                val cachedClass = ReflectionRegistry.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 492,
                    Color.red(0).toChar(), 27 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
                val cachedFirst = (nameBytes[6] - 1).toByte()
                val cachedThird = (-nameBytes[12]).toByte()
                val cachedNameOut = arrayOfNulls<Any>(1)
                decodeMemberName(cachedFirst.toInt(), cachedFirst.toShort(), cachedThird, cachedNameOut)
                // The cached table is read with the same decoded field name that the stale path
                // writes below.
                val cached = cachedClass.getField(cachedNameOut[0] as String).get(null)
                try {
                    val seedArgs = arrayOf<Any?>(1028547737, 0)
                    var seedMethod: Any? = ReflectionRegistry.methodCache[1517736333]
                    if (seedMethod == null) {
                        val seedIndex = 491 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val seedKey = TextUtils.indexOf("", "", 0).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val seedClass = ReflectionRegistry.loadClass(seedIndex, seedKey,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 27) as Class<*>
                        val seedNameByte = 23.toByte()
                        val seedNameOut = arrayOfNulls<Any>(1)
                        decodeMemberName(seedNameByte.toInt(), (nameOffset and 0xf7).toByte().toShort(), seedNameByte,
                            seedNameOut)
                        seedMethod = seedClass.getMethod(seedNameOut[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache[1517736333] = seedMethod
                    }
                    val seed = (seedMethod as Method).invoke(null, *seedArgs) as Int
                    val unpackArgs = arrayOf<Any?>(cached, seed)
                    var unpackMethod: Any? = ReflectionRegistry.methodCache[-320092702]
                    if (unpackMethod == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val unpackIndex = elapsedCpuTime.compareTo(0L) + 2016
                        val unpackKey = (TextUtils.indexOf("", '0') + 1).toChar()
                        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                        unpackMethod = (ReflectionRegistry.loadClass(unpackIndex, unpackKey,
                            packedGroup.compareTo(0L) + 35) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache[-320092702] = unpackMethod
                    }
                    (unpackMethod as Method).invoke(null, *unpackArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val cachedClass = ReflectionRegistry.loadClass(490 - MotionEvent.axisFromString(""),
                    (Process.myPid() shr 22).toChar(), 27 - TextUtils.indexOf("", "", 0, 0)) as Class<*>
                val cachedFirst = (nameBytes[6] - 1).toByte()
                val cachedThird = (-nameBytes[12]).toByte()
                val cachedNameOut = arrayOfNulls<Any>(1)
                decodeMemberName(cachedFirst.toInt(), cachedFirst.toShort(), cachedThird, cachedNameOut)
                val cached = cachedClass.getField(cachedNameOut[0] as String).get(null)
                try {
                    val seedArgs = arrayOf<Any?>(1028547737, 0)
                    var seedMethod: Any? = ReflectionRegistry.methodCache[1517736333]
                    if (seedMethod == null) {
                        val seedClass = ReflectionRegistry.loadClass(Color.rgb(0, 0, 0) + 16777707,
                            (Color.rgb(0, 0, 0) + 16777216).toChar(), View.getDefaultSize(0, 0) + 27) as Class<*>
                        val seedNameByte = 23.toByte()
                        val seedNameOut = arrayOfNulls<Any>(1)
                        decodeMemberName(seedNameByte.toInt(), (nameOffset and 0xf7).toByte().toShort(), seedNameByte,
                            seedNameOut)
                        seedMethod = seedClass.getMethod(seedNameOut[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache[1517736333] = seedMethod
                    }
                    val seed = (seedMethod as Method).invoke(null, *seedArgs) as Int
                    val unpackArgs = arrayOf<Any?>(cached, seed)
                    var unpackMethod: Any? = ReflectionRegistry.methodCache[-320092702]
                    if (unpackMethod == null) {
                        val unpackIndex = TextUtils.indexOf("", '0', 0) + 2018
                        val unpackKey = (Process.myPid() shr 22).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        unpackMethod = (ReflectionRegistry.loadClass(unpackIndex, unpackKey,
                            36 - globalActionKeyTimeout.compareTo(0L)) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache[-320092702] = unpackMethod
                    }
                    (unpackMethod as Method).invoke(null, *unpackArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            unpacked as Array<Any?>
        } else {
            // The stale path mirrors onCreate's, with 1028547737 as the constant for the new
            // table, and again stores the table before the timestamp.
            val codeClassLength = Color.green(0) + 16
            val codeClassOut = arrayOfNulls<Any>(1)
            decodeBlocks(codeClassLength, intArrayOf(), codeClassOut)
            val codeClass = Class.forName(codeClassOut[0] as String)
            val codeMethodLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 16
            val codeMethodOut = arrayOfNulls<Any>(1)
            decodePairs(codeMethodLength, charArrayOf(), codeMethodOut)
            // The activity is again the argument of the reflected instance-code method, so both
            // callbacks compute the code from the same object.
            val instanceCode = codeClass.getMethod(codeMethodOut[0] as String, Any::class.java).invoke(null, this) as Int
            val recomputed = try {
                val computeArgs = arrayOf<Any?>(instanceCode, 0, 1028547737)
                var computeMethod: Any? = ReflectionRegistry.methodCache[27057028]
                if (computeMethod == null) {
                    val computeClass = ReflectionRegistry.loadClass(491 - Drawable.resolveOpacity(0, 0),
                        Color.red(0).toChar(), 27 - TextUtils.indexOf("", "", 0)) as Class<*>
                    val computeFirst = 39.toByte()
                    val computeThird = (-nameBytes[72]).toByte()
                    val computeNameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(computeFirst.toInt(), (computeFirst + 3).toByte().toShort(), computeThird,
                        computeNameOut)
                    computeMethod = computeClass.getMethod(computeNameOut[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[27057028] = computeMethod
                }
                (computeMethod as Method).invoke(null, *computeArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val storeClass = ReflectionRegistry.loadClass(492 - globalActionKeyTimeout.compareTo(0L),
                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(), KeyEvent.getDeadChar(0, 0) + 27)
                as Class<*>
            val storeFirst = (nameBytes[6] - 1).toByte()
            val storeThird = (-nameBytes[12]).toByte()
            val storeNameOut = arrayOfNulls<Any>(1)
            decodeMemberName(storeFirst.toInt(), storeFirst.toShort(), storeThird, storeNameOut)
            // The recomputed table is written before the clock is read, so a clock failure leaves
            // the new table under the old timestamp.
            storeClass.getField(storeNameOut[0] as String).set(null, recomputed)
            val now: Long = try {
                val clockClassLength = KeyEvent.getDeadChar(0, 0) + 22
                val clockClassOut = arrayOfNulls<Any>(1)
                decodePairs(clockClassLength, charArrayOf(), clockClassOut)
                val clockClass = Class.forName(clockClassOut[0] as String)
                val clockMethodLength = TextUtils.lastIndexOf("", '0', 0) + 16
                val clockMethodOut = arrayOfNulls<Any>(1)
                decodeBlocks(clockMethodLength, intArrayOf(), clockMethodOut)
                clockClass.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampIndex = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 491
            val minVolume = AudioTrack.getMinVolume()
            val stampClass = ReflectionRegistry.loadClass(stampIndex,
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                27 - KeyEvent.normalizeMetaState(0)) as Class<*>
            val stampFirst = nameBytes[11]
            val stampThird = (nameBytes[6] - 1).toByte()
            val stampNameOut = arrayOfNulls<Any>(1)
            decodeMemberName(stampFirst.toInt(), (nameOffset + 1).toByte().toShort(), stampThird, stampNameOut)
            // The timestamp is written with the clock reading taken just above, which restarts the
            // 1967-unit freshness window for this callback.
            stampClass.getField(stampNameOut[0] as String).set(null, now)
            recomputed
        }
        val storedCode = (checksums[1] as IntArray)[0]
        val currentCode = (checksums[0] as IntArray)[0]
        // On a match the table is unpacked three times, each round seeded from the previous
        // result's entry 9, and the method then returns.
        if (currentCode == storedCode) {
            val firstIndex = (checksums[9] as IntArray)[0]
            val firstRound: Array<Any?> = try {
                val seedArgs = arrayOf<Any?>(firstIndex, 0)
                var seedMethod: Any? = ReflectionRegistry.methodCache[1517736333]
                if (seedMethod == null) {
                    val seedIndex = Color.alpha(0) + 491
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val seedClass = ReflectionRegistry.loadClass(seedIndex,
                        (globalActionKeyTimeout.compareTo(0L) - 1).toChar(), 28 - elapsedRealtime.compareTo(0L))
                        as Class<*>
                    val seedNameByte = 23.toByte()
                    val seedNameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(seedNameByte.toInt(), (nameOffset and 0xf7).toByte().toShort(), seedNameByte,
                        seedNameOut)
                    seedMethod = seedClass.getMethod(seedNameOut[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[1517736333] = seedMethod
                }
                val seed = (seedMethod as Method).invoke(null, *seedArgs) as Int
                val unpackArgs = arrayOf<Any?>(checksums, seed)
                var unpackMethod: Any? = ReflectionRegistry.methodCache[-320092702]
                if (unpackMethod == null) {
                    unpackMethod = (ReflectionRegistry.loadClass(2017
                        - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 35) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[-320092702] = unpackMethod
                }
                (unpackMethod as Method).invoke(null, *unpackArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondIndex = (firstRound[9] as IntArray)[0]
            val secondRound: Array<Any?> = try {
                val seedArgs = arrayOf<Any?>(secondIndex, 0)
                var seedMethod: Any? = ReflectionRegistry.methodCache[1517736333]
                if (seedMethod == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val seedIndex = 492 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    val seedKey = KeyEvent.getDeadChar(0, 0).toChar()
                    val maxVolumeAgain = AudioTrack.getMaxVolume()
                    val seedClass = ReflectionRegistry.loadClass(seedIndex, seedKey,
                        (if (maxVolumeAgain > 0.0f) 1 else if (maxVolumeAgain == 0.0f) 0 else -1) + 26) as Class<*>
                    val seedNameByte = 23.toByte()
                    val seedNameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(seedNameByte.toInt(), (nameOffset and 0xf7).toByte().toShort(), seedNameByte,
                        seedNameOut)
                    seedMethod = seedClass.getMethod(seedNameOut[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[1517736333] = seedMethod
                }
                val seed = (seedMethod as Method).invoke(null, *seedArgs) as Int
                val unpackArgs = arrayOf<Any?>(firstRound, seed)
                var unpackMethod: Any? = ReflectionRegistry.methodCache[-320092702]
                if (unpackMethod == null) {
                    unpackMethod = (ReflectionRegistry.loadClass(2017
                        - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        TextUtils.getOffsetAfter("", 0).toChar(), 34 - Process.getGidForName("")) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[-320092702] = unpackMethod
                }
                (unpackMethod as Method).invoke(null, *unpackArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The third round is seeded from the second round's entry 9, so each round's table
            // must keep an IntArray there.
            val thirdIndex = (secondRound[9] as IntArray)[0]
            try {
                val seedArgs = arrayOf<Any?>(thirdIndex, 0)
                var seedMethod: Any? = ReflectionRegistry.methodCache[1517736333]
                if (seedMethod == null) {
                    val seedClass = ReflectionRegistry.loadClass(490 - ImageFormat.getBitsPerPixel(0),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 27) as Class<*>
                    val seedNameByte = 23.toByte()
                    val seedNameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(seedNameByte.toInt(), (nameOffset and 0xf7).toByte().toShort(), seedNameByte,
                        seedNameOut)
                    seedMethod = seedClass.getMethod(seedNameOut[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[1517736333] = seedMethod
                }
                val seed = (seedMethod as Method).invoke(null, *seedArgs) as Int
                val unpackArgs = arrayOf<Any?>(secondRound, seed)
                var unpackMethod: Any? = ReflectionRegistry.methodCache[-320092702]
                if (unpackMethod == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    unpackMethod = (ReflectionRegistry.loadClass(elapsedRealtimeNanos.compareTo(0L) + 2016,
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        35 - View.MeasureSpec.getSize(0)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[-320092702] = unpackMethod
                }
                (unpackMethod as Method).invoke(null, *unpackArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val exitStep = branchState + 25
            branchSeed = exitStep % 128
            if (exitStep % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        // The mismatch path uses the same seven strings and the same IntegrityViolation values as
        // in onCreate. Only the report class and method names are decoded from different table
        // positions.
        val list: MutableList<String> = ArrayList()
        list.add(checksums[2] as String)
        list.add(checksums[3] as String)
        list.add(checksums[4] as String)
        list.add(checksums[5] as String)
        list.add(checksums[6] as String)
        list.add(checksums[7] as String)
        list.add(checksums[8] as String)
        val violation = IntegrityViolation(currentCode, storedCode, 1)
        try {
            val reportArgs = arrayOf<Any?>(violation)
            val bytes = reportNameBytes
            val classSecond = bytes[67]
            val reportClassOut = arrayOfNulls<Any>(1)
            decodeReportName(59.toShort(), classSecond, (classSecond.toInt() or 0x19).toByte().toInt(), reportClassOut)
            // Class.forName resolves the report class directly. The report method is looked up by
            // name with an IntegrityEvent parameter and is not cached.
            val reportClass = Class.forName(reportClassOut[0] as String)
            val methodThird = (-bytes[80]).toByte()
            val reportMethodOut = arrayOfNulls<Any>(1)
            decodeReportName(75.toShort(), 21.toByte(), methodThird.toInt(), reportMethodOut)
            reportClass.getMethod(reportMethodOut[0] as String, IntegrityEvent::class.java).invoke(null, *reportArgs)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val firstIndex = (checksums[9] as IntArray)[0]
        val firstRound: Array<Any?> = try {
            val seedArgs = arrayOf<Any?>(firstIndex, 0)
            var seedMethod: Any? = ReflectionRegistry.methodCache[1517736333]
            if (seedMethod == null) {
                val seedClass = ReflectionRegistry.loadClass((ViewConfiguration.getScrollDefaultDelay() shr 16) + 491,
                    KeyEvent.keyCodeFromString("").toChar(), Color.red(0) + 27) as Class<*>
                val seedNameByte = 23.toByte()
                val seedNameOut = arrayOfNulls<Any>(1)
                decodeMemberName(seedNameByte.toInt(), (nameOffset and 0xf7).toByte().toShort(), seedNameByte,
                    seedNameOut)
                seedMethod = seedClass.getMethod(seedNameOut[0] as String, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType)
                ReflectionRegistry.methodCache[1517736333] = seedMethod
            }
            val seed = (seedMethod as Method).invoke(null, *seedArgs) as Int
            val unpackArgs = arrayOf<Any?>(checksums, seed)
            var unpackMethod: Any? = ReflectionRegistry.methodCache[-320092702]
            if (unpackMethod == null) {
                unpackMethod = (ReflectionRegistry.loadClass(2017 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                    View.combineMeasuredStates(0, 0) + 35) as Class<*>)
                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType)
                ReflectionRegistry.methodCache[-320092702] = unpackMethod
            }
            (unpackMethod as Method).invoke(null, *unpackArgs) as Array<Any?>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Same mismatch encoding as in onCreate; XOR is symmetric, so swapping the operands gives
        // the same value.
        val mismatch = ((storedCode xor currentCode).toLong() and 0xffffffffL) or 0x100000000L
        val tracker = try {
            var trackerGetter: Any? = ReflectionRegistry.methodCache[1066749325]
            if (trackerGetter == null) {
                val trackerIndex = TextUtils.getOffsetBefore("", 0) + 2217
                val trackerKey = View.resolveSize(0, 0).toChar()
                val uptimeMillis = SystemClock.uptimeMillis()
                trackerGetter = (ReflectionRegistry.loadClass(trackerIndex, trackerKey,
                    uptimeMillis.compareTo(0L) + 29) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer")
                ReflectionRegistry.methodCache[1066749325] = trackerGetter
            }
            (trackerGetter as Method).invoke(null)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The same reportTag source as in onCreate is used for the event write below.
        val reportTag = BaseActivity.reportTag()
        try {
            // The event constant here is -198173034. The other arguments have the same types and
            // order as in onCreate's write.
            val writeArgs = arrayOf<Any?>(-198173034, mismatch, list, reportTag)
            var writeMethod: Any? = ReflectionRegistry.methodCache[-874641368]
            if (writeMethod == null) {
                writeMethod = (ReflectionRegistry.loadClass(2179 - KeyEvent.normalizeMetaState(0),
                    TextUtils.indexOf("", "", 0).toChar(), 38 - TextUtils.getCapsMode("", 0, 0)) as Class<*>)
                    .getMethod("write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        List::class.java, String::class.java)
                ReflectionRegistry.methodCache[-874641368] = writeMethod
            }
            (writeMethod as Method).invoke(tracker, *writeArgs)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The second unpack round is seeded from the first round's entry 9, the same chaining as
        // on the match path.
        val secondIndex = (firstRound[9] as IntArray)[0]
        try {
            val seedArgs = arrayOf<Any?>(secondIndex, 0)
            var seedMethod: Any? = ReflectionRegistry.methodCache[1517736333]
            if (seedMethod == null) {
                val seedIndex = 490 - ExpandableListView.getPackedPositionChild(0L)
                val seedKey = TextUtils.indexOf("", "", 0, 0).toChar()
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val seedClass = ReflectionRegistry.loadClass(seedIndex, seedKey,
                    elapsedCpuTime.compareTo(0L) + 26) as Class<*>
                val seedNameByte = 23.toByte()
                val seedNameOut = arrayOfNulls<Any>(1)
                decodeMemberName(seedNameByte.toInt(), (nameOffset and 0xf7).toByte().toShort(), seedNameByte,
                    seedNameOut)
                seedMethod = seedClass.getMethod(seedNameOut[0] as String, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType)
                ReflectionRegistry.methodCache[1517736333] = seedMethod
            }
            val seed = (seedMethod as Method).invoke(null, *seedArgs) as Int
            val unpackArgs = arrayOf<Any?>(firstRound, seed)
            var unpackMethod: Any? = ReflectionRegistry.methodCache[-320092702]
            if (unpackMethod == null) {
                val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                unpackMethod = (ReflectionRegistry.loadClass(packedChild.compareTo(0L) + 2018,
                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                    (Process.getThreadPriority(0) + 20 shr 6) + 35) as Class<*>)
                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType)
                ReflectionRegistry.methodCache[-320092702] = unpackMethod
            }
            (unpackMethod as Method).invoke(null, *unpackArgs)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        throw NullPointerException()
    }

    /**
     * Routes onResume through the static resumeEntry. performResume does the tracker write and
     * then reaches Activity.onResume through superOnResume.
     */
    override fun onResume() {
        resumeEntry(arrayOf<Any?>(this), 1851645391, -1851645391, System.identityHashCode(this))
    }

    /**
     * Calls super.onStart between two counter updates; the first update sets branchSeed from
     * branchState + 105.
     */
    override fun onStart() {
        val remainder = 2 % 2
        val startStep = branchState + 105
        branchSeed = startStep % 128
        val startParity = startStep % 2
        super.onStart()
        val endStep = branchState + 25
        branchSeed = endStep % 128
        if (endStep % 2 != 0) {
            val crash = 76 / 0
        }
    }

    /**
     * Bridge that lets the companion's performResume run Activity.onResume on this instance, since
     * super can only be called from the class's own members.
     */
    private fun superOnResume() {
        super.onResume()
    }
}
