package shared

/** Text helpers (written from MaxHeightConstraintLayout, its caller). */
object StringTools {
    /** The first part of [text] that matches [pattern], or null when none does. */
    fun extract(text: String, pattern: String): String? = Regex(pattern).find(text)?.value
}
