/*
 * Builds backend environments from parallel string-array resources, chooses the active one from
 * stored preferences, and keeps per-host certificate pin lists in preferences as JSON.
 * buildEnvironments merges each URL's configured pins with the pins stored for its host by
 * loadPins, and emits one PrismEnvironment per distinct URL. selectEnvironment rebuilds that list
 * on each call and picks from it. storePins and loadPins share a key made of a fixed prefix plus
 * the URL host, so every URL with the same host sees the same stored pins. The EnvironmentManager
 * lookups compare displayNameToFind against apiUrl.
 */
package app

import o.ReflectionCache

import android.content.Context
import android.content.res.Resources
import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.core.interfaces.service.EnvironmentManager
import com.google.gson.Gson
import java.lang.reflect.Method
import java.net.URL

/**
 * Builds, selects and looks up backend environments and keeps the ignored certificate pins per host.
 */
object EnvironmentConfig {

    @JvmStatic
    fun dispatchStoredValueCheck(args: Array<Any?>, id: Int, negatedId: Int, timestamp: Int): Any {
        // The id, negatedId and timestamp arguments are not used; the result is checkStoredValue's
        // Boolean, boxed as Any, which callers cast back.
        return checkStoredValue(args)
    }

    @JvmStatic
    fun readPins(url: String?) {
        AppPreferences.saveValue(url)
    }

    @JvmStatic
    fun storePins(url: String, pins: List<String>) {
        val prefixPin = "ignore.cert.pin."
        // URL(url) throws MalformedURLException without a known protocol. Only the host goes into
        // the key, so port and path are dropped.
        val host = URL(url).host
        val key = prefixPin + host
        val existingPins = loadPins(url)
        existingPins.addAll(pins)
        // New pins are appended to the stored ones, and distinct() keeps first-seen order: stored
        // [a,b] plus [b,c] is saved as [a,b,c].
        AppPreferences.putString(key, Gson().toJson(existingPins.distinct()))
    }

    private fun loadPins(url: String): MutableList<String> {
        val host = URL(url).host
        val key = "ignore.cert.pin.$host"
        val stored = AppPreferences.getString(key)
        // A missing or empty preference yields a fresh empty mutable list rather than null, so
        // storePins can add to it directly.
        return if (stored.isNullOrEmpty()) {
            mutableListOf()
        } else {
            // The stored JSON is parsed as a string array and deduplicated again on read.
            Gson().fromJson(stored, Array<String>::class.java).distinct().toMutableList()
        }
    }

    @JvmStatic
    fun buildEnvironments(resources: Resources): List<PrismEnvironment> {
        // The six arrays are read in parallel by the index of urls, so each must be at least as
        // long as urls or the indexing below throws.
        val urls = listOf(*resources.getStringArray(2130903047))
        val names = listOf(*resources.getStringArray(2130903044))
        val pinValues = listOf(*resources.getStringArray(2130903046))
        val cmsKeys = listOf(*resources.getStringArray(2130903045))
        val iconNames = listOf(*resources.getStringArray(2130903052))
        val udmsKeys = listOf(*resources.getStringArray(2130903051))

        val environments = mutableListOf<PrismEnvironment>()
        val serversPins = HashMap<String, MutableList<String>>()
        val environmentNames = mutableSetOf<String>()

        // Group the configured pin values by server URL
        urls.indices.forEach { index ->
            val key = urls[index]
            // Gathers all pins for a repeated URL: urls [A,A,B] with pins [p1,p2,p3] gives A to
            // [p1,p2] and B to [p3].
            if (serversPins[key] == null) {
                serversPins[key] = mutableListOf()
            }
            serversPins[key]?.add(pinValues[index])
        }

        // One environment per distinct server URL
        urls.indices.forEach { index ->
            val apiUrl = urls[index]
            // environmentNames holds URLs and acts as the dedupe set. For a repeated URL only its
            // first row supplies name, CMS key, icon and UDMS key; later rows add only their pins
            // through the grouping above.
            if (!environmentNames.contains(apiUrl)) {
                val ignoredPins = loadPins(apiUrl)
                val environmentCms = cmsKeys[index]
                // serversPins has an entry for every URL after the first loop, so let always runs
                // and passes the configured and stored pins to CollectionOps.combine.
                val pins = serversPins[apiUrl]?.let {
                    CollectionOps.combine(it, CollectionOps.convert(ignoredPins))
                }
                val name = names[index]
                val icon = iconNames[index]
                val udmsKey = udmsKeys[index]
                // urlFixups gets the configured pin list alone, without the stored pins.
                val uDMS = serversPins[apiUrl]
                environments += PrismEnvironment(
                    apiUrl = apiUrl,
                    cmsKey = environmentCms,
                    certificateHosts = pins,
                    displayName = name,
                    icon = icon,
                    udmsKey = udmsKey,
                    urlFixups = uDMS,
                )
                environmentNames.add(apiUrl)
            }
        }
        return environments
    }

