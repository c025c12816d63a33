/*
 * Another TaggedNode subclass that forwards its tag and adds no members.
 */
package app

public class PlainTaggedNode(tag: String) : TaggedNode(tag)
