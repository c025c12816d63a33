package logging

/**
 * The log sink the cache and its DAOs write their messages to, one line per call.
 */
fun interface Logger {
    fun log(message: String)
}
