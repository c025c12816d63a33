/*
 * Declares an empty class with no members or state.
 */
package o

internal class CurrentSize
