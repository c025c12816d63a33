/*
 * Holds an optional options string, name and label as comparable data.
 */
package app

data class OptionEntry(val options: String? = null, val name: String? = null, val label: String? = null)
