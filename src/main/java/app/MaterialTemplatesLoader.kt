/*
 * Fetches material templates through the view model's template use case and logs the outcome,
 * always ending by starting a material load. invoke builds the request parameters and suspends on
 * the use case, and handle records whether any templates arrived in vm.loaded before calling
 * vm.loadMaterials. The companion's decode turns a char array into a log suffix by running each
 * pair of chars through 16 rounds of arithmetic. Its per-round helpers, and a helper that moves
 * through the array, are static methods found by reflection and kept in
 * ReflectionCache.methodCache under fixed integer keys.
 */
package app

import o.ReflectionCache

import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.kmm.common.params.MaterialTemplateParams
import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import java.lang.reflect.Method

class MaterialTemplatesLoader(
    private val vm: MaterialsViewModel
) : suspend (TaskScope) -> Unit {

    /**
     * All three branches fall through to vm.loadMaterials(), so materials are requested whether
     * the template fetch succeeded or not.
     */
    private fun handle(response: KmmDataResponse<*>) {
        when (response) {
            is KmmDataResponse.Success<*> -> {
                // Both casts are unchecked; a payload that is not a PagedResponse throws
                // ClassCastException here, before loaded is set.
                val temp = (response.data as PagedResponse<*>).results as List<MaterialTemplate>
                vm.loaded = temp.isNotEmpty()
                val logger = Logging.Default.tag(vm.tag)
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                // Thread CPU time is never negative in practice, so this gives 1; for example a
                // time of 0 fails both tests and yields 1, keeping only the first of the two
                // decoded chars.
                val suffixLength =
                    if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1
                val suffix = arrayOfNulls<Any>(1)
                decode(suffixLength, charArrayOf('\u5e99', '\u4752'), suffix)
                logger.debug("Material Template fetched ${temp.size}" + (suffix[0] as String).intern())
            }
            is KmmDataResponse.Error -> {
                vm.loaded = false
                Logging.Default.tag(vm.tag)
                    .error(response.exception, "Error in fetching Material Templates")
            }
            is KmmDataResponse.ErrorWithMessage -> {
                vm.loaded = false
                Logging.Default.tag(vm.tag)
                    .error("Error in fetching Material Templates: ${response.message}")
            }
        }
        vm.loadMaterials()

    }

    /**
     * Asks for up to 1000 templates with the favourite-building skip flag set, then handles the
     * result in the caller's coroutine context.
     */
    override suspend operator fun invoke(scope: TaskScope) {
        val params = MaterialTemplateParams().also {
            it.setFavBuildingSkip(true)
            it.setLimit(1000)
        }
        val response = vm.templateUseCase.invoke(params)
        handle(response)
    }

    companion object {
        /**
         * Read only by decodeName; when it is null, the start value is lowered by the length
         * instead.
         */
        private val SEED: ByteArray? = byteArrayOf()
        /**
         * Each mix key is XORed with the same 64-bit constant and cut to a char before it is added
         * to the shifted value; the plain keys go in as the reflected call's fourth argument.
         */
        private val secondMixKey = '\u190e'
        private val secondKey = '\u6c33'
        private val firstMixKey = '\u35aa'
        private val firstKey = '\uec2f'

        // Decodes the char array pairwise in 16 rounds, using helper methods resolved by reflection
        private fun decode(length: Int, chars: CharArray, out: Array<Any?>) {
            val index = CharIndex()
            val result = CharArray(chars.size)
            index.position = 0
            val pair = CharArray(2)
            while (index.position < chars.size) {
                pair[0] = chars[index.position]
                pair[1] = chars[index.position + 1]
                // The round counter starts at 58224 and drops by 40503 per round, ending at 58224
                // - 16 * 40503 = -589824, well inside Int range.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val second = pair[1]
                    val first = pair[0]
                    val mixed = (first.code + sum) xor
                        ((first.code shl 4) + (firstMixKey.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                    val shifted = first.code ushr 5
                    val key = firstKey
                    // The new second char comes from a static call taking (second, mixed, shifted,
                    // key) as Ints and returning a Char.
                    val decodedSecond = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = second.code
                        // Both halves of a round share this cache key, so after the first lookup
                        // the method is reused and the class is not loaded again.
                        var method = ReflectionCache.methodCache.get(-1630887013)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                TextUtils.getOffsetBefore("", 0) + 1702,
                                (ExpandableListView.getPackedPositionType(0L) + 20182).toChar(),
                                22 - (ViewConfiguration.getTouchSlop() shr 8)
                            ) as Class<*>
                            val start: Byte = -1
                            val next = (start + 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(start, next.toShort(), (next + 1).toByte(), names)
                            method = cls.getMethod(
                                names[0] as String,
                                Int::class.java,
                                Int::class.java,
                                Int::class.java,
                                Int::class.java
                            )
                            ReflectionCache.methodCache.put(-1630887013, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors in InvocationTargetException; rethrowing the
                        // cause surfaces the helper's own exception.
                        throw e.cause ?: e
                    }
                    // The updated second char feeds the next half, so the two halves must run in
                    // this order.
                    pair[1] = decodedSecond
                    val firstAgain = pair[0]
                    val mixedSecond = (decodedSecond.code + sum) xor
                        ((decodedSecond.code shl 4) + (secondMixKey.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                    val shiftedSecond = decodedSecond.code ushr 5
                    val keySecond = secondKey
                    val decodedFirst = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keySecond.code
                        args[2] = shiftedSecond
                        args[1] = mixedSecond
                        args[0] = firstAgain.code
                        var method = ReflectionCache.methodCache.get(-1630887013)
                        if (method == null) {
                            val offset = 1750 - AndroidCharacter.getMirror('0').code
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val cls = ReflectionCache.loadClass(
                                offset,
                                (20182 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                                21 - TextUtils.lastIndexOf("", '0')
                            ) as Class<*>
                            val start: Byte = -1
                            val next = (start + 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(start, next.toShort(), (next + 1).toByte(), names)
                            method = cls.getMethod(
                                names[0] as String,
                                Int::class.java,
                                Int::class.java,
                                Int::class.java,
                                Int::class.java
                            )
                            ReflectionCache.methodCache.put(-1630887013, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = decodedFirst
                    sum -= 40503
                    round++
                }
                result[index.position] = pair[0]
                result[index.position + 1] = pair[1]
                // This call gets the same CharIndex twice and is the only place the outer loop's
                // position can change; it uses a separate cache key with two Object parameters.
                try {
                    var method = ReflectionCache.methodCache.get(610448189)
                    if (method == null) {
                        val offset = KeyEvent.keyCodeFromString("") + 626
                        val marker = (Process.myTid() shr 22).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = ReflectionCache.loadClass(
                            offset,
                            marker,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 23
                        ) as Class<*>
                        val start: Byte = -1
                        val next = (start + 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(start, next.toShort(), next, names)
                        method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(610448189, method)
                    }
                    (method as Method).invoke(null, index, index)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result, 0, length)
        }

        /**
         * Builds a method name one byte at a time: length is 1 - count * 4, so a count of 0 gives
         * one byte, which is stored and returned before SEED is read. Longer names step the value
         * down by the SEED byte at index for each following byte.
         */
        private fun decodeName(base: Byte, count: Short, offset: Byte, out: Array<Any?>) {
            var value = offset * 2 + 65
            var index = base + 4
            val length = 1 - count * 4
            val seed = SEED
            val bytes = ByteArray(length)
            var position: Int
            if (seed == null) {
                value += -length
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                index++
                if (next == length) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -seed!![index]
                position = next
            }
        }
    }
}
