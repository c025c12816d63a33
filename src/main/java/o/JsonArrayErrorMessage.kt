/*
 * Supplies, only when invoked, an English-locale message saying the held JSON element could not be
 * parsed as a JsonArray.
 */
package o

import com.google.gson.JsonElement
import java.util.Locale

internal class JsonArrayErrorMessage(private val element: JsonElement) :
    () -> String {

    override operator fun invoke(): String {
        return String.format(
            locale = Locale.ENGLISH,
            "SR GsonExt: Unable parse the batch data into a JsonObject: expected to parse [%s] as %s",
            this.element.toString(),
            "JsonArray"
        )
    }
}
