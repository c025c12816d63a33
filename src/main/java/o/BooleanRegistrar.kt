/*
 * Wraps a boolean entry's key and value in a pending entry and hands it to the current companion,
 * which must be a `HasCommentsCompanion`.
 */
package o

object BooleanRegistrar {

    @JvmStatic
    fun register(gb: BooleanEntry) {
        val companion = HasAssigneeData.current() as HasCommentsCompanion
        companion.write(PendingEntry(companion, gb.key, gb.read) as HasBuildingIdsCompanion)
    }
}
