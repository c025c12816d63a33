/*
 * Supplies one shared Callbacks instance that declares no overrides of its own.
 */
package o

internal object DefaultCallbacks : Callbacks
