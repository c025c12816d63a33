/*
 * Maps each entry's short code back to its entry; fromCode returns null for unknown codes.
 */
package o

public enum class SaveFilterObj(internal val code: Short) {
    VERSION_CODE(0),
    DATA(1),;

    public companion object {
        private val codeMap = values().associateBy { ShortKey(it.code) }

        fun fromCode(code: Short): SaveFilterObj? = codeMap[ShortKey(code)]
    }
}
