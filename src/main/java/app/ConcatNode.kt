package app

/**
 * Singly linked node holding a [ConcatPart] and a link to the following node.
 *
 * @param concat value held by this node
 * @param time following node, or null at the end
 */
internal class ConcatNode(
		@JvmField
		val concat: ConcatPart,
		@JvmField
		val time: ConcatNode?
)
