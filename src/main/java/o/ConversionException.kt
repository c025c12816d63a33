package o

/**
 * Thrown when there is no suitable converter for an object of a certain type.
 */
open class ConversionException(message: String, cause: Throwable? = null) : Exception(message, cause)