    fun selectEnvironment(resources: Resources): PrismEnvironment? {
        // Rebuilt on every call, so pins stored since the previous call are included.
        val environments = buildEnvironments(resources)
        val savedKey = AppPreferences.getStoredKey()
        val keepGoing = AppPreferences.getSelectedApiUrl()
        // Without a stored key the check is skipped and the fallback below takes the second
        // candidate URL.
        val useDefaultAsSelected = if (savedKey != null) {
            val context = MainApplication.getInstance().applicationContext
            dispatchStoredValueCheck(
                arrayOf<Any?>(context, savedKey),
                1080677706,
                -1080677706,
                System.currentTimeMillis().toInt()
            ) as Boolean
        } else {
            false
        }
        // Order of choice: the saved selected API URL, then a fixed URL picked by the stored-value
        // check, then the first environment. first() throws NoSuchElementException when the
        // resources define no URLs.
        return environments.find { it.apiUrl == keepGoing }
            ?: (if (useDefaultAsSelected) {
                environments.find { it.apiUrl == decodeString(Char(5005), 42, 71) }
            } else {
                environments.find { it.apiUrl == decodeString(Char(0), 39, 113) }
            })
            ?: environments.first()
    }

    @JvmStatic
    fun findEnvironment(environmentManager: EnvironmentManager, displayNameToFind: String): PrismEnvironment? {
        val availableEnvironments = environmentManager.availableEnvironments
        // Falls back to the first available environment; the result is null only when the
        // manager's list is null, and first() throws on an empty list.
        return availableEnvironments?.find {
            it.apiUrl == displayNameToFind
        } ?: availableEnvironments?.first()
    }

    @JvmStatic
    fun hasEnvironment(environmentManager: EnvironmentManager, displayNameToFind: String): Boolean {
        val environment = environmentManager.availableEnvironments?.find {
            it.apiUrl == displayNameToFind
        }
        // True only when an environment with this apiUrl exists and that URL contains one of three
        // decoded substrings, matched case-sensitively since ignoreCase is false.
        return environment?.apiUrl?.contains(decodeString(Char(63775), 14, 12), false) == true ||
            environment?.apiUrl?.contains(decodeString(Char(24091), 13, 26), false) == true ||
            environment?.apiUrl?.contains(decodeString(Char(0), 32, 39), false) == true
    }

    private fun checkStoredValue(args: Array<Any?>): Any {
        // args must hold a Context at index 0 and a String at index 1, or these casts throw
        // ClassCastException.
        val context = args[0] as Context
        val key = args[1] as String
        val resolved = KeyResolver.resolve(context, key)
        // True only when the resolved value equals the decoded constant.
        return resolved == decodeString(Char(18112), 12, 0)
    }

    private fun hasMatchingStoredValue(context: Context, key: String): Boolean {
        return dispatchStoredValueCheck(
            arrayOf<Any?>(context, key),
            1080677706,
            -1080677706,
            System.currentTimeMillis().toInt()
        ) as Boolean
    }

