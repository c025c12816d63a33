/*
 * Builds, only when invoked, a log message reporting an invalid TLV type code, formatted with the
 * US locale.
 */
package app

import java.util.Locale

internal class TlvHeaderCorruptMessage(private val code: Short) : () -> String {

    override operator fun invoke() = message()

    internal fun message(): String {
        return "TLV header corrupt. Invalid type %s".format(Locale.US, code)
    }
}
