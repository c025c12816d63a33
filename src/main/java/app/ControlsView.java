/*
 * Declares what a controls view accepts: forwarded key events, a config, six boolean flags, a list
 * of items and an integer mode.
 */
package app;

import android.view.KeyEvent;

import java.util.List;

public interface ControlsView
{

    public abstract void onKeyInput(KeyEvent event);

    public abstract void setConfig(ControlsConfig config);

    public abstract void setFlags(boolean first, boolean second, boolean third, boolean fourth, boolean fifth, boolean sixth);

    public abstract void setItems(List<? extends ControlItem> items);

    public abstract void setMode(int mode);
}
