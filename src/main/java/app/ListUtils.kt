package app

/** List checks of app.AssigneeAdapter (app-own, declared nowhere in the tree; written from its calls). */
object ListUtils {
    /** True when [list] holds every one of [required]. */
    @JvmStatic
    fun containsAll(list: List<String>, required: List<String>): Boolean = list.containsAll(required)
}
