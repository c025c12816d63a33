/*
 * Shows a MenuBuilder's items as a list through MenuAdapter, which skips the first itemOffset
 * items and the menu's expanded item, and sends clicks back to the menu. When a submenu with
 * visible items is selected, it builds a MenuDialog around a SubMenuDialogHelper, whose own
 * ListMenuPresenter supplies the adapter; it then shows the dialog and notifies the callback. Open
 * and close events only refresh the adapter. View hierarchy state is saved and restored under the
 * "android:menu:list" key.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ExpandedMenuView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuView;

import java.lang.ref.WeakReference;
import java.util.AbstractList;
import java.util.ArrayList;

public final class ListMenuPresenter implements MenuPresenterContract, AdapterView.OnItemClickListener {
    public MenuPresenterContract.Callback callback;
    public MenuAdapter adapter;

    MenuBuilder menu;
    public ExpandedMenuView menuView;
    public LayoutInflater inflater;
    int itemOffset;
    int itemLayoutRes;

    private Context context;
    private int id;
    private int theme;

    /**
     * Delegates to the private constructor with a fixed item layout resource, then stores the
     * context and builds an inflater from it.
     */
    public ListMenuPresenter(Context context, int n) {
        this(2131558416);
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    private ListMenuPresenter(int n) {
        this.itemLayoutRes = n;
        this.theme = 0;
    }
    
    @Override
    public final void initialize(final Context context, final MenuBuilder menu) {
        // The context and inflater are replaced only when a context was already set; the menu is
        // stored and the adapter refreshed in every case.
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(this.context);
            }
        }
        this.menu = menu;
        final MenuAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
    
    @Override
    public final void onCloseMenu(final boolean b) {
        final MenuAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
    
    @Override
    public final void setCallback(final MenuPresenterContract.Callback callback) {
        this.callback = callback;
    }
    
    @Override
    public final boolean onSubMenuSelected(final SubMenuModel subMenu) {
        // With no visible items, no dialog is built and false is returned.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        final SubMenuDialogHelper helper = new SubMenuDialogHelper(subMenu);
        final MenuBuilder helperMenu = helper.menu;
        final MenuDialog.Builder builder = new MenuDialog.Builder(helperMenu.write);
        // The helper gets its own presenter, which reports back to the helper as its callback.
        helper.presenter = new ListMenuPresenter(builder.params.context, 2131558416);
        helper.presenter.callback = helper;
        final MenuBuilder presenterMenu = helper.menu;
        final MenuPresenterContract presenter = helper.presenter;
        final Context menuContext = presenterMenu.write;
        // The presenter is registered with the menu by weak reference before it is initialized, so
        // the menu does not keep it alive.
        presenterMenu.BackEventCompat.add(new WeakReference(presenter));
        presenter.initialize(menuContext, presenterMenu);
        presenterMenu.MediaBrowserCompatSearchResultReceiver = true;
        final ListMenuPresenter listPresenter = helper.presenter;
        // The adapter is created once and reused on later calls.
        if (listPresenter.adapter == null) {
            listPresenter.adapter = listPresenter.new MenuAdapter();
        }
        builder.params.adapter = listPresenter.adapter;
        builder.params.clickListener = helper;
        final View headerView = helperMenu.MediaDescriptionCompat;
        // A header view, when present, replaces the icon and title.
        if (headerView != null) {
            builder.params.customTitleView = headerView;
        }
        else {
            builder.params.icon = helperMenu.MediaMetadataCompat;
            builder.params.title = helperMenu.MediaBrowserCompatMediaItem;
        }
        builder.params.keyListener = helper;
        (helper.dialog = builder.create()).setOnDismissListener(helper);
        final WindowManager.LayoutParams attributes = helper.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 0x20000;
        helper.dialog.show();
        // The callback is told about the submenu only after the dialog is shown.
        final MenuPresenterContract.Callback callback = this.callback;
        if (callback != null) {
            callback.onOpenSubMenu(subMenu);
        }
        return true;
    }
    
    @Override
    public final void onCloseMenu(final MenuBuilder menuBuilder, final boolean b) {
        final MenuPresenterContract.Callback callback = this.callback;
        if (callback != null) {
            callback.onCloseMenu(menuBuilder, b);
        }
    }
    
    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        // The clicked position goes through getItemAt, so it accounts for itemOffset and the
        // hidden expanded item.
        this.menu.fw_(this.adapter.getItemAt(n), this, 0);
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // With no view there is nothing to save, so null is returned.
        if (this.menuView == null) {
            return null;
        }
        final Bundle bundle = new Bundle();
        final SparseArray sparseArray = new SparseArray();
        final View menuView = this.menuView;
        if (menuView != null) {
            menuView.saveHierarchyState(sparseArray);
        }
        bundle.putSparseParcelableArray("android:menu:list", sparseArray);
        return (Parcelable)bundle;
    }
    
    @Override
    public final void onRestoreInstanceState(final Parcelable parcelable) {
        // Reads the key that onSaveInstanceState writes; a bundle without that key leaves the view
        // untouched.
        final SparseArray sparseParcelableArray = ((Bundle)parcelable).getSparseParcelableArray("android:menu:list");
        if (sparseParcelableArray != null) {
            this.menuView.restoreHierarchyState(sparseParcelableArray);
        }
    }
    
    @Override
    public final boolean isCollapsible() {
        return false;
    }
    
    @Override
    public final boolean onItemSelected(final MenuItemModel item) {
        return false;
    }
    
    @Override
    public final boolean onItemInvoked(final MenuItemModel item) {
        return false;
    }

    public final class MenuAdapter extends BaseAdapter {
        /**
         * Index of the expanded item in the menu's full item list, or -1 when there is none. It is
         * recomputed on construction and on every notifyDataSetChanged.
         */
        private int expandedIndex;
        
        @Override
        public final Object getItem(final int n) {
            return this.getItemAt(n);
        }
        
        public MenuAdapter() {
            this.expandedIndex = -1;
            this.updateExpandedIndex();
        }
        
        @Override
        public final int getCount() {
            final MenuBuilder menu = ListMenuPresenter.this.menu;
            menu.MediaBrowserCompatCustomActionResultReceiver();
            // Example: 6 items with itemOffset 1 and an expanded item gives 6 - 1 - 1 = 4 rows.
            int count = menu.MediaSessionCompatResultReceiverWrapper.size() - ListMenuPresenter.this.itemOffset;
            if (this.expandedIndex < 0) {
                return count;
            }
            // The expanded item is not listed.
            --count;
            return count;
        }
        
        public final MenuItemModel getItemAt(final int n) {
            final MenuBuilder menu = ListMenuPresenter.this.menu;
            menu.MediaBrowserCompatCustomActionResultReceiver();
            final AbstractList items = menu.MediaSessionCompatResultReceiverWrapper;
            // Example: position 2 with itemOffset 1 gives index 3. If expandedIndex is 2, then 3
            // >= 2 moves it to 4, past the hidden item.
            int expandedIndex = n + ListMenuPresenter.this.itemOffset;
            // Skip over the expanded item.
            if (this.expandedIndex >= 0 && expandedIndex >= this.expandedIndex) {
                ++expandedIndex;
            }
            return (MenuItemModel)items.get(expandedIndex);
        }
        
        @Override
        public final long getItemId(final int n) {
            // The row position is used as the item id.
            return n;
        }
        
        @Override
        public final View getView(final int n, View inflate, final ViewGroup viewGroup) {
            if (inflate == null) {
                // A recycled view is reused, and a new one is inflated only when none is passed
                // in.
                inflate = ListMenuPresenter.this.inflater.inflate(ListMenuPresenter.this.itemLayoutRes, viewGroup, false);
            }
            ((MenuView.write)inflate).MediaBrowserCompatCustomActionResultReceiver(this.getItemAt(n));
            return inflate;
        }
        
        private void updateExpandedIndex() {
            final MenuItemModel expandedItem = ListMenuPresenter.this.menu.MediaBrowserCompatCustomActionResultReceiver;
            if (expandedItem != null) {
                final MenuBuilder menu = ListMenuPresenter.this.menu;
                menu.MediaBrowserCompatCustomActionResultReceiver();
                final ArrayList<MenuItemModel> items = menu.MediaSessionCompatResultReceiverWrapper;
                for (int size = items.size(), i = 0; i < size; ++i) {
                    // Matches by identity rather than equals, so only the very object the menu
                    // holds as expanded counts.
                    if (items.get(i) == expandedItem) {
                        this.expandedIndex = i;
                        return;
                    }
                }
            }
            this.expandedIndex = -1;
        }
        
        @Override
        public final void notifyDataSetChanged() {
            // The index is updated before the base notification, so rows are rebuilt with the new
            // position mapping.
            this.updateExpandedIndex();
            super.notifyDataSetChanged();
        }
    }
}
