package o

/** Told by TagAdapter when the chosen building tags change: the ids of the tagged entities and of the tags. */
interface TagSelectionListener {
    fun onSelectionChanged(entityIds: Set<String>, tagIds: Set<String>)
}
