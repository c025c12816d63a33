package o

/**
 * Turns a server error message into text for the user; null when there is nothing readable to
 * show, so the caller falls back to its generic text.
 */
object ErrorMessageMapper {

    @JvmStatic
    fun map(message: String): String? = message.trim().takeIf { it.isNotEmpty() }
}
