package common

import o.ReflectionCache

import android.content.Context
import android.telephony.TelephonyManager
import com.branedex.kmm.core.interfaces.service.EnvironmentManager
import com.branedex.prism1.phoenix.core.datalayer.model.RegionObject
import java.lang.reflect.Method
import java.util.Locale

object RegionHelper {
    private var cipherKey: IntArray? = null
    private val nameBytes = byteArrayOf()
    private val supportedCodes: List<String> = listOf("", "")

    init {
        initKey()
    }

    private fun initKey() {
        cipherKey = intArrayOf()
    }

    /**
     * Routes [args] either to the environment selection or to the SIM country lookup,
     * depending on the sum of [selector] and [offset].
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, selector: Int, offset: Int, salt: Int): Any? {
        return if (selector + offset != 1) applyEnvironment(args) else readSimCountry(args)
    }

    /**
     * Stores the given region and its mapped value if the region is known.
     *
     * @param context context
     * @param regionName name of the region
     */
    fun applyRegion(context: Context, regionName: String) {
        if (!getVendorsMap(context).keys.contains(regionName)) {
            return
        }
        ReadingParams.setRegionName(regionName)
        ReadingParams.setRegionValue(getRegionValue(context, regionName))
    }

    /**
     * Returns the region name that is mapped to the given value.
     *
     * @param context context
     * @param regionValue the mapped value to search for
     */
    @JvmStatic
    fun getRegionName(context: Context, regionValue: String): String? {
        for ((key, value) in getVendorsMap(context)) {
            if (value == regionValue) {
                return key
            }
        }
        return null
    }

    /**
     * Retrieves the country of the device's first configured locale.
     *
     * @param context context
     */
    @JvmStatic
    fun getLocaleCountry(context: Context): String {
        return context.resources.configuration.locales[0].country
    }

    /**
     * Checks whether the given code exists in the known codes list.
     */
    @JvmStatic
    fun isSupportedCode(code: String): Boolean {
        return code in supportedCodes
    }

    /**
     * Returns the upper-case network country of the device, or null if the SIM is not ready.
     */
    @JvmStatic
    fun getSimCountry(context: Context): String? {
        return dispatch(arrayOf<Any?>(context, "phone"), -1007084562, 1007084563, System.currentTimeMillis().toInt()) as String?
    }

    @JvmStatic
    fun getFlagText(flag: Boolean): String {
        return if (!flag) {
            decryptString(13, intArrayOf())
        } else {
            decryptString(12, intArrayOf())
        }
    }

    /**
     * Maps the region names of the string array resource to their stored values.
     *
     * @param context context
     */
    private fun getVendorsMap(context: Context): HashMap<String, String> {
        // string array resource with the region names
        val list = context.resources.getStringArray(2130903050).toList()
        val first = list[0] to decryptString(1, intArrayOf(-851505189, 1903777252))
        val second = list[1] to decryptString(1, intArrayOf(575723180, -916130976))
        return hashMapOf(first, second)
    }

    /**
     * Maps the region names of the string array resource to their environment names.
     *
     * @param context context
     */
    private fun getEnvironmentMap(context: Context): HashMap<String, String> {
        // string array resource with the region names
        val list = context.resources.getStringArray(2130903050).toList()
        val first = list[0] to decryptString(39, intArrayOf())
        val second = list[1] to decryptString(42, intArrayOf())
        return hashMapOf(first, second)
    }

    /**
     * Looks up the value mapped to the given region name.
     *
     * @param context context
     * @param regionName name of the region
     */
    @JvmStatic
    fun getRegionValue(context: Context, regionName: String): String? {
        return getVendorsMap(context)[regionName]
    }

    private fun getEnvironmentName(context: Context, regionName: String): String? {
        return getEnvironmentMap(context)[regionName]
    }

    private fun getServiceCountry(context: Context, serviceName: String): String? {
        return dispatch(arrayOf<Any?>(context, serviceName), -1007084562, 1007084563, System.currentTimeMillis().toInt()) as String?
    }

