package o

import com.branedex.kmm.core.interfaces.data.adapters.ParentListItem

class ChildCountProvider(private val parentItem: ParentListItem) :
    () -> Int {
    override fun invoke(): Int {
        return childCount()
    }

    fun childCount(): Int {
        // The child list is read, but the reported count is always zero.
        parentItem.childItemList
        return 0
    }
}
