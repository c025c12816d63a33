/*
 * Decodes an object node as a map by visiting its keys as pairs of elements. Position 2k decodes
 * key k itself, and position 2k+1 decodes the value stored under that key.
 */
package core

internal class MapTreeDecoder(format: Format, private val obj: ObjectNode) : ObjectTreeDecoder(format, obj) {
    private val keys: List<String> = CollectionUtils.toList(obj.keys)
    /**
     * Two positions per key: with 3 keys the limit is 6, so positions 0 to 5 are visited.
     */
    private val limit: Int = keys.size shl 1
    private var index = -1

    override fun objectValue(): ObjectNode {
        return obj
    }

    override fun value(): Node {
        return obj
    }

    override fun elementName(descriptor: Descriptor, i: Int): String {
        // Integer division maps both positions of a pair to the same key, for example positions 4
        // and 5 both give keys[2].
        val i2 = i / 2
        return keys[i2]
    }

    override fun nextIndex(descriptor: Descriptor): Int {
        var i = index
        if (i < limit - 1) {
            i++
            index = i
            return i
        }
        // Returns -1 once the last value position has been given out, which ends decoding.
        return -1
    }

    // Even positions decode a key, odd positions the value stored under it.
    protected override fun currentElement(tag: String): Node {
        if (index % 2 == 0) {
            return NodeFactory.primitive(tag)
        }
        return MapAccess.getValue(obj, tag)
    }

    override fun finish(descriptor: Descriptor) {
    }
}
