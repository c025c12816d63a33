/*
 * Supplies pages of charge codes to a paging source whose key is a list offset, and holds a search
 * text that goes into every request. A load turns the key into ChargeCodeParams and calls
 * GetChargeCodeUseCase. A successful response becomes a page with previous and next offsets, and
 * anything else becomes an error result. The inherited loading flag is true only while a load
 * runs. The companion reports the module type as Common and assembles the ordering string through
 * reflective helpers whose Method objects are cached in ReflectionCache.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import com.branedex.kmm.common.params.ChargeCodeParams
import com.branedex.kmm.core.domain.usecase.chargecode.GetChargeCodeUseCase
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.ChargeCode
import com.branedex.kmm.network.service.KmmDataResponse
import java.lang.reflect.Method
import java.util.Collections

class BuildingGroupUseCaseModuleKtbuildingGroupUseCaseModule1(
    private val chargeCodeUseCase: GetChargeCodeUseCase
) : BuildingCountsUseCaseModuleKtbuildingCountsUseCaseModule12<ChargeCode, ChargeCodeParams>() {

    /**
     * Starts empty and is sent unchanged as searchText on every page request until setSearchText
     * replaces it.
     */
    private var searchText: String = ""

    init {
        // This must run first, because the load casts the inherited chargeCodeParams to
        // ChargeCodeParams and needs the instance created here.
        initParams()
        metadata = ValueHolder("")
    }

    private fun initParams() {
        val i = 2 % 2
        chargeCodeParams = ChargeCodeParams()
        val i2 = resultIndex + 49
        queueIndex = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Loads one page of active, online charge codes; the page key is the offset.
    override suspend fun RemoteActionCompatParcelizer(
        loadParams: getBillable.write<Int>
    ): getBillable.RemoteActionCompatParcelizer<Int, ChargeCode> {
        // Any exception thrown while building or sending the request is caught below and returned
        // as an error result, so it does not propagate.
        return try {
            val key = loadParams.IconCompatParcelizer()
            var iIntValue: Int
            if (key != null) {
                val i2 = resultIndex + 21
                queueIndex = i2 % 128
                if (i2 % 2 != 0) {
                    iIntValue = key
                    val i3 = 48 / 0
                } else {
                    iIntValue = key
                }
            } else {
                // A null key means the first page, so the offset is 0.
                iIntValue = 0
            }
            // The finally block resets this flag on success, on failure and on exception alike.
            loading = true
            val chargeCodeParams = this.chargeCodeParams as ChargeCodeParams
            // Only ACTIVE charge codes are requested, as a single-element list.
            chargeCodeParams.status = Collections.singletonList(Status.ACTIVE)
            val ordering = arrayOfNulls<Any>(1)
            // The decoded text comes back through ordering[0] and is not returned directly.
            decode(Process.getGidForName("") + 1, charArrayOf(), ordering)
            chargeCodeParams.ordering = (ordering[0] as String).intern()
            chargeCodeParams.offset = iIntValue
            // The page size of 20 must match the step used below to compute the previous and next
            // keys.
            chargeCodeParams.limit = 20
            chargeCodeParams.searchText = this.searchText
            chargeCodeParams.onlineOnly = true
            val objInvoke = this.chargeCodeUseCase.invoke(chargeCodeParams)
            if (objInvoke is KmmDataResponse.Success) {
                val list = objInvoke.data.results
                // The previous key is one page back, and null on the first page. For example, key
                // 40 gives offset 40 and previous key 20, while key 0 gives null.
                val numValueOf: Int? = if (iIntValue == 0) null else iIntValue - 20
                var num: Int? = null
                // The next key is set only when this page has results. Key 40 with results gives
                // 60, and an empty page leaves it null, which ends forward paging.
                if (!objInvoke.data.results.isEmpty()) {
                    iIntValue += 20
                    num = iIntValue
                }
                getBillable.RemoteActionCompatParcelizer.read(list, numValueOf, num)
            } else {
                // Any response other than Success is turned into an error and then into a
                // Throwable carrying the fixed message.
                val error = parseError(objInvoke)
                getBillable.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer_2(
                    CommentUseCaseModuleKt.toThrowable(error, "Error fetching Charge Code list") as Throwable
                )
            }
        } catch (e: Exception) {
            // The exception is printed and also returned as the load's error result.
            e.printStackTrace()
            getBillable.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer_2(e)
        } finally {
            this.loading = false
        }
    }

    fun setSearchText(str: String) {
        val i = 2 % 2
        val i2 = resultIndex + 97
        queueIndex = i2 % 128
        val i3 = i2 % 2
        // This is the only place searchText changes. The counter arithmetic around it does not
        // affect what is stored.
        this.searchText = str
        val i4 = resultIndex + 15
        queueIndex = i4 % 128
        val i5 = i4 % 2
    }

    fun getSearchText(): String {
        val i = 2 % 2
        var i2 = resultIndex
        val i3 = i2 + 23
        queueIndex = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        // The field is returned as it stands, and is empty if no text was ever set.
        val str = this.searchText
        i2 += 65
        queueIndex = i2 % 128
        val i4 = i2 % 2
        return str
    }

    override fun getModuleType(): ModuleType {
        // dispatch ignores its three integer arguments and hands the array to commonModuleType,
        // which reads this instance from index 0.
        return dispatch(arrayOf<Any?>(this), -903081359, 903081359, System.identityHashCode(this)) as ModuleType
    }

    companion object {
        /**
         * buildMethodName reads this array starting at index bD*2+4.
         */
        private val encodedData: ByteArray = byteArrayOf()
        private const val encodedDataLength = 196
        private var decodeIndexA = 0
        private var decodeIndexB = 1
        private var queueIndex = 0
        private var resultIndex = 1
        /**
         * decode uses this value twice: XORed with a constant to seed decodeChars, and passed to
         * the first reflective helper for each character.
         */
        private var keyMask = 6342107698829413671L

        @JvmStatic
        fun dispatch(objArr: Array<Any?>, i: Int, i2: Int, i3: Int): Any {
            return commonModuleType(objArr)
        }

        private fun commonModuleType(objArr: Array<Any?>): Any {
            val buildingGroupUseCaseModuleKtbuildingGroupUseCaseModule1 = objArr[0] as BuildingGroupUseCaseModuleKtbuildingGroupUseCaseModule1
            val i = 2 % 2
            val i2 = resultIndex + 5
            queueIndex = i2 % 128
            val i3 = i2 % 2
            // The value is fixed, so the cast in getModuleType always receives ModuleType.Common.
            val moduleType = ModuleType.Common
            val i4 = resultIndex + 7
            queueIndex = i4 % 128
            if (i4 % 2 != 0) {
                throw NullPointerException()
            }
            return moduleType
        }

        // Decodes an obfuscated string through reflectively resolved helpers; the result goes to out[0].
        private fun decode(i: Int, cs: CharArray, out: Array<Any?>) {
            val i1 = 2 % 2
            val state = DecodeState()
            val chars = DecodeState.decodeChars(keyMask xor 0xea0fe37a34b88a35uL.toLong(), cs, i)
            // The first four decoded chars act as a key, and the loop rewrites only the chars
            // after them.
            state.index = 4
            // Nothing in this method increments state.index. The loop therefore depends on the
            // second reflective call, which receives state, to advance it.
            while (state.index < chars.size) {
                val i2 = decodeIndexA + 65
                decodeIndexB = i2 % 128
                val i3 = i2 % 2
                state.relativeIndex = state.index - 4
                val i4 = state.index
                // Each char is XORed with one of the four key chars, cycling by index % 4.
                val l = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val l1 = state.relativeIndex.toLong()
                val l2 = keyMask
                val charValue: Char
                try {
                    // The Method is resolved once per id and then reused from the cache, so lookup
                    // cost falls on the first call only.
                    var method = ReflectionCache.methodCache.get(1243873976)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0, 0) + 99,
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            Color.green(0) + 19
                        ) as Class<*>).getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methodCache.put(1243873976, method)
                    }
                    charValue = (method as Method).invoke(null, l, l1, l2) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps the helper's exception, so rethrowing the cause
                    // surfaces the real error. If there is no cause, the exception itself is
                    // rethrown.
                    throw e.cause ?: e
                }
                // The helper's result replaces the char in place, so the output string is built in
                // the same array.
                chars[i4] = charValue
                try {
                    var method = ReflectionCache.methodCache.get(-794985922)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val cls = ReflectionCache.loadClass(
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1744,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            Drawable.resolveOpacity(0, 0) + 22
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        // With both arguments 0 this yields a one-byte name and reads nothing from
                        // encodedData.
                        buildMethodName(b, b1.toInt(), b1, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-794985922, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i5 = decodeIndexA + 91
                decodeIndexB = i5 % 128
                val i6 = i5 % 2
            }
            // The four key chars are dropped, so the result has chars.size - 4 characters.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Builds a method name from encodedData; the result goes to objArr[0].
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION", "SENSELESS_COMPARISON")
        private fun buildMethodName(bD: Byte, i: Int, b: Byte, objArr: Array<Any?>) {
            // The result holds b*2+1 bytes. For b = 0 that is one byte, and the loop stops on its
            // first pass.
            val i3 = b * 2
            val bArr = encodedData
            // The first byte is i*2+107. Each later byte is the previous value plus the next
            // encodedData byte, a running sum truncated to a byte when stored.
            var i4 = (i * 2) + 107
            var i5 = (bD * 2) + 4
            val bArr2 = ByteArray(i3 + 1)
            var i7: Int
            if (bArr == null) {
                i4 += i3
                i5++
                i7 = 0
            } else {
                i7 = 0
            }
            while (true) {
                bArr2[i7] = i4.toByte()
                val i6 = i7 + 1
                if (i7 == i3) {
                    // The deprecated hibyte constructor with 0 maps each byte to the char with the
                    // same low eight bits.
                    objArr[0] = java.lang.String(bArr2, 0).toString()
                    return
                }
                i4 += bArr[i5]
                i5++
                i7 = i6
            }
        }
    }
}
