package o

/**
 * The category filters chosen with the filter screen's CategoryFilterButtons (written from the
 * button, its caller): a button's tag is added when selected and taken away when deselected.
 */
object CategoryFilters {
    private val selected = LinkedHashSet<String>()

    @Synchronized
    fun select(tag: String) {
        selected.add(tag)
    }

    @Synchronized
    fun deselect(tag: String) {
        selected.remove(tag)
    }
}
