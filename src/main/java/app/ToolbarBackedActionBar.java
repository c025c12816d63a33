/*
 * Drives an action bar through a Toolbar wrapped in a ToolbarWrapper, and forwards menu clicks and
 * panel open and close events to the window callback under feature ids 0 and 108. The menu is
 * reached through ensureMenu, which installs the presenter and builder callbacks once.
 * invalidateOptionsMenu removes any pending rebuild and posts menuRefresher on the toolbar view
 * for the next animation frame, so repeated calls before it runs lead to one rebuild; onDestroy
 * removes a pending rebuild.
 */
package app;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarBackedActionBar extends BaseActionBar {
    // Rebuilds the options menu through the window callback; posted when the menu is invalidated.
    private final Runnable menuRefresher;

    /**
     * Receives MenuItem clicks and forwards them to the Window.Callback.
     */
    private final Toolbar.OnMenuItemClickListener toolbarMenuListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public final boolean onMenuItemClick(MenuItem item) {
            // Reported under feature id 0, the same id menuRefresher builds the panel with.
            return ToolbarBackedActionBar.this.windowCallback.onMenuItemSelected(0, item);
        }
    };

    public final AppCompatDelegateImpl.ActionBarMenuCallback panelFeatureCallback;

    final ToolbarWrapper toolbarWrapper;
    final Window.Callback windowCallback;

    private boolean menuVisible;
    private ArrayList<BaseActionBar.MenuVisibilityListener> menuListeners = new ArrayList<>();
    /**
     * Guards ensureMenu so the wrapper's menu callbacks are installed only once.
     */
    private boolean menuCreated;
    /**
     * Becomes true the first time panel 0 is prepared and is never reset here, so setMenuPrepared
     * runs at most once.
     */
    boolean panelPrepared;

    public ToolbarBackedActionBar(Toolbar toolbar, CharSequence title, Window.Callback windowCallback) {
        menuRefresher = new Runnable() {
            @Override
            public final void run() {
                Menu ensureMenu = ensureMenu();
                MenuBuilder menuBuilder = null;
                if (ensureMenu instanceof MenuBuilder) {
                    menuBuilder = (MenuBuilder) ensureMenu;
                }
                // For a MenuBuilder, the PlaybackStateCompat flag is raised around the rebuild and
                // lowered in finally even if a callback throws; if the
                // MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver
                // flag is then set, RemoteActionCompatParcelizer runs with the
                // PlaybackStateCompatCustomAction value.
                if (menuBuilder != null) {
                    if (!(menuBuilder.PlaybackStateCompat)) {
                        menuBuilder.PlaybackStateCompat = true;
                        menuBuilder.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = false;
                        menuBuilder.PlaybackStateCompatCustomAction = false;
                    }
                }
                try {
                    // The menu is cleared, then the window callback creates and prepares panel 0;
                    // if either step returns false the menu is cleared again, and onPreparePanel
                    // is skipped when creation fails.
                    ensureMenu.clear();
                    if (!windowCallback.onCreatePanelMenu(0, ensureMenu) || !windowCallback.onPreparePanel(0, null, ensureMenu)) {
                        ensureMenu.clear();
                    }
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.PlaybackStateCompat = false;
                        if (menuBuilder.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver) {
                            menuBuilder.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = false;
                            menuBuilder.RemoteActionCompatParcelizer(menuBuilder.PlaybackStateCompatCustomAction);
                        }
                    }
                }
            }
        };
        this.panelFeatureCallback = new PanelFeatureCallback();
        ToolbarWrapper wrapper = new ToolbarWrapperImpl(toolbar, false);
        this.toolbarWrapper = wrapper;
        this.windowCallback = windowCallback;
        // The wrapper and the Toolbar click listener both report to the same window callback, and
        // the title is applied last, through the wrapper.
        wrapper.setWindowCallback(windowCallback);
        toolbar.setOnMenuItemClickListener(this.toolbarMenuListener);
        wrapper.setWindowTitle(title);
    }

    @Override
    public final void setElevation(float elevation) {
        ViewHelper.setElevation(this.toolbarWrapper.getViewGroup(), elevation);
    }

    @Override
    public final Context getThemedContext() {
        return this.toolbarWrapper.getContext();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public final void setWindowTitle(CharSequence charSequence) {
        this.toolbarWrapper.setWindowTitle(charSequence);
    }

    @Override
    public final int getDisplayOptions() {
        return this.toolbarWrapper.getDisplayOptions();
    }

    @Override
    public final boolean openOptionsMenu() {
        return this.toolbarWrapper.showOverflowMenu();
    }

    @Override
    public final boolean closeOptionsMenu() {
        return this.toolbarWrapper.hideOverflowMenu();
    }

    @Override
    public final boolean invalidateOptionsMenu() {
        this.toolbarWrapper.getViewGroup().removeCallbacks(this.menuRefresher);
        ViewHelper.postOnAnimation(this.toolbarWrapper.getViewGroup(), this.menuRefresher);
        return true;
    }

    @Override
    public final boolean collapseActionView() {
        // Returns false without touching the wrapper when no action view is expanded.
        if (!this.toolbarWrapper.hasExpandedActionView()) {
            return false;
        }
        this.toolbarWrapper.collapseActionView();
        return true;
    }

    @Override
    public final boolean onMenuKeyEvent(KeyEvent keyEvent) {
        // Only a key-up (action 1, KeyEvent.ACTION_UP) opens the overflow, but every event is
        // reported as handled.
        if (keyEvent.getAction() != 1) {
            return true;
        }
        this.toolbarWrapper.showOverflowMenu();
        return true;
    }

    @Override
    public final boolean onKeyShortcut(int keyCode, KeyEvent keyEvent) {
        Menu ensureMenu = ensureMenu();
        if (ensureMenu == null) {
            return false;
        }
        // A null event uses device id -1; the menu is set to qwerty mode unless that device's
        // keyboard type is 1 (KeyCharacterMap.NUMERIC).
        ensureMenu.setQwertyMode(KeyCharacterMap.load(keyEvent != null ? keyEvent.getDeviceId() : -1).getKeyboardType() != 1);
        return ensureMenu.performShortcut(keyCode, keyEvent, 0);
    }

    @Override
    final void onDestroy() {
        this.toolbarWrapper.getViewGroup().removeCallbacks(this.menuRefresher);
    }

    @Override
    public final void setDisplayHomeAsUpEnabled(boolean enabled) {
        int i;
        if (enabled) {
            i = 4;
        } else {
            i = 0;
        }
        int current = this.toolbarWrapper.getDisplayOptions();
        // Bit 4 is set or cleared and the other bits are kept: with current options 14, disabling
        // gives 10 and enabling gives 14.
        toolbarWrapper.setDisplayOptions(i & 4 | (current & (-5)));
    }

    @Override
    public final void setShowHideAnimationEnabled(boolean enabled) {
    }

    @Override
    public final void dispatchMenuVisibilityChanged(boolean visible) {
        // A value equal to the stored one returns at once.
        if (visible == this.menuVisible) {
            return;
        }
        this.menuVisible = visible;
        int size = this.menuListeners.size();
        for (int i = 0; i < size; i++) {
            this.menuListeners.get(i);
        }
    }

    final Menu ensureMenu() {
        if (!this.menuCreated) {
            this.toolbarWrapper.setMenuCallbacks(new MenuPresenterCallback(), new MenuBuilderCallback());
            this.menuCreated = true;
        }
        return this.toolbarWrapper.getMenu();
    }

    @Override
    public final void setDefaultDisplayHomeAsUpEnabled(boolean enabled) {
    }

    final class MenuBuilderCallback implements MenuBuilder.Callback {
        @Override
        public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
            // Reports every selection as not handled here.
            return false;
        }

        @Override
        public final void onMenuModeChange(MenuBuilder menuBuilder) {
            // While the overflow is showing, a mode change closes panel 108; otherwise panel 108
            // opens only if the window agrees to prepare panel 0.
            if (toolbarWrapper.isOverflowMenuShowing()) {
                windowCallback.onPanelClosed(108, menuBuilder);
            } else if (windowCallback.onPreparePanel(0, null, menuBuilder)) {
                windowCallback.onMenuOpened(108, menuBuilder);
            }
        }
    }

    final class MenuPresenterCallback implements MenuPresenterBridge.Callback {
        /**
         * Re-entry guard: a nested onCloseMenu that arrives while one is running returns at once,
         * so the window hears about the close once.
         */
        private boolean closing;

        @Override
        public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
            if (this.closing) {
                return;
            }
            this.closing = true;
            toolbarWrapper.dismissPopupMenus();
            windowCallback.onPanelClosed(108, menu);
            this.closing = false;
        }

        @Override
        public final boolean onOpenSubMenu(MenuBuilder menu) {
            // Reports the submenu as handled after telling the window it opened under feature 108.
            windowCallback.onMenuOpened(108, menu);
            return true;
        }
    }

    final class PanelFeatureCallback implements AppCompatDelegateImpl.ActionBarMenuCallback {
        @Override
        public final boolean onPreparePanel(int featureId) {
            // Only the first call for feature 0 marks the wrapper's menu prepared, and every call
            // returns false.
            if (featureId != 0 || panelPrepared) {
                return false;
            }
            toolbarWrapper.setMenuPrepared();
            panelPrepared = true;
            return false;
        }

        @Override
        public final View onCreatePanelView(int featureId) {
            // Feature 0 gets an empty View on the toolbar's context; other ids get null.
            if (featureId == 0) {
                return new View(toolbarWrapper.getContext());
            }
            return null;
        }
    }
}
