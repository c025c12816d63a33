/*
 * Builds a tree object from entries that arrive in pairs of calls. The first call of each pair
 * must carry a primitive, whose key becomes the map key. The second call stores its value under
 * that key in the content map, which createValue wraps.
 */
package o

internal class MapTreeEncoder(format: TreeFormat, function: (TreeElement) -> Unit) : ObjectTreeEncoder(format, function) {
    private lateinit var key: String

    private var expectingKey = true

    override fun putEntry(name: String, value: TreeElement) {
        if (expectingKey) {
            when (value) {
                is TreePrimitive -> this.key = value.getKey()
                is TreeObject -> throw KeyErrors.invalidKeyKind(TreeObjectSerializer.descriptor)
                is TreeArray -> throw KeyErrors.invalidKeyKind(TreeArraySerializer.descriptor)
                else -> throw UnmatchedBranchException()
            }

            expectingKey = false
        } else {
            // A repeated key replaces the value stored earlier.
            contentMap()[key] = value
            expectingKey = true
        }
    }

    override fun createValue(): TreeElement {
        return TreeObject(contentMap())
    }
}
