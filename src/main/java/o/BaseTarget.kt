package o

/**
 * Error thrown when an operation is not implemented.
 *
 * @constructor Creates a BaseTarget error.
 *
 * @param message The error message.
 */
internal class BaseTarget(
    message: String = "An operation is not implemented."
) : Error(message)
