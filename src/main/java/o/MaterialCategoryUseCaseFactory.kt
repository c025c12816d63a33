/*
 * Koin factory that builds a DeleteLaborRateListUseCaseImpl from a Scope, resolving a
 * CoroutineDispatcher under a string qualifier plus three unqualified dependencies. The qualifier
 * name is produced at runtime by decryptString, which maps input through a character table,
 * subtracts a key, reads the input back to front and stores the String in out[0]. Method objects
 * reached by reflection are cached in ReflectionCache.methodCache under integer ids, so later
 * calls skip class loading and name building. Mutable counters, updated modulo 128 by invoke,
 * create and decryptString, are shared across every call; the init block must run initTables
 * before any decoding.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.Qualifier
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

internal object MaterialCategoryUseCaseFactory : Function2<Scope, ParametersHolder, DeleteLaborRateListUseCaseImpl> {
    /**
     * Counters that decryptString advances modulo 128; their parity also picks its start index and
     * whether it finishes.
     */
    private var decodeState: Int = 0
    private var decodeSeed: Int = 1
    /**
     * Byte source for buildKeyString's running sum; with index 0 the sum never reads it.
     */
    private val encodedBytes: ByteArray = byteArrayOf()
    /**
     * Set by initTables; when non-null, decryptString maps a copy of it through a reflective char
     * method and leaves this field unchanged.
     */
    private var charTable: CharArray? = null
    /**
     * Argument to the reflective int method that yields the subtraction key.
     */
    private var keySeed: Int = 0
    /**
     * Mode flags read by decryptString; the byte flag is checked first, so it wins when both are
     * true.
     */
    private var useCharInput: Boolean = false
    private var useByteInput: Boolean = false
    private var invokeSeed: Int = 0
    private var invokeState: Int = 1

    init {
        initTables()
        // Property initializers run before this block, so invokeSeed is 0 here and invokeState
        // becomes 3.
        invokeState = (invokeSeed + 3) % 128
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteLaborRateListUseCaseImpl {
        // On the first call invokeSeed is 0, so firstStep is 23, which is odd, and the throwing
        // branch is skipped.
        val firstStep = invokeSeed + 23
        invokeState = firstStep % 128
        if (firstStep % 2 == 0) {
            create(scope, parameters)
            throw NullPointerException()
        }
        val result = create(scope, parameters)
        // Reads invokeSeed after create changed it: on the first call create sets it to (23 + 109)
        // % 128 = 4, giving secondStep 31, which is odd, so result is returned.
        val secondStep = invokeSeed + 27
        invokeState = secondStep % 128
        if (secondStep % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun create(from: Scope, parameters: ParametersHolder): DeleteLaborRateListUseCaseImpl {
        // getPackedPositionChild returns -1 for a packed position that is not a child, so for 0L
        // the offset is 127.
        val offset = ExpandableListView.getPackedPositionChild(0L) + 128
        val encoded = byteArrayOf()
        // One-slot holder that decryptString fills with the decoded String.
        val decoded = arrayOfNulls<Any>(1)
        decryptString(
            null,
            offset,
            encoded,
            null,
            decoded,
        )
        val name = (decoded[0] as String).intern()
        val qualifier = StringQualifier(name) as Qualifier
        // Only the dispatcher is looked up with a qualifier; the other three dependencies are
        // resolved by type alone.
        val nativeStringIterator = from.resolve(CoroutineDispatcher::class, qualifier, null) as CoroutineDispatcher
        val sortByScope = from.resolve(SortByScope::class, null, null) as SortByScope
        val serdyFormIdScope = from.resolve(SerdyFormIdScope::class, null, null) as SerdyFormIdScope
        val setLastRefreshTimeImpl = from.resolve(SetLastRefreshTimeImpl::class, null, null) as SetLastRefreshTimeImpl
        // Arguments are passed in constructor order, so reordering the resolves must keep this
        // order.
        val result = DeleteLaborRateListUseCaseImpl(
            nativeStringIterator,
            sortByScope,
            serdyFormIdScope,
            setLastRefreshTimeImpl,
        )
        // This write feeds invoke's secondStep, which decides whether invoke returns or throws.
        val step = invokeState + 109
        invokeSeed = step % 128
        return result
    }

    // Decodes an obfuscated string into out[0]; in the byte and char paths the
    // reflective call on the cursor is what advances cursor.index.
    private fun decryptString(
        charInput: CharArray?,
        offset: Int,
        byteInput: ByteArray,
        intInput: IntArray?,
        out: Array<Any?>,
    ) {
        // Holds length and index; in the byte and char paths the reflective step method receives
        // it and moves index forward.
        val cursor = DecodeCursor()
        var table = charTable
        if (table != null) {
            val tableStep = decodeSeed + 21
            decodeState = tableStep % 128
            val length = table.size
            val mapped = CharArray(length)
            for (i in 0 until length) {
                val c = table[i]
                mapped[i] = try {
                    val args = arrayOf<Any?>(c.code)
                    // On a cache miss the declaring class is loaded from three computed arguments,
                    // the method name comes from buildKeyString, and the Method is stored under
                    // the same id.
                    var method = ReflectionCache.methodCache.get(-1317867712)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            311 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (26240 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 21,
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        buildKeyString(0, 0, 0, methodName)
                        method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1317867712, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause, which for a reflective call is the exception the target
                    // method threw, rather than the wrapping exception.
                    throw e.cause ?: e
                }
            }
            table = mapped
        }
        // The key is obtained once per decode and subtracted from every mapped character.
        val key = try {
            val args = arrayOf<Any?>(keySeed)
            var method = ReflectionCache.methodCache.get(-1101133625)
            if (method == null) {
                val type = ReflectionCache.loadClass(
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1288,
                    (KeyEvent.normalizeMetaState(0) + 13148).toChar(),
                    20 - TextUtils.lastIndexOf("", '0', 0),
                ) as Class<*>
                val methodName = arrayOfNulls<Any>(1)
                buildKeyString(1, 0, 0, methodName)
                method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-1101133625, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // initTables sets this flag, so this path runs; output position i reads input index
        // length-1-i, for example with length 3 position 0 reads byteInput[2].
        if (useByteInput) {
            cursor.length = byteInput.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val loopStep = decodeSeed + 25
                decodeState = loopStep % 128
                decoded[cursor.index] =
                    (table!![byteInput[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methodCache.get(2051617730)
                    if (method == null) {
                        val classId = 228 - TextUtils.getOffsetAfter("", 0)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val uptime = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass(
                            classId,
                            ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 14984).toChar(),
                            26 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(2051617730, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = String(decoded)
            val endStep = decodeSeed + 35
            decodeState = endStep % 128
            // An odd endStep throws NullPointerException before out[0] is set.
            if (endStep % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = result
            return
        }
        if (useCharInput) {
            val modeStep = decodeState + 105
            decodeSeed = modeStep % 128
            val decoded: CharArray
            // An even modeStep starts at index 1, so decoded[0] keeps the char value 0.
            if (modeStep % 2 == 0) {
                cursor.length = charInput!!.size
                decoded = CharArray(cursor.length)
                cursor.index = 1
            } else {
                cursor.length = charInput!!.size
                decoded = CharArray(cursor.length)
                cursor.index = 0
            }
            while (cursor.index < cursor.length) {
                decoded[cursor.index] =
                    (table!![charInput[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methodCache.get(2051617730)
                    if (method == null) {
                        val classId = (ViewConfiguration.getScrollBarSize() shr 8) + 228
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            classId,
                            (14984 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 26,
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(2051617730, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
            return
        }
        // Reached only when both flags are false; here the index is advanced directly instead of
        // by the reflective step.
        cursor.length = intInput!!.size
        val decoded = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            decoded[cursor.index] =
                (table!![intInput[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
            cursor.index++
        }
        out[0] = String(decoded)
    }

    /**
     * Sets both flags to true, so decryptString takes the byte path.
     */
    private fun initTables() {
        charTable = charArrayOf()
        keySeed = -855985500
        useCharInput = true
        useByteInput = true
    }

    // Builds a method name from a running sum over encodedBytes.
    private fun buildKeyString(
        offset: Short,
        length: Byte,
        index: Int,
        out: Array<Any?>,
    ) {
        // The output has index*2+1 bytes; the first is offset*3+112, and each later byte adds the
        // next source byte starting at position length*2+4.
        val last = index * 2
        var position = length * 2 + 4
        val source = encodedBytes
        var value = offset * 3 + 112
        val bytes = ByteArray(last + 1)
        var written = -1
        if (source == null) {
            value += last
            position++
        }
        while (true) {
            written++
            bytes[written] = value.toByte()
            // With index 0 the loop writes one byte and returns before reading source: 112 for
            // offset 0, 115 for offset 1.
            if (written == last) {
                // ISO_8859_1 turns each byte into exactly one char, so the name has as many chars
                // as bytes.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            value += source[position]
            position++
        }
    }
}
