/*
 * Mutable record of integer fields, a kind and a holder, ordered only by its immutable timestamp.
 */
package o

internal data class TimedEntry(
    var first: Int,
    var second: Int,
    var third: Int,
    var kind: EntryKind,
    var fourth: Int,
    var fifth: Int,
    var holder: EntryHolder,
    var sixth: Int,
    val timestamp: Long,
) : Comparable<TimedEntry> {
    /**
     * Ordering ignores all other fields, so entries with equal timestamps compare as 0 even when
     * data-class equals says they differ.
     */
    override fun compareTo(other: TimedEntry) = timestamp.compareTo(other.timestamp)

    override fun toString() =
        "fillInStackTrace(MediaMetadataCompat=$first, IconCompatParcelizer=$second, " +
            "MediaBrowserCompatCustomActionResultReceiver=$third, write=$kind, " +
            "RemoteActionCompatParcelizer=$fourth, read=$fifth, MediaBrowserCompatItemReceiver=$holder, " +
            "MediaDescriptionCompat=$sixth, MediaBrowserCompatMediaItem=$timestamp)"

    companion object {
        /**
         * Runs once, when the companion is first initialized, calling GmtDateUtils.of with 0L.
         */
        init {
            GmtDateUtils.of(0L)
        }
    }
}
