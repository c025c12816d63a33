/*
 * Joins two element chains so that folding, predicate checks, equality and printing treat them as
 * one sequence with the left elements first.
 */
package app

/**
 * Two element chains joined into one; [left] is visited before [right].
 */
internal class CombinedChain(
    val left: ElementChain,
    val right: ElementChain
) : ElementChain {

    /**
     * The left fold's result becomes the start value of the right fold, so the operation sees left
     * elements before right ones.
     */
    override fun <R> foldIn(
        initial: R,
        operation: (R, ElementChain.Element) -> R
    ) = right.foldIn(
        left.foldIn(
            initial,
            operation
        ),
        operation
    )

    /**
     * Short-circuits: right is not checked once left fails.
     */
    override fun all(predicate: (ElementChain.Element) -> Boolean) =
        left.all(predicate) &&
                right.all(predicate)

    override fun equals(other: Any?): Boolean =
        other is CombinedChain &&
                left == other.left &&
                right == other.right

    override fun hashCode(): Int = left.hashCode() + 31 * right.hashCode()

    /**
     * Elements are joined by ", " inside brackets, and the first element gets no leading
     * separator.
     */
    override fun toString() = "[" +
            foldIn("") { acc, element ->
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            } +
            "]"
}
