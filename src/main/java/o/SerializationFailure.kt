/*
 * BSON exception whose string form lists its message and only the cause's message.
 */
package o

public class SerializationFailure(message: String, cause: Throwable? = null) : BsonException(message, cause) {

    override fun toString(): String {
        var stringBuilder = StringBuilder()
        stringBuilder.append("BsonSerializationException(message=")
        stringBuilder.append(message)
        stringBuilder.append(", cause=")
        var cause = this.cause
        // A missing cause, or one with no message, appends the text null.
        stringBuilder.append(cause?.message)
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
