/*
 * Click listener that ignores the clicked view and calls the static ListsActivity.read with the
 * held activity, two fixed integers and the current time truncated to an int.
 */
package o;

import android.view.View;

public final class DeviceScope implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.buildingTaskList.view.ListsActivity activity;

    public DeviceScope(com.branedex.prism1.phoenix.core.buildingTaskList.view.ListsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        com.branedex.prism1.phoenix.core.buildingTaskList.view.ListsActivity.read(new Object[] {activity},917956471,-917956445,(int) System.currentTimeMillis());
    }

}
