/*
 * An open TaggedBase that forwards its tag, extended by ConstTaggedNode and PlainTaggedNode.
 */
package app

public open class TaggedNode(tag: String) : TaggedBase(tag)
