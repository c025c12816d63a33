/*
 * Makes another node look like a copy. Almost every call is passed straight to the delegate, while
 * the cursor, the offset and the copy flag are answered by this object.
 */
package o

/**
 * Copy of a node that forwards to [delegate], reports [cursor] as its own
 * and adds [offset] to the delegate's offset.
 */
internal class InnerCopy(
    private val delegate: Node,
    private val cursor: NodeCursor,
    private val offset: Int
) : Node {

    /**
     * Casts the delegate's target, not the delegate itself. A target of another type throws
     * ClassCastException, and asCursor below does the same.
     */
    override fun asParent(): ParentNode {
        return delegate.getTarget() as ParentNode
    }

    override fun asCursor(): NodeCursor {
        return delegate.getTarget() as NodeCursor
    }

    override fun getTarget(): Node {
        return delegate.getTarget()
    }

    override fun getCursor(): NodeCursor {
        return cursor
    }

    /**
     * Offsets add up through nested copies: an offset of 3 over a delegate reporting 5 gives 8.
     */
    override fun getOffset(): Int {
        return offset + delegate.getOffset()
    }

    override fun toString(): String {
        return delegate.toString() + "[inner-copy]"
    }

    /**
     * Always true, whatever the delegate reports.
     */
    override fun isCopy(): Boolean {
        return true
    }

    override fun isLeaf(): Boolean {
        return delegate.isLeaf()
    }

    override fun getState(): NodeState {
        return delegate.getState()
    }

    override fun getEntries(): List<NodeEntry> {
        return delegate.getEntries()
    }

    override fun getRange(): NodeRange {
        return delegate.getRange()
    }

    override fun getFactory(): NodeFactory {
        return delegate.getFactory()
    }

    override fun getScope(): NodeScope {
        return delegate.getScope()
    }

    override fun getValidToken(): NodeToken {
        return delegate.getValidToken()
    }

    override fun getReverse(): NodeOrder {
        return delegate.getReverse()
    }

    override fun getWriter(): NodeWriter {
        return delegate.getWriter()
    }

    override fun <R, D> accept(visitor: NodeVisitor<R, D>, data: D): R {
        return delegate.accept(visitor, data)
    }
}
