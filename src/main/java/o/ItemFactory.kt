/*
 * Defines how menu items are built: buildItems returns a list for a menu state, a position and an
 * anchor, and createItem builds one item from many fields. Defaults.createItemWithDefaults
 * forwards to a given factory's createItem. It fixes showDivider to true and options and extras to
 * null. The handler defaults to null and the kind to "drawable".
 */
package o

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

interface ItemFactory {
    fun buildItems(
        text: TextView?,
        selectionManager: MenuState,
        position: Int,
        rect: MenuAnchor
    ): List<MenuItems.Item>
    fun createItem(
        title: View,
        rect: ItemSource,
        labelId: Int,
        firstValue: Long,
        secondValue: Long,
        color: Int,
        drawableRes: Int,
        showDivider: Boolean,
        contentDescription: Drawable,
        anchor: MenuAnchor,
        handler: MenuItems.Handler?,
        options: MenuItems.Options?,
        extras: MenuItems.Extras?,
        kind: String
    ): MenuItems.Item

    companion object

    /**
     * The private constructor stops callers from creating an instance, so only the companion's
     * static helper is used.
     */
    class Defaults private constructor() {
        companion object {
            @JvmStatic
            fun createItemWithDefaults(
                factory: ItemFactory,
                title: View,
                rect: ItemSource,
                labelId: Int,
                firstValue: Long,
                secondValue: Long,
                color: Int,
                drawableRes: Int,
                contentDescription: Drawable,
                anchor: MenuAnchor,
                handler: MenuItems.Handler? = null,
                kind: String = "drawable"
            ): MenuItems.Item {
                // Arguments are positional only up to secondValue and named after that, so the
                // fixed showDivider, options and extras cannot land in the wrong parameter.
                return factory.createItem(
                    title,
                    rect,
                    labelId,
                    firstValue,
                    secondValue,
                    color = color,
                    drawableRes = drawableRes,
                    showDivider = true,
                    contentDescription = contentDescription,
                    anchor = anchor,
                    handler = handler,
                    options = null,
                    extras = null,
                    kind = kind
                )
            }
        }
    }
}
