/*
 * Holds optional callbacks for text toolbar actions. The companion keeps a Menu's items in step
 * with which callbacks are set.
 */
package o

import android.view.Menu

class TextToolbarCallbacks(
    @JvmField val onShow: (() -> Unit)? = null,
    @JvmField var commentDao: CommentDao = CommentDao.Companion.defaultValue(),
    @JvmField var onSelect: (() -> Unit)? = null,
    @JvmField var onDismiss: (() -> Unit)? = null,
    @JvmField var onConfirm: (() -> Unit)? = null,
    @JvmField var onCancel: (() -> Unit)? = null,
) {
    companion object {
        @JvmStatic
        fun addMenuItem(menu: Menu, item: TextToolbarItem) {
            // Items go in group 0, with the item's id and order and its platform title string.
            menu.add(0, item.itemId, item.order, item.titleRes())
                .setShowAsAction(1) // MenuItem.SHOW_AS_ACTION_IF_ROOM.
        }

        @JvmStatic
        fun syncMenuItem(menu: Menu, item: TextToolbarItem, action: (() -> Unit)?) {
            // An item is added only when an action exists and the item is missing, and removed
            // only when there is no action and the item is present. Repeated syncs therefore never
            // duplicate an item or remove a missing one.
            if (action != null && menu.findItem(item.itemId) == null) {
                menu.add(0, item.itemId, item.order, item.titleRes())
                    .setShowAsAction(1) // MenuItem.SHOW_AS_ACTION_IF_ROOM.
            } else if (action == null && menu.findItem(item.itemId) != null) {
                menu.removeItem(item.itemId)
            }
        }
    }
}