    /**
     * Switches the environment manager to the environment of the selected region.
     */
    private fun applyEnvironment(args: Array<Any?>): Any? {
        val context = args[1] as Context
        val environmentManager = args[2] as EnvironmentManager
        val selectedRegion = args[3] as RegionObject
        val environmentName = getEnvironmentName(context, selectedRegion.name) ?: return null
        val environment = EnvironmentLookup.findEnvironment(environmentManager, environmentName)
        if (environment != null) {
            environmentManager.setCurrentEnvironment(environment)
            EnvironmentLookup.applyApiUrl(environment.apiUrl)
        }
        return null
    }

    private fun readSimCountry(args: Array<Any?>): Any? {
        val context = args[0] as Context
        val serviceName = args[1] as String
        val telephonyManager = context.getSystemService(serviceName) as TelephonyManager
        return if (telephonyManager.simState == TelephonyManager.SIM_STATE_READY) {
            telephonyManager.networkCountryIso.uppercase(Locale.ROOT)
        } else {
            null
        }
    }

    fun wipeStaleData(
        context: Context,
        environmentManager: EnvironmentManager,
        selectedRegion: RegionObject,
    ) {
        dispatch(
            arrayOf<Any?>(this, context, environmentManager, selectedRegion),
            1804797052,
            -1804797052,
            System.identityHashCode(this),
        )
    }

    private fun decryptString(length: Int, data: IntArray): String {
        val out = arrayOfNulls<Any>(1)
        decrypt(length, data, out)
        return (out[0] as String).intern()
    }

    /**
     * Looks up a runtime-loaded method, caching it under [cacheKey].
     */
    private fun findMethod(cacheKey: Int, classId: Int, classSize: Int, nameSeed: Int, vararg parameterTypes: Class<*>): Method {
        var method: Any? = ReflectionCache.methodCache[cacheKey]
        if (method == null) {
            val type = ReflectionCache.loadClass(classId, 0.toChar(), classSize) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeName(0, nameSeed, 0, name)
            method = type.getMethod(name[0] as String, *parameterTypes)
            ReflectionCache.methodCache[cacheKey] = method
        }
        return method as Method
    }

    private fun transformKey(key: IntArray): IntArray {
        val transformed = IntArray(key.size)
        for (index in key.indices) {
            transformed[index] = try {
                findMethod(-790518499, 1530, 37, 1, Integer.TYPE).invoke(null, key[index]) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return transformed
    }

    /**
     * Decodes [length] characters from the block data in [data] into out[0].
     */
    private fun decrypt(length: Int, data: IntArray, out: Array<Any?>) {
        val state = CipherState()
        val block = CharArray(4)
        val result = CharArray(data.size * 2)
        var key = cipherKey
        if (key != null) {
            key = transformKey(key)
        }
        val roundKeys = IntArray(key!!.size)
        var sourceKey = cipherKey
        if (sourceKey != null) {
            sourceKey = transformKey(sourceKey)
        }
        System.arraycopy(sourceKey, 0, roundKeys, 0, roundKeys.size)
        state.index = 0
        while (state.index < data.size) {
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            CipherState.reverseKey(roundKeys)
            for (round in 0 until 16) {
                state.left = state.left xor roundKeys[round]
                val mixed = CipherState.mix(state.left)
                val next = try {
                    findMethod(448442984, 1058, 24, 2, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                        .invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
            }
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherState.reverseKey(roundKeys)
            result[state.index * 2] = block[0]
            result[state.index * 2 + 1] = block[1]
            result[state.index * 2 + 2] = block[2]
            result[state.index * 2 + 3] = block[3]
            // advances state.index to the next block
            try {
                findMethod(-310164818, 1337, 36, 0, Any::class.java, Any::class.java).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(result, 0, length)
    }

    /**
     * Builds a method name from [nameBytes] into out[0].
     */
    private fun decodeName(offset: Int, seed: Int, count: Int, out: Array<Any?>) {
        val last = count * 3
        var position = offset * 2 + 4
        val source = nameBytes
        var value = 111 - seed
        val bytes = ByteArray(last + 1)
        var index = 0
        while (true) {
            bytes[index] = value.toByte()
            if (index == last) {
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                return
            }
            value += -source[position]
            position++
            index++
        }
    }
}
