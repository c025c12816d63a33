package o

import android.content.Context
import android.content.SharedPreferences

/** String values kept in the named preference file of the app. */
class SharedPreferencesStorage(context: Context, name: String) : AnalyticsConstants<String> {

    private val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun clear() {
        preferences.edit().clear().apply()
    }

    override fun put(str: String, variable: String) {
        preferences.edit().putString(str, variable).apply()
    }

    override fun remove(str: String) {
        preferences.edit().remove(str).apply()
    }

    /** The value stored under [str]; when there is none, [variable] is stored and returned. */
    override fun track(str: String, variable: String): String {
        preferences.getString(str, null)?.let { return it }
        put(str, variable)
        return variable
    }
}
