/*
 * Error callback that discards any Throwable it receives, doing nothing.
 */
package o

internal val SilentErrorHandler = { _: Throwable -> }
