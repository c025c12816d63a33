/*
 * Creates GetMessageAudienceUseCaseImpl from a Koin scope, fetching its CoroutineDispatcher with a
 * qualifier whose name is produced at run time. create calls decode, which turns a slice of
 * encodedChars into a string through three static methods found by reflection and cached in
 * ReflectionCache.methods, with decodeName building those methods' names. The object keeps
 * counters across calls: init sets callCounter, invoke and create derive callParity from it, and
 * decode updates decodeCounter and decodeStep, each reduced modulo 128 and tested for parity.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.kmm.core.domain.usecase.space.LoadFloorSpacesUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import java.lang.reflect.Method

object CreateMessageAudienceFactory : Function2<Scope, ParametersHolder, GetMessageAudienceUseCaseImpl> {
    /**
     * Set by initCipher and passed unchanged as the third argument of the second reflected call
     * for every character.
     */
    private var cipherKey: Long = 0L
    /**
     * Source characters for decode; each read is at offset plus the cursor position, so offset +
     * length must stay within this array.
     */
    private var encodedChars: CharArray = CharArray(0)
    /**
     * Read by decodeName only when count is above zero, starting at index start + 5.
     */
    private val nameBytes: ByteArray = byteArrayOf()
    private val nameSeed: Int
    /**
     * decodeCounter starts even and decodeStep odd; the updates at the end of decode keep both
     * parities.
     */
    private var decodeCounter = 0
    private var decodeStep = 1
    /**
     * callCounter is written only here and in init; invoke and create only read it.
     */
    private var callCounter = 0
    private var callParity = 1

    init {
        nameSeed = 233
        decodeCounter = 0
        decodeStep = 1
        callCounter = 0
        callParity = 1
        // Runs before any create call, so decode finds cipherKey and encodedChars already
        // assigned.
        initCipher()
        // With callParity 1, next is 66, so callCounter becomes 66 and the even value skips the
        // throw.
        val next = callParity + 65
        callCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(scope: Scope, defParams: ParametersHolder): GetMessageAudienceUseCaseImpl {
        // callCounter stays 66 after init, so next is 183 on every call: callParity becomes 55 and
        // the odd value sends control to the plain create call below.
        val next = callCounter + 117
        callParity = next % 128
        if (next % 2 == 0) {
            create(scope, defParams)
            throw NullPointerException()
        }
        return create(scope, defParams)
    }

    fun create(scope: Scope, defParams: ParametersHolder): GetMessageAudienceUseCaseImpl{
        val key = Color.blue(0).toChar()
        val minVolume = AudioTrack.getMinVolume()
        // length is 12 minus the sign of the minimum volume, e.g. 0.0f gives 12 and a positive
        // volume gives 11.
        val length = 12 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val offset = -1 - Process.getGidForName("")
        // decode returns through this one-slot array, and the cast below expects the String it
        // writes as its last step.
        val decoded = arrayOfNulls<Any>(1)
        decode(key, length, offset, decoded)
        // intern makes equal names share one instance before the qualifier is built from it.
        val qualifierName = (decoded[0] as String).intern()
        val qualifier: getFileOffset = setFlags(qualifierName)
        // Only the dispatcher lookup carries a qualifier; the other two dependencies are resolved
        // by type alone.
        var stringIterator: CoroutineDispatcher = scope.RemoteActionCompatParcelizer(CoroutineDispatcher::class, qualifier, null)
        var loadFloorSpacesUseCase: LoadFloorSpacesUseCaseImpl = scope.get<LoadFloorSpacesUseCaseImpl>(LoadFloorSpacesUseCaseImpl::class, null, null)
        var connectivityProfile: GetUserConnectivityProfileImpl = scope.get<GetUserConnectivityProfileImpl>(GetUserConnectivityProfileImpl::class, null, null)
        val audienceUseCase = GetMessageAudienceUseCaseImpl(stringIterator, loadFloorSpacesUseCase, connectivityProfile)
        // From callCounter 66 this gives 187, so callParity ends at 59.
        val next = callCounter + 121
        callParity = next % 128
        return audienceUseCase
    }

    internal fun initCipher() {
        // Reassigns both fields that decode reads, replacing any earlier contents.
        encodedChars = charArrayOf()
        cipherKey = -3644774071575284502L
    }

    // Decodes length characters of encodedChars starting at offset into out[0].
    private fun decode(key: Char, length: Int, offset: Int, out: Array<Any?>) {
        // Two passes share one cursor: the first fills values with one long per position, the
        // second narrows them to chars. Neither loop increments cursor.position itself; progress
        // comes only from the reflected call at the end of each iteration.
        val cursor = DecodeCursor()
        val values = LongArray(length)
        cursor.position = 0
        while (cursor.position < length) {
            val index = cursor.position
            val encoded = encodedChars[offset + cursor.position]
            val mixed = try {
                // The first step maps the source char's code, boxed as an Int, to a Long through a
                // static method taking one int.
                val args = arrayOf<Any?>(encoded.code)
                // Each reflected method is looked up once: on a miss the class is loaded, its name
                // built by decodeName and the Method stored under the same int key, so later
                // characters and later calls reuse it.
                var method: Any? = ReflectionCache.methods.get(-222273921)
                if (method == null) {
                    val target = ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() shr 16) + 1373,
                            TextUtils.getOffsetAfter("", 0).toChar(), 21 - Color.green(0)) as Class<*>
                    val base: Byte = 0
                    val shifted = (base - 1).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(base.toShort(), shifted, (shifted + 1).toByte().toInt(), names)
                    method = target.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-222273921, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps the callee's exceptions, so the cause is rethrown when
                // present; a throwable without a cause is rethrown as is.
                throw e.cause ?: e
            }
            val position = cursor.position.toLong()
            val cipher = cipherKey
            val decodedValue = try {
                // The four slots must match the long, long, long, int parameter list looked up
                // below: mixed value, position, cipherKey and key's code.
                val args = arrayOfNulls<Any>(4)
                args[3] = key.code
                args[2] = cipher
                args[1] = position
                args[0] = mixed
                var method: Any? = ReflectionCache.methods.get(2064621990)
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val classId = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1001
                    val classKey = (279 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val target = ReflectionCache.loadClass(classId, classKey,
                            21 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)) as Class<*>
                    val base: Byte = 2
                    val shifted = (base - 3).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(base.toShort(), shifted, (shifted + 1).toByte().toInt(), names)
                    method = target.getMethod(names[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2064621990, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[index] = decodedValue
            // Advances the cursor to the next position.
            try {
                // The cursor is passed twice and the result is discarded; this call must advance
                // cursor.position or the while loop never ends.
                val args = arrayOf<Any?>(cursor, cursor)
                var method: Any? = ReflectionCache.methods.get(1487226411)
                if (method == null) {
                    val classId = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1180
                    val classKey = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val target = ReflectionCache.loadClass(classId, classKey,
                            23 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)) as Class<*>
                    val base: Byte = 3
                    val shifted = (base - 4).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(base.toShort(), shifted, (shifted + 1).toByte().toInt(), names)
                    method = target.getMethod(names[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1487226411, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val chars = CharArray(length)
        cursor.position = 0
        while (cursor.position < length) {
            // With decodeCounter 0 this gives 31; an even counter plus 31 is odd, and reducing
            // modulo 128 keeps that parity.
            val step = decodeCounter + 31
            decodeStep = step % 128
            // toInt().toChar() keeps only the low 16 bits, e.g. 0x10041 becomes 0x41.
            chars[cursor.position] = values[cursor.position].toInt().toChar()
            // Advances the cursor to the next position.
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                // Both advance sites use key 1487226411, so whichever runs first fills the cache
                // and the other reuses that Method without loading its class.
                var method: Any? = ReflectionCache.methods.get(1487226411)
                if (method == null) {
                    val classId = TextUtils.lastIndexOf("", '0') + 1181
                    val classKey = (-1 - MotionEvent.axisFromString("")).toChar()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val target = ReflectionCache.loadClass(classId, classKey,
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 21) as Class<*>
                    val base: Byte = 3
                    val shifted = (base - 4).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(base.toShort(), shifted, (shifted + 1).toByte().toInt(), names)
                    method = target.getMethod(names[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1487226411, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val result = String(chars)
        // decodeStep is odd here (initially 1, or set odd above, even when length is 0), so step
        // is even and out[0] is written; the first call gives step 34 and decodeCounter 34.
        val step = decodeStep + 3
        decodeCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        out[0] = result
    }

    // Builds a reflected method name from nameBytes into out[0].
    private fun decodeName(seed: Short, start: Byte, count: Int, out: Array<Any?>) {
        val bytes: ByteArray? = nameBytes
        // result holds count * 3 + 1 bytes; each call site passes count 0, so the loop writes only
        // its first byte and returns without reading nameBytes.
        val last = count * 3
        // The running value starts at 105 minus seed, and each later byte is the previous one
        // minus the next nameBytes entry.
        var value = 105 - seed
        var source = start + 4
        val result = ByteArray(last + 1)
        var index: Int
        if (bytes == null) {
            value += -last
            index = 0
        } else {
            index = 0
        }
        while (true) {
            result[index] = value.toByte()
            source++
            val next = index + 1
            if (index == last) {
                // Each byte is masked with 0xff, so negative bytes map to chars 128 to 255, e.g.
                // -1 becomes 255.
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            // bytes cannot be null here, since it comes from the non-null val nameBytes.
            value += -bytes!![source]
            index = next
        }
    }
}
