/*
 * Holds optional dialog values, a flag and a keyed map in an immutable data class with its own
 * string form.
 */
package o

/**
 * Every property has a default, so DialogState() gives all nulls, false and an empty map.
 */
data class DialogState(
    val color: ScrimColor? = null,
    val lifecycle: LifecycleHolder? = null,
    val enabled: ScrollEnabled? = null,
    val fragment: DialogFragment? = null,
    val flag: Boolean = false,
    val map: Map<Any, AccountRightEntityCompanion<out AccountRight.Entity>> = emptyMap()
){
    /**
     * Replaces the generated toString and labels fields with other names; for example, color
     * prints after write=.
     */
    override fun toString(): String {
        val str = java.lang.StringBuilder()
        str.append("prepareCallInternal(write=")
        str.append(color)
        str.append(", MediaBrowserCompatSearchResultReceiver=")
        str.append(lifecycle)
        str.append(", IconCompatParcelizer=")
        str.append(enabled)
        str.append(", MediaBrowserCompatCustomActionResultReceiver=")
        str.append(fragment)
        str.append(", RemoteActionCompatParcelizer=")
        str.append(flag)
        str.append(", read=")
        str.append(map)
        str.append(')')
        return str.toString()
    }
}
