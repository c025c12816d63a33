/*
 * Sentinel meaning no value has been computed yet, distinct from null.
 */
package o

internal object UninitializedValue
