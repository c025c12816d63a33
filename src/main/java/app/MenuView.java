/*
 * Declares how a view presents a MenuBuilder: it is set up for a menu, can expand and collapse
 * items, opens submenus, and saves and restores its hierarchy state. It reports close and submenu
 * events through a Callback.
 */
package app;

import android.content.Context;
import android.os.Parcelable;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuView {
    boolean collapseItem(MenuEntry item);

    boolean expandItem(MenuEntry item);

    int getPopupType();

    void initForMenu(Context context, MenuBuilder menuBuilder);

    void initMenu(MenuBuilder menuBuilder, boolean closeAll);

    boolean isShowing();

    boolean onSubMenuSelected(SubMenuEntry subMenu);

    void restoreHierarchyState(Parcelable parcelable);

    Parcelable saveHierarchyState();

    void setCallback(Callback callback);

    void setCollapsible(boolean collapsible);

    /**
     * Receives menu close events and submenu open requests from the view; onOpenSubMenu returns a
     * boolean result.
     */
    interface Callback {
        void onCloseMenu(MenuBuilder menuBuilder, boolean closeAll);

        boolean onOpenSubMenu(MenuBuilder menuBuilder);
    }
}
