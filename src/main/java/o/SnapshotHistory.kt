package o

class SnapshotHistory(@JvmField val limit: Int = 100_000) {
    private var current: Entry? = null
    private var pendingEntry: Entry? = null
    private var totalLength = 0
    @JvmField
    var immediate = false
    private var lastUpdate: Long? = null

    fun record(result: EditorValue) {
        // Resetting immediate makes an immediate request apply to one record only.
        immediate = false
        // An identical value is a no-op.
        if (result == current?.value) {
            return
        }
        // Same text as the latest entry: replace that entry's value in place
        if (result.result.text() == current?.value?.result?.text()) {
            current?.value = result
            return
        }
        current = Entry(current, result)
        pendingEntry = null
        totalLength += result.result.text().length
        if (totalLength > limit) trim()
    }

    // Drops the oldest entry of the chain
    private fun trim() {
        val root = current ?: return
        if (root.previous == null) return
        var iter = root
        // Stops at the second-oldest entry and unlinks the oldest. For A <- B <- C, iter stops at
        // B and A is dropped. A lone entry is never dropped.
        while (iter.previous?.previous != null) {
            iter = iter.previous!!
        }
        totalLength -= iter.previous!!.value.result.text().length
        iter.previous = null
    }

    companion object {
        // Records the value unless the last record is less than five seconds old and no immediate record is requested
        @JvmStatic
        fun update(history: SnapshotHistory, entry: EditorValue) {
            val now = System.currentTimeMillis()
            // With no prior update, lastUpdate counts as 0. If the last update was at 10000 ms,
            // calls up to 15000 are skipped and 15001 records.
            if (!history.immediate && now <= (history.lastUpdate ?: 0L) + 5000L) {
                return
            }
            history.lastUpdate = now
            history.record(entry)
        }
    }

    private class Entry(var previous: Entry?, var value: EditorValue)
}
