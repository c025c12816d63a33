package app

/** List checks of app.AssigneeAdapter (app-own, declared nowhere in the tree; written from its calls). */
object ListUtils {
    /**
     * True when [list] holds every one of [required]; an empty [required] is no group, so it gives
     * false (the adapter's team row would otherwise show checked when the list has no team members).
     */
    @JvmStatic
    fun containsAll(list: List<String>, required: List<String>): Boolean =
        required.isNotEmpty() && list.containsAll(required)
}
