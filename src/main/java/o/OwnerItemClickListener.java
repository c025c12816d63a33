/*
 * Click listener that forwards each click to ItemList.Item.onItemClick with the list and item
 * captured at construction; the View is ignored.
 */
package o;

import android.view.View;

public final class OwnerItemClickListener implements View.OnClickListener {
    private ItemList owner;
    private ItemList.Item item;

    @Override
    public final void onClick(View v) {
        ItemList.Item.onItemClick(owner, item);
    }

    public OwnerItemClickListener(ItemList owner, ItemList.Item item) {
        this.owner = owner;
        this.item = item;
    }
}
