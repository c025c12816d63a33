/*
 * Gson extension helpers turn batch data into a JsonObject or a Long. When conversion fails, they
 * report an English error to telemetry through the given sdk core and return null, so callers must
 * handle null.
 */
@file:JvmName("onMessageEvent")

package o

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.Locale

@Suppress("ReturnCount")
internal fun JsonElement.asValueFrom(sdkCore: HasAttachments): JsonObject? {
    // Only a JsonObject converts; any other value is logged to telemetry and yields null.
    return if (this is JsonObject) {
        this.asJsonObject
    } else {
        sdkCore.log(
            HasAttachments.Level.ERROR,
            HasAttachments.Target.TELEMETRY,
            {
                String.format(
                    locale = Locale.ENGLISH,
                    "SR GsonExt: Unable parse the batch data into a JsonObject: expected to parse [%s] as %s",
                    this.toString(),
                    "JsonObject"
                )
            }
        )
        null
    }
}

@Suppress("TooGenericExceptionCaught", "ReturnCount")
internal fun JsonPrimitive.asLong(sdkCore: HasAttachments): Long? {
    return try {
        // Numeric primitives go through the Number, so 4.7 gives 4. Others are parsed as text, so
        // "42" gives 42, while "4.2", "abc" or true throw NumberFormatException.
        if (isNumber) {
            asNumber.toLong()
        } else {
            asString.toLong()
        }
    } catch (e: NumberFormatException) {
        sdkCore.log(
            HasAttachments.Level.ERROR,
            HasAttachments.Target.TELEMETRY,
            {
                String.format(
                    locale = Locale.ENGLISH,
                    "SR GsonExt: Unable parse the batch data into a JsonObject: expected to parse [%s] as %s",
                    this.toString(),
                    "JsonPrimitive"
                )
            },
            e
        )
        null
    }
}
