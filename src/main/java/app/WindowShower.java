/*
 * Shows a Window using the given Context and WindowSettings.
 */
package app;

import android.content.Context;
import android.view.Window;

public interface WindowShower {
    void showWindow(Window window, Context context, WindowSettings settings);
}
