package o

import android.content.Context
import com.branedex.kmm.core.global.PrismEnvironment

/**
 * Keeps the chosen server address across launches.
 */
object UrlPreferences {

    private const val PREFERENCES = "url_settings"
    private const val KEY_API_URL = "api_url"

    /** The value saved for an environment: its API address, by which environments are looked up. */
    @JvmStatic
    fun keyFor(environment: PrismEnvironment): String = environment.apiUrl ?: ""

    @JvmStatic
    fun save(context: Context, key: String) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(KEY_API_URL, key).apply()
    }

    /** The address saved last, or null when none was chosen. */
    @JvmStatic
    fun saved(context: Context): String? =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_API_URL, null)
}
