/*
 * Selection arrangement for a single selectable: both slots are fixed at 1, and the start, end,
 * first and last info all return the same SelectionInfo, with the crossed state taken from it.
 */
package o

class SingleSelectionArrangement(private val startHandle: Boolean, private val pager: SelectionSnapshot?, private val listener: SelectionInfo): SelectionArrangement {

    private val first: Int = 1
    private val second: Int = 1

    override fun isStartHandle(): Boolean = this.startHandle

    override fun startSlot(): Int {
        return this.first
    }

    override fun endSlot(): Int {
        return this.second
    }

    override fun previousSelection(): SelectionSnapshot? {
        return this.pager
    }

    override fun crossStatus(): CrossStatus {
        return listener.crossStatus()
    }

    override fun startInfo(): SelectionInfo {
        return this.listener
    }

    override fun endInfo(): SelectionInfo {
        return this.listener
    }

    override fun firstInfo(): SelectionInfo {
        return this.listener
    }

    override fun lastInfo(): SelectionInfo {
        return this.listener
    }

    override fun shouldRecompute(other: SelectionArrangement?): Boolean {
        // Returns false, meaning no recompute, only when a previous selection exists and other is
        // also a single arrangement with the same handle side, id, start offset and end offset. A
        // null other, or one of another type, always asks for a recompute.
        return !(previousSelection() != null
                && other != null && other is SingleSelectionArrangement
                && isStartHandle() == other.isStartHandle() && listener.id == other.listener.id
                && listener.startOffset == other.listener.startOffset && listener.endOffset == other.listener.endOffset
                )
    }

    override fun toString(): String {
        return "SingleSelectionLayout(isStartHandle=${isStartHandle()}, crossed=${listener.crossStatus()}, info=\n\t$listener)"
    }

    companion object {
    }

}
