/*
 * Enumerates three axis choices: vertical only, horizontal only, or both.
 */
package o

internal enum class Axes {
    Vertical,
    Horizontal,
    Both
}
