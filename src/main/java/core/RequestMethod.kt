/*
 * Represents an HTTP method name as a value. Equality and hashing depend only on the string, so
 * two instances with the same name are equal. The constructor is private, so instances come only
 * from the companion.
 */
package core

class RequestMethod private constructor(val value: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RequestMethod) {
            return false
        }
        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "getExact(RemoteActionCompatParcelizer=" + value + ')'
    }

    companion object {
        /**
         * Each constant is created once, when the companion is first initialized.
         */
        val GET = RequestMethod("GET")
        val POST = RequestMethod("POST")
        val PUT = RequestMethod("PUT")
        val PATCH = RequestMethod("PATCH")
        val DELETE = RequestMethod("DELETE")
        val HEAD = RequestMethod("HEAD")

        init {
            // The complete method list is built but not kept.
            listOf(GET, POST, PUT, PATCH, DELETE, HEAD, RequestMethod("OPTIONS"))
        }
    }
}
