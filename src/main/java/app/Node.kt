/*
 * Describes a tree node with a nullable parent, a name, details, tags, a kind and a Reference.
 */
package app

interface Node {

    fun getParent(): Node?
    fun getName(): String
    fun getDetails(): NodeDetails
    fun getTags(): List<String>
    fun getKind(): NodeKind
    fun getReference(): Reference

    class Reference(@JvmField val node: Node)
}
