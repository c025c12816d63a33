/*
 * Builds an UpdateMarkupLocationUseCase for Koin from a CoroutineDispatcher looked up under a
 * named qualifier and a PasswordResetUseCase from the same scope. The qualifier name comes from
 * decrypt. It runs 16 rounds over each pair of chars, using the four char keys that initKeys sets
 * when the object is initialised. Each half-round and each cursor advance is done by a method that
 * is found reflectively through MethodRegistry.findClass and decodeMethodName. That method is
 * cached in MethodRegistry.cache under a fixed integer key, so the lookup runs only once. invoke
 * and create also update the mod-128 counters around each call.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import android.graphics.Color
import android.media.AudioTrack
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.kmm.core.domain.usecase.user.PasswordResetUseCase
import java.lang.reflect.Method
import app.DecodeState as CipherCursor
import o.ReflectionCache as MethodRegistry
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

object UpdateMarkupLocationFactory : Function2<Scope, ParametersHolder, UpdateMarkupLocationUseCase> {

    /**
     * The four keys stay zero until initKeys runs. decrypt uses firstMixKey and secondMixKey in
     * the mix terms and passes firstRoundKey and secondRoundKey to the half-round method.
     */
    private var firstMixKey: Char = '\u0000'

    private var firstRoundKey: Char = '\u0000'

    private var secondMixKey: Char = '\u0000'

    private var secondRoundKey: Char = '\u0000'

    // Source bytes for the reflectively looked-up method names.
    private val nameTable: ByteArray = byteArrayOf()

    /**
     * NAME_SEED sets the arguments to decodeMethodName: 1, 0 and 0 for the half-round method, and
     * 0, 0 and 0 for the cursor step.
     */
    private const val NAME_SEED: Int = 2

    private var cipherCounter: Int = 0

    private var cipherState: Int = 1

    /**
     * The mod 128 updates keep invocationCounter and invocationState within 0..127.
     */
    private var invocationCounter: Int = 0

    private var invocationState: Int = 1

    /**
     * Keys must be set before any decrypt call, and the init block runs before the object is first
     * used.
     */
    init {
        initKeys()
        invocationState = (invocationCounter + 79) % 128
    }

    private fun initKeys() {
        secondMixKey = '\ud6e2'
        secondRoundKey = '\ua8db'
        firstMixKey = '\u74ec'
        firstRoundKey = '\u360a'
    }

    /**
     * Delegates to create, and the counter updates around it have no bearing on the returned use
     * case.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateMarkupLocationUseCase {
        invocationState = (invocationCounter + 11) % 128
        val updateMarkupLocationUseCase = create(scope, parameters)
        invocationCounter = (invocationState + 41) % 128
        return updateMarkupLocationUseCase
    }

    fun create(scope: Scope, parameters: ParametersHolder): UpdateMarkupLocationUseCase {
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // nameLength is the sign of the scroll friction plus 11: 12 for positive friction, 11 for
        // zero, 10 for negative. decrypt returns only that many chars.
        val nameLength = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 11
        // The qualifier name is stored encrypted.
        val qualifierName = decrypt(nameLength, charArrayOf()).intern()
        val qualifier: Qualifier = named(qualifierName)
        // Resolves the dispatcher registered under the decrypted name. Koin's get throws if no
        // matching definition exists.
        val iterator = scope.get(CoroutineDispatcher::class, qualifier, null) as CoroutineDispatcher
        val passwordResetUseCase = scope.get<PasswordResetUseCase>(PasswordResetUseCase::class, null, null) as PasswordResetUseCase
        val updateMarkupLocationUseCase = UpdateMarkupLocationUseCase(iterator, passwordResetUseCase)
        // next is invocationCounter plus 21, and an even value throws NullPointerException instead
        // of returning. For example, a counter of 0 gives 21, which is odd, so the use case is
        // returned.
        val next = invocationCounter + 21
        invocationState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return updateMarkupLocationUseCase
    }

    // Block cipher over pairs of chars; each half-round is computed by a reflectively resolved method.
    private fun decrypt(length: Int, encrypted: CharArray): String {
        // Each pass reads encrypted[position] and encrypted[position + 1], so the input needs an
        // even length. position is advanced only by the reflective step method.
        val cursor = CipherCursor()
        val decrypted = CharArray(encrypted.size)
        cursor.position = 0
        val block = CharArray(2)
        while (cursor.position < encrypted.size) {
            cipherState = (cipherCounter + 71) % 128
            block[0] = encrypted[cursor.position]
            block[1] = encrypted[cursor.position + 1]
            // sum starts at 58224 and drops by 40503 after each round, so round 0 uses 58224 and
            // round 1 uses 17721.
            var sum = 58224
            for (round in 0 until 16) {
                cipherState = (cipherCounter + 43) % 128
                val right = block[1]
                val left = block[0]
                // leftMix xors left plus sum with left shifted up by 4 plus the low 16 bits of
                // firstMixKey xor the constant, since toInt and toChar truncate.
                val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (firstMixKey.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                val leftShift = left.code ushr 5
                val newRight = try {
                    // Both half-rounds share cache key -1630887013, so whichever lookup runs first
                    // fills the entry for every later round and call.
                    var halfRound = MethodRegistry.cache[-1630887013]
                    if (halfRound == null) {
                        // Color.argb(0, 0, 0, 0) is 0, so the first argument is 1702.
                        val owner = MethodRegistry.findClass(
                            1702 - Color.argb(0, 0, 0, 0),
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 20182).toChar(),
                            22 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>
                        val first = (NAME_SEED - 1).toByte()
                        val second = (first - 1).toByte()
                        // These are start 1, offset 0 and lengthSeed 0, which makes
                        // decodeMethodName return a one-character name.
                        val methodName = decodeMethodName(first.toInt(), second.toInt(), second)
                        halfRound = owner.getMethod(
                            methodName,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodRegistry.cache[-1630887013] = halfRound
                    }
                    (halfRound as Method).invoke(null, right.code, leftMix, leftShift, firstRoundKey.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown. Lookup failures have no
                    // cause and are rethrown as they are.
                    throw e.cause ?: e
                }
                block[1] = newRight
                // The second half-round works from the updated right half, so the two steps must
                // stay in this order.
                val unchangedLeft = block[0]
                val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondMixKey.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                val rightShift = newRight.code ushr 5
                val newLeft = try {
                    var halfRound = MethodRegistry.cache[-1630887013]
                    if (halfRound == null) {
                        // getPackedPositionType(0L) and Color.alpha(0) are both 0, so the first
                        // and third findClass arguments match the first lookup.
                        val packedType = ExpandableListView.getPackedPositionType(0L) + 1702
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = MethodRegistry.findClass(
                            packedType,
                            (20182 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                            22 - Color.alpha(0)
                        ) as Class<*>
                        val first = (NAME_SEED - 1).toByte()
                        val second = (first - 1).toByte()
                        val methodName = decodeMethodName(first.toInt(), second.toInt(), second)
                        halfRound = owner.getMethod(
                            methodName,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodRegistry.cache[-1630887013] = halfRound
                    }
                    (halfRound as Method).invoke(null, unchangedLeft.code, rightMix, rightShift, secondRoundKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = newLeft
                sum -= 40503
            }
            // The decrypted pair is written back at the same indices it was read from.
            decrypted[cursor.position] = block[0]
            decrypted[cursor.position + 1] = block[1]
            try {
                // The cursor step is cached under 610448189 and receives the cursor as both Object
                // arguments. The loop ends only when the step moves position to or past
                // encrypted.size.
                var step = MethodRegistry.cache[610448189]
                if (step == null) {
                    val owner = MethodRegistry.findClass(
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 626,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                        23 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    ) as Class<*>
                    // NAME_SEED - 2 gives 0 for start, offset and lengthSeed, which again yields a
                    // one-character name.
                    val first = (NAME_SEED - 2).toByte()
                    val second = first
                    val methodName = decodeMethodName(first.toInt(), second.toInt(), second)
                    step = owner.getMethod(methodName, Any::class.java, Any::class.java)
                    MethodRegistry.cache[610448189] = step
                }
                (step as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Keeps only the first length chars. The String constructor throws if length exceeds
        // encrypted.size.
        return String(decrypted, 0, length)
    }

    /**
     * Produces 1 - 3 * lengthSeed bytes. The first byte is start * 2 + 65, and each later byte
     * adds the next nameTable entry from index 4 - 2 * offset. With lengthSeed 0 it returns before
     * reading nameTable.
     */
    private fun decodeMethodName(start: Int, offset: Int, lengthSeed: Byte): String {
        val negativeLength = lengthSeed * 3
        var value = start * 2 + 65
        var index = 4 - offset * 2
        val output = ByteArray(1 - negativeLength)
        val last = 0 - negativeLength
        var position = -1
        while (true) {
            position++
            output[position] = value.toByte()
            if (position == last) {
                // Bytes are masked with 0xff, so each is widened to a char as an unsigned value.
                return String(CharArray(output.size) { (output[it].toInt() and 0xff).toChar() })
            }
            value += nameTable[index]
            index++
        }
    }
}
