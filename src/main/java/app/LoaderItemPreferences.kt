/*
 * Keeps per-key on/off settings for loader items and persists them as JSON through SettingsStore.
 * The default map holds a single key, EquipmentServiceHistory, set to false, and it defines both
 * the keys list and the only key that label accepts. load reads the stored JSON and returns the
 * defaults when nothing is stored or parsing fails. Otherwise it fills in any missing default
 * entries.
 */
package app

import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.io.StringReader
import java.util.Collections

object LoaderItemPreferences {
    /**
     * The map returned by singletonMap is immutable, so load copies stored data into a HashMap
     * before adding defaults.
     */
    private val defaults: Map<ApiKey, Boolean> = Collections.singletonMap(
        ApiKey.EquipmentServiceHistory, false
    )

    fun label(key: ApiKey): String {
        return when (key) {
            // Any key outside the defaults throws instead of returning a label.
            ApiKey.EquipmentServiceHistory -> StringResources.getString(2131952029)
            else -> throw IllegalArgumentException("unknown LoaderItem $key")
        }
    }

    val keys: List<ApiKey>
        get() = defaults.keys.toList()

    fun save(map: Map<ApiKey, Boolean>) {
        val json = Gson()
        SettingsStore.saveJsonElement(
            if (map == null) json.toJsonTree(JsonNull.INSTANCE)
            else json.toJsonTree(map, map::class.java)
        )
    }

    fun load(): Map<ApiKey, Boolean> {
        val type = object : TypeToken<Map<ApiKey, Boolean>>() {}.type
        return try {
            val json = Gson()
            // Saved settings as JSON, or null when nothing was stored yet.
            val storedValue =
                SettingsStore.getStoredValue(arrayOf<Any>(), -477035219, 477035247, System.currentTimeMillis().toInt())
                    as String?
            val typeToken = TypeToken.get(type)
            val stored = storedValue?.let { json.fromJson(StringReader(it), typeToken) } as Map<ApiKey, Boolean>?
            val result = HashMap(stored ?: return defaults)
            // Missing entries fall back to their default values.
            defaults.forEach { result.getOrPut(it.key) { it.value } }
            // For example, a stored {} comes back as {EquipmentServiceHistory=false}, while a
            // stored true is kept.
            result
        } catch (e: JsonParseException) {
            // Malformed JSON yields the defaults instead of propagating the exception.
            defaults
        }
    }
}
