/*
 * Declares one generic configure call whose callback defaults to doing nothing.
 */
package o

interface ClearableConfig {
    fun <T : ConfigValue> configure(it: ConfigOwner, operation: T, callback: (T) -> Unit = {})
}
