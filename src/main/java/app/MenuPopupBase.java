/*
 * Gives menu popups shared helpers and fixed defaults; subclasses supply anchoring, offsets,
 * gravity and the menu itself. When a row is clicked, the view's adapter is unwrapped to reach the
 * underlying MenuListAdapter, and the click is forwarded to that adapter's menu.
 */
package app;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;

public abstract class MenuPopupBase implements ListMenu, MenuView,
        AdapterView.OnItemClickListener {
    Rect anchorBounds;

    MenuPopupBase() {
    }

    /**
     * Returns true at the first item that is both visible and has a non-null icon, and false for
     * an empty menu.
     */
    protected static boolean hasVisibleIcons(MenuBuilder menuBuilder) {
        int size = menuBuilder.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menuBuilder.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finds the widest item view by measuring each adapter view with no size limit, stopping early
     * once maxWidth is reached.
     */
    protected static int measureContentWidth(ListAdapter listAdapter, Context context,
                                             int maxWidth) {
        // Both specs are built from size 0 and mode 0, which is MeasureSpec.UNSPECIFIED, so each
        // view reports its natural width.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = listAdapter.getCount();
        int position = 0;
        int widest = 0;
        View view = null;
        int viewType = 0;
        FrameLayout frameLayout = null;
        while (position < count) {
            int itemViewType = listAdapter.getItemViewType(position);
            // A view is reused as convertView only while consecutive items share one view type; a
            // change of type drops it, so the adapter never receives a view of the wrong type.
            if (itemViewType != viewType) {
                viewType = itemViewType;
                view = null;
            }
            // A single FrameLayout, created on the first pass, serves as the parent for every
            // getView call so layout params can be generated.
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }
            view = listAdapter.getView(position, view, frameLayout);
            view.measure(widthSpec, heightSpec);
            int measuredWidth = view.getMeasuredWidth();
            // With widths 120 then 300 and maxWidth 280, the second item returns 280 at once. An
            // empty adapter returns 0.
            if (measuredWidth >= maxWidth) {
                return maxWidth;
            }
            if (measuredWidth > widest) {
                widest = measuredWidth;
            }
            position++;
        }
        return widest;
    }

    /**
     * Item expansion and collapse are not supported, so both always report false; these members
     * are final and cannot be overridden.
     */
    @Override
    public final boolean collapseItem(MenuEntry item) {
        return false;
    }

    @Override
    public final boolean expandItem(MenuEntry item) {
        return false;
    }

    @Override
    public final int getPopupType() {
        return 0;
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menuBuilder) {
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The clicked position is read from the outer adapter, so any header rows are counted when
        // the item is looked up.
        ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();
        MenuListAdapter menuAdapter;
        if (listAdapter instanceof HeaderViewListAdapter) {
            menuAdapter = (MenuListAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
        } else {
            menuAdapter = (MenuListAdapter) listAdapter;
        }
        // The last argument is 0 when shouldShowIcon returns true, which is the default here, and
        // 4 otherwise.
        menuAdapter.menu.performItemAction((MenuItem) listAdapter.getItem(position), this, shouldShowIcon() ? 0 : 4);
    }

    public abstract void setAnchorView(View view);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setMenu(MenuBuilder menuBuilder);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setOverlapAnchor(boolean overlap);

    public abstract void setVerticalOffset(int offset);

    protected boolean shouldShowIcon() {
        return true;
    }
}
