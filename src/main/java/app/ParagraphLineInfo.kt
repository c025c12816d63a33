/*
 * Holds one paragraph with its character range, line range and top and bottom positions. The line
 * indices and the positions are mutable and can change after construction. Equality and hashing
 * cover all seven fields.
 */
package app

import androidx.compose.ui.text.Paragraph

/**
 * Character and line range of one paragraph, with its top and bottom position.
 */
class ParagraphLineInfo(
    val paragraph: Paragraph,
    val startIndex: Int,
    val endIndex: Int,
    var startLineIndex: Int,
    var endLineIndex: Int,
    var top: Float,
    var bottom: Float,
) {
    override fun toString(): String {
        return "setParentId(" +
            "IconCompatParcelizer=$paragraph, " +
            "MediaBrowserCompatCustomActionResultReceiver=$startIndex, " +
            "RemoteActionCompatParcelizer=$endIndex, " +
            "MediaMetadataCompat=$startLineIndex, " +
            "write=$endLineIndex, " +
            "MediaDescriptionCompat=$top, " +
            "read=$bottom" +
            ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParagraphLineInfo) return false

        if (paragraph != other.paragraph) return false
        if (startIndex != other.startIndex) return false
        if (endIndex != other.endIndex) return false
        if (startLineIndex != other.startLineIndex) return false
        if (endLineIndex != other.endLineIndex) return false
        // Compares floats with compareTo rather than ==, so NaN equals NaN and 0f differs from
        // -0f, which matches Float.hashCode.
        if (top.compareTo(other.top) != 0) return false
        if (bottom.compareTo(other.bottom) != 0) return false

        return true
    }

    /**
     * Hashes the same fields as equals does. Changing a mutable field changes the hash, so an
     * instance must not be changed while it is held in a hashed collection.
     */
    override fun hashCode(): Int {
        var result = paragraph.hashCode()
        result = 31 * result + startIndex.hashCode()
        result = 31 * result + endIndex.hashCode()
        result = 31 * result + startLineIndex.hashCode()
        result = 31 * result + endLineIndex.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + bottom.hashCode()
        return result
    }
}