    private fun initTables() {
        encodedChars = charArrayOf()
        seedValue = 1419658845680327471L
    }

    // Decodes a short name from keyBytes; used for the reflective method names.
    private fun decode(first: Byte, second: Byte, third: Byte): String {
        // The output has third*4+1 bytes. It starts at 105 - first, and each later byte is the
        // previous one minus the next keyBytes entry, read from index 4 - second*2. With third 0
        // the result is one character and keyBytes is never read.
        val length = third * 4 + 1
        var keyIndex = 4 - second * 2
        var value = 105 - first
        val key = keyBytes
        val result = ByteArray(length)
        var index = 0
        while (true) {
            val next = index + 1
            result[index] = value.toByte()
            if (next == length) {
                // Masking with 0xff maps bytes above 127 to chars 128 to 255 instead of negative
                // codes.
                return String(CharArray(length) { Char(result[it].toInt() and 0xff) })
            }
            val current = key[keyIndex]
            keyIndex++
            value = -current + value
            index = next
        }
    }

    // Decodes a string from encodedChars with the help of reflectively loaded, cached methods.
    private fun decodeString(mask: Char, length: Int, offset: Int): String {
        // Two passes: the first turns each encoded char into a Long through two reflective static
        // methods that mix in the position, seedValue and mask; the second narrows each Long to a
        // Char.
        val holder = IndexHolder()
        val values = LongArray(length)
        holder.index = 0
        while (holder.index < length) {
            val position = holder.index
            val encoded = encodedChars[offset + holder.index]
            val mixed = try {
                var method = ReflectionCache.methodCache[-222273921]
                if (method == null) {
                    val type = ReflectionCache.loadClass(1373, Char(0), 21) as Class<*>
                    // Each method is looked up once and cached in ReflectionCache.methodCache
                    // under a fixed id, so later calls skip the lookup.
                    method = type.getMethod(decode(0, 0, 0), Int::class.java)
                    ReflectionCache.methodCache[-222273921] = method
                }
                (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                // Rethrows the cause of the InvocationTargetException from Method.invoke, so the
                // callee's own exception propagates.
                throw e.cause ?: e
            }
            val currentIndex = holder.index.toLong()
            val seed = seedValue
            val mixedWithKey = try {
                var method = ReflectionCache.methodCache[2064621990]
                if (method == null) {
                    val type = ReflectionCache.loadClass(1002, Char(279), 22) as Class<*>
                    method = type.getMethod(
                        decode(2, 0, 0),
                        Long::class.java,
                        Long::class.java,
                        Long::class.java,
                        Int::class.java
                    )
                    ReflectionCache.methodCache[2064621990] = method
                }
                (method as Method).invoke(null, mixed, currentIndex, seed, mask.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[position] = mixedWithKey
            try {
                var method = ReflectionCache.methodCache[1487226411]
                if (method == null) {
                    val type = ReflectionCache.loadClass(1180, Char(0), 22) as Class<*>
                    method = type.getMethod(decode(3, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[1487226411] = method
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val cs = CharArray(length)
        holder.index = 0
        while (holder.index < length) {
            // toInt followed by Char keeps only the low 16 bits of each Long.
            cs[holder.index] = Char(values[holder.index].toInt())
            try {
                var method = ReflectionCache.methodCache[1487226411]
                if (method == null) {
                    val type = ReflectionCache.loadClass(1180, Char(0), 22) as Class<*>
                    method = type.getMethod(decode(3, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[1487226411] = method
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(cs)
    }

    private var encodedChars: CharArray = charArrayOf()
    private var seedValue: Long = 0L
    private val keyBytes: ByteArray = byteArrayOf()

    /**
     * Placed after the property initializers, so the values set by initTables are not overwritten
     * by them before any decodeString call.
     */
    init {
        initTables()
    }

}
