package o

/**
 * The keyed table that the protected screens call on a fragment manager (args[0]): the sum of the
 * two keys picks the body; 6 pops the manager's back stack (the screens call it where they leave a
 * page, beside popBackStackImmediate on the other branch).
 */
object FragmentManager {

    @JvmStatic
    fun write(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? = when (first + second) {
        6 -> popBackStack(args)
        else -> throw IllegalArgumentException("No fragment manager action for ${first + second}")
    }

    private fun popBackStack(args: Array<Any?>): Any? {
        (args[0] as androidx.fragment.app.FragmentManager).popBackStack()
        return null
    }
}
