/*
 * Koin factory that builds a LaborListUseCaseImpl whose CoroutineDispatcher is chosen by a
 * qualifier name decoded at run time. invoke wraps create in updates to modulo-128 counters kept
 * on the object. create derives decoder arguments from platform values, runs decryptString and
 * resolves the dispatcher with the resulting StringQualifier, alongside four unqualified
 * dependencies and the application. decryptString gets its per-char mixing and step methods by
 * reflection and caches them in ClassResolver.methodCache, and decodeChunk produces the mixing
 * method's name from encodedData.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.branedex.kmm.core.domain.usecase.user.AuthImpersonateUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.ClearLocalDataUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import java.lang.reflect.Method
import kotlin.math.sign

object LaborListFactory: Function2<Scope, ParametersHolder, LaborListUseCaseImpl<UpdateMarkupLocationUseCaseImpl>> {
    private var iconCounter: Int = 1
    private var readCounter: Int = 0
    private var hashSeed: Int = 0
    private val encodedData = byteArrayOf()
    private val dataKey: Int = 148
    private var counterA: Int = 0
    private var counterB: Int = 1

    init {
        initHashSeed()
        // readCounter starts at (1 + 113) % 128 = 114, an even value that invoke's parity checks
        // depend on.
        readCounter = (iconCounter + 113) % 128
    }

    private fun initHashSeed() {
        hashSeed = -639441996
    }

    override fun invoke(
        uac: Scope,
        pdh: ParametersHolder
    ): LaborListUseCaseImpl<UpdateMarkupLocationUseCaseImpl> {
        // Trace from the start: readCounter 114 gives first = 135, which is odd, so create runs
        // once and sets iconCounter to (114 + 93) % 128 = 79. Then second = 122 is even, and the
        // use case is returned. For any even readCounter, first is odd, second is even and
        // readCounter stays even, so neither throw is reached.
        val first = readCounter + 21
        iconCounter = first % 128
        if (first % 2 == 0) {
            create(uac, pdh)
            throw NullPointerException()
        }
        val useCase = create(uac, pdh)
        val second = iconCounter + 43
        readCounter = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return useCase
    }

    fun create(
        uac: Scope,
        pdh: ParametersHolder
    ): LaborListUseCaseImpl<UpdateMarkupLocationUseCaseImpl> {
        // pitchIndex is 12 whenever the long-press timeout is below 65536 ms, and scalar is 9
        // whenever elapsed realtime is positive, so decryptString rotates 12 chars left by 9.
        val pitch = MotionEvent.axisFromString("") + 227
        val pitchIndex = 12 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val scalar = 10 - SystemClock.elapsedRealtime().sign
        val decoded = arrayOfNulls<Any>(1)
        decryptString(pitch, pitchIndex, false, scalar, charArrayOf(), decoded)
        // The decoded text names the qualifier that selects which CoroutineDispatcher definition
        // is injected; every other lookup here is unqualified.
        val qualifierName = (decoded[0] as String).intern()
        val qualifier: DefinitionQualifier = StringQualifier(qualifierName)
        val useCase = LaborListUseCaseImpl<UpdateMarkupLocationUseCaseImpl>(
            uac.resolve(CoroutineDispatcher::class, qualifier, null) as CoroutineDispatcher,
            uac.resolve(GetUserConnectivityProfileImpl::class, null, null) as GetUserConnectivityProfileImpl,
            uac.resolve(AuthImpersonateUseCaseImpl::class, null, null) as AuthImpersonateUseCaseImpl,
            uac.resolve(LatestStatus::class, null, null) as LatestStatus,
            uac.resolve(ClearLocalDataUseCase::class, null, null) as ClearLocalDataUseCase,
            ApplicationHelper.requireApplication(uac)
        )
        iconCounter = (readCounter + 93) % 128
        return useCase
    }

    // Builds a string from running sums over encodedData.
    private fun decodeChunk(index: Int, count: Byte, length: Byte, result: Array<Any?>) {
        // Each output byte is a running total truncated to a byte: it starts at index * 3 + 120
        // and adds one encodedData byte per step, reading from index 4 - 2 * count onward. The
        // buffer holds 1 - 2 * length bytes, so length -2 gives 5 bytes, ending after buffer[4]
        // and consuming 4 data bytes.
        val data = encodedData
        var position = 3 - count * 2
        var checksum = index * 3 + 120
        val doubledLength = length * 2
        val buffer = ByteArray(1 - doubledLength)
        val lastIndex = 0 - doubledLength
        var bufferIndex = 0
        if (data == null) {
            checksum = position + lastIndex
        }
        while (true) {
            position++
            buffer[bufferIndex] = checksum.toByte()
            val nextIndex = bufferIndex + 1
            if (bufferIndex == lastIndex) {
                // Each byte becomes the char of the same unsigned value.
                result[0] = String(buffer, Charsets.ISO_8859_1)
                return
            }
            checksum += data[position]
            bufferIndex = nextIndex
        }
    }

    // Shifts each char by pitch, mixes it with hashSeed through a reflectively resolved method,
    // then optionally rotates by scalar and reverses the result.
    private fun decryptString(pitch: Int, pitchIndex: Int, isKey: Boolean, scalar: Int, yaw: CharArray, position: Array<Any?>) {
        // posn holds the loop index and current char and is handed to the reflective step method.
        // This loop never increments posn.index itself, so it ends only when that method advances
        // the index.
        val posn = DecodeState()
        var pitchArray = CharArray(pitchIndex)
        posn.index = 0
        while (posn.index < pitchIndex) {
            counterB = (counterA + 79) % 128
            posn.currentChar = yaw[posn.index]
            // Shifts the source char by pitch, so pitch 3 turns 'a' (97) into 'd' (100), before it
            // is mixed with hashSeed.
            pitchArray[posn.index] = (pitch + posn.currentChar.code).toChar()
            val charIndex = posn.index
            val current = pitchArray[charIndex]
            val seed = hashSeed
            val mixed = try {
                // The mixing method is looked up once and stored under a fixed key in methodCache,
                // then reused for later chars and calls. Its name comes from decodeChunk, and it
                // takes two ints and returns a Char.
                var mixer: Any? = ClassResolver.methodCache[-398871381]
                if (mixer == null) {
                    val classId = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1202
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val mixerClass = ClassResolver.resolveClass(
                        classId,
                        (uptimeMillis.sign + 7755).toChar(),
                        TextUtils.lastIndexOf("", '0', 0) + 24
                    ) as Class<*>
                    val nameKey = encodedData[0]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeChunk(nameKey.toInt(), nameKey, nameKey, methodName)
                    mixer = mixerClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache[-398871381] = mixer
                }
                (mixer as Method).invoke(null, current.code, seed) as Char
            } catch (e: Throwable) {
                // Reflection wraps failures of the invoked method in InvocationTargetException.
                // Rethrowing the cause surfaces the original exception, and the wrapper itself is
                // rethrown when there is no cause.
                throw e.cause ?: e
            }
            pitchArray[charIndex] = mixed
            try {
                var stepMethod: Any? = ClassResolver.methodCache[-468498406]
                if (stepMethod == null) {
                    stepMethod = (ClassResolver.resolveClass(
                        (android.os.Process.myPid() shr 22) + 3251,
                        TextUtils.getCapsMode("", 0, 0).toChar(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 20
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ClassResolver.methodCache[-468498406] = stepMethod
                }
                (stepMethod as Method).invoke(null, posn, posn)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Left rotation by scalar: with pitchIndex 5 and scalar 2, "abcde" becomes "cdeab". A
        // scalar above pitchIndex makes arraycopy throw.
        if (scalar > 0) {
            counterB = (counterA + 85) % 128
            posn.shift = scalar
            val tempArray = CharArray(pitchIndex)
            System.arraycopy(pitchArray, 0, tempArray, 0, pitchIndex)
            System.arraycopy(tempArray, 0, pitchArray, pitchIndex - posn.shift, posn.shift)
            System.arraycopy(tempArray, posn.shift, pitchArray, 0, pitchIndex - posn.shift)
        }

        // When isKey is set, the rotated chars are reversed, so "cdeab" becomes "baedc". create
        // passes false, so its qualifier skips this step.
        if (isKey) {
            counterB = (counterA + 95) % 128
            val flipped = CharArray(pitchIndex)
            posn.index = 0
            while (posn.index < pitchIndex) {
                flipped[posn.index] = pitchArray[pitchIndex - posn.index - 1]
                try {
                    var stepMethod: Any? = ClassResolver.methodCache[-468498406]
                    if (stepMethod == null) {
                        stepMethod = (ClassResolver.resolveClass(
                            3251 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            View.MeasureSpec.getMode(0).toChar(),
                            20 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache[-468498406] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, posn, posn)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            pitchArray = flipped
        }

        position[0] = String(pitchArray)
    }
}
