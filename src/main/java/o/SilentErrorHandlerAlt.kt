/*
 * Error callback that accepts a Throwable and ignores it entirely.
 */
package o

internal val SilentErrorHandlerAlt = { throwable: Throwable -> }
