/*
 * Parses JSON strings with Gson and org.json, and turns any parse failure into a null or empty
 * result that is logged at debug level instead of thrown. Each call builds a fresh default Gson,
 * so no state is shared between calls.
 */
package o

import timber.log.Timber

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.StringReader
import org.json.JSONException
import org.json.JSONObject

object JsonUtils {
    fun gson(): Gson = GsonBuilder().create()

    fun <T> fromJson(json: String?, typeClass: Class<T>, silent: Boolean?): T? {
        return try {
            // Any Throwable from parsing gives null, and it is logged only when silent is false.
            gson().fromJson(json, typeClass)
        } catch (t: Throwable) {
            if (!silent!!) {
                Timber.d(t)
            }
            return null
        }
    }

    fun firstValue(json: String): String {
        return try {
            val jsonObject = JSONObject(json)
            // This takes the first key in iteration order. An empty object yields an empty
            // string.
            val keys = jsonObject.keys()
            if (!keys.hasNext()) return ""
            val firstKey = keys.next()
            jsonObject.getString(firstKey)
        } catch (e: JSONException) {
            Timber.d(e)
            ""
        }
    }

    fun getJsonField(json: String, key: String): String? {
        return try {
            val map = gson()
                .fromJson<MutableMap<*, *>?>(
                    json.let { StringReader(it) },
                    TypeToken.get(MutableMap::class.java).type
                )
            // A missing key gives null. Blank input gives a null map, so the !! throws and the
            // catch returns null.
            map!![key] as String?
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }
}
