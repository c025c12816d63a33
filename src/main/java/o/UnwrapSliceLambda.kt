/*
 * Returns the inner value of a WrapperNode, or any other node unchanged.
 */
package o

internal object UnwrapSliceLambda : (ValueNode) -> Any? {
    override fun invoke(node: ValueNode): Any? {
        return if (node is WrapperNode) {
            node.inner
        } else {
            node
        }
    }

}
