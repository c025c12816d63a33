/*
 * Sealed pairing of a read-only value with an easing the module can replace.
 */
package o

sealed class EasedValue <out T>(val value: T, internal var easing: Easing)
