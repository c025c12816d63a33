/*
 * Supplies a fixed log message for a TLV data length that failed to deserialize.
 */
package app

internal object TlvLengthFailureMessage : () -> String {

    override operator fun invoke() = message()

    internal fun message(): String {
        return "Failed to deserialize TLV data length"
    }
}
