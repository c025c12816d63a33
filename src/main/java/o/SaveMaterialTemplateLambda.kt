/*
 * Produces a SaveMaterialTemplateUseCase from a ServiceContainer, where the CoroutineDispatcher is
 * looked up under a qualifier whose name decodeString rebuilds at run time instead of holding it
 * as a literal. decodeString turns each entry of encodedChars into a number and mixes it with
 * decodeKey, the entry's index and a seed. It does this through static methods found by reflection
 * and cached in ReflectionCache.methodCache under fixed keys, and decodeBytes supplies those
 * method names. The four counters cursorA, cursorB, readIndex and writeIndex are rewritten modulo
 * 128 along the way and are shared by all calls on this object.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.branedex.kmm.core.domain.usecase.building.BuildingDetailUseCase
import com.branedex.kmm.core.domain.usecase.building.GetBuildingListUseCase
import com.branedex.kmm.core.domain.usecase.building.SearchBuildingsUseCase
import com.branedex.kmm.core.domain.usecase.workorder.ExtractWorkOrderDataUseCase
import java.lang.reflect.Method
import kotlin.jvm.functions.Function2

internal object SaveMaterialTemplateLambda : Function2<ServiceContainer, ResolverParams, SaveMaterialTemplateUseCase> {
    override fun invoke(container: ServiceContainer, params: ResolverParams): SaveMaterialTemplateUseCase {
        // The counters are only stepped around create and the returned use case does not depend on
        // them. With readIndex at 71 after init, before is 124 and writeIndex becomes 124; create
        // then sets writeIndex to 18, so after is 143 and readIndex ends at 15.
        val before = readIndex + 53
        writeIndex = before % 128
        val useCase = create(container, params)
        val after = writeIndex + 125
        readIndex = after % 128
        return useCase
    }
    fun create(container: ServiceContainer, params: ResolverParams): SaveMaterialTemplateUseCase {
        val decodedName = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.indexOf("", "", 0).toChar(),
            12 - TextUtils.indexOf("", "", 0),
            ViewConfiguration.getEdgeSlop() shr 16,
            decodedName
        )
        // The decoded name comes back through the one-element array, and intern returns the
        // canonical String instance for it.
        val qualifierName = (decodedName[0] as String).intern()
        // This is the only dependency resolved with a qualifier; the other four pass null and take
        // the unqualified binding.
        val nativeStringIterator = container.resolve(CoroutineDispatcher::class, ParamsKey(qualifierName), null) as CoroutineDispatcher
        val getBuildingList = container.resolve(GetBuildingListUseCase::class, null, null) as GetBuildingListUseCase
        val searchBuildings = container.resolve(SearchBuildingsUseCase::class, null, null) as SearchBuildingsUseCase
        val buildingDetail = container.resolve(BuildingDetailUseCase::class, null, null) as BuildingDetailUseCase
        val extractWorkOrderData = container.resolve(ExtractWorkOrderDataUseCase::class, null, null) as ExtractWorkOrderDataUseCase
        // The argument order must match the SaveMaterialTemplateUseCase constructor.
        val useCase = SaveMaterialTemplateUseCase(nativeStringIterator, getBuildingList, searchBuildings, buildingDetail, extractWorkOrderData)
        val step = readIndex + 75
        writeIndex = step % 128
        return useCase
    }

    // Sign of the comparison of value with pivot: -1, 0 or 1.
    private fun signOf(value: Long, pivot: Long): Int = when {
        value < pivot -> -1
        value == pivot -> 0
        else -> 1
    }

    // Rebuilds a string from encodedChars, mixing each entry with decodeKey and seed through helpers resolved by reflection.
    private fun decodeString(seed: Char, length: Int, offset: Int, out: Array<Any?>) {
        val state = DecodeState()
        // The first loop collects one Long per output character, and the second loop turns them
        // into chars.
        val mixed = LongArray(length)
        state.index = 0
        while (state.index < length) {
            val loopStep = cursorB + 109
            cursorA = loopStep % 128
            val position = state.index
            // Reads start at offset, so offset + length must stay within encodedChars or this
            // throws ArrayIndexOutOfBoundsException.
            val encoded = encodedChars[offset + state.index]
            val charValue = try {
                val arguments = arrayOf<Any?>(encoded.code)
                // On a cache miss, the owning class is loaded through ReflectionCache.loadClass,
                // its method name comes from decodeBytes, and the method is found by getMethod
                // with an int parameter and stored. Later iterations and later calls skip the
                // reflection.
                var method = ReflectionCache.methodCache[-222273921]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        MotionEvent.axisFromString("") + 1374,
                        TextUtils.getTrimmedLength("").toChar(),
                        signOf(SystemClock.elapsedRealtimeNanos(), 0L) + 20
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, methodName)
                    method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-222273921] = method
                }
                (method as Method).invoke(null, *arguments) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so rethrowing the cause surfaces the original
                // exception; e itself is rethrown when there is no cause.
                throw e.cause ?: e
            }
            val index = state.index.toLong()
            val key = decodeKey
            val mixedValue = try {
                // The slots hold charValue, index, decodeKey and the seed's code, which matches
                // the long, long, long, int parameter list passed to getMethod below.
                val arguments = arrayOfNulls<Any>(4)
                arguments[3] = seed.code
                arguments[2] = key
                arguments[1] = index
                arguments[0] = charValue
                var method = ReflectionCache.methodCache[2064621990]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        1002 - View.getDefaultSize(0, 0),
                        (signOf(SystemClock.currentThreadTimeMillis(), -1L) + 278).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 22
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(0, 2, 0, methodName)
                    method = owner.getMethod(
                        methodName[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[2064621990] = method
                }
                (method as Method).invoke(null, *arguments) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The value is stored at the position captured before the next call, because that call
            // is what moves state.index.
            mixed[position] = mixedValue
            try {
                // Neither loop increments state.index itself, so progress depends on this
                // reflective call, which receives the same DecodeState in both slots, changing it.
                val arguments = arrayOf<Any?>(state, state)
                var method = ReflectionCache.methodCache[1487226411]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 1180,
                        (signOf(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) - 1).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 22
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(0, 3, 0, methodName)
                    method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[1487226411] = method
                }
                (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val chars = CharArray(length)
        // The second pass walks the same range again and uses the same cache key, so the method
        // cached in the first loop is reused. The loadClass arguments here only matter on a cache
        // miss.
        state.index = 0
        while (state.index < length) {
            val loopStep = cursorA + 49
            cursorB = loopStep % 128
            // toInt keeps the low 32 bits of the mixed value and toChar then keeps the low 16
            // bits.
            chars[state.index] = mixed[state.index].toInt().toChar()
            try {
                val arguments = arrayOf<Any?>(state, state)
                var method = ReflectionCache.methodCache[1487226411]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 1180,
                        (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 23
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(0, 3, 0, methodName)
                    method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[1487226411] = method
                }
                (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val decoded = String(chars)
        val endStep = cursorA + 117
        cursorB = endStep % 128
        if (endStep % 2 == 0) {
            7 / 0
        }
        // The function returns Unit, so the result is handed back in out[0], which is where create
        // reads it.
        out[0] = decoded
    }

    // Builds a short string from encodedBytes, each byte being the running difference of the previous ones.
    private fun decodeBytes(start: Short, base: Int, halfLength: Byte, out: Array<Any?>) {
        // The first byte is 105 - base, and each later byte is the previous one minus the next
        // entry of encodedBytes, read from position onward.
        var current = 105 - base
        val source = encodedBytes
        val doubled = halfLength * 2
        var position = 4 - start * 2
        // The buffer holds 1 - 2 * halfLength bytes and the loop stops once index reaches last.
        // With halfLength 0, as in every call here, one byte is written and the function returns
        // before reading source.
        val buffer = ByteArray(1 - doubled)
        val last = 0 - doubled
        var index: Int
        if (source == null) {
            val next = position + 1
            index = 0
            current = -position + last
            position = next
        } else {
            index = 0
        }
        while (true) {
            buffer[index] = current.toByte()
            if (index == last) {
                // ISO_8859_1 maps each byte to the char of the same value from 0 to 255, so the
                // string has one char per buffer byte.
                out[0] = String(buffer, Charsets.ISO_8859_1)
                return
            }
            index++
            val delta = source[position]
            position++
            current = -delta + current
        }
    }
    private const val stringSize = 12
    /**
     * cursorA and cursorB feed each other inside decodeString's loops and do not affect the
     * decoded text.
     */
    private var cursorA = 0
    private var cursorB = 1
    private var writeIndex = 0
    private var readIndex = 1
    private val encodedBytes = byteArrayOf()
    private var encodedChars = charArrayOf()
    /**
     * The mixing method in decodeString receives this value as its third argument for every
     * character.
     */
    private var decodeKey = -8056279665184287725L

    /**
     * Runs once, when the object is first accessed. With writeIndex at 0, step is 71 and readIndex
     * starts at 71.
     */
    init {
        val step = writeIndex + 71
        readIndex = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }
}
