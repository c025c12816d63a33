/*
 * A TaggedNode that passes its tag unchanged and adds nothing.
 */
package app

public class ConstTaggedNode(tag: String) : TaggedNode(tag)
