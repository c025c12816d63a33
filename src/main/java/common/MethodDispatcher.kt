package common

/**
 * Keyed table (a + b picks the body; the last argument is noise). Its callers pass 8 with no
 * arguments and read a Boolean flag: whether the session is impersonated.
 */
object MethodDispatcher {

    @JvmStatic
    fun dispatch(args: Array<Any>, a: Int, b: Int, c: Int): Any? = when (a + b) {
        8 -> isImpersonating(args)
        else -> throw IllegalArgumentException("No body for key ${a + b}")
    }

    private fun isImpersonating(args: Array<Any>): Any = UserPreferences.isImpersonating()
}
