/*
 * Returns a two-element offset array, first entry then second, and fills each entry only when its
 * layout-manager check passes, leaving it 0 otherwise. One helper per axis is cached and rebuilt
 * only when it was made for a different layout manager.
 */
package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the target view's start edge to the layout's start padding, horizontally and vertically.
 */
class SnapOffsetHelper : LaborEntityCompanionio_realm_kotlin_fields10() {

    /**
     * Reused only while its read() returns the layout manager being passed in.
     */
    private var startHelper: LaborEntityCompanion? = null
    private var endHelper: LaborEntityCompanion? = null


    override fun write(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray = IntArray(2).apply {
        var horizontalOffset = 0
        if (layoutManager.MediaBrowserCompatCustomActionResultReceiver()) {
            val helper = startHelper?.takeIf { it.read() == layoutManager } ?: `LaborEntityCompanion$5`(layoutManager).also {
                startHelper = it
            }
            // The offset is the helper's position for the view minus its reference value, so 120
            // and 16 give 104.
            horizontalOffset = helper.write(targetView) - helper.MediaBrowserCompatSearchResultReceiver()
        }
        this[0] = horizontalOffset
        var verticalOffset = 0
        if (layoutManager.write()) {
            val helper = endHelper?.takeIf { it.read() == layoutManager } ?: `LaborEntityCompanion$2`(layoutManager).also {
                endHelper = it
            }
            verticalOffset = helper.write(targetView) - helper.MediaBrowserCompatSearchResultReceiver()
        }
        this[1] = verticalOffset
    }
}
