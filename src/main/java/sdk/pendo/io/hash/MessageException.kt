/*
 * Exception that requires a non-null message and exposes it as an overriding property.
 */
package sdk.pendo.io.hash

class MessageException(override val message: String) : Exception(message)
