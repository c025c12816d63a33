package shared

/**
 * The buildings that the user chose on the property screens (or the default choice that the home
 * screen applies); the task lists and the dashboard's counts are scoped to them. Empty means no
 * choice: every building of the user.
 */
object SelectedBuildings {
    @Volatile
    private var selected: List<String> = emptyList()

    /** The chosen building ids, in the order they were chosen. */
    fun ids(): List<String> = selected

    /**
     * The class's keyed table: a + b picks the body (1: set the selection from a collection of
     * building ids in args[0]); c is noise.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, a: Int, b: Int, c: Int): Any? = when (a + b) {
        1 -> select(args)
        else -> throw IllegalArgumentException("no entry ${a + b}")
    }

    private fun select(args: Array<Any?>): Any? {
        selected = (args[0] as Collection<*>).map { it as String }
        return null
    }
}
