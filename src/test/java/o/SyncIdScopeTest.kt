/*
 * Checks, under Robolectric, that a SyncIdScope with one expanded group of one child lays out two
 * rows. Each row's view type must send onCreateViewHolder to the matching factory: group first,
 * then child.
 */
package o

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SyncIdScopeTest {

    /**
     * A minimal scope with one group and one child that binds and animates nothing. Its two
     * factories tag their views "group" or "child", so the test can tell which factory built each
     * holder.
     */
    private class Rows : SyncIdScope<SyncIdScope.ViewHolder>() {
        override fun getGroupCount() = 1
        override fun getChildCount() = 1
        override fun onBindChild(holder: ViewHolder, childPosition: Int, payloads: List<Any>) {}
        override fun onBindItem(holder: ViewHolder, position: Int, isGroup: Boolean, payloads: List<Any>) {}
        override fun animateItem(holder: ViewHolder, position: Int, duration: Long, isGroup: Boolean) {}
        override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int) = holder(parent, "group")
        override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int) = holder(parent, "child")
        override fun notifyDataChanged() {}

        private fun holder(parent: ViewGroup, kind: String) = ViewHolder(View(parent.context).apply { tag = kind })
    }

    @Test
    fun anExpandedGroupsRowGetsAGroupHolderAndItsChildRowAChildHolder() {
        val rows = Rows()
        // Group 0 is marked expanded, and the test expects its child to appear as a second row
        // after it.
        rows.expandedGroups.put(0, true)
        val parent = FrameLayout(ApplicationProvider.getApplicationContext())

        // Each position below itemCount is turned into a view type and then a holder, and the
        // view's tag shows which factory answered.
        val kinds = (0 until rows.itemCount).map { rows.onCreateViewHolder(parent, rows.getItemViewType(it)).itemView.tag }

        assertEquals(listOf("group", "child"), kinds)
    }
}
