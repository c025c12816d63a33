/*
 * An Exception subclass that pairs a message with a required, non-null cause.
 */
package app

internal class LocalNameException(
    message: String, cause: Exception
) : Exception(message, cause)
