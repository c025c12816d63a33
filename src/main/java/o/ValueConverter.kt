package o

import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Turns arbitrary values into their [Value] equivalents.
 */
object ValueConverter {
    /**
     * Attempts to convert arbitrary Kotlin values into [Value]s.
     *
     * Under this scheme the following types are supported:
     *
     * -   ArrayValue (passthrough)
     * -   ObjectValue (passthrough)
     * -   PrimitiveValue (passthrough)
     * -   Boolean
     * -   Date (will be stored as a timestamp)
     * -   Double
     * -   Float
     * -   Int
     * -   JSONArray
     * -   JSONObject
     * -   Long
     * -   Iterables
     * -   Maps
     * -   String
     *
     * Null values become [NullValue]; anything else is stored as its string form.
     */
    @JvmStatic
    public fun toValue(value: Any?): Value {
        // Branches are tried in order: the null forms come first, and an ArrayValue reaches its
        // passthrough before the Iterable branch.
        return when (value) {
            NullSentinel.get() -> NullValue.INSTANCE
            null -> NullValue.INSTANCE
            NullValue.INSTANCE -> NullValue.INSTANCE
            is Boolean -> PrimitiveValue(value)
            is Int -> PrimitiveValue(value)
            is Long -> PrimitiveValue(value)
            is Float -> PrimitiveValue(value)
            is Double -> PrimitiveValue(value)
            is String -> PrimitiveValue(value)
            is Date -> PrimitiveValue(value.time)
            is ArrayValue -> value
            is Iterable<*> -> ValueFactory.fromIterable(value)
            is Map<*, *> -> ValueFactory.fromMap(value)
            is ObjectValue -> value
            is PrimitiveValue -> value
            is JSONObject -> ValueFactory.fromJsonObject(value)
            is JSONArray -> ValueFactory.fromJsonArray(value)
            else -> PrimitiveValue(value.toString())
        }
    }

    /**
     * Converts a map in an arbitrary format of keys to values, to a map of [String] to [Value].
     * If some data could not be converted, a [ErrorLogger.ErrorLevel.ERROR] log will be issued
     * and that entry is dropped.
     */
    @JvmStatic
    public fun convertMap(params: Map<String, Any?>, logger: ErrorLogger): Map<String, Value> {
        // LinkedHashMap keeps the entries in the order params yields them.
        val result = LinkedHashMap<String, Value>()
        for (entry in params.entries) {
            // A failing entry is logged and left out, and the remaining entries are still
            // converted.
            try {
                result[entry.key] = toValue(entry.value)
            } catch (e: Exception) {
                logger.log(
                    ErrorLogger.ErrorLevel.ERROR,
                    listOf(ErrorLogger.ErrorTag.USER, ErrorLogger.ErrorTag.TELEMETRY),
                    {
                        // Locale.US keeps the message text the same whatever the device locale is.
                        String.format(
                            Locale.US,
                            "Error serializing value for key %s, value was dropped.",
                            entry.key
                        )
                    },
                    e,
                    false,
                    null
                )
            }
        }
        return result
    }
}
