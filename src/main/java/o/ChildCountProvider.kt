package o

class ChildCountProvider(private val parentItem: ExpandableItems.ParentItem) :
    () -> Int {
    override fun invoke(): Int {
        return childCount()
    }

    fun childCount(): Int {
        // The child list is read, but the reported count is always zero.
        parentItem.getChildItemList()
        return 0
    }
}
