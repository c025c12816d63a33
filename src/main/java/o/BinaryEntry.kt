/*
 * Holds a byte array with a name and a type, and compares entries by value: two entries are equal
 * when their bytes match element by element and both strings are equal.
 */
package o

class BinaryEntry(
    val bytes: ByteArray,
    internal val name: String,
    internal val type: String
) {

    companion object {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BinaryEntry

        // Arrays need contentEquals, since == on arrays compares references and equal copies would
        // then differ.
        if (!bytes.contentEquals(other.bytes)) return false
        if (name != other.name) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // contentHashCode keeps the hash consistent with the content-based equals.
        var result = bytes.contentHashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "getWoParentEntity(RemoteActionCompatParcelizer=${bytes.contentToString()}, IconCompatParcelizer=$name, write=$type)"
    }
}
