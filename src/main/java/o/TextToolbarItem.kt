/*
 * Lists four text toolbar actions, each with a menu item id, a sort order that defaults to that
 * id, and a platform title string.
 */
package o

enum class TextToolbarItem(
    val itemId: Int,
    val order: Int = itemId,
) {
    Copy(0),
    Paste(1),
    Cut(2),
    SelectAll(3),
    ;

    fun titleRes(): Int = when (this) {
        Copy -> android.R.string.copy
        Paste -> android.R.string.paste
        Cut -> android.R.string.cut
        SelectAll -> android.R.string.selectAll
    }
}
