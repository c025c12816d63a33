/*
 * Runtime exception whose toString adds an optional error code; instances built outside start with
 * every field null.
 */
package core

class BsonException private constructor(
    message: String?,
    cause: Throwable?,
    private val errorCode: Int?
) : RuntimeException(message, cause) {
    constructor() : this(null, null, null)

    override fun toString(): String {
        return "BsonException(message=${message}, cause=$cause, errorCode=$errorCode)"
    }
}
