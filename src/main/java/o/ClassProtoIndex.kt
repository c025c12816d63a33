/*
 * Indexes a fragment's class messages by a key built from each message's name and flag in the name
 * table; when two messages share a key, the later one wins.
 */
package o

class ClassProtoIndex(
    calendarDataHtml: ProtoMessages.Fragment,
    private val nameTable: NameTable,
    private val version: FormatVersion,
    private val sourceProvider: (ClassKey) -> SourceInfo
) : ClassDataSource {
    // Class messages of the fragment, keyed by the key built from their name index
    internal val protoByKey = calendarDataHtml.classes.associateBy { calendarData ->
        ClassKey.of(
            nameTable.nameAt(calendarData.nameIndex),
            nameTable.flagAt(calendarData.nameIndex)
        )
    }

    /**
     * Returns null for an unknown key, and calls the source provider only when a message matches,
     * once per lookup.
     */
    override fun find(position: ClassKey): ClassEntry? {
        return protoByKey[position]?.let {
            ClassEntry(
                nameTable,
                it,
                version,
                sourceProvider(position)
            )
        }
    }
}
