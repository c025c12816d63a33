/*
 * Abstract contract for a contextual action mode: subclasses supply the title, subtitle, custom
 * view and menu, and ActionModeCallback receives the menu create, prepare, click and destroy
 * events. The base keeps an enabled flag but leaves all display work to subclasses.
 */
package o;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionModeHost {
    boolean enabled;
    Object tag;

    /**
     * Each callback receives the host that raised it, so one callback can serve several action
     * modes.
     */
    public interface ActionModeCallback {
        boolean onActionItemClicked(ActionModeHost actionModeHost, MenuItem menuItem);

        boolean onCreateMenu(ActionModeHost actionModeHost, Menu menu);

        void onDestroyActionMode(ActionModeHost actionModeHost);

        boolean onPrepareMenu(ActionModeHost actionModeHost, Menu menu);
    }

    public abstract View getCustomView();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract void setCustomView(View view);

    public abstract void setCustomViewResource(int i);

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setTitleResource(int i);

    /**
     * The base version always reports false and does not read the enabled field; a subclass must
     * override it to report anything else.
     */
    public boolean isActionModeEnabled() {
        return false;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void finish();
}
