/*
 * Top-level shortcut that passes text straight to ParsedValue.parse.
 */
package o

public fun parseValue(text: String): ParsedValue = ParsedValue.parse(text)
