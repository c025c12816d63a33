/*
 * Turns a view plus context, options and attachments into a list of items.
 */
package app;

import android.view.View;

import java.util.List;

public interface ItemProvider<T extends View> {
    List<ViewItems.Item> getItems(T view, ItemContext context, ItemOptions options, HasAttachments attachments);
}
