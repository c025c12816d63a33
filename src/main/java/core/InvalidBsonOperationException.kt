/*
 * Mapping error for an invalid BSON operation. Its toString reports the message and the cause.
 */
package core

public class InvalidBsonOperationException(message: String? = null, cause: Throwable? = null) : MappingException(message, cause) {
    override fun toString() = "BsonInvalidOperationException(message=$message, cause=$cause)"
}
