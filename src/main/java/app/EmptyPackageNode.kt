/*
 * Models a named package with no contents: every collection query returns empty, entry lookup
 * returns null, and it is never flagged.
 */
package app

public class EmptyPackageNode(private val packageName: QualifiedName) :
    PackageNode, BaseElement() {

    override fun qualifiedName(): QualifiedName = packageName

    /**
     * Two instances are equal exactly when their names match, consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return other is EmptyPackageNode && packageName == other.packageName
    }

    override fun hashCode(): Int = packageName.hashCode()

    override fun toString(): String = this::class.java.name + ": " + packageName

    override fun entries(): Collection<Entry> = emptyList()
    /**
     * The filter is never applied because there is nothing to test.
     */
    override fun classes(
        function: (Identifier) -> Boolean
    ): Collection<ClassNode> {
        return emptyList()
    }
    override fun children(): Collection<PackageNode> = emptyList()

    override fun findEntry(name: QualifiedName): Entry? = null

    override fun isFlagged(): Boolean = false
}
