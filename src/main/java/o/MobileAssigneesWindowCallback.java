/*
 * Listener told when windows are added or removed, with each change reported as a list.
 */
package o;

import android.view.Window;

import java.util.List;

public interface MobileAssigneesWindowCallback {

    void onWindowsAdded(List<? extends Window> list);

    void onWindowsRemoved(List<? extends Window> list);
}
